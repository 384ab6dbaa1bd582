/*
 * Field-less serializable singleton that encodes as an empty structure, and decoding always
 * returns this same instance.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
object SavePersonResponse {
}

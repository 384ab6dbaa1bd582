/*
 * A serializable response with one field, the key of the person made.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class CreatePersonResponse(
    val key: String
)

/*
 * Holds one string field, key, converted to and from JSON through kotlinx.serialization.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePersonResponse(
    val key: String
)

/*
 * Holds one boolean field, authorized, serialized and deserialized through kotlinx.serialization.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSettingsResponse(
    val authorized: Boolean
)

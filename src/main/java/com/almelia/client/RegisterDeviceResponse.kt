/*
 * Serializable holder for one required string key, encoded and decoded by kotlinx.serialization.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceResponse(
    val key: String
)

/*
 * Kotlinx-serializable response with one string key, the same shape as TimeZoneResponse.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordResponse(
    val key: String,
)

/*
 * Holds one status string that kotlinx.serialization can encode and decode.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTimeZoneResponse(
    val status: String,
)

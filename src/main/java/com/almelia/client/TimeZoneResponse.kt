/*
 * Kotlinx-serializable response type that wraps a single string field named key.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class TimeZoneResponse(
    val key: String,
)

/*
 * Serializable record of a message, integer code and type string; decoding fails if any field is
 * absent.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class RequestPasswordResponse(
    val message: String,
    val code: Int,
    val type: String
)

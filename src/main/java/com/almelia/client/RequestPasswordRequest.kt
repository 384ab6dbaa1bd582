/*
 * Serializable carrier for a single required email string, with no defaults or validation.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class RequestPasswordRequest(
    val email: String
)

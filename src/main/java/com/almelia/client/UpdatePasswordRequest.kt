/*
 * Kotlinx-serializable request body that pairs a user key with a password string.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordRequest(val userKey: String, val password: String)

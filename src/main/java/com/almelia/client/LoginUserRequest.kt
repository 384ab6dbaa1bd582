/*
 * Serializable login payload carrying the user's email and password as plain strings.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class LoginUserRequest(
    val email: String,
    val password: String
)

/*
 * Serializable login reply; only token may be null, while names and accountPersonImageKey are
 * non-null.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class LoginUserResponse(
    val authorized: Boolean,
    val token: String?,
    val names: List<String>,
    val accountPersonImageKey: String
)

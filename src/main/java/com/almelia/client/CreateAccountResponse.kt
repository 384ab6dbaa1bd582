/*
 * Serializable account-creation result holding an authorization flag, token, key, current user and
 * account IDs, names and image key.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class CreateAccountResponse(
    val authorized: Boolean,
    val token: String,
    val key: String,
    val currentUserId: String,
    val currentAccountId: String,
    val names: List<String>,
    val imageKey: String
)

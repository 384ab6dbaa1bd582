/*
 * Serializable entitlement record: id is required, and every other field may be null.
 */
package com.almelia.repository

import kotlinx.serialization.Serializable

@Serializable
data class FirestoreEntitlement(
    val id: String,
    val accountId: String?,
    val personId: String?,
    val userId: String?,
    val expires: String?
)

/*
 * Serializable record tying a uid to a person ID and account ID.
 */
package com.almelia.repository

import kotlinx.serialization.Serializable

@Serializable
data class FirestoreUser(
    val uid: String,
    val personId: String,
    val accountId: String,
)

package com.almelia.repository

import kotlinx.serialization.Serializable

/**
 * Merged into the account document when its time zone changes.
 */
@Serializable
data class FirestoreAccountInput(
    val timezone: String,
)

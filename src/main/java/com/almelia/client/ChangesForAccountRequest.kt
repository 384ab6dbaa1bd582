package com.almelia.client

import kotlinx.serialization.Serializable

/**
 * Asks for the account's changes after the given sequence.
 */
@Serializable
data class ChangesForAccountRequest(
    val accountId: String,
    val changesAfterSequence: Long
)

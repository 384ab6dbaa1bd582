/*
 * Serializable holder for a list of change rows, a last-sequence string and a has-more flag.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class ChangesForAccountResponse(
    val lastSequence : String,
    var hasMore : Boolean,
    var changes : List<ChangesForAccountResponseRow>
)

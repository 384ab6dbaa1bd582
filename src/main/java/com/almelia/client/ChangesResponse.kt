/*
 * One deserialized page of changes: the last sequence, a more-rows flag and the result rows, all
 * required keys.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class ChangesResponse(
    val last_seq: String,
    var hasMore:Boolean,
    var results:List<ChangesResponseResultRow>

)

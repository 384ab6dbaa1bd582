/*
 * One changed-document row, with the body kept as untyped JSON values; every key is required.
 */
package com.almelia.client

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ChangesResponseResultRow(
    val seq: String,
    val id: String,
    val doc: Map<String, JsonElement>,
    val deleted: Boolean

)

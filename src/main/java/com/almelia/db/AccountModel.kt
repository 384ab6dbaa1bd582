/*
 * Holds one account row: id, last sequence, and an optional creation date and timezone. toString
 * prints one field per line.
 */
package com.almelia.db

import com.almelia.domain.LocalDate
import com.squareup.sqldelight.ColumnAdapter

data class AccountModel (
    val accountId: String,
    val lastSequence: Long,
    val createdDate: LocalDate?,
    val timezone: String?
) {
    override fun toString(): String = """
  |AccountModel [
  |  accountId: $accountId
  |  lastSequence: $lastSequence
  |  createdDate: $createdDate
  |  timezone: $timezone
  |]
  """.trimMargin()

    /**
     * Carries the adapter that turns createdDate to and from its stored string.
     */
    class Adapter(
        val createdDateAdapter: ColumnAdapter<LocalDate, String>
    )
}

/*
 * Declares the account table's queries. Every update and delete picks its row by accountId, which
 * is always the last argument.
 */
package com.almelia.db

import com.almelia.domain.LocalDate
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AccountModelQueries : Transacter {
    fun insertAccount(accountId: String, createdDate: LocalDate?)

    fun selectAll(): Query<AccountModel>

    /**
     * Passes each row's columns to mapper instead of building an AccountModel.
     */
    fun <T : Any> selectAll(mapper: (
        accountId: String,
        lastSequence: Long,
        createdDate: LocalDate?,
        timezone: String?
    ) -> T): Query<T>

    fun updateLastSequence(lastSequence: Long, accountId: String)

    fun updateTimezone(timezone: String?, accountId: String)

    fun deleteAccount(accountId: String)
}

/*
 * Declares the person table's queries: plain and sorted reads, the current user's person, writing
 * one PersonModel, and deleting by person or account.
 */
package com.almelia.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PersonModelQueries : Transacter {
    fun selectAll(): Query<PersonModel>

    fun selectAllSorted(): Query<PersonModel>

    fun currentUserPerson(): Query<PersonModel>

    fun writePerson(personModel: PersonModel)

    fun deletePersonsForAccount(accountId: String)

    fun deletePerson(personId: String)
}

/*
 * Supplies a person's id as a comparable key for compareBy-style sorting.
 */
package com.almelia.repository

internal object AccountPersonSortId : (FirestorePerson) -> Comparable<*> {
    override fun invoke(item: FirestorePerson): Comparable<*> = item.id
}

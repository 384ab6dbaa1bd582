/*
 * Supplies a person's name as a comparable key for compareBy-style sorting.
 */
package com.almelia.repository

internal object AccountPersonSortName : (FirestorePerson) -> Comparable<*> {
    override fun invoke(item: FirestorePerson): Comparable<*> = item.name
}

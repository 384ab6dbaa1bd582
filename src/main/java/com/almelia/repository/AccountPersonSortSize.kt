/*
 * Supplies a person's size as a comparable key for compareBy-style sorting.
 */
package com.almelia.repository

internal object AccountPersonSortSize : (FirestorePerson) -> Comparable<*> {
    override fun invoke(item: FirestorePerson): Comparable<*> = item.size
}

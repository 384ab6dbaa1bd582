/*
 * Supplies a person's size, the primary key in SortedPersonListFlow's ordering.
 */
package com.almelia.repository

internal object PersonSortSize : (FirestorePerson) -> Comparable<*> {
    override fun invoke(item: FirestorePerson): Comparable<*> = item.size
}

/*
 * Supplies a person's id, the final tiebreak key in SortedPersonListFlow's ordering.
 */
package com.almelia.repository

internal object PersonSortId : (FirestorePerson) -> Comparable<*> {
    override fun invoke(item: FirestorePerson): Comparable<*> = item.id
}

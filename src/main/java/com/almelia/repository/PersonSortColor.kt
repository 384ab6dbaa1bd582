/*
 * Supplies a person's color, the second key in SortedPersonListFlow's ordering.
 */
package com.almelia.repository

internal object PersonSortColor : (FirestorePerson) -> Comparable<*> {
    override fun invoke(item: FirestorePerson): Comparable<*> = item.color
}

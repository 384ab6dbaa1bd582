/*
 * Supplies a person's name, the third key in SortedPersonListFlow's ordering.
 */
package com.almelia.repository

internal object PersonSortName : (FirestorePerson) -> Comparable<*> {
    override fun invoke(item: FirestorePerson): Comparable<*> = item.name
}

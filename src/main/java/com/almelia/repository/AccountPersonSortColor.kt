/*
 * Supplies a person's color as a comparable key for compareBy-style sorting.
 */
package com.almelia.repository

internal object AccountPersonSortColor : (FirestorePerson) -> Comparable<*> {
    override fun invoke(item: FirestorePerson): Comparable<*> = item.color
}

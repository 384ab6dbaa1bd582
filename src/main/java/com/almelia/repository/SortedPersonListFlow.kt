/*
 * Re-emits each person list from the source as a new list sorted by size, then color, then name,
 * then id. Each later key only breaks ties left by the earlier ones.
 */
package com.almelia.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedPersonListFlow(
    private val source: Flow<List<FirestorePerson>>
) : Flow<List<FirestorePerson>> {
    override suspend fun collect(collector: FlowCollector<List<FirestorePerson>>) {
        source.collect { items ->
            collector.emit(
                items.sortedWith(
                    compareBy(
                        PersonSortSize,
                        PersonSortColor,
                        PersonSortName,
                        PersonSortId
                    )
                )
            )
        }
    }
}

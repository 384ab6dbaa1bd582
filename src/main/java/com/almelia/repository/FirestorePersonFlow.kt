/*
 * Wraps a flow of database person models and re-emits each one converted by toFirestorePerson,
 * passing a null model through as null.
 */
package com.almelia.repository

import com.almelia.db.PersonModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirestorePersonFlow(
    private val source: Flow<PersonModel?>
) : Flow<FirestorePerson?> {
    override suspend fun collect(collector: FlowCollector<FirestorePerson?>) {
        source.collect { model -> collector.emit(model?.let { it.toFirestorePerson() }) }
    }
}

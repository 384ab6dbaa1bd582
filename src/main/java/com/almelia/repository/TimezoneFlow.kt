/*
 * Maps each account model emitted by the source to its timezone, emitting null whenever the model
 * itself is null.
 */
package com.almelia.repository

import com.almelia.db.AccountModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimezoneFlow(private val source: Flow<AccountModel?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { model -> collector.emit(model?.timezone) }
    }
}

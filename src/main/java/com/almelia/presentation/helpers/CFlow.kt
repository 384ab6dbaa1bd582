package com.almelia.presentation.helpers

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A flow that can also be watched with a plain callback: watch collects on the main thread until
 * the returned Closeable is closed.
 */
class CFlow<T>(private val origin: Flow<T>) : Flow<T> by origin {
    fun watch(block: (T) -> Unit): Closeable {
        val job = Job()
        // Each watch has its own Job, so closing one watcher never stops another; block runs on
        // the main thread.
        onEach { block(it) }.launchIn(CoroutineScope(Dispatchers.Main + job))
        // Closing twice does no harm, as cancelling a cancelled Job does nothing.
        return Closeable { job.cancel() }
    }
}

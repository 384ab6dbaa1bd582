/*
 * Merges two LiveData streams into one MediatorLiveData whose value is recomputed from the latest
 * value of each whenever either source emits.
 */
package no.alvatix.grus.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Implements a live data combined mediator.
 */
fun <A, B, C> combine(liveData1: LiveData<A>, liveData2: LiveData<B>,
                      onChanged: (A?, B?) -> C): MediatorLiveData<C> {
    return MediatorLiveData<C>().apply {
        // Either value may still be null if its source has not emitted yet.
        addSource(liveData1) { value = onChanged(liveData1.value, liveData2.value) }
        addSource(liveData2) { value = onChanged(liveData1.value, liveData2.value) }
    }
}

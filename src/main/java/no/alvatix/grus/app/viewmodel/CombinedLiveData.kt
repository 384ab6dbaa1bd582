/*
 * A MediatorLiveData that keeps the latest value from each of two sources. Whenever either source
 * emits, it publishes combine(data1, data2).
 */
package no.alvatix.grus.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombinedLiveData<T, K, S>(source1: LiveData<T>, source2: LiveData<K>, private val combine: (data1: T?, data2: K?) -> S) : MediatorLiveData<S>() {
    /**
     * Stays null until source1 emits, so combine must accept null for a source that has not
     * emitted yet.
     */
    private var data1: T? = null
    private var data2: K? = null


    init {
        super.addSource(source1, object : Observer<T> {
            override fun onChanged(o: T) {
                data1 = o
                value = combine(data1, data2)
            }
        })
        super.addSource(source2, object : Observer<K> {
            override fun onChanged(o: K) {
                data2 = o
                value = combine(data1, data2)
            }
        })
    }

    override
    /**
     * Removing a source is refused, so both sources stay attached for the object's lifetime.
     */
    fun <T : Any?> removeSource(toRemote: LiveData<T>) {
        throw UnsupportedOperationException()
    }
}

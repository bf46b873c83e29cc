/*
 * Combines two LiveData sources into a Pair that is re-emitted whenever either source changes.
 */
package com.quarolia.chargersync.extenstions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DoubleTriggerDefaultValue<A, B>(a: LiveData<A>, b: LiveData<B>, defaultA: A, defaultB: B) : MediatorLiveData<Pair<A, B>>() {
    init {
        // If b has no value yet, it falls back to its default. For example, a emits 5, giving (5,
        // defaultB).
        addSource(a) { value = it to (b.value ?: defaultB) }
        addSource(b) { value = (a.value ?: defaultA) to it }
    }
}

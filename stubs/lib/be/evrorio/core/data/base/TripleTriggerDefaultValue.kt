// Stands in for the maker's be.evrorio.core.data.base.TripleTriggerDefaultValue: the latest values of three
// LiveData as a triple, each falling back to its default.
package be.evrorio.core.data.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class TripleTriggerDefaultValue<A, B, C>(
    a: LiveData<out A?>,
    b: LiveData<out B?>,
    c: LiveData<out C?>,
    defaultA: A,
    defaultB: B,
    defaultC: C
) : MediatorLiveData<Triple<A, B, C>>() {
    init {
        val update = { value = Triple(a.value ?: defaultA, b.value ?: defaultB, c.value ?: defaultC) }
        addSource(a) { update() }
        addSource(b) { update() }
        addSource(c) { update() }
    }
}

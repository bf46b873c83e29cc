// Stands in for the maker's be.evrorio.core.data.base.DoubleTrigger: the latest values of two LiveData as a pair.
package be.evrorio.core.data.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DoubleTrigger<A, B>(a: LiveData<out A?>, b: LiveData<out B?>) : MediatorLiveData<Pair<A?, B?>>() {
    init {
        addSource(a) { value = it to b.value }
        addSource(b) { value = a.value to it }
    }
}

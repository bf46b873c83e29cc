// Stands in for the maker's be.evrorio.core.util.HawkValueDelegate: a property stored in orhanobut Hawk.
package be.evrorio.core.util

import com.orhanobut.hawk.Hawk
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class HawkValueDelegate<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = Hawk.get(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (value == null) Hawk.delete(key) else Hawk.put(key, value)
    }
}

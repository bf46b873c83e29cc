/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it. Equality and hash
 * come from the wrapped function, so two adapters over the same function compare equal and hash
 * alike.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

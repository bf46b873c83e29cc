package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to an Observer whose equality follows the wrapped function.
 */
class FunctionObserver(val function: (value: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * Kept consistent with equals: the same function gives the same hash.
     */
    override fun hashCode(): Int = function.hashCode()
}

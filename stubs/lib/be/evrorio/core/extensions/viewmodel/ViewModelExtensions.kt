// Stands in for the maker's be.evrorio.core.extensions.viewmodel helpers.
package be.evrorio.core.extensions.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** A factory maker for view models whose constructor takes one argument. */
fun <T : ViewModel, A> singleArgViewModelFactory(constructor: (A) -> T): (A) -> ViewModelProvider.NewInstanceFactory =
    { arg ->
        object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = constructor(arg) as V
        }
    }

// Stands in for the maker's be.evrorio.core.ui.base.BaseViewModel: a coroutine scope whose errors land in
// coroutineException, and the loading state the screens bind to.
package be.evrorio.core.ui.base

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _coroutineException = MutableLiveData<Throwable?>()
    val coroutineException: LiveData<Throwable?> = _coroutineException

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> _coroutineException.set(throwable) }

    /** viewModelScope (Main) whose uncaught errors go to [coroutineException]. */
    val vmScope: CoroutineScope by lazy { CoroutineScope(viewModelScope.coroutineContext + exceptionHandler) }

    /** Safe from any thread. */
    fun isLoading(isLoading: Boolean) = _loading.set(isLoading)

    /** Runs [block] in [vmScope] with loading on until it ends. */
    fun launchAndLoad(block: suspend CoroutineScope.() -> Unit): Job = vmScope.launch {
        isLoading(true)
        try {
            block()
        } finally {
            isLoading(false)
        }
    }

    private fun <T> MutableLiveData<T>.set(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }
}

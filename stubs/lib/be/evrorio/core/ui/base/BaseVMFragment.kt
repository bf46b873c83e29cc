// Stands in for the maker's be.evrorio.core.ui.base.BaseVMFragment: a fragment with a BaseViewModel whose
// coroutine errors are shown as a snackbar.
package be.evrorio.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import be.evrorio.core.R
import be.evrorio.core.extensions.fragment.showSnackBar
import com.orhanobut.logger.Logger

abstract class BaseVMFragment : BaseFragment() {

    abstract val mViewModel: BaseViewModel

    protected open val viewModelFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.NewInstanceFactory()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.coroutineException.observe(viewLifecycleOwner) { it?.let { onError(it) } }
    }

    open fun onError(throwable: Throwable) {
        val message = throwable.message ?: getString(R.string.error_default)
        showSnackBar(message)
        Logger.t("BaseFragment").e(throwable, message)
    }
}

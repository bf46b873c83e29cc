/*
 * Bottom sheet base that observes the view model's coroutine errors for the life of the view. Each
 * error is shown as a snackbar and written to the log.
 */
package com.quarolia.chargersync.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import be.evrorio.core.extensions.fragment.showSnackBar
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.logger.Logger

abstract class BottomSheetDialogVMFragment : BottomSheetDialogFragment() {

    protected abstract val mViewModel: BaseViewModel

    protected open val viewModelFactory: ViewModelProvider.NewInstanceFactory
        get() = ViewModelProvider.NewInstanceFactory()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Catch all errors from CoroutineScope
        mViewModel.coroutineException.observe(viewLifecycleOwner) {
            // A null value shows nothing.
            it?.let {
                onError(it)
            }
        }
    }

    private fun onError(throwable: Throwable) {
        // Errors without a message fall back to the default error string for both the snackbar and
        // the log line.
        val errorMessage: String = throwable.message ?: getString(R.string.error_default)
        showSnackBar(errorMessage)
        Logger.t("BaseFragment").e(throwable, throwable.message ?: getString(R.string.error_default))
    }
}

// Stands in for the maker's be.evrorio.core.ui.base.BaseVMActivity: an activity with a BaseViewModel whose
// coroutine errors are shown as a snackbar.
package be.evrorio.core.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import be.evrorio.core.R
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.logger.Logger

abstract class BaseVMActivity : AppCompatActivity() {

    abstract val mViewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.coroutineException.observe(this) { throwable ->
            throwable ?: return@observe
            val message = throwable.message ?: getString(R.string.error_default)
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
            Logger.t("BaseActivity").e(throwable, message)
        }
    }
}

// Stands in for the maker's be.evrorio.core.extensions.libraries dialogs (afollestad material-dialogs).
package be.evrorio.core.extensions.libraries

import android.content.Context
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog

fun getDualDialog(
    context: Context,
    @StringRes title: Int,
    @StringRes message: Int,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) = MaterialDialog(context).show {
    title(title)
    message(message)
    positiveButton(android.R.string.ok) { onPositiveClick() }
    negativeButton(android.R.string.cancel) { onNegativeClick() }
}

fun Context.getInformation(@StringRes title: Int, @StringRes message: Int) = MaterialDialog(this).show {
    title(title)
    message(message)
    positiveButton(android.R.string.ok)
}

package com.quarolia.chargersync.ui.extensions

import android.app.Activity
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Builds and shows a dialog with a title, a message and a negative button
 */
fun Activity.getInputDialog(
    @StringRes title: Int,
    @StringRes content: Int,
    inputType: Int,
    isValid: (value: String) -> Boolean,
    validationErrorMessage: String? = null,
    positiveAction: (value: String) -> Unit,
    negativeAction: () -> Unit = {},
): MaterialDialog {
    val dialog = MaterialDialog(this).apply {
        title(title)
        message(res = content)
        // negativeAction runs before the dialog is dismissed.
        negativeButton {
            negativeAction()
            dismiss()
        }
    }
    // Returned already showing, so callers must not show it again.
    dialog.show()
    return dialog
}

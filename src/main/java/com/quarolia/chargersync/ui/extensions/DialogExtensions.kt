package com.quarolia.chargersync.ui.extensions

import android.app.Activity
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.quarolia.chargersync.databinding.CustomDialogInputTextViewBinding

/**
 * Builds and shows a dialog with a title, a message, an input field and a positive and a negative
 * button; the positive button only closes it once isValid accepts the input.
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
    val input = CustomDialogInputTextViewBinding.inflate(layoutInflater)
    input.etPassword.inputType = inputType
    val dialog = MaterialDialog(this).apply {
        title(title)
        message(res = content)
        customView(view = input.root)
        noAutoDismiss()
        positiveButton {
            val value = input.etPassword.text?.toString().orEmpty()
            if (isValid(value)) {
                positiveAction(value)
                dismiss()
            } else {
                input.tilPassword.error = validationErrorMessage
            }
        }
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

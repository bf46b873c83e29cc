/*
 * Extension helpers on Context that build and immediately show a dialog in one call, so callers
 * only pass texts and click callbacks. Simple alerts and the two bottom sheets use MaterialDialog
 * from the material-dialogs library, while the firmware-required, connection-lost, cable and
 * command-failure prompts use MaterialAlertDialogBuilder. None of the functions return the dialog,
 * so a caller cannot close it later. Callbacks fire from button listeners, or, in the two bottom
 * sheets, from the onDismiss handler that every exit passes through. The only shared state is a
 * local flag in the firmware notice that links its buttons to that handler.
 */
package com.quarolia.chargersync.extenstions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.DialogFirmwareUpgradeNoticeBinding
import com.quarolia.chargersync.databinding.DialogNewAppVersionInstalledBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The title defaults to the app name resource, and the message can come from a resource or a plain
 * string. The OK button runs onPositiveClick.
 */
fun Context.showInformativeDialog(
    @StringRes messageText: Int? = null,
    text: String? = null,
    @StringRes titleText: Int? = R.string.app_name,
    title: String? = null,
    cancelable: Boolean = true,
    onPositiveClick: () -> Unit = {}
) {
    MaterialDialog(this@showInformativeDialog).show {
        title(titleText, title)
        message(messageText, text)
        cancelable(cancelable)
        positiveButton(R.string.ok) {
            onPositiveClick()
        }
    }
}

fun Context.show1ActionDialog(
    @StringRes messageText: Int? = null,
    message: String? = null,
    @StringRes titleText: Int? = R.string.app_name,
    @StringRes positiveText: Int = R.string.ok,
    cancelable: Boolean = true,
    positiveClicked: () -> Unit
) {
    MaterialDialog(this@show1ActionDialog).show {
        // The title is set only when titleText is non-null, so passing null gives a dialog with no
        // title at all.
        titleText?.run { title(titleText) }
        message(messageText, message)
        cancelable(cancelable)
        positiveButton(positiveText) {
            positiveClicked()
            it.dismiss()
        }
    }
}

fun Context.show2ActionDialog(
    @StringRes messageText: Int,
    @StringRes titleText: Int? = R.string.app_name,
    @StringRes positiveText: Int = R.string.ok,
    @StringRes negativeText: Int = R.string.cancel,
    positiveClicked: () -> Unit
) {
    MaterialDialog(this@show2ActionDialog).show {
        titleText?.run { title(titleText) }
        // Unlike the one-action variant, the message must be a resource id and cannot be a string.
        message(messageText)
        positiveButton(positiveText) {
            positiveClicked()
            it.dismiss()
        }
        // The negative button has no callback, so it only closes the dialog and positiveClicked
        // never runs.
        negativeButton(negativeText)
    }
}

/**
 * [title] is the message (the dialog's title is the app name). The second action goes on the
 * negative button and the third on the neutral one, so parameter order differs from button
 * placement.
 */
fun Context.show3ActionDialog(
    @StringRes title: Int,
    @StringRes buttonText1: Int,
    @StringRes buttonText2: Int,
    @StringRes buttonText3: Int,
    onClick1: () -> Unit,
    onClick2: () -> Unit,
    onClick3: () -> Unit
) {
    MaterialDialog(this@show3ActionDialog).show {
        title(R.string.app_name)
        message(title)
        positiveButton(buttonText1) {
            onClick1()
            it.dismiss()
        }
        neutralButton(buttonText3) {
            onClick3()
            it.dismiss()
        }
        negativeButton(buttonText2) {
            onClick2()
            it.dismiss()
        }
    }
}

/**
 * The app name is passed as the first format argument, so messageText must be a format string with
 * a placeholder for it.
 */
fun Context.showPermissionRequestDialog(@StringRes messageText: Int) {
    MaterialDialog(this).show {
        @Suppress("INACCESSIBLE_TYPE")
        message(text = getString(messageText, getString(R.string.app_name)))
        positiveButton(R.string.settings) {
            // The "package" URI built from this context's packageName opens the system details
            // screen for this app, where the user can grant permissions.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
            it.dismiss()
        }
        negativeButton(R.string.close) {
            it.dismiss()
        }
    }
}

/**
 * This is a plain function that takes the context as a parameter. Inside the show block, dismiss()
 * acts on the dialog being shown.
 */
fun showConnectionErrorDialog(
    context: Context,
    cancelable: Boolean = true,
    onPositiveClick: () -> Unit = {}
) {
    MaterialDialog(context).show {
        title(R.string.app_name)
        message(R.string.bluetooth_failed)
        cancelable(cancelable)
        positiveButton(R.string.ok) {
            onPositiveClick()
            dismiss()
        }
    }
}

/**
 * onNegativeAction fires on every exit, including the primary button. There onPositiveAction runs
 * first, because it is called before dismiss.
 */
fun Context.showAppVersionInstalled(
    @StringRes title: Int,
    @StringRes body: Int,
    @StringRes positiveButtonText: Int,
    @StringRes negativeButtonText: Int,
    onPositiveAction: () -> Unit = {},
    onNegativeAction: () -> Unit
) {
    // This sheet stays cancelable, so back press or an outside tap also reaches onNegativeAction,
    // without onPositiveAction.
    val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        // The 24 dp corner radius matches the firmware notice sheet.
        cornerRadius(24.toFloat())
    }
    val binding =
        DialogNewAppVersionInstalledBinding.inflate(LayoutInflater.from(this)).apply {
            // These bound layout variables take resource ids here. The firmware notice passes
            // Strings to its own binding instead.
            this.title = title
            this.body = body
            this.primaryButtonText = positiveButtonText
            this.secondaryButtonText = negativeButtonText
            btnActionPrimary.setOnClickListener {
                onPositiveAction()
                dialog.dismiss()
            }
            // The secondary and close buttons only dismiss, so onNegativeAction reaches them
            // through the onDismiss handler set below.
            btnActionSecondary.setOnClickListener { dialog.dismiss() }
            ivClose.setOnClickListener { dialog.dismiss() }
        }
    // The dismiss handler is attached before show(), so it covers every way the sheet can close.
    dialog.customView(view = binding.root)
        .onDismiss { onNegativeAction() }
        .show()
}

fun Context.showFirmwareUpgradeNotice(
    title: String,
    description: String,
    upgradeButtonText: String,
    delayButtonText: String,
    onUpgradeClick: () -> Unit = {},
    onDelayClick: () -> Unit
) {
    // With cancelable and cancelOnTouchOutside both false, back press and outside taps do nothing.
    // The three views below are the only exits.
    val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        .cancelable(false)
        .cancelOnTouchOutside(false)
    dialog.cancelOnTouchOutside(false)
    dialog.cancelable(false)
    dialog.cornerRadius(literalDp = 24.0f)
    DialogFirmwareUpgradeNoticeBinding.inflate(LayoutInflater.from(this)).apply {
        this.title = title
        this.body = description
        this.primaryButtonText = upgradeButtonText
        this.secondaryButtonText = delayButtonText

        // Only the primary button leaves this true. onDismiss reads it after the sheet closes, so
        // onUpgradeClick always runs after onDelayClick.
        var primaryClicked = false
        btnActionPrimary.setOnClickListener {
            primaryClicked = true
            // All three exits follow the same order: set the flag, hide clParent, then dismiss.
            clParent.visibility = View.GONE
            dialog.dismiss()
        }
        btnActionSecondary.setOnClickListener {
            primaryClicked = false
            clParent.visibility = View.GONE
            dialog.dismiss()
        }
        ivClose.setOnClickListener {
            primaryClicked = false
            clParent.visibility = View.GONE
            dialog.dismiss()
        }
        dialog.customView(view = root)
            .onDismiss {
                onDelayClick()
                // The primary action runs only once the dialog is gone
                if (primaryClicked) {
                    onUpgradeClick()
                }
            }
            .show()
    }
}

fun Context.showDialogFirmwareUpdateRequired(
    @StringRes message: Int = R.string.firmware_update_required_description
) {
    // The OK lambda is empty because an AlertDialog button closes the dialog on its own. With
    // setCancelable(false), OK is the only way out.
    MaterialAlertDialogBuilder(this)
        .setTitle(R.string.firmware_update_required)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { _, _ -> }
        .setCancelable(false)
        .show()
}

/**
 * The dialog stays cancelable, so back press or an outside tap closes it without calling onClickNo.
 */
fun Context.showDialogBluetoothConnectionLost(
    onTryAgain: () -> Unit = {},
    onClickNo: () -> Unit = {}
) {
    // Each button runs its callback and the dialog then closes by itself.
    MaterialAlertDialogBuilder(this)
        .setTitle(R.string.bluetooth_failed)
        .setMessage(R.string.bluetooth_failed_description)
        .setPositiveButton(R.string.retry_underline) { _, _ ->
            onTryAgain()
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            onClickNo()
        }
        .show()
}

fun Context.showDialogDisconnectCable(
    onTryAgain: () -> Unit = {},
    onClickNo: () -> Unit = {}
) {
    // The behaviour matches the connection-lost dialog but uses cable-specific texts. Back press
    // or an outside tap closes it without calling either callback.
    MaterialAlertDialogBuilder(this)
        .setTitle(R.string.car_plugged)
        .setMessage(R.string.cable_not_free_description)
        .setPositiveButton(R.string.retry_underline) { _, _ ->
            onTryAgain()
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            onClickNo()
        }
        .show()
}

fun Context.showDialogCMDFailed(
    onTryAgain: () -> Unit = {},
    onClickNo: () -> Unit = {}
) {
    // No title is set, so only the action-failed message is shown above retry and cancel.
    MaterialAlertDialogBuilder(this)
        .setMessage(R.string.action_failed)
        .setPositiveButton(R.string.retry_underline) { _, _ ->
            onTryAgain()
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            onClickNo()
        }
        .show()
}

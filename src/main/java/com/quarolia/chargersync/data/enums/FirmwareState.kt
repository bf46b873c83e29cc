package com.quarolia.chargersync.data.enums

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quarolia.chargersync.R

/**
 * Enum to handle the firmware content button.
 *
 * The firmware component consists of 3 views:
 *  -  Button
 *  -  Progress
 *  -  Changelog
 *
 * These 3 combined have 7 view states that correlate to the current phase of the firmware update process.
 * Each state has a different text to be displayed on those 3 views.
 */

enum class FirmwareState(private val buttonText:Int, private val progressText:Int,private val newVersionIcon:Int) {
    CheckForUpdate(R.string.check_for_update, R.string.checking_for_update, R.drawable.ic_info),
    ReadyToDownload(R.string.download, R.string.downloading, R.drawable.ic_info),
    /**
     * The install label stays hidden in this state, because showButton is false while downloading.
     */
    Downloading(R.string.install, R.string.downloading, R.drawable.ic_info),
    ReadyToInstall(R.string.install, R.string.downloaded, R.drawable.ic_check_black),



    Installing(R.string.install, R.string.installing, R.drawable.ic_check_black),
    Installed(R.string.install,  R.string.device_will_reboot, R.drawable.ic_check_black),

    NoUpdateAvailable(R.string.check_for_update, R.string.no_update_available,R.drawable.ic_check_black);

    fun buttonText(context: Context):String{

        return context.getString(buttonText)
    }
    fun newVersionIcon(context: Context): Drawable? {
        // Returns null if the drawable cannot be loaded.
        return ContextCompat.getDrawable(context, this.newVersionIcon)
    }

    fun progressText(context: Context):String{
        return context.getString(progressText)
    }

    val hasNoUpdateAvailable:Boolean get() = this == NoUpdateAvailable

    val shouldShowChangeLogs:Boolean get() = listOf(ReadyToDownload,Downloading,Installing).contains(this)
    /**
     * Includes ReadyToDownload, so this is true before any download has started.
     */
    fun isDownloading() = listOf(ReadyToDownload,Downloading).contains(this)

    /**
     * Hidden only before checking and before downloading; NoUpdateAvailable still shows its
     * message.
     */
    val showProgress:Boolean get() = !listOf(ReadyToDownload,CheckForUpdate).contains(this)

    fun isBusy() = listOf(Downloading,Installing).contains(this)

    /**
     * Never overlaps isBusy; both are false for CheckForUpdate, ReadyToDownload and
     * NoUpdateAvailable.
     */
    fun isDone() = listOf(ReadyToInstall, Installed).contains(this)
    val showButton:Boolean get() = !listOf(Installing ,Downloading , Installed).contains(this)

    val showStayCloseText get() = listOf(Installing,Installed).contains(this)

    val olderVersionPossibility get() =  !listOf(CheckForUpdate,Installing,Installed).contains(this)

}

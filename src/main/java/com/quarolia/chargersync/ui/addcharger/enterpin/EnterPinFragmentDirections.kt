/*
 * Builds the navigation actions that leave the pin-entry screen. One goes to the change-name
 * screen carrying a charger id, and one goes to the scanner carrying an input mode that defaults
 * to SN. The outer class and both action classes are private to construct, so callers get the
 * actions only through the companion factories, typed as NavDirections. Each arguments getter
 * builds a fresh Bundle on every read.
 */
package com.quarolia.chargersync.ui.addcharger.enterpin

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.addcharger.enterpin.ScannerFragment.INPUT_MODE

import java.io.Serializable

class EnterPinFragmentDirections private constructor() {
  private data class ActionEnterPinFragmentToChangeNameFragment(
    val chargerId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterPinFragment_to_changeNameFragment

    override val arguments: Bundle
      get() {
        val __outBundle = Bundle()
        __outBundle.putInt("chargerId", this.chargerId)
        return __outBundle
      }
  }

  private data class ActionEnterPinFragmentToScannerFragment(
    val scanmode: INPUT_MODE = INPUT_MODE.SN
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterPinFragment_to_scannerFragment

    override val arguments: Bundle
      get() {
        val __outBundle = Bundle()
        // Parcelable is tried before Serializable. If INPUT_MODE is neither, the bundle is
        // returned without a scanmode key.
        if (Parcelable::class.java.isAssignableFrom(INPUT_MODE::class.java)) {
          __outBundle.putParcelable("scanmode", this.scanmode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(INPUT_MODE::class.java)) {
          __outBundle.putSerializable("scanmode", this.scanmode as Serializable)
        }
        return __outBundle
      }
  }

  companion object {
    fun actionEnterPinFragmentToScannerFragment(scanmode: INPUT_MODE = INPUT_MODE.SN): NavDirections
        = ActionEnterPinFragmentToScannerFragment(scanmode)

    fun actionEnterPinFragmentToChangeNameFragment(chargerId: Int): NavDirections =
        ActionEnterPinFragmentToChangeNameFragment(chargerId)
  }
}

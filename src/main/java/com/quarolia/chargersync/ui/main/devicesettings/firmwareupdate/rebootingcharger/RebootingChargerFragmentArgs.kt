/*
 * Holds the one optional bleOnly navigation argument, which defaults to false, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "bleOnly".
 */
package com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.rebootingcharger

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RebootingChargerFragmentArgs(
  val bleOnly: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("bleOnly", this.bleOnly)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bleOnly", this.bleOnly)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RebootingChargerFragmentArgs {
      // Reads the bundle with this class's own class loader.
      bundle.classLoader = RebootingChargerFragmentArgs::class.java.classLoader
      val __bleOnly : Boolean
      // A missing key falls back to false, which matches the constructor default.
      if (bundle.containsKey("bleOnly")) {
        __bleOnly = bundle.getBoolean("bleOnly")
      } else {
        __bleOnly = false
      }
      return RebootingChargerFragmentArgs(__bleOnly)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RebootingChargerFragmentArgs {
      val __bleOnly : Boolean?
      if (savedStateHandle.contains("bleOnly")) {
        __bleOnly = savedStateHandle["bleOnly"]
        // Unlike a missing key, a key that is present with a null value is rejected, because the
        // field is a non-null Boolean.
        if (__bleOnly == null) {
          throw IllegalArgumentException("Argument \"bleOnly\" of type boolean does not support null values")
        }
      } else {
        __bleOnly = false
      }
      return RebootingChargerFragmentArgs(__bleOnly)
    }
  }
}

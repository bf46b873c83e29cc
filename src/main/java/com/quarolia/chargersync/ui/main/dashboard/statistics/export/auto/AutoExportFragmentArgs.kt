/*
 * Carries the one required navigation argument, the export format string, into the auto export
 * screen. It converts that argument to and from a Bundle or a SavedStateHandle, always under the
 * key "format". Both read paths reject a missing or null value, so a built instance always has a
 * format.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AutoExportFragmentArgs(
  public val format: String,
) : NavArgs {
  /**
   * Writes only the format, and fromBundle reads it back under the same key, so the two keys must
   * stay the same.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("format", this.format)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("format", this.format)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AutoExportFragmentArgs {
      // The class loader is set before reading so the bundle resolves its contents with this
      // class's loader.
      bundle.setClassLoader(AutoExportFragmentArgs::class.java.classLoader)
      val __format : String?
      if (bundle.containsKey("format")) {
        __format = bundle.getString("format")
        if (__format == null) {
          throw IllegalArgumentException("Argument \"format\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"format\" is missing and does not have an android:defaultValue")
      }
      return AutoExportFragmentArgs(__format)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoExportFragmentArgs {
      val __format : String?
      if (savedStateHandle.contains("format")) {
        __format = savedStateHandle["format"]
        if (__format == null) {
          throw IllegalArgumentException("Argument \"format\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"format\" is missing and does not have an android:defaultValue")
      }
      return AutoExportFragmentArgs(__format)
    }
  }
}

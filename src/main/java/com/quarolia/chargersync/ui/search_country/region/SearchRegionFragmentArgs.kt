/*
 * Carries the single required countryCode navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "countryCode". Both factories throw IllegalArgumentException
 * when the key is absent or holds null, so every built instance has a non-null code. The two
 * writers use the same key, so each output can be read back by its matching factory.
 */
package com.quarolia.chargersync.ui.search_country.region

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchRegionFragmentArgs(
  public val countryCode: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("countryCode", this.countryCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("countryCode", this.countryCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchRegionFragmentArgs {
      // The class loader is set before any read so the bundle uses this class's loader if it has
      // to unparcel values.
      bundle.setClassLoader(SearchRegionFragmentArgs::class.java.classLoader)
      val __countryCode : String?
      if (bundle.containsKey("countryCode")) {
        __countryCode = bundle.getString("countryCode")
        // A present key holding null is rejected separately from a missing key, with its own
        // message.
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      return SearchRegionFragmentArgs(__countryCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchRegionFragmentArgs {
      val __countryCode : String?
      if (savedStateHandle.contains("countryCode")) {
        __countryCode = savedStateHandle["countryCode"]
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      return SearchRegionFragmentArgs(__countryCode)
    }
  }
}

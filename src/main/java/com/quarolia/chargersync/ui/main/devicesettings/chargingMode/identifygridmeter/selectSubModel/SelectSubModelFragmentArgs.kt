/*
 * Holds the two required navigation arguments, series and model, for the sub-model selection
 * screen, and converts them to and from a Bundle or SavedStateHandle under the keys "series" and
 * "model". The to methods write both keys. The from factories read them back and throw
 * IllegalArgumentException when a key is absent or holds null, so a round trip through either
 * container gives an equal instance.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSubModel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectSubModelFragmentArgs(
  val series: String,
  val model: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("series", this.series)
    result.putString("model", this.model)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("series", this.series)
    result.set("model", this.model)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectSubModelFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.setClassLoader(SelectSubModelFragmentArgs::class.java.getClassLoader())
      val __series : String?
      if (bundle.containsKey("series")) {
        __series = bundle.getString("series")
        if (__series == null) {
          throw IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
      }
      val __model : String?
      if (bundle.containsKey("model")) {
        __model = bundle.getString("model")
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      // Both values are smart-cast to non-null here, because each null or missing case threw
      // above.
      return SelectSubModelFragmentArgs(__series, __model)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectSubModelFragmentArgs {
      // Follows the same missing-versus-null rules as fromBundle, applied to a SavedStateHandle.
      val __series : String?
      if (savedStateHandle.contains("series")) {
        __series = savedStateHandle["series"]
        if (__series == null) {
          throw IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
      }
      val __model : String?
      if (savedStateHandle.contains("model")) {
        __model = savedStateHandle["model"]
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return SelectSubModelFragmentArgs(__series, __model)
    }
  }
}

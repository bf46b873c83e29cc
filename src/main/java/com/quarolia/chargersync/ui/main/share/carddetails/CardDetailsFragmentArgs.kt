/*
 * Carries the card details screen's single required argument, cardSerial, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "cardSerial". Both readers reject a missing
 * key and a null value with IllegalArgumentException, so a built instance always holds a non-null
 * serial.
 */
package com.quarolia.chargersync.ui.main.share.carddetails

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardDetailsFragmentArgs(
  public val cardSerial: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardSerial", this.cardSerial)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardSerial", this.cardSerial)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardDetailsFragmentArgs {
      // Sets the class loader the Bundle uses when unpacking its contents.
      bundle.setClassLoader(CardDetailsFragmentArgs::class.java.getClassLoader())
      val __cardSerial : String?
      if (bundle.containsKey("cardSerial")) {
        __cardSerial = bundle.getString("cardSerial")
        if (__cardSerial == null) {
          throw IllegalArgumentException("Argument \"cardSerial\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardSerial\" is missing and does not have an android:defaultValue")
      }
      return CardDetailsFragmentArgs(__cardSerial)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardDetailsFragmentArgs {
      val __cardSerial : String?
      if (savedStateHandle.contains("cardSerial")) {
        // The stored value is read untyped and checked for null before use.
        __cardSerial = savedStateHandle["cardSerial"]
        if (__cardSerial == null) {
          throw IllegalArgumentException("Argument \"cardSerial\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardSerial\" is missing and does not have an android:defaultValue")
      }
      return CardDetailsFragmentArgs(__cardSerial)
    }
  }
}

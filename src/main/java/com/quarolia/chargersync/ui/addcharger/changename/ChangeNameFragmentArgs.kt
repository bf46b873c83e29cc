/*
 * Wraps the single required integer navigation argument chargerId. It converts it to and from a
 * Bundle or a SavedStateHandle under the key "chargerId". Both readers throw
 * IllegalArgumentException when the key is absent, because there is no default.
 */
package com.quarolia.chargersync.ui.addcharger.changename

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeNameFragmentArgs(
	val chargerId: Int
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putInt("chargerId", this.chargerId)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("chargerId", this.chargerId)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ChangeNameFragmentArgs {
			// Sets the bundle's class loader to this class's loader before values are read.
			bundle.classLoader = ChangeNameFragmentArgs::class.java.classLoader
			val chargerId : Int
			if (bundle.containsKey("chargerId")) {
				chargerId = bundle.getInt("chargerId")
			} else {
				throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
			}
			return ChangeNameFragmentArgs(chargerId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeNameFragmentArgs
				{
			// The value is read as nullable because a SavedStateHandle can hold null under a
			// present key. Such a null is rejected instead of being treated as missing.
			val chargerId : Int?
			if (savedStateHandle.contains("chargerId")) {
				chargerId = savedStateHandle["chargerId"]
				if (chargerId == null) {
					throw IllegalArgumentException("Argument \"chargerId\" of type integer does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
			}
			return ChangeNameFragmentArgs(chargerId)
		}
	}
}

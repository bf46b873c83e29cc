/*
 * Carries the pin-entry screen's three arguments: a MAC address, a serial number and a flag to
 * open the scanner. toBundle and toSavedStateHandle write each field under its own string key, and
 * fromBundle and fromSavedStateHandle read them back by the same keys. A missing key falls back to
 * the constructor default, but a key that is present with a null value throws
 * IllegalArgumentException. The four methods must therefore agree on key names for a round trip to
 * keep its values.
 */
package com.quarolia.chargersync.ui.addcharger.enterpin

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnterPinFragmentArgs(
    val macAddress: String = "",
    val serialNumber: String = "",
    val openScanner: Boolean = false
): NavArgs {
    /**
     * A new Bundle is built on each call, so changes to it never reach this instance.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("macAddress", this.macAddress)
        __outBundle.putString("serialNumber", this.serialNumber)
        __outBundle.putBoolean("openScanner", this.openScanner)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedState = SavedStateHandle()
        __outSavedState.set("macAddress", this.macAddress)
        __outSavedState.set("serialNumber", this.serialNumber)
        __outSavedState.set("openScanner", this.openScanner)
        return __outSavedState
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): EnterPinFragmentArgs {
            // The class loader is set before any read, so the bundle is unparcelled with this
            // class's loader.
            __bundle.setClassLoader(EnterPinFragmentArgs::class.java.classLoader)
            val __macAddress : String?
            if (__bundle.containsKey("macAddress")) {
                __macAddress = __bundle.getString("macAddress")
                if (__macAddress == null) {
                    throw IllegalArgumentException("Argument \"macAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                __macAddress = ""
            }
            val __serialNumber : String?
            if (__bundle.containsKey("serialNumber")) {
                __serialNumber = __bundle.getString("serialNumber")
                if (__serialNumber == null) {
                    throw IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                __serialNumber = ""
            }
            val __openScanner : Boolean
            if (__bundle.containsKey("openScanner")) {
                // Bundle.getBoolean returns a primitive, so this path has no null check, unlike
                // the saved-state path below.
                __openScanner = __bundle.getBoolean("openScanner")
            } else {
                __openScanner = false
            }
            return EnterPinFragmentArgs(__macAddress, __serialNumber, __openScanner)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): EnterPinFragmentArgs {
            val __macAddress : String?
            if (__savedStateHandle.contains("macAddress")) {
                __macAddress = __savedStateHandle["macAddress"]
                if (__macAddress == null) {
                    throw IllegalArgumentException("Argument \"macAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                __macAddress = ""
            }
            val __serialNumber : String?
            if (__savedStateHandle.contains("serialNumber")) {
                __serialNumber = __savedStateHandle["serialNumber"]
                if (__serialNumber == null) {
                    throw IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __serialNumber = ""
            }
            val __openScanner : Boolean?
            if (__savedStateHandle.contains("openScanner")) {
                // A SavedStateHandle stores boxed values, so a present key can still hold null.
                // That null is rejected instead of being turned into false.
                __openScanner = __savedStateHandle["openScanner"]
                if (__openScanner == null) {
                    throw IllegalArgumentException("Argument \"openScanner\" of type boolean does not support null values")
                }
            } else {
                __openScanner = false
            }
            return EnterPinFragmentArgs(__macAddress, __serialNumber, __openScanner)
        }
    }
}

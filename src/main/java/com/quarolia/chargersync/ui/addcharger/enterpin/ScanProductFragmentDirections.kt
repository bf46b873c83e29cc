/*
 * Builds the navigation action from the product scan screen to the PIN entry screen. It packs a
 * MAC address, a serial number and a scanner flag into a Bundle under fixed keys, which the
 * destination reads back by the same names.
 */
package com.quarolia.chargersync.ui.addcharger.enterpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarolia.chargersync.R

class ScanProductFragmentDirections private constructor() {
    private data class ActionScanProductFragmentToEnterPinFragment(
        val macAddress: String = "",
        val serialNumber: String = "", val openScanner: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_scanProductFragment_to_enterPinFragment

        /**
         * A new Bundle is built on each read. Arguments left at their defaults still get their
         * keys, holding empty strings and false.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("macAddress", this.macAddress)
                result.putString("serialNumber", this.serialNumber)
                result.putBoolean("openScanner", this.openScanner)
                return result
            }
    }

    companion object {
        fun actionScanProductFragmentToEnterPinFragment(
            macAddress: String = "",
            serialNumber: String = "",
            openScanner: Boolean = false
        ): NavDirections = ActionScanProductFragmentToEnterPinFragment(macAddress, serialNumber, openScanner)
    }
}

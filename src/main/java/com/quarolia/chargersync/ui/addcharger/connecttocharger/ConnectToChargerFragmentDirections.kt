/*
 * Builds the navigation directions out of the connect-to-charger screen. The scan-product action
 * carries no arguments. The enter-PIN action packs a MAC address, a serial number and a scanner
 * flag into a Bundle.
 */
package com.quarolia.chargersync.ui.addcharger.connecttocharger

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.R

class ConnectToChargerFragmentDirections private constructor() {
  private data class ActionConnectToChargerFragmentToEnterPinFragment(
    val macAddress: String = "",
    val serialNumber: String = "",
    val openScanner: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_connectToChargerFragment_to_enterPinFragment

    /**
     * A new Bundle is built on every read, and its string keys must match the argument names the
     * destination reads.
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
    fun actionConnectToChargerFragmentToScanProductFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectToChargerFragment_to_scanProductFragment)

    /**
     * Arguments left out by the caller arrive as empty strings and false.
     */
    fun actionConnectToChargerFragmentToEnterPinFragment(
      macAddress: String = "",
      serialNumber: String = "",
      openScanner: Boolean = false
    ): NavDirections = ActionConnectToChargerFragmentToEnterPinFragment(macAddress, serialNumber,
        openScanner)
  }
}

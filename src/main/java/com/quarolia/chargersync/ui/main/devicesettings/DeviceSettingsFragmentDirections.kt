/*
 * Builds the navigation directions that leave the device settings screen: to a charger dialog, a
 * time-slot dialog, a grid-meter identification activity, a charger reboot screen and the chargers
 * list. Actions with arguments are private NavDirections data classes that pack their fields into
 * a fresh Bundle on each read of arguments. Actions without arguments use ActionOnlyNavDirections,
 * and the chargers route reuses the main graph's shared action.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.LoadBalancePlan

import java.io.Serializable

class DeviceSettingsFragmentDirections private constructor() {
  private data class ActionDeviceSettingsFragmentToRebootingChargerFragment(
    val bleOnly: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_deviceSettingsFragment_to_rebootingChargerFragment

    /**
     * Each read builds a new Bundle holding only bleOnly.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("bleOnly", this.bleOnly)
        return result
      }
  }

  private data class ActionDeviceSettingsFragmentToTimeSlotDialog(
    val userSettableMax: Int = 80,
    val userSettableMin: Int = 6,
    val defaultCurrent: Int = -1,
    val plan: LoadBalancePlan? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_deviceSettingsFragment_to_timeSlotDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userSettableMax", this.userSettableMax)
        result.putInt("userSettableMin", this.userSettableMin)
        result.putInt("defaultCurrent", this.defaultCurrent)
        // Chooses how to store plan by what LoadBalancePlan implements, trying Parcelable first
        // and then Serializable. If it implements neither, plan is left out of the Bundle. A null
        // plan is still stored, as null.
        if (Parcelable::class.java.isAssignableFrom(LoadBalancePlan::class.java)) {
          result.putParcelable("plan", this.plan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoadBalancePlan::class.java)) {
          result.putSerializable("plan", this.plan as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionDeviceSettingsFragmentToChargerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceSettingsFragment_to_chargerDialog)

    /**
     * These defaults mirror the data class, so omitted arguments give 80, 6 and -1.
     */
    fun actionDeviceSettingsFragmentToTimeSlotDialog(
      userSettableMax: Int = 80,
      userSettableMin: Int = 6,
      defaultCurrent: Int = -1,
      plan: LoadBalancePlan? = null
    ): NavDirections = ActionDeviceSettingsFragmentToTimeSlotDialog(userSettableMax, userSettableMin,
        defaultCurrent, plan)

    fun actiondeviceSettingsFragmentToIdentifyGridMeterActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.actiondeviceSettingsFragment_to_identifyGridMeterActivity)

    fun actionDeviceSettingsFragmentToRebootingChargerFragment(bleOnly: Boolean = false): NavDirections =
        ActionDeviceSettingsFragmentToRebootingChargerFragment(bleOnly)

    fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}

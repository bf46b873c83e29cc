/*
 * Lists the navigation actions that start from the dashboard and packs each action's arguments
 * into a Bundle. Actions that carry data are private data classes; each one's arguments getter
 * builds a new Bundle on every read, under a fixed key per value. Actions without data use
 * ActionOnlyNavDirections, which holds only the action id. Callers create actions only through the
 * companion's factory functions, which return the plain NavDirections type. Those functions apply
 * the defaults at the call site: tab 0, charger id -1 and toAddCharger false.
 */
package com.quarolia.chargersync.ui.main.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.ChargeData
import java.io.Serializable

class DashboardFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same tab index compare equal.
   */
  private data class ActionDashboardFragmentToStatisticsDetailFragment(
    val currentTabIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_statisticsDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("currentTabIndex", this.currentTabIndex)
        return result
      }
  }

  private data class ActionDashboardFragmentToActivityFragment(
    val sessionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_activityFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  /**
   * The default of 0 is written like any other value, so the bundle always contains selectedTab,
   * even when the caller passes no tab.
   */
  private data class ActionDashboardFragmentToDeviceSettingsFragment(
    val selectedTab: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_deviceSettingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedTab", this.selectedTab)
        return result
      }
  }

  /**
   * A caller that gives no charger still sends the key, with -1 as its value.
   */
  private data class ActionDashboardFragmentToConfirmCountryFragment(
    val chargerId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_confirmCountryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("chargerId", this.chargerId)
        return result
      }
  }

  private data class ActionDashboardFragmentToChannelInfoDialog(
    val chargeData: ChargeData
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_channelInfoDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is chosen at runtime by what ChargeData implements, and Parcelable is
        // checked first, so a type that implements both is stored as Parcelable. If it implements
        // neither, the exception is thrown when arguments is read during navigation, not when the
        // action is created.
        if (Parcelable::class.java.isAssignableFrom(ChargeData::class.java)) {
          result.putParcelable("chargeData", this.chargeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChargeData::class.java)) {
          result.putSerializable("chargeData", this.chargeData as Serializable)
        } else {
          throw UnsupportedOperationException(ChargeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionDashboardFragmentToStatisticsDetailFragment(currentTabIndex: Int): NavDirections =
        ActionDashboardFragmentToStatisticsDetailFragment(currentTabIndex)

    fun actionDashboardFragmentToChargerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_chargerDialog)

    fun actionDashboardFragmentToAddChargerActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_addChargerActivity)

    fun actionDashboardFragmentToActivityFragment(sessionId: String): NavDirections =
        ActionDashboardFragmentToActivityFragment(sessionId)

    fun actionDashboardFragmentToSessionSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_sessionSummaryFragment)

    fun actionDashboardFragmentToDeviceSettingsFragment(selectedTab: Int = 0): NavDirections =
        ActionDashboardFragmentToDeviceSettingsFragment(selectedTab)

    fun actionDashboardFragmentToConfirmCountryFragment(chargerId: Int = -1): NavDirections =
        ActionDashboardFragmentToConfirmCountryFragment(chargerId)

    fun actionDashboardFragmentToChannelInfoDialog(chargeData: ChargeData): NavDirections =
        ActionDashboardFragmentToChannelInfoDialog(chargeData)

    fun actionDashboardFragmentToFeedbackRatingBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_feedbackRatingBottomSheetDialogFragment)

    fun actionDashboardFragmentToEstimatedCostBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_estimatedCostBottomSheetDialogFragment)

    /**
     * Delegates to the main graph's shared action, the same one the chargers screen uses, so both
     * screens produce the same destination and the same toAddCharger default.
     */
    fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}

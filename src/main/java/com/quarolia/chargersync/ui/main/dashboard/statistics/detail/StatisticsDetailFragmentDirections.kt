/*
 * Builds the navigation actions that leave the statistics detail screen. Callers use the companion
 * factory functions, which return either a private data class carrying typed arguments or an
 * argument-free ActionOnlyNavDirections. The data classes turn their fields into a Bundle under
 * fixed string keys each time the arguments property is read. The chargers action is handed to the
 * graph-wide NavGraphMainDirections, so it is built there rather than in this class.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import java.io.Serializable

class StatisticsDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal rfidCardId, timeFilter and companyFilter are
   * equal and share a hash code.
   */
  private data class ActionStatisticsDetailFragmentToExportDialog(
    val rfidCardId: String?,
    val timeFilter: TimeFilters,
    val companyFilter: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_statisticsDetailFragment_to_exportDialog

    /**
     * A new Bundle is built on every read, so later changes to a returned Bundle do not reach
     * other reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null rfidCardId is still stored under its key, as a null string value.
        result.putString("rfidCardId", this.rfidCardId)
        result.putInt("companyFilter", this.companyFilter)
        // Parcelable is checked before Serializable, so a TimeFilters type implementing both is
        // stored as a Parcelable; if it implements neither, the failure shows up only when
        // arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(TimeFilters::class.java)) {
          result.putParcelable("timeFilter", this.timeFilter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeFilters::class.java)) {
          result.putSerializable("timeFilter", this.timeFilter as Serializable)
        } else {
          throw UnsupportedOperationException(TimeFilters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionStatisticsDetailFragmentToTimePeriodDialog(
    val startDate: String,
    val endDate: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_statisticsDetailFragment_to_timePeriodDialog

    /**
     * The receiving destination must read the dates with the same startDate and endDate keys used
     * here.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        return result
      }
  }

  private data class ActionStatisticsDetailFragmentToActivityFragment(
    val sessionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_statisticsDetailFragment_to_activityFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  companion object {
    /**
     * If companyFilter is omitted, it defaults to 0 and is still written to the Bundle.
     */
    fun actionStatisticsDetailFragmentToExportDialog(
      rfidCardId: String?,
      timeFilter: TimeFilters,
      companyFilter: Int = 0
    ): NavDirections =
        ActionStatisticsDetailFragmentToExportDialog(rfidCardId, timeFilter, companyFilter)

    fun actionStatisticsDetailFragmentToChargerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_statisticsDetailFragment_to_chargerDialog)

    fun actionStatisticsDetailFragmentToTimePeriodDialog(startDate: String, endDate: String):
        NavDirections = ActionStatisticsDetailFragmentToTimePeriodDialog(startDate, endDate)

    fun actionStatisticsDetailFragmentToActivityFragment(sessionId: String): NavDirections =
        ActionStatisticsDetailFragmentToActivityFragment(sessionId)

    fun actionStatisticsDetailFragmentToRfidCardsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_statisticsDetailFragment_to_rfidCardsDialog)

    /**
     * The toAddCharger default of false is passed on explicitly to the graph-level factory.
     */
    fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}

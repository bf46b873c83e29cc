/*
 * Holds the plan being edited in the time-slot sheet as a state flow, starting from the given plan
 * or a default one. Every setter goes through updatePlan, so each edit yields a new plan object
 * rather than changing the emitted one. isValid tracks whether at least one repeat day is set.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.time_slot

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.adapters.LoadBalancePlan
import com.quarolia.chargersync.data.entities.DaySet
import com.quarolia.chargersync.data.entities.Plan
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class BsdTimeSlotViewModel(plan: LoadBalancePlan?) : BaseViewModel() {
    private val _state = MutableStateFlow(plan ?: LoadBalancePlan())
    val state = _state.asStateFlow()

    val isValid = state.map {
        it.timeRange.repeatForDays.toDaysList().isNotEmpty()
    }.asLiveData()

    /**
     * Set once from whether a plan was passed in; nothing here changes it later.
     */
    val isEmptyPlan = MutableLiveData(plan == null)

    // Applies the block to a copy of the current time range and publishes the updated plan
    private fun updatePlan(block: Plan?.() -> Unit) {
        _state.update {
            val timeRange = it.timeRange.copy()
            timeRange.block()
            it.copy(timeRange = timeRange)
        }
    }

    fun setPlanRepeatDays(
        children: Sequence<View>,
        checkedIds: List<Int>,
        errorDays: List<DayOfWeek> = emptyList(),
    ) {
        // Keeps only children whose id is checked and whose tag is a DayOfWeek; any other tag is
        // dropped.
        val weeks = children
            .map {
                checkedIds.contains(it.id) to it.tag
            }
            .filter { it.first }
            .mapNotNull { it.second as? DayOfWeek }
            .toList()
            .toTypedArray()

        updatePlan {
            this?.repeatForDays = DaySet.withDaysEnabled(*weeks)
            // Replaced on every call, so omitting errorDays clears earlier error days.
            this?.errorWeekdays = errorDays
        }
    }

    fun setTime(from: String?, to: String?) {
        // Sets one field per call: if both are given, only from is applied, and if both are null
        // the times stay unchanged.
        updatePlan {
            if (from != null) {
                this?.from = from
            } else if (to != null) {
                this?.to = to
            }
        }
    }
}

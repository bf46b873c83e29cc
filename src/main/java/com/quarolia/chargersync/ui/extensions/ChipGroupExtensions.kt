/*
 * Fills a CustomChipGroup with one column per weekday, from Monday to Sunday. Each column holds a
 * checkable day chip and a warning icon below it. Chips are checked from the plan's repeat days. A
 * chip's icon shows only when that chip is checked and its day is in the plan's error days. A
 * click on a chip reports the group's checked ids to the group's listener.
 */
package com.quarolia.chargersync.ui.extensions

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.Plan
import com.quarolia.chargersync.ui.views.CustomChipGroup
import com.google.android.material.chip.Chip
import java.time.DayOfWeek

/**
 * Data binding calls this each time the bound "plan" changes, so the whole day row is rebuilt on
 * every update.
 */
@BindingAdapter("plan")
fun setPlan(chipGroup: CustomChipGroup, plan: Plan?) = chipGroup.addDays(plan)

/**
 * Update the ChipGroup with the days of the week of the given plan
 */
fun CustomChipGroup.addDays(plan: Plan?) {
    val weekdays = plan?.repeatForDays
    // Clearing first keeps repeated bindings from stacking a second set of seven columns.
    removeAllViews()
    val daysOfWeek = DayOfWeek.values()
    val spacing = chipSpacingHorizontal
    // Seven chips share the screen width minus two side spacings and six gaps. For example, with a
    // 1080px width, 48px spacing and a 12px gap: (1080 - 96 - 72) / 7 = 130 after integer
    // division.
    val chipWidth = (context.resources.displayMetrics.widthPixels -
            2 * context.resources.getDimensionPixelSize(R.dimen.spacing_normal_16dp) - (daysOfWeek.size - 1) * spacing) / daysOfWeek.size
    // The computed width is clamped between the min and max dimens, and the result is used as both
    // the width and the height of every chip.
    val targetSize = chipWidth.coerceIn(
        resources.getDimensionPixelSize(R.dimen.schedule_day_size_min),
        resources.getDimensionPixelSize(R.dimen.schedule_day_size_max)
    )
    daysOfWeek.forEach { day ->
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.FILL_PARENT
            )
            gravity = Gravity.CENTER

            // A null plan or null repeat days gives false, so every chip starts unchecked.
            val selected = weekdays?.toDaysList()?.contains(day) == true
            val dayChip = createChip(day, selected, targetSize)
            addView(dayChip)

            // Add warning
            val errorImageView = ImageView(context).apply {
                setImageResource(R.drawable.ic_error)
                // INVISIBLE rather than GONE keeps the icon's space, so every column keeps the
                // same height whether or not its warning shows.
                visibility =
                    if (dayChip.isChecked && plan?.errorWeekdays?.contains(day) == true) View.VISIBLE else View.INVISIBLE
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The margin and padding values are raw pixels, not dp.
                    topMargin = 6
                }
                updatePadding(top = 6, bottom = 6, left = 6, right = 6)
            }
            addView(errorImageView)
            // The column is added to the chip group, not to the inner layout. DayOfWeek.values()
            // order puts Monday first.
            this@addDays.addView(this)
        }

    }
}

/**
 * Sets the padding only when it differs from the current one
 */
fun <T : View> T?.updatePadding(
    left: Int = this?.paddingLeft ?: 0,
    top: Int = this?.paddingTop ?: 0,
    right: Int = this?.paddingRight ?: 0,
    bottom: Int = this?.paddingBottom ?: 0,
) {
    // Returns early when all four values already match. On a null receiver the defaults are all 0
    // and nothing is set.
    if (this != null && left == paddingLeft && top == paddingTop && right == paddingRight && bottom == paddingBottom) {
        return
    }
    this?.setPadding(left, top, right, bottom)
}

private fun CustomChipGroup.createChip(day: DayOfWeek, selected: Boolean, targetSize: Int): Chip {
    // The group is passed only for layout params; the chip is then attached to its column's
    // LinearLayout.
    val chip = LayoutInflater.from(context).inflate(R.layout.chip_day, this, false) as Chip
    chip.text = when (day) {
        DayOfWeek.MONDAY -> context.getString(R.string.monday_short)
        DayOfWeek.TUESDAY -> context.getString(R.string.tuesday_short)
        DayOfWeek.WEDNESDAY -> context.getString(R.string.wednesday_short)
        DayOfWeek.THURSDAY -> context.getString(R.string.thursday_short)
        DayOfWeek.FRIDAY -> context.getString(R.string.friday_short)
        DayOfWeek.SATURDAY -> context.getString(R.string.saturday_short)
        DayOfWeek.SUNDAY -> context.getString(R.string.sunday_short)
    }
    chip.isCheckable = true
    chip.checkedIcon = null
    chip.isChecked = selected
    chip.width = targetSize
    chip.height = targetSize
    chip.isCheckedIconVisible = false
    chip.tag = day
    // The click runs after the chip toggles its own state, so the listener, if set, gets the
    // updated checked ids in child order.
    chip.setOnClickListener {
        chipCheckedChangeListener?.onCheckedChanged(
            this,
            getCustomCheckedIdsSortedByChildOrder(this).toList()
        )
    }
    return chip
}

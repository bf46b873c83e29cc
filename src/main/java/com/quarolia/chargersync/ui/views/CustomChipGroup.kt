/*
 * A ChipGroup that keeps a replaceable checked-state listener and can list checked chip ids in
 * layout order. setCustomChipCheckedChangeListener installs a single forwarder that calls whatever
 * listener is currently stored.
 */
package com.quarolia.chargersync.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Checkable
import com.quarolia.chargersync.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CustomChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ChipGroup(context, attrs, defStyle) {
    var chipCheckedChangeListener: OnCheckedStateChangeListener? = null

    fun setCustomChipCheckedChangeListener(listener: OnCheckedStateChangeListener?) {
        chipCheckedChangeListener = listener
        // The forwarder reads the property on each event, so later assignments to
        // chipCheckedChangeListener take effect without calling this again.
        setOnCheckedStateChangeListener { group, checkedId ->
            chipCheckedChangeListener?.onCheckedChanged(
                group,
                checkedId,
            )
        }
    }

    /**
     * Looks in each direct child of parent for a view with id chipDay. If that chip is checked,
     * its id is added in child order.
     */
    fun getCustomCheckedIdsSortedByChildOrder(parent: ViewGroup): List<Int> {
        val checkedIdsInOrder = mutableListOf<Int>()

        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            val chip = childView.findViewById<Chip>(R.id.chipDay)
            // The is-check also skips children where findViewById returns null.
            if (chip is Checkable && chip.isChecked) {
                checkedIdsInOrder.add(chip.id)
            }
        }

        return checkedIdsInOrder
    }
}

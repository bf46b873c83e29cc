/*
 * Shows schedules whose row and settings icon both open a popup menu offering activate or delete,
 * routed to onRowClicked or onTrashClicked with that row's schedule. A single adapter-wide flag,
 * changed through clickable, decides on each bind whether rows accept input and whether the icon
 * shows. DIFF compares schedules by equality for both identity and contents, so any changed field
 * counts as a different item.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.Schedule
import com.quarolia.chargersync.databinding.ItemScheduleBinding

class ScheduleAdapter(
    val onRowClicked: (Schedule) -> Unit,
    val onTrashClicked: (Schedule) -> Unit
) : ListAdapter<Schedule, ScheduleAdapter.ScheduleViewHolder>(DIFF) {

    /**
     * This flag applies to every row. Setting clickable rebinds all rows, so rows already on screen
     * pick up the change.
     */
    private var isClickable: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding = ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    var clickable: Boolean
        get() = isClickable
        set(isEnabled) {
            isClickable = isEnabled
            notifyDataSetChanged()
        }

    inner class ScheduleViewHolder(private val binding: ItemScheduleBinding):
        RecyclerView.ViewHolder(binding.root){
        fun bind(item: Schedule) {
            // Clickable, enabled and focusable all follow the flag, so a disabled row neither
            // reacts to taps nor takes focus.
            binding.root.isClickable = isClickable
            binding.root.isEnabled = isClickable
            binding.root.isFocusable = isClickable
            binding.schedule = item
            binding.ivScheduleSettings.apply {
                // When the flag is off the icon is hidden and no listeners are set here; the row
                // itself was already disabled above.
                if (this@ScheduleAdapter.isClickable) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // Each tap builds a fresh PopupMenu from R.menu.menu_schedule; item is the
                        // schedule captured at bind time.
                        PopupMenu(it.context, binding.ivScheduleSettings).apply {
                            inflate(R.menu.menu_schedule)
                            setOnMenuItemClickListener {
                                when (it.itemId) {
                                    R.id.activateSchedule -> onRowClicked.invoke(item)
                                    R.id.deleteSchedule -> onTrashClicked.invoke(item)
                                }
                                // Returning true marks the menu click as handled; ids other than
                                // the two listed fall through the when without a callback.
                                it.collapseActionView()
                                true
                            }
                            show()
                        }
                    }
                    itemView.setOnClickListener {
                        // Row taps build the same menu, again anchored to the settings icon rather
                        // than the tapped row.
                        PopupMenu(it.context, binding.ivScheduleSettings).apply {
                            inflate(R.menu.menu_schedule)
                            setOnMenuItemClickListener {
                                when (it.itemId) {
                                    R.id.activateSchedule -> onRowClicked.invoke(item)
                                    R.id.deleteSchedule -> onTrashClicked.invoke(item)
                                }
                                it.collapseActionView()
                                true
                            }
                            show()
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    companion object {
        private val DIFF =
            object : DiffUtil.ItemCallback<Schedule>() {
                // Identity uses full equality, so an edited schedule is seen as removed plus
                // inserted rather than changed in place, and contents are then always equal for
                // matched items.
                override fun areItemsTheSame(oldItem: Schedule, newItem: Schedule): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: Schedule, newItem: Schedule): Boolean =
                    oldItem == newItem
            }
    }
}

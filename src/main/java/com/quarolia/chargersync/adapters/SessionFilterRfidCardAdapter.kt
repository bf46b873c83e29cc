/*
 * Shows RFID cards as checkable rows for a session filter and reports the checked set to onChange.
 * The two-list submitList stores the selection and the full card list, then pairs each card with
 * its checked flag for ListAdapter. A checkbox click edits the stored selection, calls onChange,
 * and then resubmits through that same method so the rows redraw from the new state.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.databinding.ItemSessionFilterRfidCardBinding

class SessionFilterRfidCardAdapter(val onChange: (MutableSet<RfidCard>) -> Unit) : ListAdapter<Pair<RfidCard, Boolean>, SessionFilterRfidCardAdapter.ViewHolder>(
    DIFF_UTIL
) {
    /**
     * Replaced by a new set on every submitList call, so the set passed earlier to onChange is not
     * changed afterwards by the adapter.
     */
    private var selectedCards = mutableSetOf<RfidCard>()
    private var list = listOf<RfidCard>()

    inner class ViewHolder(private val binding: ItemSessionFilterRfidCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<RfidCard, Boolean>) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // Show the card name, falling back to its serial number
            binding.title = item.first.name.orEmpty().ifEmpty { item.first.serialNumber.orEmpty().ifEmpty { "" } }
            binding.checked = item.second
            binding.cbItem.setOnClickListener {
                // Uses the flag captured at bind time, so the click toggles against the state the
                // row was drawn with.
                if (item.second) {
                    selectedCards.remove(item.first)
                } else {
                    selectedCards.add(item.first)
                }
                onChange(selectedCards)
                submitList(selectedCards.toList(), list)
            }
        }
    }
    companion object {
        /**
         * Whole-pair equality means a card whose checked flag flips counts as a different item, so
         * its row is replaced rather than updated in place.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Pair<RfidCard, Boolean>>() {
            override fun areItemsTheSame(oldItem: Pair<RfidCard, Boolean>, newItem: Pair<RfidCard, Boolean>): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Pair<RfidCard, Boolean>, newItem: Pair<RfidCard, Boolean>): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSessionFilterRfidCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun submitList(selectedCards: List<RfidCard>, list: List<RfidCard>) {
        this.selectedCards = selectedCards.toMutableSet()
        this.list = list
        val newList = list.map { Pair(it, selectedCards.contains(it)) }
        submitList(newList)
    }
}

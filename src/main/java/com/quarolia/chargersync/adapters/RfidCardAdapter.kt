/*
 * Lists RFID cards with edit and delete icons, handing the tapped card to the matching constructor
 * callback, and diffs lists with RfidCard.COMPARATOR.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.databinding.ItemRfidCardBinding

class RfidCardAdapter(
    val onCardClick: (RfidCard) -> Unit,
    val onDeleteClick: (RfidCard) -> Unit
) : ListAdapter<RfidCard, RfidCardAdapter.RfidCardViewHolder>(RfidCard.COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RfidCardViewHolder {
        val binding = ItemRfidCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RfidCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RfidCardViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class RfidCardViewHolder(private val binding: ItemRfidCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RfidCard) {
            binding.card = item
            // The flag comes from the position at bind time, so only the row bound at position 0
            // gets isFirst set to true.
            binding.isFirst = absoluteAdapterPosition == 0
            // The listeners capture this item, so a recycled holder reassigns them on each bind to
            // report the card it now shows.
            binding.ivEdit.setOnClickListener {
                onCardClick(item)
            }
            binding.ivDelete.setOnClickListener {
                onDeleteClick(item)
            }
        }
    }
}

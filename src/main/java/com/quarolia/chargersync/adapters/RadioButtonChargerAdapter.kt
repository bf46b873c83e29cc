/*
 * Shows chargers as a single-choice radio list: submitList sorts and stores the data, binding
 * checks the row whose position equals selectedPosition, and a tap moves that index and rebinds
 * the old and new rows. getItem reads the chosen charger back through that same shared index.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.databinding.ItemRadioButtonChargerBinding

class RadioButtonChargerAdapter(val onItemClickLister: (Charger) -> Unit) :
    RecyclerView.Adapter<RadioButtonChargerAdapter.RadioButtonChargerViewHolder>() {

    var selectedPosition: Int = 0
    var data: List<Charger> = listOf()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RadioButtonChargerViewHolder {
        val binding = ItemRadioButtonChargerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RadioButtonChargerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RadioButtonChargerViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Needs data to hold an entry at selectedPosition; with empty data the starting index 0 is out
     * of range.
     */
    fun getItem() : Charger {
        return data[selectedPosition]
    }

    fun submitList(devices: List<Charger>){
        // sortedBy on a Boolean puts false first and is stable, so last-connected chargers lead
        // and the rest keep their order: [A, B*, C] becomes [B*, A, C].
        data = devices.sortedBy { !it.isLastConnected }
        notifyDataSetChanged()
    }

    inner class RadioButtonChargerViewHolder(private val binding: ItemRadioButtonChargerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Charger) {
            if (item.isLastConnected && selectedPosition == -1) {
                selectedPosition = bindingAdapterPosition
            }

            binding.charger = item
            itemView.setOnClickListener {
                val oldPosition = selectedPosition
                selectedPosition = bindingAdapterPosition
                notifyItemChanged(bindingAdapterPosition)
                notifyItemChanged(oldPosition)
            }
            binding.rbCharger.isChecked = selectedPosition == bindingAdapterPosition

        }
    }
}

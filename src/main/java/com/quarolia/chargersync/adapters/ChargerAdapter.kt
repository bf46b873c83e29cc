/*
 * Lists chargers and passes the tapped one to onItemClickLister. The diff treats entries with the
 * same id as one charger and rebinds them only when the objects are unequal, so an updated charger
 * keeps its row.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.databinding.ItemChargerBinding

class ChargerAdapter(
    val onItemClickLister: (Charger) -> Unit
) : ListAdapter<Charger, ChargerAdapter.ChargerViewHolder>(DIFF) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargerViewHolder {
        return ChargerViewHolder(
            ItemChargerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChargerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ChargerViewHolder(private val binding: ItemChargerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Charger) {
            binding.charger = item
            // The listener is set again on each bind so a recycled row reports the charger it now
            // shows.
            itemView.setOnClickListener {
                onItemClickLister(item)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Charger>() {
            override fun areItemsTheSame(oldItem: Charger, newItem: Charger): Boolean {
                // Row identity follows the charger id.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Charger, newItem: Charger): Boolean {
                // Uses Charger equality to decide whether a row must be rebound.
                return oldItem == newItem
            }
        }
    }
}

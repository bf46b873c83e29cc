/*
 * Lists grid meters and reports the tapped meter to onGridMeterClicked. Every row gets the same
 * lettersToShow value as its number binding.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.GridMeter
import com.quarolia.chargersync.databinding.ItemModelBinding

/**
 * lettersToShow defaults to 0 and is passed unchanged to each row.
 */
class IdentifyGridMeterAdapter(
    val lettersToShow: Int = 0, val onGridMeterClicked: (GridMeter) -> Unit
) : ListAdapter<GridMeter, IdentifyGridMeterAdapter.IdentifyGridMeterViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<GridMeter>() {
            override fun areItemsTheSame(oldItem: GridMeter, newItem: GridMeter): Boolean {
                // Identity uses full equality, so a meter whose fields differ in any way is
                // treated as a different item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: GridMeter, newItem: GridMeter): Boolean {
                // Only subModel and solar are compared. A change in any other field does not
                // rebind a row that is already shown.
                return oldItem.subModel == newItem.subModel && oldItem.solar == newItem.solar
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentifyGridMeterViewHolder {
        val binding = ItemModelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IdentifyGridMeterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IdentifyGridMeterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class IdentifyGridMeterViewHolder(private val binding: ItemModelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GridMeter) {
            binding.gridMeter = item
            binding.number = lettersToShow
            // The lambda captures the item bound at this moment, and each rebind replaces it.
            binding.mcvModel.setOnClickListener { onGridMeterClicked.invoke(item) }
        }
    }

}

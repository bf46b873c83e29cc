/*
 * Renders label pairs as a radio-style list where one position is checked at a time. submitList
 * sets the list and the starting position, and a click moves the position and redraws every row.
 */
package com.quarolia.chargersync.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.databinding.ItemSessionFilterSingleChoiceBinding

class SessionFilterSingleChoiceAdapter : RecyclerView.Adapter<SessionFilterSingleChoiceAdapter.ViewHolder>() {
    /**
     * -1 means nothing is selected: getOrNull returns null for it, so no row matches.
     */
    var currentPosition: Int = -1
    var list: List<Pair<String, String>> = listOf()

    inner class ViewHolder(private val binding: ItemSessionFilterSingleChoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: Pair<String, String>) {
            binding.title = item.first
            // Compares whole pairs, so a duplicate of the selected pair would also show as
            // checked.
            binding.checked = list.getOrNull(currentPosition) == item
            binding.rbItem.setOnClickListener {
                currentPosition = position
                notifyDataSetChanged()
            }
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSessionFilterSingleChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(initialPosition: Int, list: List<Pair<String, String>>) {
        this.currentPosition = initialPosition
        this.list = list
        notifyDataSetChanged()
    }
}

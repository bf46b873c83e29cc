package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.databinding.ItemRadioButtonRfidCardBinding

class RadioButtonRfidCardAdapter : ListAdapter<RfidCard , RadioButtonRfidCardAdapter.RadioButtonRfidCardViewHolder>(DIFF) {
    var selectedPosition: Int = 0
    // Set by the first tap, after which a card flagged isSelected no longer takes the selection
    // back when it is bound again.
    private var isChosenByUser = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RadioButtonRfidCardViewHolder {
        val binding = ItemRadioButtonRfidCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RadioButtonRfidCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RadioButtonRfidCardViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.isSelected = selectedPosition == position
        holder.bind(item)
    }

    // Indexes currentList by selectedPosition, so this throws when the list is empty or the
    // position is beyond its end.
    val item: RfidCard get() = currentList[selectedPosition]

    inner class RadioButtonRfidCardViewHolder(private val binding: ItemRadioButtonRfidCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RfidCard) {
            // Until the user taps a card, a card flagged isSelected takes over the selection as soon
            // as it is bound. If several cards are flagged, the one bound last wins.
            if (item.isSelected && !isChosenByUser) {
                selectedPosition = bindingAdapterPosition
            }

            binding.rfidCard = item
            itemView.setOnClickListener {
                isChosenByUser = true
                // Both rows are bound again, so the old one shows unchecked and the tapped one checked.
                notifyItemChanged(selectedPosition)
                selectedPosition = bindingAdapterPosition
                notifyItemChanged(selectedPosition)
            }
            binding.rbRfidCard.isChecked = bindingAdapterPosition == selectedPosition

        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<RfidCard>() {
            // Cards are matched by id, so an edited card is updated in place rather than removed
            // and reinserted.
            override fun areItemsTheSame(oldItem: RfidCard, newItem: RfidCard): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: RfidCard, newItem: RfidCard): Boolean =
                oldItem == newItem
        }
    }
}

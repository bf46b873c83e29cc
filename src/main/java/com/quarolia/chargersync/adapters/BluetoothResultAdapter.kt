/*
 * Lists Bluetooth devices with at most one checked row and reports the checked device, or null
 * after reset, through listener. selectedIndex holds the checked position, and -1 means none. bind
 * sets each row's checkbox from it, and a row click moves it, redraws the affected rows and then
 * calls listener. selectedItem gives callers the current choice without a callback.
 */
package com.quarolia.chargersync.adapters

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.databinding.ItemBluetoothResultBinding

class BluetoothResultAdapter(
    val listener: (BluetoothDevice?) -> Unit
) :
    ListAdapter<BluetoothDevice, BluetoothResultAdapter.BluetoothResultViewHolder>(DIFF_UTIL) {
    /**
     * -1 means no device is checked; the value is a position, so it stays where it is when the
     * list changes.
     */
    private var selectedIndex: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BluetoothResultViewHolder {
        return BluetoothResultViewHolder(
            ItemBluetoothResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BluetoothResultViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * getOrNull gives null for -1 or for an index past the end, e.g. index 3 after the list
     * shrinks to two devices.
     */
    val selectedItem get() = if (currentList.isEmpty()) null else currentList.getOrNull(selectedIndex)

    fun reset() {
        selectedIndex = -1
        listener(null)
        // Redraws every row so that any checked box is cleared.
        notifyDataSetChanged()
    }

    inner class BluetoothResultViewHolder(private val binding: ItemBluetoothResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BluetoothDevice) {
            binding.isChecked = absoluteAdapterPosition == selectedIndex
            binding.device = item

            binding.root.setOnClickListener {
                // Redraws the previously checked row first so its box clears once selectedIndex
                // has moved.
                if (selectedIndex != -1) notifyItemChanged(selectedIndex)
                selectedIndex = absoluteAdapterPosition
                notifyItemChanged(currentList.indexOf(item))
                if (absoluteAdapterPosition != selectedIndex)
                    notifyItemChanged(absoluteAdapterPosition)

                listener(item)
            }
        }
    }

    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<BluetoothDevice> =
            object : DiffUtil.ItemCallback<BluetoothDevice>() {
                override fun areItemsTheSame(
                    oldItem: BluetoothDevice,
                    newItem: BluetoothDevice
                ): Boolean {
                    // Rows are matched by the device's hardware address.
                    return oldItem.address == newItem.address
                }

                override fun areContentsTheSame(
                    oldItem: BluetoothDevice,
                    newItem: BluetoothDevice
                ): Boolean {
                    // Uses BluetoothDevice equality to decide whether a row must be rebound.
                    return oldItem == newItem
                }
            }
    }
}

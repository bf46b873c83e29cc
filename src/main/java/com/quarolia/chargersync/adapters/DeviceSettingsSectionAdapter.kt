/*
 * Shows the device settings sections as a list in which one row is selected, and reports the
 * selected section to the callback passed in. The selection is stored as a position in
 * selectedSectionIndex. Each row reads it while binding to decide whether it is drawn as selected,
 * and setSelectedSection changes it and redraws the affected rows. Every list submission
 * re-applies the stored position once the diff is committed. toggleCableControls adds or removes
 * the CABLE section by submitting a changed copy of the list, so that path also re-selects.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.databinding.ItemDeviceSettingsSectionBinding

class DeviceSettingsSectionAdapter(val onSectionSelectionChangedListener: (DeviceSettingsSection) -> Unit) :
    ListAdapter<DeviceSettingsSection, DeviceSettingsSectionAdapter.DeviceSettingsSectionViewHolder>(
        DIFF
    ) {
    /**
     * This is a position, not a section. If an item is inserted or removed before it, the same
     * index then selects whichever section now sits there.
     */
    private var selectedSectionIndex = 0

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DeviceSettingsSection>() {
            override fun areItemsTheSame(
                oldItem: DeviceSettingsSection, newItem: DeviceSettingsSection
            ): Boolean {
                // Rows are matched by icon alone, so two sections with the same icon count as the
                // same item.
                return oldItem.icon == newItem.icon
            }

            override fun areContentsTheSame(
                oldItem: DeviceSettingsSection, newItem: DeviceSettingsSection
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun submitList(list: List<DeviceSettingsSection>?) {
        super.submitList(list) {
            // This runs after the diff is applied. The stored index is re-selected, and the
            // listener fires again, only if it is still in range. For example, with index 5
            // selected and a new list of 5 items, nothing is selected or reported, and the index
            // stays 5.
            if (selectedSectionIndex < itemCount) setSelectedSection(selectedSectionIndex)
        }
    }

    fun setSelectedSection(selectedIndex: Int) {
        val currentSelectedIndex = selectedSectionIndex
        selectedSectionIndex = selectedIndex

        // getItem needs a valid position. The listener fires even when the index did not change.
        onSectionSelectionChangedListener.invoke(getItem(selectedIndex))

        // The old row is notified so it redraws as unselected. When both indices match, the same
        // row is notified twice.
        notifyItemChanged(currentSelectedIndex)
        notifyItemChanged(selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceSettingsSectionViewHolder {
        val binding = ItemDeviceSettingsSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceSettingsSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceSettingsSectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Does nothing on an empty list. The cable section is inserted at position 5, so adding it
     * needs at least 5 items or the add throws.
     */
    fun toggleCableControls(value: Boolean) {
        with(currentList) {
            if (isEmpty()) return
            val cableSection = DeviceSettingsSection.CABLE
            val mutableList = toMutableList()
            when {
                value -> if (!contains(cableSection)) {
                    mutableList.add(
                        5,
                        cableSection
                    )
                    submitList(mutableList)
                }

                contains(cableSection) -> {
                    mutableList.remove(cableSection)
                    submitList(mutableList)
                }

                else -> Unit
            }
        }
    }

    inner class DeviceSettingsSectionViewHolder(private val binding: ItemDeviceSettingsSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeviceSettingsSection) {
            binding.apply {
                // The result depends on the shared index at bind time, which is why
                // setSelectedSection re-notifies rows.
                selected = selectedSectionIndex == bindingAdapterPosition
                deviceSettingsSection = item

                itemView.setOnClickListener {
                    // The position is read at click time because the holder may have moved since
                    // binding. NO_POSITION, which occurs during layout changes, is ignored.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) setSelectedSection(position)
                }
            }
        }
    }
}

/*
 * Shows the settings sections as a single-choice list and reports the chosen section through the
 * constructor callback. The chosen position is kept in selectedSectionIndex, which starts at 0.
 * bind reads this position to mark a row, and setSelectedSection moves it, calls the callback and
 * redraws the old and new rows. The stored index is applied again after each list commit if it
 * still fits, so the callback also fires for the first list.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.constants.AppSettingsSection
import com.quarolia.chargersync.databinding.ItemAppSettingsSectionBinding

class AppSettingsSectionAdapter(
    val onSectionSelectionChangedListener: (AppSettingsSection) -> Unit
) : ListAdapter<AppSettingsSection, AppSettingsSectionAdapter.AppSettingsSectionViewHolder>(DIFF) {

    /**
     * Holds a position, not an item, so after a new list it points at whatever section now sits at
     * this index.
     */
    private var selectedSectionIndex: Int = 0

    override fun submitList(list: MutableList<AppSettingsSection>?) {
        super.submitList(list) {
            // Runs only after the diff is committed, so currentList is already the new list; an
            // index past the end is kept but not applied, and the callback is not called.
            if (selectedSectionIndex in currentList.indices) setSelectedSection(selectedSectionIndex)
        }
    }

    /**
     * selectedIndex must be a valid position because getItem is called with it; the callback fires
     * even when the index does not change.
     */
    fun setSelectedSection(selectedIndex: Int) {
        val previousIndex = selectedSectionIndex
        selectedSectionIndex = selectedIndex

        onSectionSelectionChangedListener.invoke(getItem(selectedIndex))

        // Both rows are redrawn so the old one loses its mark; when the two indices match, the
        // same row is notified twice.
        notifyItemChanged(previousIndex)
        notifyItemChanged(selectedIndex)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppSettingsSectionViewHolder {
        return AppSettingsSectionViewHolder(
            ItemAppSettingsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: AppSettingsSectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AppSettingsSectionViewHolder(
        private val binding: ItemAppSettingsSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AppSettingsSection) {
            binding.selected = selectedSectionIndex == adapterPosition
            binding.appSettingsSection = item
            itemView.setOnClickListener {
                setSelectedSection(adapterPosition)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AppSettingsSection>() {
            override fun areItemsTheSame(
                oldItem: AppSettingsSection, newItem: AppSettingsSection
            ): Boolean {
                // Sections count as the same row when their icons match.
                return oldItem.icon == newItem.icon
            }

            override fun areContentsTheSame(
                oldItem: AppSettingsSection, newItem: AppSettingsSection
            ): Boolean {
                // Uses identity, so an equal but distinct section object is still rebound.
                return oldItem === newItem
            }
        }
    }
}

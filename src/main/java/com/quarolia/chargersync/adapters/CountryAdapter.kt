/*
 * Lists Country and Region locations for search. Taps on a row go to onItemClicked, and taps on
 * its alert icon go to the optional onShowAlertClick. The alert icon is shown only when that
 * callback was given and the location has an alert, so without it the adapter is a plain picker.
 * Rows are matched by location code and count as unchanged only when old and new are equal entries
 * of the same subtype.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.Country
import com.quarolia.chargersync.data.entities.Location
import com.quarolia.chargersync.data.entities.Region
import com.quarolia.chargersync.databinding.ItemSearchCountryLayoutBinding

/**
 * Passing null for onShowAlertClick hides every alert icon.
 */
class CountryAdapter(
    private val onShowAlertClick: ((Location) -> Unit)? = null,
    val onItemClicked: (Location) -> Unit
) : ListAdapter<Location, CountryAdapter.CountryViewHolder>(DIFF) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(
            ItemSearchCountryLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CountryViewHolder(private val binding: ItemSearchCountryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Location) {
            binding.locationDetail = item.locationDetail
            // e.g. a region with an alert shows the icon only if onShowAlertClick was given.
            binding.hasAlert = onShowAlertClick != null && item.alert != null

            itemView.setOnClickListener {
                onItemClicked(item)
            }

            binding.ivAlert.setOnClickListener {
                // Does nothing if no alert callback was given.
                onShowAlertClick?.invoke(item)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Location>() {
            override fun areItemsTheSame(oldItem: Location, newItem: Location): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: Location, newItem: Location): Boolean {
                // A Country and a Region with the same code never count as equal here, so that row
                // is rebound; any other Location subtype always counts as changed.
                return (oldItem is Country && newItem is Country && oldItem == newItem) ||
                        (oldItem is Region && newItem is Region && oldItem == newItem)
            }
        }
    }
}

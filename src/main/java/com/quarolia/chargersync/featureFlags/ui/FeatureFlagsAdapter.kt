/*
 * Shows one row per feature flag, each with a switch whose state is written back to that flag when
 * clicked.
 */
package com.quarolia.chargersync.featureFlags.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.databinding.ItemFeatureFlagBinding
import com.quarolia.chargersync.featureFlags.FeatureFlag

class FeatureFlagsAdapter(val flags: Array<FeatureFlag>) :
    RecyclerView.Adapter<FeatureFlagsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemFeatureFlagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(flag: FeatureFlag) {
            binding.enabled = flag.isAvailable
            // Gives a label such as "Name (FW >= 1.2.3)", built from minimumVersion's string form.
            binding.label = "${flag.name} (FW >= ${flag.minimumVersion})"
            binding.subtitle = flag.description

            // The listener is set again on every bind, so a recycled row writes to the flag it now
            // shows. The new state is read from the switch after the click.
            binding.switchFeatureFlag.setOnClickListener {
                flag.isAvailable = binding.switchFeatureFlag.isChecked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeatureFlagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = flags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(flags[position])
    }
}

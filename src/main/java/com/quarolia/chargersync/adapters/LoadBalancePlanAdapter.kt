/*
 * Shows a list of LoadBalancePlan items and passes the tapped plan to onPlanClicked. Each row's
 * binding gets the whole plan.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.databinding.ItemLoadBalancePlanBinding

class LoadBalancePlanAdapter(
    val onPlanClicked: (LoadBalancePlan) -> Unit
) : ListAdapter<LoadBalancePlan, LoadBalancePlanAdapter.LoadBalancePlanViewHolder>(
    DIFF
) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<LoadBalancePlan>() {
            // Both checks use data-class equality. A plan whose range or flag changes is therefore
            // seen as a removal plus an insertion, not as an in-place update.
            override fun areItemsTheSame(
                oldItem: LoadBalancePlan, newItem: LoadBalancePlan
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: LoadBalancePlan, newItem: LoadBalancePlan
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LoadBalancePlanViewHolder {
        val binding = ItemLoadBalancePlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadBalancePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadBalancePlanViewHolder, position: Int) {
        val plan = getItem(position)
        holder.bind(plan)
    }

    inner class LoadBalancePlanViewHolder(private val binding: ItemLoadBalancePlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(plan: LoadBalancePlan) {
            binding.apply {
                this.plan = plan
                // The click handler captures the plan bound here, and binding again replaces it.
                itemView.setOnClickListener {
                    onPlanClicked.invoke(plan)
                }
            }
        }
    }

}

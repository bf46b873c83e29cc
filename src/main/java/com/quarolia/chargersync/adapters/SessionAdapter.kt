/*
 * Shows paged charging sessions from a PagingDataAdapter, binding each loaded session to its row
 * and passing a tapped row's session to onItemClickLister. Rows are matched across pages by
 * orderId and redrawn when any other field differs.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.databinding.ItemActivityLayoutBinding

class SessionAdapter(
    val onItemClickLister: (Session) -> Unit
) : PagingDataAdapter<Session, SessionAdapter.SessionsViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionsViewHolder {
        val binding = ItemActivityLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SessionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionsViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder not yet loaded; such a row is not bound until its
        // page arrives and the adapter rebinds it.
        item?.let { holder.bind(item, false) }
    }

    inner class SessionsViewHolder(
        private val binding: ItemActivityLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Session, isLastValue: Boolean) {
            binding.session = item
            // The listener is reset on each bind so a recycled holder reports the session it now
            // shows.
            itemView.setOnClickListener { onItemClickLister(item) }
        }
    }

    companion object {
        private val DIFF =
            object : DiffUtil.ItemCallback<Session>() {
                override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean =
                    oldItem.orderId == newItem.orderId

                override fun areContentsTheSame(oldItem: Session, newItem: Session): Boolean =
                    oldItem == newItem
            }
    }
}

/*
 * Shows a list of messages given as string resource ids, and each row turns its id into text with
 * the parent's context when bound. The id is used both as identity and as content, so the same id
 * submitted again counts as the same, unchanged message.
 */
package com.quarolia.chargersync.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.databinding.ItemChannelMessageBinding

/**
 * Items are Int resource ids, not message text.
 */
class ChannelMessagesAdapter : ListAdapter<Int, ChannelMessagesAdapter.ChannelMessageViewholder>(DIFF_UTIL) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChannelMessageViewholder {
        val binding = ItemChannelMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The parent's context is kept so bind can look up strings.
        return ChannelMessageViewholder(binding, parent.context)
    }

    override fun onBindViewHolder(
        holder: ChannelMessageViewholder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ChannelMessageViewholder(
        val binding: ItemChannelMessageBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Int) {
            // getString throws Resources.NotFoundException if the id is not a string resource.
            binding.message = context.getString(message)
        }
    }

    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<Int> = object : DiffUtil.ItemCallback<Int>() {
            override fun areContentsTheSame(
                oldItem: Int,
                newItem: Int
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Int,
                newItem: Int
            ): Boolean {
                // Equal ids are both the same item and the same content, so a matched id is never
                // rebound.
                return oldItem == newItem
            }
        }
    }
}

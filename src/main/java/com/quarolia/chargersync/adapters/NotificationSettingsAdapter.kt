/*
 * Lists notification settings with a switch on each row. A toggle reports a copy of that setting
 * with the new enabled value. Row identity and change detection come from
 * Notifications.COMPARATOR.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.AppSettings
import com.quarolia.chargersync.databinding.ItemNotificationBinding

class NotificationSettingsAdapter(
    val onNotificationSettingUpdated: (AppSettings.Notifications) -> Unit
) : ListAdapter<AppSettings.Notifications, NotificationSettingsAdapter.NotificationViewHolder>(
    AppSettings.Notifications.COMPARATOR
) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): NotificationViewHolder {
        val binding = ItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // When getItem yields null, the holder keeps whatever it last showed.
        val notification = getItem(position) ?: return
        holder.bind(notification)
    }

    inner class NotificationViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(notification: AppSettings.Notifications) {
            binding.notification = notification
            // Emits a copy with only enabled changed. The list held here is not updated, so the
            // caller must submit a new list for it to show.
            binding.scSetting.setOnCheckedChangeListener { _, isChecked ->
                onNotificationSettingUpdated.invoke(
                    notification.copy(enabled = isChecked)
                )
            }
        }
    }
}

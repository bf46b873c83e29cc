/*
 * Stores one user's settings as a BaseEntity, with a nullable list of notification toggles and
 * nested app version details.
 */
package com.quarolia.chargersync.data.entities

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import be.evrorio.room.BaseEntity

class AppSettings(
    override val id: String,
    @ColumnInfo(name = "user_id") var userId: Int = 0,
    val notifications: List<Notifications>? = null,
    var app: App? = null
) : BaseEntity {

    data class Notifications(
        val key: String = "",
        var enabled: Boolean = false,
        val title: String = ""
    ) {
        companion object {
            /**
             * Items with the same key count as the same row. Their contents match only when key,
             * enabled and title are all equal, so flipping enabled alone is reported as a content
             * change.
             */
            val COMPARATOR = object : DiffUtil.ItemCallback<Notifications>() {
                override fun areItemsTheSame(
                    oldItem: Notifications,
                    newItem: Notifications
                ) = oldItem.key == newItem.key

                override fun areContentsTheSame(
                    oldItem: Notifications,
                    newItem: Notifications
                ) = oldItem == newItem
            }
        }
    }

    data class App(
        var version: String? = null,
        var info: String? = ""
    )
}

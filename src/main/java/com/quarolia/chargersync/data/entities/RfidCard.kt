/*
 * Models one RFID card for Room, with serialNumber stored in the number column, and supplies a
 * DiffUtil callback that matches cards by id.
 */
package com.quarolia.chargersync.data.entities

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import be.evrorio.room.BaseEntity

data class RfidCard(
    override var id: String,
    @ColumnInfo(name = "number") var serialNumber: String? = null,
    var name: String? = null,
    var email: String? = null,
    var userId: Int? = null,
    var deviceId: Int? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var isSelected: Boolean = false,
    var status: Int? = null
) : BaseEntity {

    /**
     * Status 2 marks a deleted card; null or any other value reads as not deleted.
     */
    val isDeleted: Boolean get() = status == 2

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<RfidCard>() {
            override fun areItemsTheSame(
                oldItem: RfidCard,
                newItem: RfidCard
            ): Boolean =
                oldItem.id == newItem.id

            // Uses data-class equality, so a change to isSelected alone also counts as changed
            // content.
            override fun areContentsTheSame(
                oldItem: RfidCard,
                newItem: RfidCard
            ): Boolean =
                oldItem == newItem
        }
        val maxNrOfCards = 15
    }
}

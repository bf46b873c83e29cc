/*
 * Room entity made of one integer primary key, set to 0 when omitted.
 */
package com.quarolia.chargersync.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DoubleAlert(
    @PrimaryKey val id: Int = 0
)

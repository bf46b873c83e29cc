/*
 * Room entity stored under the table name DBConstants.MODEL_TABLE_NAME, with one integer primary
 * key defaulting to 0.
 */
package com.quarolia.chargersync.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quarolia.chargersync.data.database.DBConstants

@Entity(tableName = DBConstants.MODEL_TABLE_NAME)
data class Model(
    @PrimaryKey val id: Int = 0
)

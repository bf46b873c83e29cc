package com.quarolia.chargersync.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Page numbers before and after the page that loaded the item [id]; either may be null.
 */
@Entity(tableName = "RemoteKeys")
data class RemoteKeys(
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?
)

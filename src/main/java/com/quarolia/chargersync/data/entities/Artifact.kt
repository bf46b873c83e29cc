/*
 * Room entity whose only column is an integer primary key, 0 unless given.
 */
package com.quarolia.chargersync.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Artifact(
    @PrimaryKey val id: Int = 0
)

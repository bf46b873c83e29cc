package com.quarolia.chargersync.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One connector of a charger, as listed in [Charger.ports]; stored there as JSON.
 */
@Entity
data class Port(
    @PrimaryKey val id: Int = 0
)

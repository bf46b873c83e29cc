package com.quarolia.chargersync.models

/**
 * A firmware upgrade notice for a charger, as shown in the upgrade notice dialog.
 */
data class FirmwareUpgradeNote(
    val title: String,
    val content: String
)

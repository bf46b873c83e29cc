/*
 * Keeps the database file name and the table names as const values, so they can be used in
 * annotation arguments and query strings.
 */
package com.quarolia.chargersync.data.database

object DBConstants {
    /**
     * Changing this value makes Room open a different, new file; data in the old file is not
     * carried over.
     */
    const val DATABASE_NAME = "abbchargersync.db"
    const val ACTIVE_SESSION_TABLE_NAME = "activesession"
    const val USER_TABLE_NAME = "user"
    const val COUNTRY_TABLE_NAME = "country"
    const val CHARGER_TABLE_NAME = "charger"
    const val FIRMWARE_TABLE_NAME = "firmware"
    const val MODEL_TABLE_NAME = "model"
    const val RFID_CARD_TABLE_NAME = "RfidCard"
    const val DOWNGRADE_UPGRADE_RULE_TABLE_NAME = "downgradeupgraderule"
    const val DEVICE_TRENDS_TABLE_NAME = "devicetrends"
    const val SCHEDULE_TABLE_NAME = "schedule"
    const val APP_SETTINGS_TABLE_NAME = "appsettings"
    const val SESSION_REMOTE_KEYS_TABLE_NAME = "sessionRemoteKeys"
    const val ENERGY_PLAN_TABLE_NAME = "energyplan"
    const val GRID_METER_TABLE_NAME = "gridMeter"
}

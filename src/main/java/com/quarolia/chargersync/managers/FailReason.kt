/*
 * Failure causes, each with a message string equal to its own name.
 */
package com.quarolia.chargersync.managers

enum class FailReason(val message: String) {
    FIRMWARE_UPDATE_REQUIRED("FIRMWARE_UPDATE_REQUIRED"),
    CHARGER_NOT_SUPPORTED("CHARGER_NOT_SUPPORTED"),
    DATA_NOT_FOUND("DATA_NOT_FOUND");

    companion object {
        fun getByMessage(message: String): FailReason? {
            // Exact, case-sensitive match on message; returns null when no entry matches.
            return entries.find { it.message == message }
        }
    }
}

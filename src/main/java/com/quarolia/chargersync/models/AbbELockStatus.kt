/*
 * Pairs each lock state with an integer code: LOCKED 1, UNLOCKED 2.
 */
package com.quarolia.chargersync.models

enum class AbbELockStatus(val value: Int) {
    LOCKED(1),
    UNLOCKED(2);
    companion object {
        const val TYPE = 3
    }
}

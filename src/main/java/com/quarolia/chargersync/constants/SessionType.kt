/*
 * Names five kinds of session value as plain constants with no data.
 */
package com.quarolia.chargersync.constants

enum class SessionType {
    ENERGY,
    COST,
    DATE,
    TIME,
    DURATION
}

/*
 * Holds one user's export settings; every field except userId defaults to disabled or null.
 */
package com.quarolia.chargersync.data.entities

data class AutoExport(
    val userId: Int,
    var enabled: Boolean = false,
    var format: String? = null,
    val cycle: Int? = null,
    val email: String? = null,
    val cardNumber: String? = null,
    val isCompanyCarSession: Boolean? = null
)

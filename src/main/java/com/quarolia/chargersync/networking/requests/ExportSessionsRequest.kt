/*
 * Export parameters: time range, format, recipient email, plus optional card number and
 * company-car filter.
 */
package com.quarolia.chargersync.networking.requests

data class ExportSessionsRequest(
    val startTime: String = "",
    val endTime: String = "",
    val cardNumber: String? = null,
    val format: String = "",
    val email: String = "",
    val isCompanyCarSession: Boolean? = null
)

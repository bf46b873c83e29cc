/*
 * Request body carrying a single isCompanyCarSession flag for an update.
 */
package com.quarolia.chargersync.networking.requests

data class UpdateCompanyCarRequest(var isCompanyCarSession: Boolean)

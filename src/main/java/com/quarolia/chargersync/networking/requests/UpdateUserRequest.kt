/*
 * Carries a user name and email, both required and read-only.
 */
package com.quarolia.chargersync.networking.requests

data class UpdateUserRequest(
    val name: String,
    val email: String
)

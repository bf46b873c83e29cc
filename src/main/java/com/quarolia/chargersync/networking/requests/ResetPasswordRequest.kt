/*
 * Carries the email, the reset code, and the new password entered twice for confirmation.
 */
package com.quarolia.chargersync.networking.requests

data class ResetPasswordRequest(
    val email: String,
    val password: String,
    val confirmPassword: String,
    val code: String
)

/*
 * Builds the single navigation action out of the code screen, which carries no arguments.
 */
package com.quarolia.chargersync.ui.login.forgotpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.R

/**
 * The private constructor means callers only use the companion factory.
 */
class ResetPasswordCodeFragmentDirections private constructor() {
  companion object {
    public fun actionResetPasswordCodeFragmentToResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resetPasswordCodeFragment_to_resetPasswordFragment)
  }
}

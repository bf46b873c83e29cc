package com.quarolia.chargersync.ui.login.forgotpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.R

/**
 * Builds the single navigation action from the email screen to the code screen; the private
 * constructor means callers only use the companion factory.
 */
class ResetPasswordEmailFragmentDirections private constructor() {
  companion object {
    public fun actionResetPasswordEmailFragmentToResetPasswordCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resetPasswordEmailFragment_to_resetPasswordCodeFragment)
  }
}

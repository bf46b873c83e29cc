/*
 * Navigation factories for the login screen's graph actions. Each function returns
 * ActionOnlyNavDirections for one action id, carrying no arguments.
 */
package com.quarolia.chargersync.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.R

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToRegisterFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)
        }

        fun actionLoginFragmentToScanProductFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginFragment_to_scanProductFragment)
        }

        fun actionLoginFragmentToMainActivity(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginFragment_to_mainActivity)
        }

        fun actionLoginFragmentToResetPasswordEmailFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginFragment_to_resetPasswordEmailFragment)
        }
    }

}

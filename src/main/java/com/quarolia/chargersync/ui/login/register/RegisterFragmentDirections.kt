/*
 * Factory functions for navigating away from the registration screen. Each one wraps a
 * navigation-graph action id in an argument-free NavDirections, ready to pass to
 * NavController.navigate.
 */
package com.quarolia.chargersync.ui.login.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quarolia.chargersync.R

/**
 * The private constructor means these directions are only reached through the companion's
 * functions.
 */
class RegisterFragmentDirections private constructor() {
    companion object {
        fun actionRegisterFragmentToScanProductFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerFragment_to_scanProductFragment)

        fun actionRegisterFragmentToRegisterSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerFragment_to_registerSuccessFragment)
    }
}

/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val viewModelsFragment: Fragment,
) : Function0<Fragment> {
    override fun invoke() = viewModelsFragment
}

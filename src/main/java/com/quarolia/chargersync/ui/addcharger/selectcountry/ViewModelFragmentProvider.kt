/*
 * Returns the wrapped fragment unchanged each time it is invoked, as a zero-argument function.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

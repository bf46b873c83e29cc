/*
 * Fragment navigator registered under the name "abbfragment". Its destinations also read a small
 * and a large title from XML attributes while the graph is inflated. createDestination returns
 * this subclass, so every node it creates carries titles that the header listener can later read.
 */
package com.quarolia.chargersync.ui.customnavigation

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.quarolia.chargersync.R

@Navigator.Name("abbfragment")
class AbbNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) : FragmentNavigator(context, fragmentManager, containerId) {
    open class Destination : FragmentNavigator.Destination {
        /**
         * Both titles start as "" but can become null after inflation, because getString returns
         * null for an attribute the XML does not set.
         */
        var smallTitle: String? = ""
            private set
        var largeTitle: String? = ""
            private set

        constructor(fragmentNavigator: Navigator<out FragmentNavigator.Destination>) : super(
            fragmentNavigator
        )

        /**
         * Looks up the AbbNavigator instance in the provider. This constructor therefore needs
         * that navigator to be registered first.
         */
        constructor(navigatorProvider: NavigatorProvider) : this(
            navigatorProvider.getNavigator(AbbNavigator::class.java)
        )

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            // Indices 0 and 1 are positions in the AbbNavigator styleable array. The TypedArray
            // returned by apply is recycled once both strings have been read.
            context.resources.obtainAttributes(
                attrs,
                R.styleable.AbbNavigator
            ).apply {
                largeTitle = getString(1)
                smallTitle = getString(0)
            }.recycle()
        }
    }

    override fun createDestination(): Destination {
        return Destination(this)
    }
}

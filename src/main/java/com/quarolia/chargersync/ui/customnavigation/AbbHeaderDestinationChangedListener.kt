/*
 * Copies the small and large titles of AbbNavigator destinations into an AbbCustomHeader each time
 * the NavController changes destination. The header is held through a weak reference, so the
 * listener never keeps the view alive. Once the view is gone, the next destination change
 * unregisters the listener.
 */
package com.quarolia.chargersync.ui.customnavigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.quarolia.chargersync.ui.views.AbbCustomHeader
import java.lang.ref.WeakReference

class AbbHeaderDestinationChangedListener(header: AbbCustomHeader) :
    NavController.OnDestinationChangedListener {

    private val headerWeakReference: WeakReference<AbbCustomHeader> =
        WeakReference<AbbCustomHeader>(header)
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Unregister once the header view has been garbage collected
        val abbHeader: AbbCustomHeader = headerWeakReference.get() ?: let {
            controller.removeOnDestinationChangedListener(this)
            return
        }
        // Any other destination type leaves the header showing the previous titles.
        if (destination is AbbNavigator.Destination) {
            abbHeader.setSmallTitle(destination.smallTitle)
            abbHeader.setLargeTitle(destination.largeTitle)
        }
    }
}

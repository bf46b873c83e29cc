// Stands in for the maker's be.evrorio.core.extensions.navigation helpers.
package be.evrorio.core.extensions.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates unless the action is not valid from the current destination (e.g. a double tap). */
fun NavController.tryNavigate(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

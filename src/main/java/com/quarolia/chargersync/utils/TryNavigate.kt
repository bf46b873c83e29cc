/*
 * Wraps Navigation calls so that a missing controller or a failed navigation does not crash the
 * caller. The Fragment lookup turns failure into null. Each tryNavigate and tryPopBackStack
 * overload takes that nullable controller and does nothing when it is null. Otherwise it passes
 * its arguments unchanged to the matching NavController method inside tryAction, which prints and
 * swallows any Exception.
 */
package com.quarolia.chargersync.utils

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController as fragmentFindNavController

fun Fragment.findNavController(): NavController? {
    return try {
        // The import alias reaches the library lookup; the plain name would resolve to this
        // extension and recurse.
        this.fragmentFindNavController()
    } catch (e: Throwable) {
        // Any Throwable from the lookup becomes null, including the one thrown when the fragment
        // has no NavController.
        null
    }
}

fun NavController?.tryNavigate(directions: NavDirections, navOptions: NavOptions? = null) {
    tryAction {
        this?.navigate(directions, navOptions)
    }
}

fun NavController?.tryNavigate(directions: NavDirections, extras: Navigator.Extras) {
    tryAction {
        this?.navigate(directions, extras)
    }
}

fun NavController?.tryNavigate(
    @IdRes id: Int,
    bundle: Bundle? = null,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    tryAction {
        this?.navigate(id, bundle, navOptions, extras)
    }
}

/**
 * A call with an id, a Bundle and a non-null NavOptions resolves here, because this overload needs
 * no default arguments.
 */
fun NavController?.tryNavigate(@IdRes resId: Int, args: Bundle?, navOptions: NavOptions) {
    tryAction {
        this?.navigate(resId, args, navOptions)
    }
}

fun NavController?.tryNavigate(
    uri: Uri,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    tryAction {
        this?.navigate(uri, navOptions, extras)
    }
}

fun NavController?.tryNavigate(
    navDeepLinkRequest: NavDeepLinkRequest,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    tryAction {
        this?.navigate(navDeepLinkRequest, navOptions, extras)
    }
}

/**
 * The Boolean from popBackStack is dropped, so callers cannot tell whether anything was popped.
 */
fun NavController?.tryPopBackStack() {
    tryAction {
        this?.popBackStack()
    }
}

fun NavController?.tryPopBackStack(destinationId: Int, inclusive: Boolean) {
    tryAction {
        this?.popBackStack(destinationId, inclusive)
    }
}

fun NavController?.tryPopBackStack(route: String, inclusive: Boolean, saveState: Boolean = false) {
    tryAction {
        this?.popBackStack(route, inclusive, saveState)
    }
}

/**
 * Only Exception subclasses are caught, so an Error still propagates, unlike in findNavController.
 */
private fun tryAction(action: () -> Unit) {
    try {
        action.invoke()
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

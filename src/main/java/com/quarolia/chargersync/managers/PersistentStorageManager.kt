/*
 * Remembers in private SharedPreferences whether each user has logged in before; the flag is only
 * ever set to true here.
 */
package com.quarolia.chargersync.managers

import android.content.Context

object PersistentStorageManager {

    private const val PREFS_NAME = "abb_cs_persistent_storage"
    private const val PREFS_KEY_HAS_LOGGED_IN_BEFORE = "has_logged_in_before"

    /**
     * Puts a plus between prefix and id, e.g. userId 7 gives "has_logged_in_before+7".
     */
    private fun getHasLoggedInBeforeKey(userId: Int): String =  "$PREFS_KEY_HAS_LOGGED_IN_BEFORE+$userId"

    fun hasUserLoggedInBefore(context: Context, userId: Int): Boolean {
        // A missing key reads as false, so a user counts as new until setUserHasLoggedInBefore
        // runs.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(getHasLoggedInBeforeKey(userId), false)

    }

    fun setUserHasLoggedInBefore(context: Context, userId: Int) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(getHasLoggedInBeforeKey(userId), true)
            .apply()
    }
}

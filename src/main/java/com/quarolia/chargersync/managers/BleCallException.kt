/*
 * Exception carrying a FailReason's message plus a string resource id, which defaults to the
 * generic error.
 */
package com.quarolia.chargersync.managers

import com.quarolia.chargersync.R

class BleCallException(reason: FailReason, val specificMessage: Int = R.string.error_default) :
    Exception(reason.message)

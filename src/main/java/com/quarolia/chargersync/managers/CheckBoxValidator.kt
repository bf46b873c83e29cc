/*
 * Checks that a CheckBox is checked: the value comes from isChecked, a pass or reset clears the
 * box's error, and a failure shows all messages joined by spaces as the error.
 */
package com.quarolia.chargersync.managers

import android.widget.CheckBox
import com.thedeadpixelsociety.passport.BaseValidator

/** Checks if checkbox is checked. */
internal class CheckBoxValidator : BaseValidator<CheckBox, Boolean>() {

    override fun value(target: CheckBox): Boolean = target.isChecked
    override fun passed(target: CheckBox, value: Boolean) {
        target.error = null
    }
    override fun failed(target: CheckBox, value: Boolean, messages: List<String>) {
        target.error = messages.joinToString(" ")
    }
    override fun reset(target: CheckBox) {
        target.error = null
    }
}

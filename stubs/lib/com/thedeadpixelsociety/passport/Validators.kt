// Replaces the validators of the passport library (com.thedeadpixelsociety.passport): they read a view's value and
// show or clear its error.
package com.thedeadpixelsociety.passport

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

abstract class BaseValidator<V : View, T> {
    abstract fun value(target: V): T
    abstract fun passed(target: V, value: T)
    abstract fun failed(target: V, value: T, messages: List<String>)
    abstract fun reset(target: V)
}

class TextInputLayoutValidator : BaseValidator<TextInputLayout, String>() {
    override fun value(target: TextInputLayout): String = target.editText?.text?.toString() ?: ""
    override fun passed(target: TextInputLayout, value: String) = reset(target)
    override fun failed(target: TextInputLayout, value: String, messages: List<String>) {
        target.error = messages.joinToString("\n")
    }
    override fun reset(target: TextInputLayout) {
        target.error = null
    }
}

internal class TextViewValidator : BaseValidator<TextView, String>() {
    override fun value(target: TextView): String = target.text?.toString() ?: ""
    override fun passed(target: TextView, value: String) = reset(target)
    override fun failed(target: TextView, value: String, messages: List<String>) {
        target.error = messages.joinToString("\n")
    }
    override fun reset(target: TextView) {
        target.error = null
    }
}

object Functions {
    /** Whether [value] is an e-mail address. */
    fun email(value: String): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches()
}

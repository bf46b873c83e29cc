// Replaces the passport form-validation library (com.thedeadpixelsociety.passport), which is not served here:
// rules per view, checked on validate(), each view's failures shown through its validator.
package com.thedeadpixelsociety.passport

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/** Builds a [Passport] from the rules declared in [init]. */
fun passport(init: Passport.() -> Unit): Passport = Passport().apply(init)

class Passport {
    private class Entry(val view: View, val validator: BaseValidator<View, Any?>, val rules: RuleCollection)

    private val entries = mutableListOf<Entry>()

    /** Attaches rules to [view]; its validator is the one [DEFAULT_VALIDATORS] holds for its class or nearest superclass. */
    fun rules(view: View, init: RuleCollection.() -> Unit) {
        var cls: Class<*>? = view.javaClass
        var factory: (() -> BaseValidator<*, *>)? = null
        while (cls != null && factory == null) {
            factory = DEFAULT_VALIDATORS[cls]
            cls = cls.superclass
        }
        checkNotNull(factory) { "No validator for ${view.javaClass.name}" }
        @Suppress("UNCHECKED_CAST")
        entries += Entry(view, factory() as BaseValidator<View, Any?>, RuleCollection().apply(init))
    }

    @JvmName("rulesOf")
    fun View.rules(init: RuleCollection.() -> Unit) = rules(this, init)

    /** Checks every rule; each view gets passed() or failed() with the messages of all its failing rules. */
    @Suppress("UNUSED_PARAMETER")
    fun validate(activity: Activity): Boolean = validateAll()

    internal fun validateAll(): Boolean = entries.map { e ->
        val value = e.validator.value(e.view)
        val messages = e.rules.failures(value?.toString() ?: "")
        if (messages.isEmpty()) e.validator.passed(e.view, value) else e.validator.failed(e.view, value, messages)
        messages.isEmpty()
    }.all { it }

    companion object {
        /** Validator factories by view class; TextView covers EditText and its subclasses. */
        val DEFAULT_VALIDATORS: MutableMap<Class<out View>, () -> BaseValidator<*, *>> =
            mutableMapOf(TextView::class.java to { TextViewValidator() })
    }
}

/** Checks every rule of [fragment]'s form, as [Passport.validate] does for an activity. */
@Suppress("UNUSED_PARAMETER")
fun Passport.validate(fragment: Fragment): Boolean = validateAll()

class RuleCollection {
    private val rules = mutableListOf<Pair<(String) -> Boolean, () -> String>>()

    /** Adds a rule: [predicate] must hold for the view's value, else [message] is shown. */
    fun rule(predicate: (String) -> Boolean, message: () -> String) {
        rules += predicate to message
    }

    internal fun failures(value: String): List<String> = rules.filterNot { it.first(value) }.map { it.second() }
}

/** The value must not be empty. */
fun RuleCollection.notEmpty(message: String) = rule({ it.isNotEmpty() }, { message })

/** The value must hold something other than white space. */
fun RuleCollection.required(message: String) = rule({ it.isNotBlank() }, { message })

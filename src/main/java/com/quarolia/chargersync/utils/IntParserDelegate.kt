/*
 * Exposes an Int property as editable text: values below zero read as an empty string, and text
 * that doesn't parse as an Int stores -1.
 */
package com.quarolia.chargersync.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

class IntParserDelegate<R>(private val field: KMutableProperty0<Int>) : ReadWriteProperty<R, String> {
    override fun getValue(thisRef: R, property: KProperty<*>): String {
        // Any negative value, not only -1, reads back as "".
        return if (field.get() > -1) field.get().toString() else ""
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: String) {
        field.set(value.toIntOrNull() ?: -1)
    }
}

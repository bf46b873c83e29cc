/*
 * Chooses the app's locale and builds a Context whose resources use it. getCorrectLocale supplies
 * the default locale for updateBaseContextLocale: it takes the first per-app AppCompat locale when
 * one is set, otherwise the system's first locale.
 */
package com.quarolia.chargersync.utils

import android.content.Context
import android.content.res.Resources
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

object LocaleHelper {
    fun updateBaseContextLocale(context: Context, locale: Locale = getCorrectLocale()): Context {
        // Setting the default changes it process-wide, so later Locale.getDefault() calls also
        // return this locale.
        Locale.setDefault(locale)
        val res = context.resources
        val config = res.configuration

        config.setLocales(LocaleList.getEmptyLocaleList())

        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }

    fun getCorrectLocale(): Locale {
        val systemConfig = Resources.getSystem().configuration
        val appLocales = AppCompatDelegate.getApplicationLocales()
        val appUsedLocale = appLocales.takeIf { it != LocaleListCompat.getEmptyLocaleList() }?.get(0)

        return appUsedLocale ?: systemConfig.locales.get(0)
    }
}

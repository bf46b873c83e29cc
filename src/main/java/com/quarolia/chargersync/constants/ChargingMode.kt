/*
 * Defines the three charging modes, each pairing a title string, a body string and an icon; title
 * and drawable resolve two of these against a Context.
 */
package com.quarolia.chargersync.constants

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.quarolia.chargersync.R

enum class ChargingMode(@StringRes val value: Int, @StringRes val body: Int, @DrawableRes val icon: Int) {
    SOLAR_ONLY(R.string.solar, R.string.solar_body, R.drawable.ic_solar),
    SMART_SOLAR(R.string.eco_mix, R.string.eco_mix_body, R.drawable.ic_eco_leaf),
    MAX_POWER(R.string.max_speed, R.string.max_speed_body, R.drawable.ic_speed);

    fun title(context: Context): String = context.getString(value)
    /**
     * AppCompatResources can return null, so callers must handle a missing icon.
     */
    fun drawable(context: Context): Drawable? = AppCompatResources.getDrawable(context, icon)
}

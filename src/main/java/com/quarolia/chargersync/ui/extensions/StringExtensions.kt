/*
 * Returns a copy of the string as a SpannableString with a blur of radius 20 over [beginCharacter,
 * endCharacter). Out-of-range indices make setSpan throw.
 */
package com.quarolia.chargersync.ui.extensions

import android.graphics.BlurMaskFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MaskFilterSpan

/**
 * Blurs the characters from [beginCharacter] up to [endCharacter]
 */
fun String.blur(beginCharacter: Int, endCharacter: Int): SpannableString {
    val filter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
    val blurString = SpannableString(this)
    blurString.setSpan(
        MaskFilterSpan(filter),
        beginCharacter,
        endCharacter,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return blurString
}

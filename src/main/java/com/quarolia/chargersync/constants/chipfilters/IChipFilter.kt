/*
 * Supplies the shared way to turn a filter into a Material Chip: implementers give a label
 * resource and a tag, and the default createChip builds a checkable, outlined chip that carries
 * that tag but no text, which implementers set after calling it.
 */
package com.quarolia.chargersync.constants.chipfilters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.view.ViewCompat

import com.quarolia.chargersync.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

interface IChipFilter {
    val label: Int

    val tag: String?

    fun createChip(context: Context): Chip {
        return Chip(context).apply {
            id = ViewCompat.generateViewId()

            tag = this@IChipFilter.tag

            textSize = 10f

            isCheckable = true

            isClickable = true

            setChipDrawable(
                ChipDrawable.createFromAttributes(
                    context,
                    null,
                    0,
                    R.style.Widget_App_Chip_Choice_Outline,
                )
            )

            // Turns off the enlarged touch area, the press animation and the ripple, so the chip
            // stays at its compact drawn size.
            setEnsureMinTouchTargetSize(false)

            stateListAnimator = null

            rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }
}

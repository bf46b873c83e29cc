/*
 * Defines the company, private and all choices as chip filters, each pairing a string resource, a
 * tag string and a filter value of true, false or null; createChip reuses the shared chip styling
 * from IChipFilter and only adds the label text.
 */
package com.quarolia.chargersync.constants.chipfilters

import android.content.Context

import androidx.annotation.StringRes

import com.quarolia.chargersync.R
import com.google.android.material.chip.Chip

sealed class CompanyFilters(
    @StringRes val chipTextRes: Int,
    val type: String,
    val filterValue: Boolean?,
) : IChipFilter {
    override val label get() = chipTextRes

    object Company : CompanyFilters(R.string.company_filter_company, "company", true)

    object Private : CompanyFilters(R.string.company_filter_private, "private", false)

    object All : CompanyFilters(R.string.company_filter_all, "all", null)

    override val tag: String get() = type

    override fun createChip(context: Context): Chip {
        return super.createChip(context).apply {
            text = context.getString(chipTextRes)
        }
    }
}

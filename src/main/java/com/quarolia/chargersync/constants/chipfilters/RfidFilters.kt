/*
 * Models the RFID card choices for a chip group: no filter, one card, several cards, active,
 * deleted or all cards. Each variant fixes its label resource, and its tag encodes the cards it
 * covers. A chip built through createChip therefore carries those serial numbers as its tag.
 */
package com.quarolia.chargersync.constants.chipfilters

import android.content.Context

import androidx.annotation.StringRes

import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.RfidCard
import com.google.android.material.chip.Chip

sealed class RfidFilters(
    @StringRes val chipTextRes: Int,
) : IChipFilter {
    override val label
        get() = chipTextRes

    override fun createChip(context: Context): Chip {
        return super.createChip(context).apply {
            text = context.getString(label)
        }
    }

    object None : RfidFilters(R.string.rfid_all) {
        override val label
            get() = R.string.rfid_all

        /**
         * No cards are encoded, so a chip built from this filter gets a null tag.
         */
        override val tag: String?
            get() = null
    }

    class MultipleRfidFilter(val rfidCards: List<RfidCard>) : RfidFilters(R.string.rfid_several_cards) {
        override val label
            get() = R.string.rfid_several_cards

        /**
         * Joins the serial numbers with commas and writes an empty string for a missing one: cards
         * A, null and B give "A,,B", and an empty list gives an empty tag.
         */
        override val tag get() = rfidCards.joinToString(",") { it.serialNumber.orEmpty() }
    }

    class RfidFilter(val rfidCard: RfidCard) : RfidFilters(R.string.rfid_one_card) {
        override val label
            get() = R.string.rfid_one_card
        /**
         * The single card's serial number is used as-is, without the empty-string fallback that
         * the list variants apply.
         */
        override val tag get() = rfidCard.serialNumber
    }

    class ActiveRfidFilter(val rfidCards: List<RfidCard>) : RfidFilters(R.string.rfid_active) {
        override val label
            get() = R.string.rfid_active
        override val tag get() = rfidCards.joinToString(",") { it.serialNumber.orEmpty() }
    }

    class DeletedRfidFilter(val rfidCards: List<RfidCard>) : RfidFilters(R.string.rfid_deleted) {
        override val label
            get() = R.string.rfid_deleted
        override val tag get() = rfidCards.joinToString(",") { it.serialNumber.orEmpty() }
    }


    class All(val rfidCards: List<RfidCard>) : RfidFilters(R.string.rfid_all) {
        override val label
            get() = R.string.rfid_all
        override val tag get() = rfidCards.joinToString(",") { it.serialNumber.orEmpty() }
    }
}

/*
 * A card that shows one ChargingMode. Setting mode or modeSelected redraws the icon, title, body,
 * background and elevation. A click passes the current mode to listeners but does not change
 * modeSelected, so callers must set the selection themselves.
 */
package com.quarolia.chargersync.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.databinding.ComponentChargingModeBinding
import com.google.android.material.card.MaterialCardView

class ChargingModeView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(ctx, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this card.
     */
    private val mBinding: ComponentChargingModeBinding =
        ComponentChargingModeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When null, the icon is cleared, title and body show R.string.empty, and clicks are ignored.
     */
    var mode: ChargingMode? = null
        set(value) {
            field = value
            updateLayoutState()
        }

    /**
     * Only true gives the selected look; false and null both look unselected.
     */
    var modeSelected: Boolean? = null
        set(value) {
            field = value
            updateLayoutState()
        }

    var listeners: Listeners? = null

    init {
        setOnClickListener {
            // Copied to a local so the non-null smart cast holds for the listener call.
            val mode = mode
            if (mode != null) {
                listeners?.onModeSelected(mode)
            }
        }
    }

    private fun updateLayoutState() {
        mBinding.ivSelected.visibility = if (modeSelected == true) VISIBLE else INVISIBLE
        mBinding.ivChargingMode.setImageDrawable(
            mode?.icon?.let { ContextCompat.getDrawable(context, it) },
        )

        // value and body are string resource ids, passed to setText(Int).
        mBinding.tvChargingModeTitle.setText(mode?.value ?: R.string.empty)
        mBinding.tvChargingModeBody.setText(mode?.body ?: R.string.empty)

        setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                if (modeSelected == true) R.color.cardBackgroundSelected else R.color.cardBackgroundUnselected,
            ),
        )
        // Only selected cards are raised, by default_card_elevation.
        cardElevation = resources.getDimension(
            if (modeSelected == true) R.dimen.default_card_elevation else R.dimen.no_dimension,
        )
    }

    interface Listeners {
        fun onModeSelected(mode: ChargingMode)
    }
}

/*
 * Material card that inflates a title-and-subtitle layout as its own children and fills the two
 * text views from XML attributes. The text properties and view properties update each other from
 * both sides, so the views show the current text whichever is set last.
 */
package com.quarolia.chargersync.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.quarolia.chargersync.R
import com.google.android.material.card.MaterialCardView

class TitleSubtitleImageCardView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(ctx, attrs, defStyleAttr) {

    private var titleText: String? = ""
        set(value) {
            field = value
            tvTitle?.text = field
        }

    private var subtitleText: String? = ""
        set(value) {
            field = value
            tvSubtitle?.text = field
        }

    /**
     * Setting the view copies the stored text into it, so text assigned before the view is found
     * is not lost.
     */
    private var tvTitle: TextView? = null
        set(value) {
            field = value
            field?.text = titleText
        }

    private var tvSubtitle: TextView? = null
        set(value) {
            field = value
            field?.text = subtitleText
        }

    init {
        // Inflates with this card as root, so the children are attached here and the findViewById
        // calls below can find them.
        inflate(context, R.layout.cardview_title_subtitle_image, this)

        tvTitle = findViewById(R.id.tvTitle)
        tvSubtitle = findViewById(R.id.tvSubtitle)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.TitleSubtitleImageCardView
        ).apply {

            titleText = getString(R.styleable.TitleSubtitleImageCardView_title)
            subtitleText = getString(R.styleable.TitleSubtitleImageCardView_subtitle)

            recycle()
        }

    }
}

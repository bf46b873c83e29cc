/*
 * Material card that inflates a data-bound layout into itself, copies its title, subtitle and
 * call-to-action text from XML attributes into the binding's variables, and lets callers attach a
 * click action to the button.
 */
package com.quarolia.chargersync.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.CardviewTitleSubtitleActionBinding
import com.google.android.material.card.MaterialCardView

class TitleSubtitleActionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private var titleText: String? = ""
        set(value) {
            field = value
            mBinding.title = field
        }

    private var subtitleText: String? = ""
        set(value) {
            field = value
            mBinding.subtitle = field
        }

    private var ctaText: String? = ""
        set(value) {
            field = value
            mBinding.ctaText = field
        }

    /**
     * Property initialisers and init blocks run in declaration order, so this binding exists
     * before the init block below calls the text setters that write through it.
     */
    private var mBinding : CardviewTitleSubtitleActionBinding =
        CardviewTitleSubtitleActionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TitleSubtitleActionCardView
        ).apply {

            // getString yields null for an attribute left out of the XML, and that null goes
            // straight into the binding.
            titleText = getString(R.styleable.TitleSubtitleActionCardView_titleText)
            subtitleText = getString(R.styleable.TitleSubtitleActionCardView_subtitle)
            ctaText = getString(R.styleable.TitleSubtitleActionCardView_ctaText)

            recycle()
        }
    }

    /**
     * Each call replaces the button's previous listener, and the given function runs on every
     * click.
     */
    fun setCtaListener(function: () -> Unit) {
        mBinding.btnCTA.setOnClickListener {
            function()
        }
    }

}

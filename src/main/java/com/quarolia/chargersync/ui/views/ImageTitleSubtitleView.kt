/*
 * Builds a compound view from a generated binding holding an icon, a value, a currency and a
 * subtitle. At construction it reads a type string from the view's styleable attributes. That type
 * later picks how many decimals setTitleValue shows. Callers fill the child views through the
 * setters, and a null argument to setTitleValue or setCurrency leaves the current text unchanged.
 */
package com.quarolia.chargersync.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.ImageTitleSubtitleViewBinding

class ImageTitleSubtitleView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    companion object {
        const val TYPE_ENERGY = "energy"
        const val TYPE_COST = "cost"
    }

    /**
     * Passing true attaches the inflated layout as children of this ConstraintLayout.
     */
    private var mBinding: ImageTitleSubtitleViewBinding = ImageTitleSubtitleViewBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
        this,
        true
    )

    private var type: String? = null

    init {
        val a =
            context.obtainStyledAttributes(attributeSet, R.styleable.ImageTitleSubtitleView)
        // Index 0 is the first attribute in the ImageTitleSubtitleView styleable, and it yields
        // null when that attribute isn't set in XML.
        type = a.getString(0)
        // The TypedArray must be recycled after reading.
        a.recycle()
    }

    fun setIcon(icon: Drawable) {
        mBinding.ivIcon.setImageDrawable(icon)
    }

    /**
     * Energy gets three decimals and every other type two, so 1.23456 shows "1.235" for energy and
     * "1.23" otherwise, formatted in the default locale.
     */
    fun setTitleValue(value : Float?) {
        value?.let {
            mBinding.tvValue.text = if (type == TYPE_ENERGY) {
                "%.3f".format(it)
            }
            else if (type == TYPE_COST){
                "%.2f".format(it)
            }
            else {
                "%.2f".format(it)
            }
        }
    }

    fun setCurrency(text: String?) {
        text?.let {
            // The leading space keeps the currency apart from the value text.
            mBinding.tvCurrency.text = " $it"
        }
    }

    fun setSubTitle(text: String) {
        mBinding.tvSubTitle.text = text
    }
}

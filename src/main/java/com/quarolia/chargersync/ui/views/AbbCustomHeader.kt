/*
 * A compound header view that inflates AbbCustomHeaderBinding into itself, stacks its children
 * vertically and exposes the binding's toolbar. When it is created from XML, the smallTitle and
 * largeTitle styleable attributes are read and pushed into the two title TextViews. Callers can
 * replace either title later through the setters.
 */
package com.quarolia.chargersync.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.AbbCustomHeaderBinding
import com.google.android.material.appbar.MaterialToolbar

class AbbCustomHeader @JvmOverloads constructor(
  ctx: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(ctx, attributeSet, defStyle) {
  private val mBinding: AbbCustomHeaderBinding =
    AbbCustomHeaderBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)

  private var mSmallTitle: String? = null
  private var mLargeTitle: String? = null

  init {
    // 1 is LinearLayout's VERTICAL value. When the view is built without an attribute set, both
    // titles stay as inflated.
    orientation = 1
    attributeSet?.let {
      val typedArray = context.obtainStyledAttributes(it, R.styleable.AbbCustomHeader)
      mSmallTitle = typedArray.getString(R.styleable.AbbCustomHeader_smallTitle)
      mLargeTitle = typedArray.getString(R.styleable.AbbCustomHeader_largeTitle)

      setSmallTitle(mSmallTitle)
      setLargeTitle(mLargeTitle)
      // The TypedArray is recycled only after both strings have been read.
      typedArray.recycle()
    }
  }

  fun setLargeTitle(largeTitle: String?) = mBinding.tvLargeTitle.setText(largeTitle)
  fun setSmallTitle(smallTitle: String?) = mBinding.tvSmallTitle.setText(smallTitle)

  val toolbar: MaterialToolbar get() = mBinding.mtbCustomHeader
}

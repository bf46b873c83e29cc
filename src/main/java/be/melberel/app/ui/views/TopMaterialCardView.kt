/*
 * Rounds only the top two corners of a Material card, using the bottom_sheet_corner_radius
 * dimension in every constructor. Each constructor calls super first, so any shape set from XML is
 * applied before the top corners are overwritten. The bottom corners keep whatever radius the
 * style or XML gave them.
 */
package be.melberel.app.ui.views

import android.content.Context
import android.util.AttributeSet
import be.evrorio.core.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily

class TopMaterialCardView : MaterialCardView {

    constructor(context: Context) : super(context) {
        setRadiusTopLeft(resources.getDimension(R.dimen.bottom_sheet_corner_radius))
        setRadiusTopRight(resources.getDimension(R.dimen.bottom_sheet_corner_radius))
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        setRadiusTopLeft(resources.getDimension(R.dimen.bottom_sheet_corner_radius))
        setRadiusTopRight(resources.getDimension(R.dimen.bottom_sheet_corner_radius))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setRadiusTopLeft(resources.getDimension(R.dimen.bottom_sheet_corner_radius))
        setRadiusTopRight(resources.getDimension(R.dimen.bottom_sheet_corner_radius))
    }

    /**
     * The shape model is immutable, so the current model is copied through its builder with one
     * corner changed and then reassigned. Corners set earlier, including the other top corner, are
     * kept.
     */
    fun setRadiusTopLeft(corner: Float) {
        shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, corner)
            .build()
    }

    fun setRadiusTopRight(corner: Float) {
        shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, corner)
            .build()
    }
}

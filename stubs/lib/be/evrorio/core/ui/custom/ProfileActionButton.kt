// Stands in for the maker's be.evrorio.core.ui.custom.ProfileActionButton: a clickable row with a title
// (android:text) and a subtitle.
package be.evrorio.core.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

class ProfileActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val title = TextView(context)
    private val subTitle = TextView(context)

    init {
        orientation = VERTICAL
        isClickable = true
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        title.text = a.getText(0)
        a.recycle()
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        addView(title)
        addView(subTitle)
    }

    fun setSubTitle(subTitle: String?) {
        this.subTitle.text = subTitle
    }
}

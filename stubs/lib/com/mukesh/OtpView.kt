// Replaces OtpView (com.mukesh.OtpView), which is not served here: an EditText for a code of itemCount characters,
// drawn one per cell, that reports the code once all cells are filled.
package com.mukesh

import android.content.Context
import android.graphics.Canvas
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    /** Number of cells, read from app:OtpItemCount (stubs/lib/res). */
    val itemCount: Int
    val itemSpacing: Int
    var itemWidth: Int = 0
        set(value) {
            field = value
            requestLayout()
        }
    private var completionListener: OnOtpCompletionListener? = null

    init {
        val density = resources.displayMetrics.density
        fun <T> attr(name: String, read: (android.content.res.TypedArray) -> T): T {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(resources.getIdentifier(name, "attr", context.packageName)))
            return read(a).also { a.recycle() }
        }
        itemCount = attr("OtpItemCount") { it.getInt(0, 4) }
        itemWidth = attr("OtpItemWidth") { it.getDimensionPixelSize(0, (48 * density).toInt()) }
        itemSpacing = attr("OtpItemSpacing") { it.getDimensionPixelSize(0, (4 * density).toInt()) }
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        isSingleLine = true
        // No cursor shows, where the library draws its own blinking cursor in the current cell.
        isCursorVisible = false
        background = null
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        completionListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val listener = completionListener ?: return
        if (text != null && text.length == itemCount) listener.onOtpCompleted(text.toString())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wanted = paddingLeft + paddingRight + itemCount * itemWidth + (itemCount - 1) * itemSpacing
        // Height stays the EditText's own; the library also sizes it from an item height.
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        val value = text?.toString() ?: ""
        paint.color = currentTextColor
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2
        for (i in 0 until itemCount) {
            val left = paddingLeft + i * (itemWidth + itemSpacing).toFloat()
            // Cells are only underlines in the text colour; the library can draw boxes in its own
            // line colours.
            canvas.drawLine(left, height - paddingBottom.toFloat(), left + itemWidth, height - paddingBottom.toFloat(), paint)
            if (i < value.length) {
                val c = value.substring(i, i + 1)
                canvas.drawText(c, left + (itemWidth - paint.measureText(c)) / 2, baseline, paint)
            }
        }
    }
}

fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}

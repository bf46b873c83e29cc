/*
 * Shows a chart marker popup for a highlighted entry. The text comes from a separate list indexed
 * by the entry's x position. refreshContent fills the title and value views before the superclass
 * lays the marker out, and getOffset centres the marker above the touched point. The optional type
 * decides both where the value comes from and whether the title is shown.
 */
package com.quarolia.chargersync.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.quarolia.chargersync.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class CustomMarkerView(
    context: Context,
    layout: Int,
    private val dataToDisplay: List<Float>,
    private val type: String? = null,
    private val isDuration: Boolean? = false
) : MarkerView(context, layout) {

    private var tvTitle: TextView? = findViewById(R.id.tvTitle)
    private var tvValue: TextView? = findViewById(R.id.tvValue)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // If idx falls outside dataToDisplay, the caught exception skips all text updates, so the
        // views keep whatever they showed before.
        try {
            // A fractional x is truncated, so 3.7 reads index 3, and a null entry falls back to
            // index 0.
            val idx: Int = e?.x?.toInt() ?: 0
            Log.d("TEST", "${e?.y} ${e?.x} ${dataToDisplay[idx]}")

            tvValue?.text =  if (isDuration == true) {
                // The value is treated as seconds and split into hours and leftover minutes, so
                // 5400 gives 1 and 30.
                String.format(context.getString(R.string.format_duration_h_m), dataToDisplay[idx].toInt() / 3600, (dataToDisplay[idx].toInt() % 3600) / 60)
            } else {
                // With a non-empty type the value is read from the list; otherwise the entry's own
                // y is shown.
                if (type != null && type != "") {
                    dataToDisplay[idx].toString()
                } else {
                    e?.y.toString()
                }
            }

            if (type != null && type != "") {
                tvTitle?.let {
                    it.text = "$type: "
                }

            } else {
                tvTitle?.let {
                    // Without a type the title view is hidden and never made visible again by this
                    // method.
                    it.visibility = View.GONE
                }
            }
        }
        catch (ignore : IndexOutOfBoundsException) {
        }
        super.refreshContent(e, highlight)
    }


    override fun getOffset(): MPPointF {
        // This shifts the marker left by half its width and up by its full height.
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}

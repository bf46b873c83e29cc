/*
 * Data binding adapters that turn layout attributes into view changes: tints, margins, guideline
 * positions, and text for charging session times, dates, costs, durations, amperage and weekday
 * masks. The date adapters parse an API timestamp with one TimeFormats pattern and print it with
 * another. Several adapters leave the current text unchanged when a bound value is null, while the
 * last-session adapter shows an empty placeholder instead.
 */
package com.quarolia.chargersync

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.Session
import com.google.android.material.button.MaterialButton
import java.text.DateFormatSymbols
import java.util.BitSet
import java.util.Calendar

@BindingAdapter("app:drawableTint")
fun setDrawableTint(textView: TextView, color: Int) {
    TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color))
}

@BindingAdapter("app:buttonTint")
fun setButtonTint(materialButton: MaterialButton, color: Int) {
    materialButton.setBackgroundColor(color)
}

@BindingAdapter("layoutMarginBottom")
fun setLayoutMarginBottom(view: View, dimen: Float) {
    // The cast is unchecked, so the parent must supply margin-capable layout params; otherwise
    // this throws ClassCastException.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // toInt truncates toward zero, so 12.7f becomes a 12 px margin.
    params.bottomMargin = dimen.toInt()
    // Reassigning the params requests a new layout; mutating the field alone would not.
    view.layoutParams = params
}

@BindingAdapter("textRes")
fun setTextRes(view: Button, textRes: Int) {
    view.setText(textRes)
}

@BindingAdapter("startTime", "stopTime")
fun setStartStopTime(textView: AppCompatTextView, startTime: String?, stopTime: String?) {
    // Both ends are needed; if either is null, the previous text stays.
    if (startTime != null && stopTime != null) {
        val timeInput = TimeFormats.DATE_TIME_API.asSimpleDateFormat()
        val timeOutput = TimeFormats.TIME_HH_MM.asSimpleDateFormat()
        // parse throws ParseException when a string does not match the input pattern.
        val start = timeInput.parse(startTime)
        val stop = timeInput.parse(stopTime)
        textView.text =
            textView.resources.getString(
                R.string.time_range,
                timeOutput.format(start),
                timeOutput.format(stop)
            )
    }
}

@BindingAdapter("date")
fun setDate(textView: AppCompatTextView, date: String?) {
    if (date != null) {
        val timeInput = TimeFormats.DATE_TIME_API_WITH_T.asSimpleDateFormat()
        val timeOutput = TimeFormats.DATE_DD_MMMM_YYYY.asSimpleDateFormat()
        val parsedDate = timeInput.parse(date)
        textView.text = timeOutput.format(parsedDate!!)
    }
}

@BindingAdapter("cost", "currencyType", "currencies")
fun setValueCurrency(
    textView: AppCompatTextView,
    cost: Float?,
    currencyType: Int?,
    currencies: List<Currency>?
) {
    if (cost != null && currencyType != null) {
        // A zero cost shows a dash instead of "0.00".
        if (cost == 0f) {
            textView.text = "-"
        } else {
            // Two decimals in the default locale, then the symbol of the first currency whose type
            // matches. With no match or a null list, 3.456f shows "3.46 " with a trailing space.
            textView.text =
                "${String.format("%.2f", cost)} ${currencies?.find {
                    it.currencyType == currencyType
                }?.symbol ?: ""}"
        }
    }
}

@BindingAdapter("duration")
fun setSessionDuration(textView: AppCompatTextView, duration: Int?) {
    if (duration != null) {

        val hours = duration / 3600 // calculate hour unit
        val minutes = duration % 3600 / 60 // calculate minute unit

        // Seconds are split into whole hours and minutes, and leftover seconds are dropped: 5400
        // gives 1 and 30, and 3659 gives 1 and 0.
        textView.text = String.format(textView.context.getString(R.string.format_duration_h_m), hours, minutes)
    }
}

@BindingAdapter("lastSessionDescription")
fun setLastActivityDescription(textView: AppCompatTextView, session: Session?) {
    // A null session shows the empty placeholder and leaves any existing drawable in place.
    if (session == null) {
        textView.text = textView.resources.getText(R.string.empty_value)
        return
    }

    val timeInput = TimeFormats.DATE_TIME_API_WITH_T.asSimpleDateFormat()
    val dateOutput = TimeFormats.DATE_DD_MMMM_YYYY.asSimpleDateFormat()
    val timeStartOutput = TimeFormats.TIME_HH_MM.asSimpleDateFormat()
    val timeEndOutput = TimeFormats.TIME_HH_MM.asSimpleDateFormat()

    val start = timeInput.parse(session.startTime)
    val stop = timeInput.parse(session.correctedStopTime)

    // The date and the start time both come from the start timestamp. The end is shown as a time
    // of day only, taken from correctedStopTime.
    textView.text =
        textView.resources.getString(
            R.string.last_activity_description,
            dateOutput.format(start!!),
            timeStartOutput.format(start),
            timeEndOutput.format(stop!!)
        )

    // Puts the session's start-type icon at the start side; the zeros clear the other three
    // drawables.
    textView.setCompoundDrawablesWithIntrinsicBounds(session.startTypeIcon, 0, 0, 0)
}

@BindingAdapter("fromSeconds", "toSeconds")
fun setSecondsToHourAndMinutes(textView: AppCompatTextView, from: String, to: String) {
    // Both strings are inserted into time_range as given, with no parsing.
    textView.text = textView.resources.getString(
        R.string.time_range,
        from,
        to
    )
}

@BindingAdapter("byteToString")
fun byteToString(textView: AppCompatTextView, byte: Byte) {
    // Byte is signed, so a raw value of 200 shows as -56.
    textView.text = textView.resources.getString(
        R.string.max_amp,
        byte.toInt()
    )
}

@BindingAdapter("byteToDays")
fun byteToDays(textView: AppCompatTextView, byte: Byte) {
    // Bit 0 is the lowest bit of the byte and maps to Monday, up to bit 6 for Sunday; bit 7 is
    // ignored. A mask of 65 sets bits 0 and 6, giving "Mon, Sun" in an English locale. An empty
    // mask gives empty text.
    val set = BitSet.valueOf(byteArrayOf(byte))
    // This array is indexed by the Calendar day constants, which is why each day is looked up by
    // constant rather than by bit position.
    val days = DateFormatSymbols.getInstance().shortWeekdays

    val daysStrings = mutableListOf<String>()
    if (set[0]) {
        daysStrings.add(days[Calendar.MONDAY])
    }
    if (set[1]) {
        daysStrings.add(days[Calendar.TUESDAY])
    }
    if (set[2]) {
        daysStrings.add(days[Calendar.WEDNESDAY])
    }
    if (set[3]) {
        daysStrings.add(days[Calendar.THURSDAY])
    }
    if (set[4]) {
        daysStrings.add(days[Calendar.FRIDAY])
    }
    if (set[5]) {
        daysStrings.add(days[Calendar.SATURDAY])
    }
    if (set[6]) {
        daysStrings.add(days[Calendar.SUNDAY])
    }

    // Days always come out Monday first, whatever the locale's first weekday.
    textView.text = daysStrings.joinToString()
}

/**
 * This sets guidePercent, so the value is a fraction of the parent: 0.25f places the guideline a
 * quarter of the way across.
 */
@BindingAdapter("layout_constraintGuide_begin")
fun setLayoutConstraintGuideBegin(guideline: Guideline, percent: Float) {
    val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.guidePercent = percent
    guideline.layoutParams = layoutParams
}

/*
 * Shows one attribute of a charging session (energy, cost, date, time range or duration) under an
 * icon and a title, chosen by type. Call setType before setSession, because setSession formats the
 * subtitle only once, for the current type. Cost needs a currency symbol, so setSession and
 * setCurrencies may come in either order. Each one stores its input, and setCurrencies reformats
 * the cost when a session is already held.
 */
package com.quarolia.chargersync.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.SessionType
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.databinding.ActivityAttributeViewBinding

import java.text.ParseException
import java.util.Date

class ActivityAttributeView @JvmOverloads constructor(
  ctx: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyle) {
  private val mBinding: ActivityAttributeViewBinding =
    ActivityAttributeViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
  private var selectedSession: Session? = null
  private var allCurrencies: List<Currency> = listOf()

  /**
   * Holds a SessionType ordinal. The default 0 matches whichever SessionType is declared first.
   */
  var type = 0

  fun getIvExtraInfoIcon() = mBinding.ivExtraInfoIcon

  fun setCurrencies(currencies: List<Currency>?) {
    this.allCurrencies = currencies ?: listOf()

    // Only the cost subtitle depends on currencies, so other types are left as they are. An
    // unmatched currency type yields an empty symbol.
    selectedSession?.let {
      if (type == SessionType.COST.ordinal) {
        setCost(it.cost, this.allCurrencies.find { currency -> currency.currencyType == it.currencyType }?.symbol ?: "")
      }
    }
  }

  fun setSession(session: Session?) {
    this.selectedSession = session

    // A null session clears selectedSession but leaves the old subtitle showing. A type matching
    // none of the branches sets no text.
    session?.also {
      when (type) {
        SessionType.ENERGY.ordinal -> setEnergy(session.energy)
        SessionType.COST.ordinal -> setCost(session.cost, this.allCurrencies.find { currency -> currency.currencyType == session.currencyType }?.symbol ?: "")
        SessionType.DATE.ordinal -> setDate(session.startTime)
        SessionType.TIME.ordinal -> setTime(session.startTime, session.correctedStopTime)
        SessionType.DURATION.ordinal -> setDuration(session.duration)
      }
    }
  }

  fun setType(sessionType: SessionType) {
    type = sessionType.ordinal
  }

  fun setIcon(icon: Drawable) = mBinding.ivIcon.setImageDrawable(icon)
  fun setTitle(text: String) = mBinding.tvTitle.setText(text)

  fun setExtraInfo(text: String) = mBinding.tvExtraInfo.setText(text)

  /**
   * The icon and the extra-info text are always shown or hidden together.
   */
  fun showInfoIcon(show: Boolean) {
    when (show) {
      true -> {
        mBinding.ivExtraInfoIcon.visibility = VISIBLE
        mBinding.tvExtraInfo.visibility = VISIBLE
      }
      false -> {
        mBinding.ivExtraInfoIcon.visibility = GONE
        mBinding.tvExtraInfo.visibility = GONE
      }
    }
  }

  private fun setEnergy(energy: Float) {
    // Divides by 1000 and shows three decimals, so 12345 becomes 12.345 followed by the kwh
    // string. The default locale decides the decimal separator.
    mBinding.tvSubTitle.text = String.format("%.3f", energy / 1000) + " " + resources.getString(R.string.kwh)
  }

  private fun setCost(cost: Float, currencyType: String) {
    // Exactly zero shows "-". Otherwise the cost is shown with two decimals and the symbol, so
    // 3.456 with "$" gives "3.46 $".
    mBinding.tvSubTitle.text = if (cost == 0f) "-" else String.format("%.2f", cost) + " " + currencyType
  }

  private fun setDate(date: String) {
    val validFormat = TimeFormats.DATE_TIME_API_WITH_T.asSimpleDateFormat()
    val validFormat2 = TimeFormats.DATE_DD_MMMM_YYYY.asSimpleDateFormat()

    // The format with "T" is tried first, then the one without "T". If the second parse fails, its
    // exception propagates.
    val parsedDate: Date = try {
      validFormat.parse(date)
    } catch (e: ParseException) {
      TimeFormats.DATE_TIME_API.asSimpleDateFormat().parse(date)
    }
    mBinding.tvSubTitle.text = validFormat2.format(parsedDate)
  }

  private fun setTime(startDate: String, endDate: String) {
    val validFormat2 = TimeFormats.DATE_TIME_API.asSimpleDateFormat()
    val validFormat = TimeFormats.DATE_TIME_API_WITH_T.asSimpleDateFormat()
    val validFormat3 = TimeFormats.TIME_HH_MM.asSimpleDateFormat()

    // Both times are tried with DATE_TIME_API first. If either fails, both are parsed again with
    // DATE_TIME_API_WITH_T, and a failure there escapes. This is the reverse of the order setDate
    // uses.
    try {
      val start = validFormat2.parse(startDate)
      val end = validFormat2.parse(endDate)

      mBinding.tvSubTitle.text = "${validFormat3.format(start)} - ${validFormat3.format(end)}"
    } catch (e: ParseException) {
      val start = validFormat.parse(startDate)
      val end = validFormat.parse(endDate)

      mBinding.tvSubTitle.text = "${validFormat3.format(start)} - ${validFormat3.format(end)}"
    }
  }

  private fun setDuration(duration: Int) {
    // Splits the seconds into whole hours and leftover minutes and drops the rest. For example,
    // 3725 gives 1 hour and 125 / 60 = 2 minutes.
    val hours = duration / 3600               // 3600 seconds in 1 hour
    val minutes = (duration % 3600) / 60

    mBinding.tvSubTitle.text = context.getString(R.string.format_duration_h_m).format(hours, minutes)
  }
}

/*
 * Lets the user pick a date range of at most about one month from a scrollable calendar, then
 * hands that range back to the previous navigation destination as formatted start and end strings.
 * onViewCreated may first fill the view model from navigation arguments, then sets up the calendar
 * and the button listeners. Each tap on a day cell updates startDate and endDate in the view model
 * and forces every visible cell to rebind, and the day binder draws strike-through and range
 * shading from those two dates. btnConfirm turns the dates into start-of-day and end-of-day
 * timestamps and posts showDatePicker false. btnOk formats the timestamps two ways, stores them in
 * the previous back stack entry's savedStateHandle and closes the sheet.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.time_period

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.CustomDate
import com.quarolia.chargersync.databinding.BottomSheetDialogTimePeriodBinding
import com.quarolia.chargersync.extenstions.daysOfWeekFromLocale
import com.quarolia.chargersync.extenstions.showStrikeThrough
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

class BsdTimePeriodDialog : BottomSheetDialogBindingVMFragment<BottomSheetDialogTimePeriodBinding>() {

    /**
     * Carries optional preset startDate and endDate strings; a preset is applied only when neither
     * is empty.
     */
    private val args by navArgs<BsdTimePeriodDialogArgs>()
    override val mViewModel: BsdTimePeriodViewModel by viewModels()
    /**
     * Yields only the month name in the default locale; getTitle appends the year.
     */
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")
    /**
     * Captured once when the fragment is created and never refreshed; cells after this date are
     * struck through, and the click handler rejects them.
     */
    private val today = LocalDate.now()

    /**
     * In-dates are the leading cells of a month grid that belong to the previous month. A range
     * inside one month never shades them. If the cell's month is the start month, plain
     * containment decides. Otherwise the cell is shaded only when the range runs through the first
     * day of the grid's month without starting on it. Example, range Jan 20 to Feb 10: in
     * February's grid, Jan 29 shares the start month and lies in range, so it is shaded. In
     * January's grid, Dec 30 checks Jan 1, which is outside the range, so it is not shaded.
     */
    private fun isInDateBetween(inDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        if (startDate.yearMonth == endDate.yearMonth) return false
        if (inDate.yearMonth == startDate.yearMonth) return inDate in startDate..endDate
        val followingMonth = inDate.yearMonth.plusMonths(1).atDay(1)
        return followingMonth in startDate..endDate && startDate != followingMonth
    }

    /**
     * Mirror of isInDateBetween for the trailing cells that belong to the next month. Example,
     * range Jan 20 to Feb 10: in January's grid, out-date Feb 2 shares the end month and lies in
     * range, so it is shaded. In February's grid, Mar 1 checks the last day of February, which is
     * outside the range, so it is not shaded.
     */
    private fun isOutDateBetween(outDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        if (startDate.yearMonth == endDate.yearMonth) return false
        if (outDate.yearMonth == endDate.yearMonth) return outDate in startDate..endDate
        val previousMonth = outDate.yearMonth.minusMonths(1).atEndOfMonth()
        return previousMonth in startDate..endDate && endDate != previousMonth
    }

    /**
     * The calendar creates and recycles one container per day cell. The day binder sets day on
     * each bind, so the click listener always sees the date the cell currently shows.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        val textView = view.findViewById<AppCompatTextView>(R.id.tvDayText)
        val bgView = view.findViewById<View>(R.id.bgView)
        val bgLeftView = view.findViewById<View>(R.id.bgLeftView)
        val bgRightView = view.findViewById<View>(R.id.bgRightView)

        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                // Only cells of the displayed month dated today or earlier react to taps.
                if (day.position == DayPosition.MonthDate && (day.date == today || day.date.isBefore(today))) {
                    val date = day.date

                    // The first tap sets the start. A later tap counts only if it falls before
                    // start plus one month; other taps are ignored. While no end exists, a tap on
                    // or after the start becomes the end, and a repeat tap on the start changes
                    // nothing. A tap before the start, or any tap once an end exists, restarts the
                    // selection from that date. Example: with start Mar 10, tapping Apr 9 sets the
                    // end, tapping Apr 10 does nothing, and tapping Mar 5 afterwards makes Mar 5
                    // the start and clears the end.
                    if (mBinding.viewModel?.startDate == null) {
                        mBinding.viewModel?.startDate = date
                    } else if (date.isBefore(mBinding.viewModel?.startDate!!.plusMonths(1))) {
                        if (date >= mBinding.viewModel?.startDate!! && mBinding.viewModel?.endDate == null) {
                            if (date != mBinding.viewModel?.startDate)
                                mBinding.viewModel?.endDate = date
                        } else {
                            mBinding.viewModel?.startDate = date
                            mBinding.viewModel?.endDate = null
                        }
                    }

                    val startDate = mBinding.viewModel?.startDate
                    val endDate = mBinding.viewModel?.endDate

                    Log.d("DATES", "startDate: $startDate, endDate: $endDate")

                    // The shading of the old and new selection spans many cells, so every visible
                    // cell is rebound rather than just the tapped one.
                    mBinding.calendarView.notifyCalendarChanged()

                    // Enables btnConfirm only once both ends of the range are chosen.
                    bindDateViews()
                }
            }

        }

    }

    /**
     * Holds the weekday letter row shown above each month grid.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {
        val legendLayout = view.findViewById<LinearLayout>(R.id.legendLayout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The click handlers and the day binder read the dates through mBinding.viewModel, so the
        // view model is attached here before onViewCreated wires them up.
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    private fun setupCalendar() {
        // Both arrows step one month from the first visible month, not from a stored current
        // month.
        mBinding.ivCalendarNext.setOnClickListener {
            mBinding.calendarView.findFirstVisibleMonth()?.let {
                mBinding.calendarView.smoothScrollToMonth(it.yearMonth.nextMonth)
            }
        }

        mBinding.ivCalendarPrevious.setOnClickListener {
            mBinding.calendarView.findFirstVisibleMonth()?.let {
                mBinding.calendarView.smoothScrollToMonth(it.yearMonth.previousMonth)
            }
        }

        // Allows 200 years of scrolling either way from the current month. The column order comes
        // from the default locale's first weekday, while the header letters are filled by index
        // from daysOfWeekFromLocale, so that list's order is what lines the letters up with these
        // columns.
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusYears(200)
        val endMonth = currentMonth.plusYears(200)
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        mBinding.calendarView.setup(startMonth, endMonth, firstDayOfWeek)
        mBinding.calendarView.scrollToMonth(currentMonth)

        // Keeps the title in step with whichever month has scrolled into view.
        mBinding.calendarView.monthScrollListener = {
            mBinding.tvCalendarTitle.text = getTitle(it)
        }

        mBinding.calendarView.dayBinder =
            object : MonthDayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)

                // Cells are recycled, so each bind first clears the text background and bgView and
                // then styles the cell. The range is drawn with bgView for a single selected day,
                // bgRightView for the start, the text view's own background for middle days, and
                // bgLeftView for the end.
                override fun bind(container: DayViewContainer, day: CalendarDay) {
                    container.day = day
                    val textView = container.textView
                    val bgView = container.bgView
                    val bgLeftView = container.bgLeftView
                    val bgRightView = container.bgRightView
                    textView.text = day.date.dayOfMonth.toString()
                    textView.background = null
                    bgView.visibility = View.GONE
                    val startDate = mBinding.viewModel?.startDate
                    val endDate = mBinding.viewModel?.endDate

                    when (day.position) {
                        DayPosition.MonthDate -> {
                            textView.text = day.date.dayOfMonth.toString()
                            // Future dates are struck through and have their range backgrounds
                            // hidden.
                            if (day.date.isAfter(today)) {
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.defaultTextColor
                                    )
                                )
                                textView.showStrikeThrough(true)
                                bgRightView.visibility = View.GONE
                                bgLeftView.visibility = View.GONE
                                bgView.visibility = View.GONE
                            } else if (startDate != null &&
                                day.date.isAfter(
                                    startDate.plusMonths(
                                        1
                                    ).minusDays(1)
                                )
                            ) {
                                // Reached for dates after start plus one month minus one day,
                                // which is the same cutoff the click handler applies. Example: for
                                // start Jan 31, plusMonths(1) gives the last day of February.
                                // February 28 is struck through in a common year, and a tap on it
                                // is rejected because it is not before that month-later date.
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.defaultTextColor
                                    )
                                )
                                textView.showStrikeThrough(true)
                                bgRightView.visibility = View.GONE
                                bgLeftView.visibility = View.GONE
                                bgView.visibility = View.GONE
                            } else if (startDate != null) {
                                // Selectable dates near an existing start lose any strike-through
                                // left over from an earlier bind of this recycled cell.
                                textView.showStrikeThrough(false)

                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.defaultTextColor
                                    )
                                )

                                // Only a start with no end yet gets the single-day background;
                                // once an end exists, the start switches to the range-start
                                // drawable.
                                if (startDate == day.date &&
                                    endDate == null
                                ) {
                                    //single date

                                    bgView.visibility = View.VISIBLE
                                    bgRightView.visibility = View.GONE
                                    bgLeftView.visibility = View.GONE
                                    bgView.setBackgroundResource(R.drawable.calendar_single_selected)
                                } else if (day.date == startDate) {
                                    //starting date
                                    bgRightView.visibility = View.VISIBLE
                                    bgView.visibility = View.GONE
                                    bgLeftView.visibility = View.GONE
                                    bgRightView.setBackgroundResource(R.drawable.calendar_multi_select_start)
                                } else if (endDate != null && day.date > startDate && day.date < endDate) {
                                    //middle of range
                                    textView.setBackgroundResource(R.drawable.calendar_multi_select_middle)
                                    // Middle days are shaded on the text view itself, and the top
                                    // of bind clears that background again on the next rebind.
                                    textView.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.defaultTextColor
                                        )
                                    )
                                } else if (day.date == endDate) {
                                    //end date
                                    bgLeftView.visibility = View.VISIBLE
                                    bgRightView.visibility = View.GONE
                                    bgView.visibility = View.GONE
                                    bgLeftView.setBackgroundResource(R.drawable.calendar_multi_select_end)
                                } else {
                                    //default
                                    textView.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.defaultTextColor
                                        )
                                    )
                                    bgRightView.visibility = View.GONE
                                    bgLeftView.visibility = View.GONE
                                    bgView.visibility = View.GONE
                                }
                            } else {
                                // With no start chosen, every past date is shown plain and
                                // selectable; bgView was already hidden at the top of bind.
                                textView.showStrikeThrough(false)
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.defaultTextColor
                                    )
                                )
                                bgRightView.visibility = View.GONE
                                bgLeftView.visibility = View.GONE
                            }
                        }
                        // In-dates are greyed and struck through by the same future and one-month
                        // rules as month dates. They get middle shading when isInDateBetween finds
                        // the range running through them, but never start or end shapes.
                        DayPosition.InDate -> {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.alto
                                )
                            )
                            textView.showStrikeThrough(false)
                            if (day.date.isAfter(today)) {
                                textView.showStrikeThrough(true)
                            } else if (startDate != null &&
                                day.date.isAfter(
                                    startDate.plusMonths(
                                        1
                                    ).minusDays(1)
                                )
                            ) {
                                textView.showStrikeThrough(true)
                            }
                            // Shading of neighbouring-month cells needs a complete range; a lone
                            // start never shades them.
                            if (startDate != null && endDate != null) {
                                if (isInDateBetween(day.date, startDate, endDate)) {
                                    textView.setBackgroundResource(R.drawable.calendar_multi_select_middle)
                                }
                            }
                        }
                        // Out-dates follow the same rules as in-dates, using isOutDateBetween to
                        // decide the shading.
                        DayPosition.OutDate -> {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.alto
                                )
                            )
                            textView.showStrikeThrough(false)
                            if (day.date.isAfter(today)) {
                                textView.showStrikeThrough(true)
                            } else if (startDate != null &&
                                day.date.isAfter(
                                    startDate.plusMonths(
                                        1
                                    ).minusDays(1)
                                )
                            ) {
                                textView.showStrikeThrough(true)
                            }
                            if (startDate != null && endDate != null) {
                                if (isOutDateBetween(day.date, startDate, endDate)) {
                                    textView.setBackgroundResource(R.drawable.calendar_multi_select_middle)
                                }
                            }
                        }
                    }
                }
            }
        // The tag marks a header container as already labelled, so recycled headers skip
        // relabelling. Each label is the first letter of the enum name, for example MONDAY gives
        // M, not a localized name.
        val daysOfWeek = daysOfWeekFromLocale()
        mBinding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)

            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // Setup each header day text if we have not done that already.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                    container.legendLayout.children.map { it as TextView }
                        .forEachIndexed { index, tv ->
                            tv.text = daysOfWeek[index].name.first().toString()
                        }
                }
            }
        }
    }

    /**
     * Produces the month name followed by the year, using the default-locale month formatter.
     */
    private fun getTitle(month: CalendarMonth): String {
        return "${monthTitleFormatter.format(month.yearMonth)} ${month.yearMonth.year}"
    }


    private fun bindDateViews() {
        mBinding.btnConfirm.isEnabled =
            mBinding.viewModel?.startDate != null && mBinding.viewModel?.endDate != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A preset is applied only when both strings are present. A 'T' in a string selects the
        // zoned UTC parser; otherwise the plain date format is used.
        if (args.startDate != "" && args.endDate != "") {
            mViewModel.startDate = if (args.startDate.contains('T')) {
                TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.parseLocalDateFromZonedDate(args.startDate)
            } else {
                TimeFormats.DATE_TIME_API.parseLocalDate(args.startDate)
            }
            mViewModel.endDate = if (args.endDate.contains('T')) {
                TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.parseLocalDateFromZonedDate(args.endDate)
            } else {
                TimeFormats.DATE_TIME_API.parseLocalDate(args.endDate)
            }
            mViewModel.startDateValue = mViewModel.startDate?.atStartOfDay()
            // The end becomes the last second of its day: for end Feb 10, adding one day gives Feb
            // 11 00:00, and subtracting one second gives Feb 10 23:59:59.
            mViewModel.endDateValue =
                mViewModel.endDate?.plusDays(1)?.atStartOfDay()?.minusSeconds(1)
            mViewModel.setDateStrings()
            // A preset range counts as already confirmed, so both buttons are enabled and
            // showDatePicker is posted false.
            mBinding.btnOk.isEnabled = true
            mBinding.btnConfirm.isEnabled = true
            mBinding.viewModel?.showDatePicker?.postValue(false)
        }
        // The calendar is set up after the preset is stored, so its first bind already draws the
        // preset range.
        setupCalendar()
        setListeners()
    }

    private fun setListeners() {
        with(mBinding) {
            btnCancel.setOnClickListener {
                // When showDatePicker is true, cancel closes the sheet; otherwise it returns to
                // the picker without clearing the chosen dates.
                if (viewModel?.showDatePicker?.value == true) findNavController().popBackStack()
                else viewModel?.showDatePicker?.postValue(true)
            }

            tvChangeCustomTime.setOnClickListener {
                viewModel?.showDatePicker?.postValue(true)
            }

            btnOk.setOnClickListener {

                // The stored start is read as local time in the device zone and then printed in
                // UTC with the T format. Example: at UTC+2, local midnight becomes 22:00 of the
                // previous day in UTC.
                val startTimeForActivities = viewModel?.startDateValue?.let {
                    ZonedDateTime.of(it, ZoneId.systemDefault()).format(
                        TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.asDateTimeFormatter()
                            .withZone(ZoneId.of("UTC"))
                    )
                }

                val endTimeForActivities = viewModel?.endDateValue?.let {
                    ZonedDateTime.of(it, ZoneId.systemDefault()).format(
                        TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.asDateTimeFormatter()
                            .withZone(ZoneId.of("UTC"))
                    )
                }

                // The plain strings keep the local wall-clock time with no zone conversion.
                val startTime = viewModel?.startDateValue?.format(TimeFormats.DATE_TIME_API.asDateTimeFormatter())
                val endTime = viewModel?.endDateValue?.format(TimeFormats.DATE_TIME_API.asDateTimeFormatter())

                Log.d("startEndTime", "$startTime, $endTime")
                Log.d("startEndTimeForActivities", "$startTimeForActivities, $endTimeForActivities")

                // Both keys are read by the previous destination after this sheet closes. The
                // non-null assertions rely on startDateValue and endDateValue being set, which
                // happens in the preset path and in btnConfirm, the two places shown that enable
                // btnOk.
                findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                    set("startEndTime", CustomDate(startTime!!, endTime!!))
                    set("startEndTimeForActivities", CustomDate(startTimeForActivities!!, endTimeForActivities!!))
                }

                findNavController().popBackStack()
            }

            btnConfirm.setOnClickListener {
                // Uses the same start-of-day and last-second-of-day conversion as the preset path,
                // and posts showDatePicker false so that btnOk can send the result.
                mBinding.viewModel?.startDateValue = mBinding.viewModel?.startDate?.atStartOfDay()
                mBinding.viewModel?.endDateValue =
                    mBinding.viewModel?.endDate?.plusDays(1)?.atStartOfDay()?.minusSeconds(1)
                mBinding.viewModel?.setDateStrings()
                mBinding.btnOk.isEnabled = true
                mBinding.viewModel?.showDatePicker?.postValue(false)
            }
        }
    }


    /**
     * Layout and theme are supplied to the base class through these overrides.
     */
    override val layout = R.layout.bottom_sheet_dialog_time_period
    override fun getTheme(): Int = R.style.BottomSheetDialogTransparentTheme
}

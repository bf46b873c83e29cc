/*
 * Shows a summary screen for an export request described by navigation arguments, then starts that
 * export. When the view is created, it shows the chosen period and format. The export button sends
 * the period, card, format and company filter to the view model. The fragment navigates back when
 * the view model invokes the completion callback. When isAll is set, the card and company filters
 * are sent as null, and the period runs from the all-time filter's start up to now.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import be.evrorio.core.extensions.navigation.tryNavigate
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import com.quarolia.chargersync.databinding.FragmentExportStatisticsBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar
import java.util.Date
import java.util.Locale

class ExportStatisticsFragment :
	AppBaseBindingVMFragment<FragmentExportStatisticsBinding>() {

	override val layout: Int
		get() = R.layout.fragment_export_statistics
	override val mViewModel: ExportStatisticsViewModel by viewModels()
	override val toolbar: MaterialToolbar
		get() = mBinding.toolbar

	private val args: ExportStatisticsFragmentArgs by navArgs()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		mBinding.viewModel = mViewModel
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mBinding.tvExportTimePeriod.text =
			getString(if (args.isAll) TimeFilters.AllFilter.label else args.timeFilter.label)
		mBinding.tvExportFormat.text = args.format
		setListeners()
	}

	private fun setListeners() {
		mBinding.btnExport.setOnClickListener {
			mViewModel.exportDeviceSessions(
				if (args.isAll) TimeFilters.AllFilter.startDate else args.timeFilter.startDate,
				// Without an explicit end date the export runs up to now
				if (args.isAll) {
					// Formatting with Locale.US keeps the date string independent of the device
					// language.
					TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(Date())
				} else {
					args.timeFilter.endDate ?: TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US)
						.format(Date())
				},
				if (args.isAll) null else args.rfidCardId,
				args.format,
				if (args.isAll) null else COMPANY_FILTER.getByNavigationValue(args.companyFilter).filterValue
			) {
				findNavController().navigateUp()
			}
		}

		mBinding.tvSetAutoExports.setOnClickListener {
			findNavController().tryNavigate(
				ExportStatisticsFragmentDirections.actionExportStatisticsFragmentToAutoExportFragment(args.format)
			)
		}
	}

	/**
	 * Maps a three-way company filter between the nullable Boolean sent with the export and the
	 * Int carried in navigation arguments; for example, navigation value 2 gives PRIVATE_ONLY,
	 * which sends false.
	 */
	enum class COMPANY_FILTER(val filterValue: Boolean?, val navigationValue: Int) {
		ALL(null, 0),
		COMPANY_ONLY(true, 1),
		PRIVATE_ONLY(false, 2);

		companion object {
			/**
			 * Null, true and false each match one entry, so the null return is never reached.
			 */
			fun get(filterValue: Boolean?): COMPANY_FILTER? {
				for (item in values()) {
					if (item.filterValue == filterValue) {
						return item
					}
				}
				return null
			}

			/**
			 * first throws NoSuchElementException for any navigation value other than 0, 1 or 2.
			 */
			fun getByNavigationValue(navigationValue: Int): COMPANY_FILTER =
				values().first { it.navigationValue == navigationValue }
		}
	}
}

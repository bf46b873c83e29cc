/*
 * Shows a paged list of charging sessions that the user can narrow by company, RFID card and time
 * period, and lets them open a session, refresh, or export. While the fragment is started it stays
 * bound to SessionSyncService, and the service's running state spins the refresh icon. Each filter
 * chip opens a single-choice bottom sheet, and the choice is passed to the matching view-model
 * setter. A custom time period instead opens a date dialog, and that dialog returns a CustomDate
 * through the back-stack entry's saved state. The paging flow feeds SessionPagingAdapter, and its
 * load states drive the swipe spinner, the loading flag and the has-data flag.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.ui.base.BaseBindingVMFragment

import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.SessionFilterSingleChoiceAdapter
import com.quarolia.chargersync.adapters.SessionPagingAdapter
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.constants.chipfilters.CompanyFilters
import com.quarolia.chargersync.constants.chipfilters.IChipFilter
import com.quarolia.chargersync.constants.chipfilters.RfidFilters
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import com.quarolia.chargersync.data.entities.CustomDate
import com.quarolia.chargersync.databinding.DialogSessionFilterBinding
import com.quarolia.chargersync.databinding.FragmentActivitiesBinding
import com.quarolia.chargersync.extenstions.asDateTime
import com.quarolia.chargersync.managers.SessionSyncService
import com.quarolia.chargersync.ui.bottom_sheet_modal.session_filter.BsdSessionFilterRfidCardDialog
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.StatisticsDetailFragmentDirections
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.ExportStatisticsFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView

import kotlinx.coroutines.flow.collectLatest

class ActivitiesFragment : BaseBindingVMFragment<FragmentActivitiesBinding>() {

    override val layout: Int
        get() = R.layout.fragment_activities

    override lateinit var mViewModel: ActivitiesViewModel
    /**
     * Parses the start and end strings that come back in a CustomDate result.
     */
    private val inputFormat = TimeFormats.DATE_API.asSimpleDateFormat()
    private val exportFormat = TimeFormats.DATE_TIME_API.asSimpleDateFormat()
    /**
     * Formats the parsed custom dates for the label that the view model shows.
     */
    private val outputFormatCustomDates = TimeFormats.DATE_DD_MMM_YYYY.asSimpleDateFormat()

    /**
     * True from onServiceConnected until onServiceDisconnected or onStop.
     */
    private var isServiceBound = false
    /**
     * Set only inside onServiceConnected, so read it only after the service has connected.
     */
    private lateinit var sessionService: SessionSyncService
    /**
     * The cast to SessionSyncBinder throws if the bound service returns any other binder.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as SessionSyncService.SessionSyncBinder
            sessionService = binder.getService()
            isServiceBound = true

            // The service reconnects on every onStart, so old observers are removed first and do
            // not pile up.
            sessionService.isRunning.removeObservers(viewLifecycleOwner)
            sessionService.isRunning.observe(viewLifecycleOwner) { isActive ->
                if (isActive) {
                    // Pivots at half the view's width and height, so the icon spins around its own
                    // centre.
                    val rotate = RotateAnimation(
                        0f,
                        360f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                    ).apply {
                        interpolator = LinearInterpolator()
                        repeatCount = Animation.INFINITE
                        // With a linear interpolator and infinite repeats, the icon turns once
                        // every 700 ms at a constant speed until the service stops.
                        duration = 700L
                    }
                    mBinding.ivRefreshActivities.startAnimation(rotate)
                } else {
                    // Stops the spin as soon as the service reports that it is not running.
                    mBinding.ivRefreshActivities.clearAnimation()
                }
            }
        }

        // The system calls this only when the connection is lost unexpectedly, not on
        // unbindService.
        override fun onServiceDisconnected(name: ComponentName) {
            isServiceBound = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view model is scoped to this fragment, so it outlives configuration changes.
        mViewModel = ViewModelProvider(this).get(ActivitiesViewModel::class.java)
        mBinding.viewModel = mViewModel

        mBinding.btnExport.visibility = View.GONE

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if needed, and this bind is paired with the unbind
        // in onStop.
        Intent(requireContext(), SessionSyncService::class.java).also { intent ->
            requireActivity().bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes the bind from onStart, so a bind is never left open while the fragment is
        // stopped.
        requireActivity().unbindService(connection)
        isServiceBound = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts a full import on tap, and the spin shows through the isRunning observer once the
        // service runs.
        mBinding.ivRefreshActivities.setOnClickListener {
            Intent(requireContext(), SessionSyncService::class.java).apply {
                putExtra(SessionSyncService.IMPORT_TYPE, SessionSyncService.IMPORT_ALL)
            }.also {
                requireActivity().startService(it)
            }
        }

        mViewModel.currencies.observe(viewLifecycleOwner) {
            sessionAdapter.setCurrencies(it)
        }

        // The time period dialog posts its chosen range to this key on this entry's saved state
        // handle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CustomDate>("startEndTimeForActivities")
            ?.observe(viewLifecycleOwner) {
                // createOptionDialog posts null here to clear an old result, and the null is
                // skipped.
                if (it == null) return@observe

                // Convert this date into day that we understand in the UI
                val startDate = inputFormat.parse(it.startTime)?.time?.asDateTime() ?: return@observe
                val endDate = inputFormat.parse(it.endTime)?.time?.asDateTime() ?: return@observe
                val startDateText = outputFormatCustomDates.format(startDate.millis)
                val endDateText = outputFormatCustomDates.format(endDate.millis)
                // Builds the label as two formatted dates joined by a spaced dash.
                mViewModel.customDates.value = "$startDateText - $endDateText"

                // The filter keeps the raw API strings, not the formatted text.
                val filter = TimeFilters.CustomTimeFilter(it.startTime, it.endTime)
                mViewModel.setTimeFilter(filter)
            }


        // Observed without using the values so the mediator's sources stay active
        mViewModel.mediatorLiveData.observe(viewLifecycleOwner) {
        }

        setUpAdapter()
        setListeners()
    }

    private fun setUpAdapter() {
        with(mBinding.rvActivities) {
            adapter = sessionAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // collectLatest cancels an unfinished submitData when a filter change emits new
        // PagingData, and collection pauses while the fragment is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mViewModel.sessions.collectLatest { sessionAdapter.submitData(it) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            sessionAdapter.loadStateFlow.collectLatest { loadState ->
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        // Both the finished and the failed refresh states hide the swipe spinner.
                        mBinding.srlActivities.isRefreshing = false
                        mViewModel.isLoading(false)
                        // Once the last page is loaded, the item count decides: an empty result
                        // gives itemCount 0 and so false. While more pages may follow, data is
                        // assumed.
                        if (loadState.append.endOfPaginationReached)
                            mViewModel.doesTrendsHaveData.postValue(sessionAdapter.itemCount > 0)
                        else
                            mViewModel.doesTrendsHaveData.postValue(true)
                    }
                    is LoadState.Loading -> mViewModel.isLoading(true)
                    is LoadState.Error -> {
                        // On error the has-data flag keeps its last value.
                        mBinding.srlActivities.isRefreshing = false
                        mViewModel.isLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Built lazily on first access, and tapping a session opens its detail screen by orderId.
     */
    private val sessionAdapter by lazy {
        SessionPagingAdapter {
            findNavController().tryNavigate(
                StatisticsDetailFragmentDirections.actionStatisticsDetailFragmentToActivityFragment(
                    it.orderId
                )
            )
        }
    }

    private fun setListeners() = with(mBinding) {
        srlActivities.setOnRefreshListener {
            // Swiping an empty list triggers no reload, and only the spinner is turned off.
            if (sessionAdapter.itemCount > 0)
                sessionAdapter.refresh()
            else
                srlActivities.isRefreshing = false
        }

        // This listener is replaced by the one set further down, because a view keeps only its
        // last click listener.
        btnExport.setOnClickListener {
            mBinding.btnExport.isEnabled = false
            mBinding.btnExport.isEnabled = true
        }

        // One listener serves all three chips: the view id picks the list and the chip text
        // becomes the dialog title. The cast throws for views that are not Buttons.
        val onClickListener = View.OnClickListener {
            val id = it.id
            val text = (it as Button).text.toString()
            createOptionDialog(
                buttonId = id,
                dialogTitle = text,
                onSelectedListener = { selectedFilter ->
                    when (selectedFilter) {
                        is TimeFilters -> mViewModel.setTimeFilter(selectedFilter)
                        is RfidFilters -> mViewModel.setRfidFilter(selectedFilter)
                        is CompanyFilters -> mViewModel.setCompanyFilter(selectedFilter)
                    }
                },
                customTimeAction = {
                    findNavController().tryNavigate(
                        StatisticsDetailFragmentDirections
                            .actionStatisticsDetailFragmentToTimePeriodDialog(
                                mViewModel.timeFilter.value?.startDateForActivities
                                    .orEmpty(),
                                mViewModel.timeFilter.value?.endDateForActivities
                                    .orEmpty()
                            )
                    )
                }
            )
        }

        cpCompany.setOnClickListener(onClickListener)
        cpRfid.setOnClickListener(onClickListener)
        cpTimePeriod.setOnClickListener(onClickListener)

        // Sends the RFID tag, the time filter (AllFilter when unset) and the company's navigation
        // value to export. That value comes from the COMPANY_FILTER lookup and falls back to 0
        // when there is no match.
        btnExport.setOnClickListener {
            mBinding.btnExport.isEnabled = false
            findNavController().tryNavigate(
                StatisticsDetailFragmentDirections
                    .actionStatisticsDetailFragmentToExportDialog(
                        mViewModel.rfidFilter.value?.tag,
                        (mViewModel.timeFilter.value ?: TimeFilters.AllFilter),
                        ExportStatisticsFragment.COMPANY_FILTER.get(mViewModel.companyFilter.value?.filterValue)?.navigationValue
                            ?: 0
                    )
            )
            // The button is disabled and enabled again on the same call, so it is re-enabled as
            // soon as tryNavigate returns.
            mBinding.btnExport.isEnabled = true
        }
    }

    /**
     * Picks the options and current choice for the tapped chip, then shows either the RFID card
     * sheet or a generic single-choice sheet.
     */
    private fun createOptionDialog(
        buttonId: Int,
        dialogTitle: String,
        onSelectedListener: (IChipFilter) -> Unit,
        customTimeAction: () -> Unit
    ) {
        // Declared as a var so the getLocalCards callback can assign the card list.
        var items: List<IChipFilter> = listOf()
        if (buttonId == R.id.cpRfid) mViewModel.getLocalCards { items = it }
        else if (buttonId == R.id.cpTimePeriod) items = mViewModel.timeFilters
        else items = mViewModel.companyFilters

        // The current value for the tapped chip, or null if none is set, and it decides which
        // sheet opens.
        val selectedItem: IChipFilter? = when (buttonId) {
            R.id.cpRfid -> mViewModel.rfidFilter.value
            R.id.cpTimePeriod -> mViewModel.timeFilter.value
            else -> mViewModel.companyFilter.value
        }
        val isCustomTime = selectedItem is TimeFilters.CustomTimeFilter
        // Posting null resets the stored date result, which the observer in onViewCreated ignores,
        // before a new range is picked.
        if (isCustomTime) {
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CustomDate>("startEndTimeForActivities")
                ?.apply { postValue(null) }
        }

        // A custom range is marked as the last time option, not found by indexOf. With five time
        // filters it gets index 4. For other filters, indexOf gives -1 when the value is null or
        // not in the list.
        val selectedItemIndex =
            if (isCustomTime) mViewModel.timeFilters.lastIndex else items.indexOf(selectedItem)


        // An existing RFID selection opens the dedicated card sheet, which reports its pick
        // through the same listener.
        if (selectedItem is RfidFilters) {
            BsdSessionFilterRfidCardDialog(
                selectedItem,
                BsdSessionFilterRfidCardDialog.OnSelectedListener {
                    onSelectedListener.invoke(it)
                }).show(parentFragmentManager, null)
        } else {
            // A full-width bottom sheet with rounded corners hosts the generic list.
            val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.MATCH_PARENT))
            dialog.cornerRadius(16f)
            val dialogBinding = DialogSessionFilterBinding.inflate(LayoutInflater.from(context))
            val adapter = SessionFilterSingleChoiceAdapter()
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            dialogBinding.apply {
                title = dialogTitle

                tvOk.setOnClickListener {
                    // getOrNull ignores a position outside the list, such as -1, so OK does
                    // nothing and the sheet stays open.
                    items.getOrNull(adapter.currentPosition)?.let {
                        // Picking the custom entry opens the date dialog, and no filter is applied
                        // until its result returns.
                        if (it is TimeFilters.CustomTimeFilter)
                            customTimeAction()
                        else
                            onSelectedListener(it)
                        dialog.dismiss()
                    }
                }

                tvCancel.setOnClickListener { dialog.dismiss() }

                recyclerView.adapter = adapter

                recyclerView.layoutManager = layoutManager
            }

            // Each row is the filter's label string paired with its tag, or an empty string when
            // the tag is null.
            adapter.submitList(selectedItemIndex, items.map { dialog.context.getString(it.label) to it.tag.orEmpty() }
                .toList())

            // Asks for the largest possible peek height, so the sheet opens as tall as it can.
            dialog
                .customView(view = dialogBinding.root)
                .setPeekHeight(Int.MAX_VALUE)
                .show()
        }
    }
}

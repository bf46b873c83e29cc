/*
 * Shows the charger dashboard: a pager with charging and statistics pages under a header that
 * reflects the Bluetooth connection state, the selected charger and pending notices. On view
 * creation it asks the view model for chargers from the network and sends a first-time user with
 * no chargers to the add-charger flow. It then sets up the pulsing status animation, the LiveData
 * observers, the pager adapter and the click listeners, in that order. Most screen state lives in
 * DashboardViewModel, and dismissals are stored through HawkManager. A companion shared flow lets
 * other code send the pager back to its first page.
 */
package com.quarolia.chargersync.ui.main.dashboard

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.icu.util.Calendar
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import be.evrorio.core.extensions.fragment.showSnackBar
import be.evrorio.core.extensions.navigation.tryNavigate
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.DbVpFragments
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.enums.ConnectionStatus
import com.quarolia.chargersync.databinding.FragmentDashboardBinding
import com.quarolia.chargersync.extenstions.showAppVersionInstalled
import com.quarolia.chargersync.extenstions.showInformativeDialog
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.PersistentStorageManager
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.main.dashboard.charging.ChargingFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.StatisticsFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DashboardFragment : AppBaseBindingVMFragment<FragmentDashboardBinding>() {
    override val mViewModel: DashboardViewModel by viewModels()
    override val layout: Int = R.layout.fragment_dashboard

    /**
     * Created in setupAnimator and used by the connection-status observer and onDestroyView, so
     * setupAnimator has to run before setObservers.
     */
    private lateinit var animator: ObjectAnimator

    override val toolbar: MaterialToolbar?
        get() = mBinding.mtbDashboard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel

        // The callback gets the fetched charger list. Only an empty list for a user id not yet
        // marked as logged in stores that mark and opens the add-charger screen, so the redirect
        // happens once per user.
        mViewModel.getChargersFromNetwork {
            val userId = HawkManager.getCurrentUserId()
            if (it.isEmpty() && !PersistentStorageManager.hasUserLoggedInBefore(requireContext(), userId)) {
                PersistentStorageManager.setUserHasLoggedInBefore(requireContext(), userId)
                findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToAddChargerActivity())
            }
        }
        // The connect-to-internet hint is hidden only when a network is present; otherwise the
        // view model's current value is left as it is.
        if (isNetworkAvailable()) {
            mViewModel.setShowConnectToInternetInformation(false)
        }
        // Order matters: the observers registered next may start or cancel the animator at once.
        setupAnimator()
        setObservers()
        setAdapters()
        setListeners()
    }

    private fun setupAnimator() {
        // Fades the connection-status block from opaque to transparent over 750 ms and back again,
        // repeating until it is cancelled.
        animator = ObjectAnimator.ofFloat(mBinding.llConnectionStatus, View.ALPHA, 1f, 0f).apply {
            duration = 750L
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    override fun onDestroyView() {
        // Stops the endless animation before the view it targets is torn down.
        animator.cancel()
        super.onDestroyView()
    }

    private fun setObservers() {
        observeChargers()
        observeConnectionStatus()

        // Runs on each change of the connected charger and ignores null. Release notes are looked
        // up for the fixed version string, and the dialog appears only when notes come back and
        // the fragment still has a context. The positive button opens the charging-mode settings,
        // and the negative one marks the notes as shown.
        mViewModel.connectedCharger.observe(viewLifecycleOwner) { charger ->
            if (charger == null) return@observe

            /** SHOW NEW RELEASE NOTES **/
            val releaseNotes = mViewModel.getReleaseNotes("3.1.0")
            releaseNotes?.let {
                this.context?.let { context ->
                    context.showAppVersionInstalled(
                        title = it.title,
                        body = it.body,
                        positiveButtonText = it.primaryButtonText,
                        negativeButtonText = it.secondaryButtonText,
                        onPositiveAction = {
                            (requireActivity() as MainActivity).navigateToDeviceSettingsSection(DeviceSettingsSection.CHARGING_MODE)
                        },
                        onNegativeAction = {
                            mViewModel.updateShownNotes(releaseNotes)
                        }
                    )
                }
            }

            mViewModel.checkLastTimeConnected(isNetworkAvailable())
            // A null or blank alias falls back to the device number; for example, an alias of "  "
            // shows the device number.
            mBinding.header.tvSmallTitle.text = (charger.aliasNumber ?: "").ifBlank { charger.deviceNumber }

            AbbBluetoothClient.getInstance().checkAndUpdateAvailableSettingTabs(charger)
            mViewModel.getSessions(charger.id)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                AbbBluetoothClient.getInstance().cableReleaseSupported.collectLatest { }
            }
        }
        // Because hasNavigated replays its latest value, a value sent before this view subscribed
        // still switches pages once collection starts. The emitted value is ignored, so true and
        // false both go to page 0.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                hasNavigated.collectLatest {
                    goToDashboard()
                }
            }
        }
        // The energy-plan notice is requested only for a plan with id 0, and a null plan gives
        // false. Once the setup link has set the stored flag, this observer stops changing the
        // notice.
        mViewModel.energyPlan.observe(viewLifecycleOwner) { energyPlan ->
            if (!HawkManager.energyPlanNotificationShown) {
                mViewModel.showEnergyPlanNotification.postValue(energyPlan?.id == 0)
            }
        }
        // The formatted date of today is compared with the date stored when the firmware notice
        // was last tapped. After a tap, the notice stays off for the rest of that day. It is shown
        // only when the rule carries a package URL.
        mViewModel.newFirmwareUpdate.observe(viewLifecycleOwner) { rule ->
            val currentTime =
                TimeFormats.DATE_YYYY_MM_DD.asSimpleDateFormat().format(Calendar.getInstance().time)

            if (HawkManager.firmwareNotificationDate != currentTime) {
                mViewModel.showFirmwareNotification.postValue(rule?.packageInfo?.url != null)
            }

        }
    }

    private fun observeChargers() {
        mViewModel.chargers.observe(viewLifecycleOwner) { chargers ->
            if (chargers.isNotEmpty()) {
                // If some charger is already flagged as last connected, nothing changes; otherwise
                // the first charger in the list becomes the connected one.
                val lastConnectedCharger = chargers.find { it.isLastConnected }
                if (lastConnectedCharger == null) {
                    mViewModel.updateConnectedCharger(chargers.first())
                }
            } else {
                // With no chargers, the Bluetooth client is torn down, the status becomes
                // NO_DEVICES_FOUND and the header says no chargers are linked.
                AbbBluetoothClient.getInstance().destroy()
                mViewModel.connectionStatus.postValue(ConnectionStatus.NO_DEVICES_FOUND)
                mBinding.header.tvSmallTitle.text = getString(R.string.no_chargers_linked)
            }
        }
    }

    private fun observeConnectionStatus() {
        mViewModel.connectionStatus.observe(viewLifecycleOwner) {
            // RFID cards are synced on every BLUETOOTH_CONNECTED emission, even without a network.
            if (it == ConnectionStatus.BLUETOOTH_CONNECTED) {
                mViewModel.syncRFIDCards()
            }

            if (it == ConnectionStatus.BLUETOOTH_CONNECTED && isNetworkAvailable()) {
                mViewModel.setShowConnectToInternetInformation(false)
            }

            // CONNECTING_TO_CHARGER starts the pulse, and any other status goes through
            // stopAnimation.
            if (it == ConnectionStatus.CONNECTING_TO_CHARGER) {
                animator.start()
            } else {
                stopAnimation {
                    mViewModel.connectedCharger.value?.let {
                        AbbBluetoothClient.getInstance().checkAndUpdateAvailableSettingTabs(it)
                    }
                }
            }
        }
    }

    /**
     * doNext runs only if the animator was running, so the settings tabs are refreshed on the move
     * out of the connecting state and not on every other status. Alpha is reset to 1 because
     * cancel leaves the view at whatever fade level it had reached.
     */
    private fun stopAnimation(doNext: () -> Unit) {
        if (animator.isRunning) {
            animator.cancel()
            mBinding.llConnectionStatus.alpha = 1f
            doNext()
        }
    }

    /**
     * Lets callers replace the large header title; the next page change overwrites it again.
     */
    fun setTitle(title: String) {
        mBinding.header.tvLargeTitle.text = title
    }

    private fun setAdapters() {
        // The adapter uses this fragment's child manager and lifecycle, so the pages live and die
        // with the dashboard.
        mBinding.vpFragments.adapter = DbFragmentAdapter(childFragmentManager, lifecycle)
        // The tab configuration callback is empty, so this code gives the tabs no text or icon.
        TabLayoutMediator(
            mBinding.tabFragments,
            mBinding.vpFragments
        ) { _, _ -> }.attach()

        mBinding.vpFragments.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Positions are matched to DbVpFragments ordinals. The charging page uses the
            // dashboard tint and sets isChargingTab to true, and the statistics page uses the
            // plain background tint and sets it to false. Any other position changes nothing.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == DbVpFragments.CHARGING.ordinal) {
                    mBinding.clDashboard.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dashboardBackground
                            )
                        )
                    mViewModel.isChargingTab.postValue(true)
                    mBinding.header.tvLargeTitle.text =
                        getString(DbVpFragments.CHARGING.largeTitle)
                } else if (position == DbVpFragments.STATISTICS.ordinal) {
                    mBinding.header.tvLargeTitle.text =
                        getString(DbVpFragments.STATISTICS.largeTitle)
                    mBinding.clDashboard.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                    mViewModel.isChargingTab.postValue(false)
                }
            }
        })
    }

    private fun setListeners() {
        mBinding.tvConnectionInformation.setOnClickListener {
            requireContext().showInformativeDialog(
                R.string.connection_issue_information
            )
        }

        // Both cost labels open the same bottom sheet, and only when hasSolarEnergy is true; false
        // or null leaves the tap without effect.
        mBinding.tvTotalCostText.setOnClickListener {
            if (mViewModel.hasSolarEnergy.value == true) {
                findNavController().navigate(
                    DashboardFragmentDirections.actionDashboardFragmentToEstimatedCostBottomSheetDialogFragment()
                )
            }
        }

        mBinding.tvWithoutSolarSavingsText.setOnClickListener {
            if (mViewModel.hasSolarEnergy.value == true) {
                findNavController().navigate(
                    DashboardFragmentDirections.actionDashboardFragmentToEstimatedCostBottomSheetDialogFragment()
                )
            }
        }
        mBinding.tvSwitchCharger.setOnClickListener {
            findNavController().tryNavigate(
                DashboardFragmentDirections.actionDashboardFragmentToChargerDialog()
            )
        }
        // Setting the stored flag keeps the energy-plan observer from showing the notice again
        // after this tap.
        mBinding.tvSetupEnergyCost.setOnClickListener {
            HawkManager.energyPlanNotificationShown = true
            mViewModel.showEnergyPlanNotification.postValue(false)
            (requireActivity() as MainActivity).navigateToDeviceSettingsSection(DeviceSettingsSection.ENERGY_PLAN)
        }
        mBinding.llFirmwareNotification.setOnClickListener {
            // Storing today's date keeps the firmware observer from showing the notice again that
            // day.
            HawkManager.firmwareNotificationDate =
                TimeFormats.DATE_YYYY_MM_DD.asSimpleDateFormat().format(Calendar.getInstance().time)
            mViewModel.showFirmwareNotification.postValue(false)
            (requireActivity() as MainActivity).navigateToDeviceSettingsSection(DeviceSettingsSection.FIRMWARE)
        }
        // Only hides both notices for now; nothing is stored, so the next energyPlan or
        // newFirmwareUpdate emission can bring them back.
        mBinding.viewDismissNotifcations.setOnClickListener {
            mViewModel.showFirmwareNotification.postValue(false)
            mViewModel.showEnergyPlanNotification.postValue(false)
        }
        mBinding.tvCurrentText.setOnClickListener {
            // Taps do nothing until charge data exists; after that, the current data is passed to
            // the channel info dialog.
            if (mViewModel.chargeData.value == null) return@setOnClickListener
            findNavController().navigate(
                DashboardFragmentDirections.actionDashboardFragmentToChannelInfoDialog(
                    mViewModel.chargeData.value!!
                )
            )
        }
    }

    /**
     * The host supplies the reconnect action. A tap first posts CONNECTING_TO_CHARGER so the pulse
     * starts, then runs the action. postValue is delivered on a later main-thread pass, so the
     * observer sees the new status after function() returns.
     */
    fun setOnDisconnectedClickListener(function: () -> Unit) {
        mBinding.llDisconnected.setOnClickListener {
            mViewModel.connectionStatus.postValue(ConnectionStatus.CONNECTING_TO_CHARGER)
            function()
        }
    }

    fun setOnChargingModeChangeListener(function: () -> Unit) {
        mBinding.cvChangeChargingMode.setOnClickListener {
            function()
        }
    }

    /**
     * Returns true only when the active network has a Wi-Fi, cellular, Ethernet or Bluetooth
     * transport; a missing active network or missing capabilities gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireContext().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    }

    override fun onResume() {
        super.onResume()
        // With no connected charger, id 0 and an empty device number are passed. The callback
        // returns early if the fragment is no longer resumed by the time it runs; otherwise it
        // rechecks the last connection time against the current network state.
        AbbBluetoothClient.getInstance().fetchCipher(
            mViewModel.connectedCharger.value?.id ?: 0,
            mViewModel.connectedCharger.value?.deviceNumber ?: ""
        ) {
            if (!isResumed) return@fetchCipher
            mViewModel.checkLastTimeConnected(isNetworkAvailable())
        }
    }

    override fun onError(throwable: Throwable) {
        // A throwable without a message falls back to the default error text. The snack bar is
        // anchored to the activity's content view, and the error is logged under this class's
        // name.
        val errorMessage = throwable.message ?: getString(R.string.error_default)
        showSnackBar(errorMessage, requireActivity().findViewById(android.R.id.content))
        Logger.t(DashboardFragment::class.simpleName).e(throwable, errorMessage)
    }

    fun goToDashboard() {
        mBinding.vpFragments.setCurrentItem(0, true)
    }

    companion object {
        /**
         * Companion state is shared by every DashboardFragment and outlives any single view.
         * replay = 1 hands the latest value to each new collector.
         */
        private val _hasNavigated = MutableSharedFlow<Boolean>(replay = 1)
        val hasNavigated: SharedFlow<Boolean>
            get() = _hasNavigated.asSharedFlow()

        fun setHasNavigated(value: Boolean) {
            _hasNavigated.tryEmit(value)
        }
    }

    /**
     * The page count equals the number of DbVpFragments entries. Pages are created by ordinal, and
     * any position that matches neither entry falls back to a charging page.
     */
    inner class DbFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return DbVpFragments.entries.size
        }

        override fun createFragment(position: Int): Fragment {
            when {
                position == DbVpFragments.CHARGING.ordinal -> {
                    return ChargingFragment.newInstance()
                }

                position == DbVpFragments.STATISTICS.ordinal -> {
                    return StatisticsFragment.newInstance()
                }

                else -> {
                    return ChargingFragment.newInstance()
                }
            }
        }
    }
}

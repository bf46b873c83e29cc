/*
 * Lets the user pick the charger's country or region while adding a charger, writes that
 * location's country rules to the charger over Bluetooth, then saves the charger and opens the
 * connections screen. The location comes back from the search screen as a fragment result and goes
 * into the view model. The select button asks the view model for the location's parameters and
 * pushCountrySettings writes them. The listener of that write then calls updateCharger, which ends
 * the loading state and navigates. The view model is built for the chargerId navigation argument.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.viewmodel.singleArgViewModelFactory
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.CountrySpecificParameters
import com.quarolia.chargersync.data.entities.Location
import com.quarolia.chargersync.databinding.FragmentSelectCountryBinding
import com.quarolia.chargersync.ui.addcharger.AddChargerActivity
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.quarolia.chargersync.ui.search_country.SearchCountriesFragment
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange

class SelectCountryFragment : BaseBluetoothFragment<FragmentSelectCountryBinding>() {

    /**
     * Read lazily from the fragment's arguments on first access, through
     * FragmentArgumentsProvider.
     */
    private val args: SelectCountryFragmentArgs by NavArgsLazy(
        SelectCountryFragmentArgs::class,
        FragmentArgumentsProvider(this)
    )

    /**
     * Resolved once, without synchronisation, and shared by the store, creation extras and factory
     * providers of mViewModel below.
     */
    private val viewModelOwner =
        lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(ViewModelFragmentProvider(this)))

    override val mViewModel: SelectCountryViewModel by createViewModelLazy(
        SelectCountryViewModel::class,
        ViewModelStoreProvider(viewModelOwner),
        ViewModelCreationExtrasProvider(null, viewModelOwner),
        ViewModelFactoryProvider(this, viewModelOwner)
    )

    /**
     * The view model is created per charger, from the chargerId of the navigation arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = singleArgViewModelFactory(::SelectCountryViewModel)(args.chargerId)

    override val layout: Int
        get() = R.layout.fragment_select_country

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.viewModel = mViewModel
        (requireActivity() as AddChargerActivity).removeBackButton()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A country without regions or a region comes back from the search screens.
        setFragmentResultListener(SearchCountriesFragment.SELECTED_COUNTRY) { _, bundle ->
            mViewModel.newLocation.value =
                bundle.getSerializable(SearchCountriesFragment.SELECTED_COUNTRY) as? Location
        }
        mBinding.etChargerLocation.setOnClickListener {
            findNavController().navigate(SelectCountryFragmentDirections.actionSelectCountryFragmentToSearchCountriesFragment())
        }
        mBinding.btnSelectCountry.setOnClickListener {
            // Nothing happens until a location is selected; the loading state is only switched on
            // once there is one.
            val location = mViewModel.selectedLocation.value ?: return@setOnClickListener
            mViewModel.isLoading(true)
            // The callback may receive null parameters, which pushCountrySettings treats as a
            // location without country rules.
            mViewModel.getLocation(location) { pushCountrySettings(it) }
        }
    }

    /**
     * Writes the location's schedules and random delay to the charger. A location without country
     * rules goes through PushSettingsResultListener, which clears the ones stored before.
     */
    private fun pushCountrySettings(parameters: CountrySpecificParameters?) {
        val schedule = parameters?.schedule
        if (schedule == null) {
            abbClient.readLoadBalancingPlans(PushSettingsResultListener(this))
        } else {
            // repeat and the current are narrowed to Byte and randomizedDelay to Short. A value
            // outside those ranges wraps around instead of being rejected.
            abbClient.setCountrySpecificSchedules(
                schedule.plan.map {
                    // Each plan entry becomes one time range. The maximum current is sent only
                    // when limitAmperage is set, otherwise 0, so maximumCurrent 16 with
                    // limitAmperage false goes out as 0.
                    ScheduledLimitTimeRange(
                        it.repeat.toByte(),
                        it.startTimeInSeconds,
                        it.endTimeInSeconds,
                        if (it.limitAmperage) it.maximumCurrent.toByte() else 0
                    )
                },
                schedule.randomizedDelay.toShort(),
                CountrySpecificSchedulesListener(this)
            )
        }
    }

    /**
     * Called by CountrySpecificSchedulesListener. The view model hands the saved charger to the
     * callback, and its id opens the connections screen. Loading is switched off only inside that
     * callback.
     */
    fun updateCharger() {
        mViewModel.updateCharger {
            mViewModel.isLoading(false)
            findNavController().navigate(
                SelectCountryFragmentDirections.actionSelectCountryFragmentToConnectionsFragment(it.id)
            )
        }
    }
}

/*
 * Lets the user pick a location for a charger, sends that location's country-specific charging
 * schedule to the charger over the Bluetooth client, and then saves the location through
 * ConfirmCountryViewModel. The country search returns its choice through a fragment result into
 * newLocation. The confirm button reads selectedLocation, turns loading on, fetches the location's
 * parameters and passes them to pushCountrySpecificSchedule. Every answer from the charger leads
 * to updateCharger, which turns loading off and goes back once the view model calls back.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging.confirmcountry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.evrorio.core.extensions.navigation.tryNavigate
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.CountrySpecificParameters
import com.quarolia.chargersync.data.entities.Location
import com.quarolia.chargersync.databinding.FragmentConfirmCountryBinding
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.quarolia.chargersync.ui.search_country.SearchCountriesFragment
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse
import com.google.android.material.appbar.MaterialToolbar

/**
 * Asks for the location of a charger that requires one: the country-specific schedule of the chosen
 * location is written to the charger, then the location is saved with the charger.
 */
class ConfirmCountryFragment : BaseBluetoothFragment<FragmentConfirmCountryBinding>() {

    private val args by navArgs<ConfirmCountryFragmentArgs>()

    /**
     * A custom factory is needed because the view model takes the chargerId nav arg.
     */
    override val mViewModel: ConfirmCountryViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConfirmCountryViewModel(args.chargerId) as T
        }
    }

    override val layout: Int
        get() = R.layout.fragment_confirm_country

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's binding expressions the view model to read.
        mBinding.viewModel = mViewModel

        // The country or region search returns the chosen location under this key.
        setFragmentResultListener(SearchCountriesFragment.SELECTED_COUNTRY) { _, bundle ->
            @Suppress("DEPRECATION")
            mViewModel.newLocation.value =
                bundle.getSerializable(SearchCountriesFragment.SELECTED_COUNTRY) as? Location
        }

        // tryNavigate is used here instead of the plain navigate call of the edit screen.
        mBinding.etChargerLocation.setOnClickListener {
            findNavController().tryNavigate(
                ConfirmCountryFragmentDirections.actionConfirmCountryFragmentToSearchCountriesFragment()
            )
        }

        mBinding.btnSelectCountry.setOnClickListener {
            // With no selected location the click does nothing and loading is not turned on.
            val location = mViewModel.selectedLocation.value ?: return@setOnClickListener
            mViewModel.isLoading(true)
            // The callback may receive null parameters; the schedule is then sent with null ranges
            // and a delay of 0.
            mViewModel.getLocation(location) { pushCountrySpecificSchedule(it) }
        }
    }

    /**
     * Writes the location's schedule and random delay to the charger; whatever the charger answers,
     * the location is saved next.
     */
    private fun pushCountrySpecificSchedule(parameters: CountrySpecificParameters?) {
        val schedule = parameters?.schedule
        // Each plan entry becomes one time range. The current is sent as 0 when limitAmperage is
        // false, so limitAmperage false with maximumCurrent 16 sends 0. repeat and the current are
        // narrowed with toByte, which keeps only the low 8 bits.
        val ranges = schedule?.plan?.map {
            ScheduledLimitTimeRange(
                it.repeat.toByte(),
                it.startTimeInSeconds,
                it.endTimeInSeconds,
                (if (it.limitAmperage) it.maximumCurrent else 0).toByte()
            )
        }
        // ranges is null when there are no parameters, no schedule or no plan. The randomized
        // delay defaults to 0 and is narrowed with toShort.
        abbClient.setCountrySpecificSchedules(
            ranges,
            (schedule?.randomizedDelay ?: 0).toShort(),
            object : AbbBluetoothResultListener<ScheduledLimitResponse> {
                // Success, error and timeout all go on to save the location, so the charger is
                // updated even when writing the schedule fails.
                override fun onSuccess(response: ScheduledLimitResponse) = updateCharger()
                override fun onError(response: ScheduledLimitResponse?) = updateCharger()
                override fun onTimeout(response: ScheduledLimitResponse?) = updateCharger()
            }
        )
    }

    private fun updateCharger() {
        // Loading is turned off only inside this callback, so it stays on if the view model never
        // calls back.
        mViewModel.updateCharger {
            mViewModel.isLoading(false)
            findNavController().navigateUp()
        }
    }
}

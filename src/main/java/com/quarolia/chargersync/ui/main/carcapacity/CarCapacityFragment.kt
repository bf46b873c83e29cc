/*
 * Screen that binds the car capacity layout to its own view model and adds no logic beyond
 * supplying both to the base fragment.
 */
package com.quarolia.chargersync.ui.main.carcapacity

import androidx.fragment.app.viewModels

import be.evrorio.core.ui.base.BaseBindingVMFragment

import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentCarCapacityBinding

class CarCapacityFragment : BaseBindingVMFragment<FragmentCarCapacityBinding>() {

    /**
     * viewModels() creates the view model lazily on first access, scoped to this fragment, so it
     * survives configuration changes.
     */
    override val mViewModel: CarCapacityViewModel by viewModels()

    override val layout: Int
        get() = R.layout.fragment_car_capacity

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = CarCapacityFragment()
    }

}

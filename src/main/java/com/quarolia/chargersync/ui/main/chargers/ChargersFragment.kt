/*
 * Shows the view model's chargers in a RecyclerView and routes taps to the charger detail or the
 * add-charger activity. onCreateView binds the view model to the layout and pushes each emitted
 * list into the adapter. onViewCreated then attaches the adapter and wires the add button. The
 * navigation argument can also open the add-charger activity straight away.
 */
package com.quarolia.chargersync.ui.main.chargers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import be.evrorio.core.extensions.navigation.tryNavigate

import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.ChargerAdapter
import com.quarolia.chargersync.databinding.FragmentChargersBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar

class ChargersFragment : AppBaseBindingVMFragment<FragmentChargersBinding>() {
    private val args by navArgs<ChargersFragmentArgs>()
    override val mViewModel: ChargersViewModel by viewModels()
    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override val layout: Int
        get() = R.layout.fragment_chargers

    /**
     * Built on first use, so the click lambda runs only once the fragment is shown; the !! throws
     * if a tapped charger has no id.
     */
    private val chargerAdapter by lazy {
        ChargerAdapter {
            findNavController().tryNavigate(
                ChargersFragmentDirections.actionChargersFragmentToChargerDetailFragment(
                    it.id!!.toInt()
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base call comes first, and mBinding is read only after it; mBinding.root is returned
        // in place of the base call's result.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.viewModel = mViewModel

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and avoids
        // stacking observers when the view is recreated from the back stack.
        mViewModel.chargers.observe(viewLifecycleOwner) {
            chargerAdapter.submitList(it)
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        setListeners()
        // Opened to add a charger: the add-charger flow starts at once, only on the first creation.
        if (args.toAddCharger && savedInstanceState == null) {
            findNavController().navigate(ChargersFragmentDirections.actionChargersFragmentToAddChargerActivity())
        }
    }

    private fun setUpAdapter() {
        mBinding.rvChargers.apply {
            adapter = chargerAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setListeners() {
        // Each tap opens the add-charger activity and, unlike the argument-driven path, does not
        // check whether this is the first creation.
        mBinding.btnAddCharger.setOnClickListener {
            findNavController().navigate(ChargersFragmentDirections.actionChargersFragmentToAddChargerActivity())
        }
    }
}

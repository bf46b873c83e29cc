/*
 * Shows the scan-product screen, whose scan button navigates to pin entry with openScanner set to
 * true. The MAC address and serial number keep their empty defaults. The screen casts its host to
 * AddChargerActivity to set the back button, so hosting it in any other activity throws
 * ClassCastException.
 */
package com.quarolia.chargersync.ui.addcharger.enterpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.ui.base.BaseFragment

import com.quarolia.chargersync.databinding.FragmentScanProductBinding
import com.quarolia.chargersync.ui.addcharger.AddChargerActivity

class ScanProductFragment : BaseFragment() {
    /**
     * lateinit: reading this before onCreateView assigns it throws.
     */
    private lateinit var mBinding: FragmentScanProductBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentScanProductBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new directions object is built on each click, and the navigation goes through
        // tryNavigate rather than navigate.
        mBinding.btnScan.setOnClickListener {
            findNavController().tryNavigate(
                ScanProductFragmentDirections.actionScanProductFragmentToEnterPinFragment(
                    openScanner = true
                )
            )
        }
        (requireActivity() as AddChargerActivity).setBackButton()
    }
}

/*
 * Shows the support screen and binds SupportViewModel into its layout. Tapping the FAQ label
 * starts an ACTION_VIEW intent for a fixed web address, so another app opens the page.
 */
package com.quarolia.chargersync.ui.main.devicesettings.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentSupportBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment

class SupportFragment : AppBaseBindingVMFragment<FragmentSupportBinding>() {
    override val mViewModel: SupportViewModel by viewModels()
    override val layout = R.layout.fragment_support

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
        mBinding.tvGoToFAQ.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.example/faq/")
                )
            )
        }
    }

    /**
     * Asks the root view to measure and lay out again on every resume, including returns from the
     * FAQ page.
     */
    override fun onResume() {
        super.onResume()
        mBinding.root.requestLayout()
    }
}

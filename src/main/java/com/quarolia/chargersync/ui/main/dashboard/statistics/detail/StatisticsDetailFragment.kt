/*
 * Shows a tabbed detail screen: a ViewPager2 of child pages paired with a TabLayout, opening on
 * the tab index passed in the navigation arguments. onCreateView hands the view model to the
 * data-binding layout. onViewCreated then installs the page adapter and tab mediator, and only
 * after that jumps to the requested page. The adapter takes its page count from the SdVpFragments
 * entries and maps each position to an entry by ordinal.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.SdVpFragments
import com.quarolia.chargersync.databinding.FragmentStatisticsDetailBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator

class StatisticsDetailFragment : AppBaseBindingVMFragment<FragmentStatisticsDetailBinding>() {

    /**
     * Parsed lazily from the fragment's arguments on first access, and fromBundle throws if
     * currentTabIndex is missing.
     */
    private val args by navArgs<StatisticsDetailFragmentArgs>()

    override val mViewModel: StatisticsDetailViewModel by viewModels()

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapters()
        // Must follow setAdapters, because ViewPager2 ignores the call while there is no adapter
        // and clamps the index to the adapter's item count; false jumps straight there without a
        // scroll animation.
        mBinding.vpFragments.setCurrentItem(args.currentTabIndex, false)
    }

    override val layout: Int get() {
        return R.layout.fragment_statistics_detail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.run {
            viewModel = mViewModel
        }
        return mBinding.root
    }


    private fun setAdapters() {
        // Pages live in the child fragment manager and follow this fragment's lifecycle rather
        // than its view's.
        val adapter = SdFragmentAdapter(childFragmentManager, lifecycle)
        mBinding.vpFragments.adapter = adapter
        TabLayoutMediator(mBinding.tabFragments, mBinding.vpFragments) { _, _ -> }.attach()
    }

    inner class SdFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return SdVpFragments.entries.size
        }

        /**
         * For example, a position equal to ACTIVITIES.ordinal yields that entry's fragment, and
         * any position matching neither ordinal falls back to GRAPH's fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                SdVpFragments.GRAPH.ordinal -> {
                    SdVpFragments.GRAPH.fragment
                }

                SdVpFragments.ACTIVITIES.ordinal -> {
                    SdVpFragments.ACTIVITIES.fragment
                }

                else -> SdVpFragments.GRAPH.fragment
            }
        }
    }
}

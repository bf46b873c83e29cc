/*
 * Inflates a data-binding layout for a bottom sheet. Subclasses name the layout resource and read
 * the binding through mBinding once onCreateView has run.
 */
package com.quarolia.chargersync.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BottomSheetDialogBindingVMFragment<B : ViewDataBinding> :
    BottomSheetDialogVMFragment() {

    protected lateinit var mBinding: B

    @get:LayoutRes
    protected abstract val layout: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false means the view is not attached here; the fragment machinery adds the
        // returned root.
        mBinding = DataBindingUtil.inflate<B>(
            inflater,
            this.layout,
            container,
            false
        )
        // Ties LiveData in the binding to the view lifecycle, so updates stop when the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

}

// Stands in for the maker's be.evrorio.core.ui.base.BaseBindingVMFragment: inflates [layout] through data
// binding with the view's lifecycle as owner, and binds mViewModel to the layout's viewModel variable.
package be.evrorio.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import be.evrorio.core.BR

abstract class BaseBindingVMFragment<B : ViewDataBinding> : BaseVMFragment() {

    lateinit var mBinding: B

    @get:LayoutRes
    protected abstract val layout: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    /** mViewModel is bound here, not in onCreateView, as some subclasses set it only after super.onCreateView. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.setVariable(BR.viewModel, mViewModel)
        super.onViewCreated(view, savedInstanceState)
    }
}

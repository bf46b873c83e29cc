/*
 * Shows the screen that confirms a registration. onCreateView inflates the layout through its
 * binding, then onViewCreated wires the confirm button, which returns the user to the login
 * screen.
 */
package com.quarolia.chargersync.ui.login.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import be.evrorio.core.ui.base.BaseFragment

import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentRegisterSuccessBinding

class RegisterSuccessFragment : BaseFragment() {

    /**
     * This is only assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var mBinding: FragmentRegisterSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentRegisterSuccessBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        mBinding.btnRegisterSuccess.setOnClickListener {
            // With inclusive false, every destination above loginFragment is popped and login
            // itself stays visible; if loginFragment is not on the back stack, nothing is popped.
            findNavController().popBackStack(R.id.loginFragment, false)
        }
    }
}

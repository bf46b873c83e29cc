/*
 * Shows a charger's name during the add-charger flow and sends the user on to country selection.
 * On view creation a loading flag is raised. Any connection callback other than onConnecting
 * lowers it, and so does the result of the name update. The charger LiveData from the view model
 * is copied into its chargerName field. The button handler asks the view model to update the
 * charger, then moves to the next screen with the same chargerId or closes the activity.
 */
package com.quarolia.chargersync.ui.addcharger.changename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentChangeNameBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.ui.addcharger.AddChargerActivity
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment

class ChangeNameFragment : BaseBluetoothFragment<FragmentChangeNameBinding>() {

	private val args: ChangeNameFragmentArgs by navArgs()

	override val layout: Int
		get() = R.layout.fragment_change_name

	/**
	 * The factory needs args.chargerId, so the fragment's arguments must hold that key before
	 * mViewModel is first read, or navArgs throws.
	 */
	override val mViewModel by viewModels<ChangeNameViewModel> {
		ChangeNameViewModel.factory(args.chargerId)
	}

	/**
	 * Only onConnecting leaves the loading flag alone, so the spinner started in onViewCreated
	 * stays up until the connection reports an outcome.
	 */
	override var connectionListener: AbbConnectionListener = object : AbbConnectionListener {
		override fun onConnecting() {}

		override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
			mViewModel.isLoading(false)
		}

		override fun onBleDisconnected() {
			mViewModel.isLoading(false)
		}

		override fun onWebSocketConnected() {
			mViewModel.isLoading(false)
		}

		override fun onWebSocketDisconnected() {
			mViewModel.isLoading(false)
		}

		override fun onDeviceNotFound() {
			mViewModel.isLoading(false)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		mBinding.viewModel = mViewModel
		(requireActivity() as AddChargerActivity).removeBackButton()
		// This enabled callback consumes the back press, so the default back navigation does not
		// run and the press only disconnects the client. It is bound to viewLifecycleOwner so it
		// is removed with the view.
		activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				AbbBluetoothClient.getInstance().disconnect()
			}
		})
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mViewModel.isLoading(true)
		initObservers()
		initListeners()
	}

	private fun initObservers() {
		mViewModel.charger.observe(viewLifecycleOwner) {
			// deviceNumber is used as the displayed name, and a null charger posts null. postValue
			// applies asynchronously on the main thread.
			mViewModel.chargerName.postValue(it?.deviceNumber)
		}
	}

	private fun initListeners() {
		mBinding.btnChangeName.setOnClickListener {
			// After the update the connection state chooses the path: if still connected, go to
			// country selection with the same id, otherwise end the add-charger activity.
			mViewModel.updateCharger {
				if (abbClient.isConnected()) {
					mViewModel.isLoading(false)
					findNavController().navigate(ChangeNameFragmentDirections.actionChangeNameFragmentToSelectCountryFragment(args.chargerId))
				} else {
					finishActivity()
				}
			}
		}
	}

	private fun finishActivity() {
		mViewModel.isLoading(false)
		requireActivity().finish()
	}
}

/*
 * Lists nearby chargers found by a Bluetooth LE scan and lets the user pick one to bind. Scan
 * callbacks in searchListener filter devices by name, cache them, and publish them into the
 * inherited devices list and devicesLiveData at most once a second. At the end of each scan round
 * the results are folded into nearbyDevices, whose collector drives the adapter. Scans start only
 * from permissionListener.onPermissionAccepted, after requestPermissions is called from onResume,
 * the refresh gesture or the retry link, and onPause stops them. Picking a device enables the
 * connect button, and connecting checks the bind status before moving to PIN entry.
 */
package com.quarolia.chargersync.ui.addcharger.connecttocharger

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.view.setupRecyclerView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.BluetoothResultAdapter
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.databinding.FragmentConnectToChargerBinding
import com.quarolia.chargersync.extenstions.getSafeName
import com.quarolia.chargersync.extenstions.launchWithRepeatOnLifeCycle
import com.quarolia.chargersync.managers.AbbPermissionListener
import com.quarolia.chargersync.ui.addcharger.AddChargerActivity
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.soldevel.bluetooth.library.listener.LESearchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample

class ConnectToChargerFragment :
    BaseBluetoothFragment<FragmentConnectToChargerBinding>() {
    override val layout: Int = R.layout.fragment_connect_to_charger
    override val mViewModel: ConnectToChargerViewModel by viewModels()
    /**
     * Set by the adapter's click callback and checked against each nearbyDevices emission to
     * decide whether the connect button stays enabled.
     */
    private var selectedDevice: BluetoothDevice? = null

    /**
     * Keyed by the safe name, so putIfAbsent ignores a second device advertising the same name
     * within one round. Cleared on scan start, stop and timeout.
     */
    val cachedFoundedDevices = mutableMapOf<String,BluetoothDevice>()

    /**
     * Time of the last publish from onFounded. Reset on scan start, so the first publish of a
     * round waits a full second.
     */
    var lastTimeEmittedSearchResult: Long = SystemClock.elapsedRealtime()

    private val mAdapter by lazy {
        BluetoothResultAdapter{ device ->
            mViewModel.isButtonEnabled.postValue(true)
            selectedDevice = device
        }
    }

    /**
     * Holds the merged result of completed scan rounds. While it is empty, live results feed the
     * adapter directly. Once it is filled, only this flow updates the list.
     */
    private val nearbyDevices = MutableStateFlow(listOf<BluetoothDevice>())

    /**
     * Marks that the previous round ended with no devices, so the next empty round shows the error
     * instead of scanning again.
     */
    private val retrySearch = MutableStateFlow(false)

    private val searchListener = object : LESearchListener {
        override fun onStart() {
            cachedFoundedDevices.clear()
            lastTimeEmittedSearchResult = SystemClock.elapsedRealtime()
            abbClient.isSearching = true
            devices.clear()
            mBinding.cpiSearchBluetoothDevices.visibility = View.VISIBLE
            mBinding.tvErrorMessage.visibility = View.GONE
            mBinding.tvRetrySearching.visibility = View.GONE
        }

        // Runs for each advertisement. Each call launches its own coroutine in the view lifecycle
        // scope, reads the name on the IO dispatcher, and filters and publishes back on the main
        // dispatcher.
        override fun onFounded(device: BluetoothDevice?, scanResult: ByteArray?) {
          viewLifecycleOwner.lifecycleScope.launch {
              device?.let {
                  if(device.name == null) return@launch
                  withContext(Dispatchers.IO) {
                      val name = device.getSafeName(requireContext())
                      withContext(Dispatchers.Main) {
                      // Only chargers advertising one of these name prefixes are kept
                      if (name.isNotEmpty() && ((name.startsWith("OFX") || name.startsWith("TAC")) || name.startsWith(
                                  "RAS"
                              ))){
                          cachedFoundedDevices.putIfAbsent(name,device)
                      }
                      // Publish the collected results at most once per second
                      if(SystemClock.elapsedRealtime() - lastTimeEmittedSearchResult >= 1000) {
                          kotlin.runCatching {
                              // Earlier results and newly cached ones are joined, deduplicated by
                              // equality and copied into devices. For example, a device found 400
                              // ms after the last publish is only cached, and it goes out with the
                              // first advertisement arriving after the 1000 ms mark. runCatching
                              // swallows any failure, which leaves the timestamp unchanged so the
                              // next advertisement tries again.
                              val merged = ((devicesLiveData.value ?: emptyList()) + cachedFoundedDevices.values).distinct()
                              devices.clear()
                              devices.addAll(merged)
                              devicesLiveData.postValue(devices)
                              lastTimeEmittedSearchResult = SystemClock.elapsedRealtime()
                          }

                      }
                      }
                  }
              }
          }
        }

        override fun onStop() {
            abbClient.isSearching = false
            mBinding.cpiSearchBluetoothDevices.visibility = View.GONE
            // After the first round, seed nearbyDevices from what the adapter already shows,
            // deduplicated by address.
            if (nearbyDevices.value.isEmpty()) {
                nearbyDevices.tryEmit(mAdapter.currentList.distinctBy { it.address })
            }else{
                // Later rounds keep previously listed devices that were seen again, in their old
                // order, drop the ones that vanished, and append new ones. For example, previous
                // [A, B] and this round [C, A] give [A, C].
                val nearbyDevicesFound = nearbyDevices.value.filter {
                    devices.contains(it)
                }
                val newDevicesFound = devices.minus(nearbyDevices.value.toSet())
                nearbyDevices.tryEmit(nearbyDevicesFound + newDevicesFound)
            }
            // Reads retrySearch before it is updated below. Scanning restarts right away unless
            // the previous round was already empty.
            if(!retrySearch.value) {
                abbClient.searchBluetoothDevicesWithListener(listener = this)
            }
            // An error needs two empty rounds in a row. The first sets retrySearch and rescans,
            // while the second shows the message and retry link and stops rescanning. A round with
            // devices resets the flag.
            if (devices.isEmpty()) {
                if (retrySearch.value) {
                    mBinding.tvErrorMessage.text = getString(R.string.no_devices_found)
                    mBinding.tvErrorMessage.visibility = View.VISIBLE
                    mBinding.tvRetrySearching.visibility = View.VISIBLE
                }
                retrySearch.tryEmit(true)
            }else{
                retrySearch.tryEmit(false)
            }
            cachedFoundedDevices.clear()

        }

        // Only marks the search stopped and drops the cache. Unlike onStop, it neither rescans nor
        // touches the list or the progress indicator.
        override fun onTimeout() {
            abbClient.isSearching = false
            cachedFoundedDevices.clear()

        }
    }


    override val permissionListener = object : AbbPermissionListener {
        override fun onBleEnableAccepted() {

        }

        override fun onBleEnableDenied() {
            showDeniedError()
        }

        // Hides earlier errors and starts a round with searchListener, which keeps rescanning
        // through onStop.
        override fun onPermissionAccepted() {
            mBinding.tvErrorMessage.visibility = View.GONE
            mBinding.tvRetrySearching.visibility = View.GONE
            abbClient.searchBluetoothDevicesWithListener(listener = searchListener)
        }

        override fun onPermissionsDenied() {
            showDeniedError()
        }
    }

    private val filter = IntentFilter().apply {
        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
    }

    /**
     * On any Bluetooth adapter state change, the list is emptied and the connect button disabled,
     * so devices from before the change can't be picked.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
            clearList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AddChargerActivity).setBackButton()
        mBinding.viewModel = mViewModel
        // Registered on the activity and unregistered in onDestroy.
        requireActivity().registerReceiver(broadCastReceiver, filter)
        setUpAdapter()
        initObservers()
        initListeners()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Sampled every 1000 ms. Empty emissions are ignored so the list isn't blanked
            // mid-scan, and the adapter is only fed here while nearbyDevices is empty.
            devicesLiveData.asFlow().sample(1000).collectLatest {
                if (it.isNotEmpty()){
                    mBinding.cpiSearchBluetoothDevices.visibility = View.GONE
                    if (nearbyDevices.value.isEmpty()) {
                        mAdapter.submitList(it.distinctBy { it.address })
                    }
                }
            }
        }

        viewLifecycleOwner.launchWithRepeatOnLifeCycle(Lifecycle.State.CREATED) {
            nearbyDevices.collectLatest {
                if (it.isEmpty()) {
                    mAdapter.reset()
                }
                // Stays enabled only if the selected device appeared in the latest round. With no
                // selection this is false.
                mViewModel.isButtonEnabled.postValue(it.contains(selectedDevice) && selectedDevice != null)
                mAdapter.submitList(it.distinctBy { it.address })
            }
        }
    }

    private fun setUpAdapter() {
        mBinding.rvBluetoothDevices.apply {
            setupRecyclerView(null)
            adapter = mAdapter
        }
    }

    private fun initListeners() {
        // Resets retrySearch, so an empty first round rescans once before any error. The new scan
        // waits for the permission callback. The pull indicator is dismissed at once because
        // onStart shows its own progress view.
        mBinding.srlBluetoothResults.setOnRefreshListener {
            mViewModel.isButtonEnabled.postValue(false)
            retrySearch.tryEmit(false)
            clearList()
            abbClient.stopSearchForBluetoothDevices()
            mConnectionManager.requestPermissions()
            mBinding.srlBluetoothResults.isRefreshing = false
        }

        mBinding.btnScanBarcode.setOnClickListener {
            findNavController().navigate(
                ConnectToChargerFragmentDirections.actionConnectToChargerFragmentToScanProductFragment(),
            )
        }

        // Does nothing without a selected device that has a name. Carriage returns are stripped
        // from the name before it is used as cpoCode, and the same stripped name goes into the
        // Charger passed on.
        mBinding.btnConnect.setOnClickListener {
            if (mAdapter.selectedItem == null || mAdapter.selectedItem?.name == null) return@setOnClickListener
            val cpoCode = mAdapter.selectedItem!!.name.replace("\r", "")
            mViewModel.checkBindStatus(
                cpoCode,
                onSuccess = {
                    abbClient.stopSearchForBluetoothDevices()
                    macAddress = mAdapter.selectedItem!!.address
                    device =Charger(0, mAdapter.selectedItem!!.name.replace("\r", ""))
                    device?.deviceNumber?.let {
                        // The PIN screen gets the MAC address, or an empty string if it is null.
                        findNavController().navigate(
                            ConnectToChargerFragmentDirections.actionConnectToChargerFragmentToEnterPinFragment(
                                macAddress?: "",
                                it
                            ),
                        )
                    }
                }, onError = {
                    mViewModel.isLoading(false)
                }
            )
        }

        mBinding.tvRetrySearching.setOnClickListener {
            mConnectionManager.requestPermissions()
        }
    }

    /**
     * Stops scanning whenever the fragment leaves the foreground. onResume then disconnects,
     * clears the list and requests permissions again, which leads to a new scan.
     */
    override fun onPause() {
        super.onPause()
        abbClient.stopSearchForBluetoothDevices()
    }

    override fun onResume() {
        super.onResume()
        abbClient.disconnect()
        clearList()
        mViewModel.isLoading(false)
        mConnectionManager.requestPermissions()
    }

    /**
     * Any exception from unregistering the receiver is printed rather than rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearList()
        abbClient.disconnect()
        try {
            requireActivity().unregisterReceiver(broadCastReceiver)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Clears the selection, empties the adapter and disables the button. nearbyDevices is left as
     * it is.
     */
    private fun clearList() {
        mAdapter.reset()
        mAdapter.submitList(emptyList())
        mViewModel.isButtonEnabled.postValue(false)
    }

    /**
     * Shared by Bluetooth-enable denial and permission denial. The retry link it reveals requests
     * permissions again.
     */
    private fun showDeniedError() {
        mBinding.tvErrorMessage.text = getString(R.string.turn_on_bluetooth)
        mBinding.tvErrorMessage.visibility = View.VISIBLE
        mBinding.tvRetrySearching.visibility = View.VISIBLE
    }


}

/*
 * Collects a charger's serial number and 8-character PIN, either typed in or returned from a
 * scanner screen, then adds the charger through the view model. Navigation arguments supply the
 * MAC address and an initial serial number, and can ask for the scanner to open as soon as the
 * view exists. Scanner answers arrive as a fragment result and are posted into the view model's
 * LiveData, which the layout reads through the bound viewModel. Once the charger is added, a
 * Bluetooth connection is started for it and the rename screen opens with its id.
 */
package com.quarolia.chargersync.ui.addcharger.enterpin

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentEnterPinBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.thedeadpixelsociety.passport.notEmpty
import com.thedeadpixelsociety.passport.passport
import com.thedeadpixelsociety.passport.validate

class EnterPinFragment : BaseBluetoothFragment<FragmentEnterPinBinding>() {


    override val mViewModel: EnterPinViewModel by viewModels()
    private val args: EnterPinFragmentArgs by navArgs()

    override val layout: Int = R.layout.fragment_enter_pin

    /**
     * Copied from the arguments in onCreate and cleared after the first navigation to the scanner.
     * When this fragment's view is rebuilt on return, onCreate does not run again, so the scanner
     * does not reopen.
     */
    private var openScanner = false

    /**
     * Builds a new validator on every call, with a not-empty rule on both the serial number layout
     * and the PIN view.
     */
    private fun validator() = passport {
        mBinding.tilSerialNumber.rules {
            notEmpty(getString(R.string.validation_not_empty))
        }

        mBinding.otpPinCode.rules {
            notEmpty(getString(R.string.validation_not_empty))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScanner = args.openScanner
        // postValue applies the value later on the main thread, so observers see the argument
        // after this call returns.
        mViewModel.serialNumber.postValue(args.serialNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.viewModel = mViewModel
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not added twice.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,  object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mViewModel.serialNumber.postValue("")
                mViewModel.pinCode.postValue("")
                findNavController().popBackStack()
            }
        })
        // The serial field is locked when the serial came from the arguments or from an earlier
        // scan.
        if (args.serialNumber.isNotEmpty() || mViewModel.isSerialNumberScanned.value == true) {
            mBinding.etSerialNumber.isEnabled = false
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This startup check needs both an 8-character PIN and a serial number, but the text
        // watcher below only re-checks the PIN length.
        mBinding.btnEnterPin.isEnabled = mBinding.otpPinCode.text?.length == 8 && mBinding.etSerialNumber.text?.isNotEmpty() == true
        initOptView()
        initListeners()
        if (openScanner) {
            findNavController().navigate(EnterPinFragmentDirections.actionEnterPinFragmentToScannerFragment(
                ScannerFragment.INPUT_MODE.SN))
            openScanner = false
        }
    }

    private fun initOptView() {
        mBinding.apply {
            // Once laid out, split the available width evenly across the PIN cells
            otpPinCode.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener on its first call makes the sizing run once, after
                    // layout has given the view a real width.
                    if (otpPinCode.viewTreeObserver.isAlive) {
                        otpPinCode.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    val width = otpPinCode.width
                    val count = otpPinCode.itemCount
                    val spacing = otpPinCode.itemSpacing

                    // Integer math: a width of 400, 8 cells and spacing of 10 give 400 / 8 - 10 =
                    // 40 per cell.
                    val otpWidth = (width / count) - spacing
                    otpPinCode.itemWidth = otpWidth
                    // Returning true lets the current frame draw.
                    return true
                }
            })

            // When the last cell is filled, focus is dropped and the soft keyboard is hidden.
            otpPinCode.setOtpCompletionListener { otp ->
                otpPinCode.clearFocus()
                val imm = otpPinCode.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(otpPinCode.windowToken, 0)
            }
            otpPinCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A PIN of 7 characters disables the button, and one of 8 enables it.
                    this@apply.btnEnterPin.isEnabled = s?.length == 8
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun initListeners() {
        mBinding.apply {
            // The request key has the same string value as SCANNED_CODE, the bundle key the result
            // is read from.
            setFragmentResultListener(SCAN_REQUEST_CODE) { _, bundle ->
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        SCANNED_CODE, ScannerFragment.ScannerResult::class.java
                    )
                } else {
                    bundle.getSerializable(SCANNED_CODE) as ScannerFragment.ScannerResult
                }

                result?.let {
                    when(result.codeType) {
                        ScannerFragment.INPUT_MODE.SN -> {
                            // Setting isSerialNumberScanned makes onCreateView keep the field
                            // locked when the view is rebuilt later.
                            mBinding.etSerialNumber.isEnabled = false
                            mViewModel.serialNumber.postValue(result.code)
                            mViewModel.isSerialNumberScanned.postValue(true)
                        }
                        ScannerFragment.INPUT_MODE.PIN -> {
                            mViewModel.pinCode.postValue(result.code)
                        }
                        else -> {
                        }
                    }
                }
            }

            btnEnterPin.setOnClickListener {
                // validate runs both not-empty rules. addCharger is only called when both pass.
                if (validator().validate(this@EnterPinFragment)) {
                    mViewModel.addCharger {charger ->
                        AbbBluetoothClient.getInstance().initBluetoothConnection(args.macAddress, charger.deviceNumber, charger.id)
                        findNavController().navigate(EnterPinFragmentDirections.actionEnterPinFragmentToChangeNameFragment(charger.id))
                    }
                }
            }
        }
    }


    companion object {
        const val SCANNED_CODE = "scanned_code"
        const val SCAN_REQUEST_CODE = "scanned_code"
    }
}

/*
 * Shows a camera preview that looks for barcodes. It passes the first decoded value back to the
 * screen that opened it as a fragment result, then pops itself off the back stack. The scan mode
 * argument decides whether the value is tagged as a serial number or a PIN, and which manual-input
 * label appears. onViewCreated builds the camera manager before onResume asks for camera
 * permission. The camera is started only from the permission callback, once every requested
 * permission is granted. Any refusal shows a panel that links to the app settings instead.
 */
package com.quarolia.chargersync.ui.addcharger.enterpin

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.TorchState
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.evrorio.core.ui.base.BaseFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentScanner2Binding
import com.quarolia.chargersync.ui.scanning.CameraSearchType
import com.quarolia.chargersync.ui.scanning.barcode.BarcodeTarget
import com.quarolia.chargersync.ui.scanning.base.CameraManager
import com.quarolia.chargersync.ui.scanning.qr.QRCodeTarget
import com.quarolia.chargersync.ui.scanning.text.TextTarget
import java.io.Serializable

class ScannerFragment : BaseFragment() {
    private lateinit var mBinding: FragmentScanner2Binding
    private lateinit var cameraManager: CameraManager
    private val args by navArgs<ScannerFragmentArgs>()
    enum class INPUT_MODE {
        SN, PIN
    }
    /**
     * Serializable so it can travel inside the result Bundle. The mode tells the receiver whether
     * the code is a serial number or a PIN.
     */
    class ScannerResult(val code: String, val codeType: INPUT_MODE) : Serializable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentScanner2Binding.inflate(layoutInflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.overlay.setScanIcon(R.drawable.ic_scan_camera_frame_large)
        // SN mode gets the serial-number label, and any other mode gets the PIN label.
        mBinding.tvInputManually.text = getString(if (args.scanmode == INPUT_MODE.SN) R.string.input_sn_manually else R.string.input_pin_manually)

        // The torch callback swaps the icon: while the torch state is ON it shows the turn-off
        // icon, and otherwise the turn-on icon.
        cameraManager = CameraManager(
            requireContext(),
            mBinding.previewView,
            this,
            { mBinding.overlay },
            CameraSearchType.Barcode,
            { flashLightState: Int ->
                mBinding.ivFlashlight.setImageResource(
                    if (flashLightState == TorchState.ON) R.drawable.ic_baseline_flashlight_off_24 else R.drawable.ic_baseline_flashlight_on_24
                )
            }
        )
        cameraManager.showTargetBoxes(false)
        // Only barcode hits are acted on. The QR, text and analyzer-change callbacks do nothing
        // here.
        cameraManager.setCameraManagerListener(object : CameraManager.CameraManagerListener {
            override fun analyzerChanged(cameraSearchType: CameraSearchType) {
            }

            override fun qrFound(barcodes: QRCodeTarget) {

            }

            override fun ocrFound(text: TextTarget) {

            }

            override fun barcodeFound(barcodes: BarcodeTarget) {
                lifecycleScope.launchWhenCreated {
                    // A barcode without a raw value is reported as an empty string rather than
                    // null.
                    val resultCode = barcodes.barCode.rawValue.orEmpty()

                    try {
                        // The result is set before popping, so it is already stored under
                        // SCAN_REQUEST_CODE when the previous screen's listener becomes active.
                        setFragmentResult(
                            EnterPinFragment.SCAN_REQUEST_CODE,
                            bundleOf(
                                EnterPinFragment.SCANNED_CODE to ScannerResult(resultCode, args.scanmode)
                            )
                        )
                        // Navigation here means leaving the scanner, so a later barcode hit
                        // arriving after this screen is gone could reach these calls again.
                        findNavController().popBackStack()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
        })
        setListeners()
        setupViews()
    }

    private fun setupViews() {
        mBinding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        mBinding.toolbar.setNavigationIconTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        mBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setListeners() {
        // Opens this app's page in the system settings, where the camera permission can be granted
        // by hand.
        mBinding.llCameraPermissions.setOnClickListener {
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", requireContext().packageName, null)
            requireContext().startActivity(intent)
        }
        mBinding.ivFlashlight.setOnClickListener {
            cameraManager.toggleTorch()
        }
        // Manual input returns to the previous screen without setting any result.
        mBinding.tvInputManually.setOnClickListener{
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()

        // Rationale is shown once the user has already denied the permission. In that case only
        // the settings panel is shown and no request is made. Otherwise the panel is hidden and
        // the permission is requested again on every resume.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            mBinding.llCameraPermissions.visibility = View.VISIBLE
        } else {
            mBinding.llCameraPermissions.visibility = View.GONE
            requestCameraPermissions.launch(
                arrayOf(
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment reaches
     * STARTED, as registerForActivityResult requires.
     */
    private val requestCameraPermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // A cancelled request returns no results: nothing was granted.
            if (it.isEmpty()) {
                mBinding.llCameraPermissions.visibility = View.VISIBLE
                return@registerForActivityResult
            }
            if (it.isNotEmpty()) {
                // A single refused permission shows the settings panel and returns before the
                // camera is started.
                it.forEach { result ->
                    val isPermissionGranted = result.value
                    if (!isPermissionGranted) {
                        mBinding.llCameraPermissions.visibility = View.VISIBLE
                        return@registerForActivityResult
                    }
                }
            }
            // all permissions are granted
            cameraManager.startCamera()
        }
}

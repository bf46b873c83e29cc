/*
 * Drives the app settings screen: a horizontal section picker, language choice,
 * light/dark/automatic theme, notification toggles, and account actions. Taps on a section go to
 * the view model. The notification list is filled from the view model's appSettings LiveData,
 * which is also copied into the view model's local settings that the save button sends back.
 * Picking a language or a theme applies it at once. A language change kills and relaunches the
 * whole process so every screen picks up the new locale.
 */
package com.quarolia.chargersync.ui.main.appsettings

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.extensions.view.addDivider
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.AppSettingsSectionAdapter
import com.quarolia.chargersync.adapters.NotificationSettingsAdapter
import com.quarolia.chargersync.constants.AppSettingsSection
import com.quarolia.chargersync.databinding.FragmentAppSettingsBinding
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.ui.App
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.quarolia.chargersync.utils.LocaleHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.appbar.MaterialToolbar

class AppSettingsFragment : BaseBluetoothFragment<FragmentAppSettingsBinding>() {

    override val mViewModel: AppSettingsViewModel by viewModels()

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override val layout: Int
        get() = R.layout.fragment_app_settings

    /**
     * Built lazily on first use; each tapped section is forwarded to the view model, which tracks
     * the selected one.
     */
    private val appSettingsSectionAdapter by lazy {
        AppSettingsSectionAdapter {
            mViewModel.setSelectedAppSection(it)
        }
    }

    /**
     * Registered as a field initializer so registration happens at construction, before the
     * fragment starts. The callback ignores the result and relaunches the app's launcher activity
     * in a fresh task.
     */
    private var changeLanguage: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        requireActivity().applicationContext.apply {
            // The `!!` throws if the package has no launcher activity, so the restart never runs
            // in that case.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
            startActivity(Intent.makeRestartActivityTask(launchIntent.component))
        }
        // Ending the process makes the restarted task begin in a new process.
        Runtime.getRuntime().exit(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sets the data-binding variable so layout expressions can read the view model.
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAdapter()
        // Below Android 10 (API 29) the DISPLAY section is removed. For example, on API 28 every
        // section except DISPLAY is shown.
        appSettingsSectionAdapter.submitList(
            AppSettingsSection.values().filter {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) it != AppSettingsSection.DISPLAY else true
            }.toMutableList()
        )

        // The radio buttons mirror the current default night mode. Both FOLLOW_SYSTEM and
        // UNSPECIFIED check the automatic option.
        mBinding.rbLightMode.isChecked = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO
        mBinding.rbDarkMode.isChecked = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        mBinding.rbAutomaticMode.isChecked =
            arrayOf(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED).contains(
                AppCompatDelegate.getDefaultNightMode()
            )

        // Listeners are attached only after the initial check states are set, so restoring the
        // radio selection does not fire the theme listener.
        setListeners()

        setupNotificationSettings()
    }

    private val notificationAdapter by lazy {
        NotificationSettingsAdapter { notification ->
            mViewModel.updateNotificationSettings(notification)
        }
    }

    private fun setupNotificationSettings() {
        mBinding.rvNotificationSettings.apply {
            adapter = notificationAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Null
        // settings are ignored, and the local copy is stored before the list is refreshed.
        mViewModel.appSettings.observe(viewLifecycleOwner) { appSettings ->
            appSettings ?: return@observe

            mViewModel.setLocalAppSettings(appSettings)

            // If notifications is null, the adapter keeps its previous list.
            appSettings.notifications?.toList()?.let { notificationList ->
                notificationAdapter.submitList(notificationList)
            }
        }
    }

    private fun setListeners() = with(mBinding) {
        tvCurrentLanguage.setOnClickListener {
            MaterialDialog(requireContext()).show {
                // Each locale is shown by its name in its own language. The tapped position
                // indexes back into the same availableLanguages list.
                listItems(items = App.availableLanguages.map { it.getDisplayLanguage(it) }) { _, position, _ ->
                    AppCompatDelegate.setApplicationLocales(
                        LocaleListCompat.create(App.availableLanguages[position])
                    )
                    LocaleHelper.updateBaseContextLocale(requireContext())
                    // Restart the app so the new locale is applied everywhere
                    requireActivity().applicationContext.apply {
                        // The Bluetooth client is disconnected before the process is killed.
                        abbClient.disconnect()
                        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
                        startActivity(Intent.makeRestartActivityTask(launchIntent.component))
                    }
                    Runtime.getRuntime().exit(0)
                }
            }
        }

        // The checked radio id is mapped to a night mode and stored in HawkManager. Any id other
        // than light or dark falls back to following the system.
        rgLightDarkGroup.setOnCheckedChangeListener { _, id ->
            HawkManager.theme = when (id) {
                R.id.rbLightMode -> AppCompatDelegate.MODE_NIGHT_NO
                R.id.rbDarkMode -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            // On Android 12+ the app's night mode is also passed to UiModeManager. It uses the
            // same id mapping, with AUTO for the fallback. A null service skips this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val uiModeManager =
                    getContext()?.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
                if (uiModeManager != null) {
                    val nightMode = when (id) {
                        R.id.rbLightMode -> UiModeManager.MODE_NIGHT_NO
                        R.id.rbDarkMode -> UiModeManager.MODE_NIGHT_YES
                        else -> UiModeManager.MODE_NIGHT_AUTO
                    }
                    uiModeManager.setApplicationNightMode(nightMode)
                }
            }
            // The stored value is applied last, which updates the app's default night mode.
            AppCompatDelegate.setDefaultNightMode(HawkManager.theme)
        }

        mBinding.btnSaveNotifications.setOnClickListener {
            // Sends the locally held settings, which the notification adapter's callbacks have
            // updated, through the view model.
            mViewModel.updateAppSettings()
        }

        tvChangePassword.setOnClickListener {
            findNavController().tryNavigate(
                AppSettingsFragmentDirections.actionAppSettingsFragmentToChangePasswordFragment()
            )
        }

        mBinding.tvDeleteAccount.setOnClickListener {
            findNavController().tryNavigate(
                AppSettingsFragmentDirections.actionAppSettingsFragmentToDeleteAccountInfoFragment()
            )
        }

        mBinding.btnSave.setOnClickListener {
            // Nothing happens if the binding has no view model or no user. The header title is
            // updated only in the completion callback, and only when the user has a name.
            mBinding.viewModel?.user?.let { user ->
                mBinding.viewModel?.updateUser(user) {
                    mViewModel.user?.name?.let { name ->
                        (requireActivity() as MainActivity).updateHeaderTitle(name)
                    }
                }
            }
        }
    }

    /**
     * Builds a plain one-line-per-item list adapter over the given strings.
     */
    private fun getAdapter(fields: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            fields
        )
    }

    private fun setUpAdapter() {
        mBinding.rvAppSettingsSections.apply {
            // A horizontal, non-reversed layout. The transparent divider is added with the same
            // orientation so it spaces the items sideways.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.layoutManager = layoutManager
            adapter = appSettingsSectionAdapter
            addDivider(R.drawable.divider_transparent, layoutManager.orientation)
        }
    }
}

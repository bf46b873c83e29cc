/*
 * Declares the binding for the fragment_app_settings layout. It keeps a final reference to each
 * exposed view, holds the bound AppSettingsViewModel, and offers static inflate and bind factories
 * that return an instance of a concrete subclass. The view references are set once in the
 * constructor. The view model is set later through the abstract setViewModel, and the subclass
 * decides what rebinding follows it. The four-argument inflate and two-argument bind do the work,
 * and the shorter overloads pass them the default component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.appsettings.AppSettingsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSaveNotifications;

  @NonNull
  public final LinearLayoutCompat clAccount;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final LinearLayoutCompat llAppVersion;

  @NonNull
  public final LinearLayoutCompat llNotifications;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MaterialRadioButton rbAutomaticMode;

  @NonNull
  public final MaterialRadioButton rbDarkMode;

  @NonNull
  public final MaterialRadioButton rbLightMode;

  @NonNull
  public final RadioGroup rgLightDarkGroup;

  @NonNull
  public final RecyclerView rvAppSettingsSections;

  @NonNull
  public final RecyclerView rvNotificationSettings;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvAppVersionDescription;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvCurrentLanguage;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Null until a view model is set. getViewModel returns it as stored.
   */
  @Bindable
  protected AppSettingsViewModel mViewModel;

  /**
   * Called by a subclass with views already taken from the inflated layout. _localFieldCount is
   * passed up so the base class can reserve that many observable registration slots, and each view
   * parameter is stored unchanged.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, MaterialButton btnSaveNotifications, LinearLayoutCompat clAccount,
      TextInputEditText etEmail, TextInputEditText etUserName, LinearLayoutCompat llAppVersion,
      LinearLayoutCompat llNotifications, ProgressBar pbLoading, MaterialRadioButton rbAutomaticMode,
      MaterialRadioButton rbDarkMode, MaterialRadioButton rbLightMode, RadioGroup rgLightDarkGroup,
      RecyclerView rvAppSettingsSections, RecyclerView rvNotificationSettings,
      TextInputLayout tilEmail, TextInputLayout tilUserName, MaterialToolbar toolbar,
      AppCompatTextView tvAppVersion, AppCompatTextView tvAppVersionDescription,
      AppCompatTextView tvChangePassword, AppCompatTextView tvCurrentLanguage,
      AppCompatTextView tvDeleteAccount, AppCompatTextView tvDescription, AppCompatTextView tvEmail,
      AppCompatTextView tvPassword, AppCompatTextView tvPasswordTitle, AppCompatTextView tvTitle,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSaveNotifications = btnSaveNotifications;
    this.clAccount = clAccount;
    this.etEmail = etEmail;
    this.etUserName = etUserName;
    this.llAppVersion = llAppVersion;
    this.llNotifications = llNotifications;
    this.pbLoading = pbLoading;
    this.rbAutomaticMode = rbAutomaticMode;
    this.rbDarkMode = rbDarkMode;
    this.rbLightMode = rbLightMode;
    this.rgLightDarkGroup = rgLightDarkGroup;
    this.rvAppSettingsSections = rvAppSettingsSections;
    this.rvNotificationSettings = rvNotificationSettings;
    this.tilEmail = tilEmail;
    this.tilUserName = tilUserName;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionDescription = tvAppVersionDescription;
    this.tvChangePassword = tvChangePassword;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvPassword = tvPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the view model and decides what rebinding follows. Null is allowed
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable AppSettingsViewModel viewModel);

  @Nullable
  public AppSettingsViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_app_settings under root, attaching only when attachToRoot
    // is true, and returns the binding for the resulting view cast to this type.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout's root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_app_settings.
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}

/*
 * Gives typed references to the ten views of the fragment_device_settings layout and holds two
 * bindable variables, a DeviceSettingsViewModel and a DeviceSettingsInfo value. Both variables are
 * set only through abstract setters, so the concrete binding decides what is marked dirty and
 * rebound; the getters just return the stored fields. Every inflate and bind overload reaches a
 * ViewDataBinding call keyed by the layout id, and the shorter overloads add DataBindingUtil's
 * default component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo;
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel;
import com.quarolia.chargersync.ui.views.TitleSubtitleActionCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class FragmentDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExtraInfo;

  @NonNull
  public final MaterialCardView cvExtraDeviceSettingsInfo;

  @NonNull
  public final TitleSubtitleActionCardView cvMandatoryUpdate;

  @NonNull
  public final AppCompatImageView ivSwitchCharger;

  @NonNull
  public final RecyclerView rvDeviceSettingsSections;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDeviceSettingsInfoAction;

  @NonNull
  public final AppCompatTextView tvDeviceSettingsInfoDescription;

  @NonNull
  public final AppCompatTextView tvDeviceSettingsInfoTitle;

  @NonNull
  public final ViewPager2 vpDeviceSettings;

  /**
   * Written only by the concrete setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected DeviceSettingsViewModel mViewModel;

  /**
   * Separate from mViewModel and read back unchanged by getInfo; it stays null until setInfo is
   * called.
   */
  @Bindable
  protected DeviceSettingsInfo mInfo;

  /**
   * The view fields are final, so they keep referring to the views found when the binding was
   * created, for the binding's whole life.
   */
  protected FragmentDeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExtraInfo, MaterialCardView cvExtraDeviceSettingsInfo,
      TitleSubtitleActionCardView cvMandatoryUpdate, AppCompatImageView ivSwitchCharger,
      RecyclerView rvDeviceSettingsSections, MaterialToolbar toolbar,
      AppCompatTextView tvDeviceSettingsInfoAction, AppCompatTextView tvDeviceSettingsInfoDescription,
      AppCompatTextView tvDeviceSettingsInfoTitle, ViewPager2 vpDeviceSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExtraInfo = clExtraInfo;
    this.cvExtraDeviceSettingsInfo = cvExtraDeviceSettingsInfo;
    this.cvMandatoryUpdate = cvMandatoryUpdate;
    this.ivSwitchCharger = ivSwitchCharger;
    this.rvDeviceSettingsSections = rvDeviceSettingsSections;
    this.toolbar = toolbar;
    this.tvDeviceSettingsInfoAction = tvDeviceSettingsInfoAction;
    this.tvDeviceSettingsInfoDescription = tvDeviceSettingsInfoDescription;
    this.tvDeviceSettingsInfoTitle = tvDeviceSettingsInfoTitle;
    this.vpDeviceSettings = vpDeviceSettings;
  }

  /**
   * Abstract so that the concrete binding, not the caller, stores the view model and schedules any
   * rebind.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsViewModel viewModel);

  @Nullable
  public DeviceSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, this goes through the concrete binding instead of writing mInfo directly,
   * so a change can trigger a rebind.
   */
  public abstract void setInfo(@Nullable DeviceSettingsInfo info);

  @Nullable
  public DeviceSettingsInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the deprecated overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the four-argument overload does the inflation with the
    // given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflation adds the root view to root; when it is false, root is
    // used only for the layout params.
    return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the fragment_device_settings layout id, and the result is cast to
    // this binding type.
    return (FragmentDeviceSettingsBinding)bind(component, view, R.layout.fragment_device_settings);
  }
}

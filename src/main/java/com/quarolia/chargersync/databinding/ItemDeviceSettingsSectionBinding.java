/*
 * Declares the two bindable inputs of a device-settings section tile, the section and a nullable
 * selected flag, and provides factory methods that inflate or wrap the tile's layout. There are no
 * public view fields, so callers drive the tile only through the two setters. The generated
 * subclass stores each value, marks it dirty and schedules a rebind. The overloads without a
 * component pass the default binding component on to the deprecated ones, which do the actual
 * work.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.constants.DeviceSettingsSection;

/**
 * Base type for the item_device_settings_section layout, exposing the section being shown and
 * whether it is selected.
 */
public abstract class ItemDeviceSettingsSectionBinding extends ViewDataBinding {
  /**
   * Supplies the icon and the title resource read on rebind.
   */
  @Bindable
  protected DeviceSettingsSection mDeviceSettingsSection;

  /**
   * Kept boxed so it can be null. The subclass unboxes null as false, which shows the tile as not
   * selected.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * No view arguments are passed, because every view in the layout is held privately by the
   * subclass.
   */
  protected ItemDeviceSettingsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDeviceSettingsSection(@Nullable DeviceSettingsSection deviceSettingsSection);

  @Nullable
  public DeviceSettingsSection getDeviceSettingsSection() {
    return mDeviceSettingsSection;
  }

  /**
   * Passing null has the same effect on the tile as passing false.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemDeviceSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the generated subclass for item_device_settings_section. The result is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemDeviceSettingsSectionBinding>inflateInternal(inflater, R.layout.item_device_settings_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemDeviceSettingsSectionBinding>inflateInternal(inflater, R.layout.item_device_settings_section, null, false, component);
  }

  @NonNull
  public static ItemDeviceSettingsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSettingsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the cast fails.
    return (ItemDeviceSettingsSectionBinding)bind(component, view, R.layout.item_device_settings_section);
  }
}

/*
 * Declares the binding for one settings-section item: it holds a section and a selected flag for a
 * subclass to turn into view state. Static factories either inflate the item_app_settings_section
 * layout or attach to a view already inflated from it. The setters are abstract, so bound values
 * change only through the subclass, which tracks what changed; the getters just return the stored
 * fields.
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
import com.quarolia.chargersync.constants.AppSettingsSection;

public abstract class ItemAppSettingsSectionBinding extends ViewDataBinding {
  @Bindable
  protected AppSettingsSection mAppSettingsSection;

  @Bindable
  protected Boolean mSelected;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
   */
  protected ItemAppSettingsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppSettingsSection(@Nullable AppSettingsSection appSettingsSection);

  @Nullable
  public AppSettingsSection getAppSettingsSection() {
    return mAppSettingsSection;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemAppSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppSettingsSectionBinding>inflateInternal(inflater, R.layout.item_app_settings_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemAppSettingsSectionBinding>inflateInternal(inflater, R.layout.item_app_settings_section, null, false, component);
  }

  public static ItemAppSettingsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppSettingsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_app_settings_section, identified by that
    // layout id.
    return (ItemAppSettingsSectionBinding)bind(component, view, R.layout.item_app_settings_section);
  }
}

/*
 * Declares the bindable state of the item_feature_flag row, a nullable enabled flag and two
 * strings, and the factories that inflate that layout or bind an existing view. Callers get an
 * instance through inflate or bind and then push values through the abstract setters. The concrete
 * binding turns each set into a scheduled rebind of the switch and the text below it. The getters
 * only return the last value set and trigger nothing.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quarolia.chargersync.R;

/**
 * Base type for item_feature_flag: one feature flag as a switch labelled with its name and minimum
 * firmware version, and its description below.
 */
public abstract class ItemFeatureFlagBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete binding located; the enabled state and
   * the label are written onto it.
   */
  @NonNull
  public final SwitchMaterial switchFeatureFlag;

  /**
   * Null until setEnabled is first called; the concrete binding unboxes a null to false.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mSubtitle;

  protected ItemFeatureFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchFeatureFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFeatureFlag = switchFeatureFlag;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is added
   * to root.
   */
  @NonNull
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureFlagBinding>inflateInternal(inflater, R.layout.item_feature_flag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root itself.
   */
  @NonNull
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureFlagBinding>inflateInternal(inflater, R.layout.item_feature_flag, null, false, component);
  }

  /**
   * Creates the binding registered for item_feature_flag over an already inflated view and casts
   * it to this type.
   */
  @NonNull
  public static ItemFeatureFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureFlagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeatureFlagBinding)bind(component, view, R.layout.item_feature_flag);
  }
}

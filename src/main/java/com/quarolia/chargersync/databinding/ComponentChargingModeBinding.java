/*
 * Exposes the charging-mode layout's two image views and two text views as public final fields
 * that a subclass supplies through the protected constructor. Every static inflate and bind
 * factory ends in the library's inflateInternal or bind with R.layout.component_charging_mode. The
 * non-deprecated overloads pass DataBindingUtil's default component. No variables or bindable
 * fields are declared here.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

/**
 * Base type for the component_charging_mode merge layout: the icon, title, body and selection mark
 * that ChargingModeView fills in.
 */
public abstract class ComponentChargingModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChargingMode;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvChargingModeBody;

  @NonNull
  public final AppCompatTextView tvChargingModeTitle;

  /**
   * _localFieldCount is how many observables the subclass watches; the four views arrive already
   * looked up and are stored as given.
   */
  protected ComponentChargingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChargingMode,
      AppCompatImageView ivSelected,
      AppCompatTextView tvChargingModeBody,
      AppCompatTextView tvChargingModeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChargingMode = ivChargingMode;
    this.ivSelected = ivSelected;
    this.tvChargingModeBody = tvChargingModeBody;
    this.tvChargingModeTitle = tvChargingModeTitle;
  }

  @NonNull
  public static ComponentChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a layout whose top level is a merge tag, LayoutInflater needs a non-null root and
    // attachToRoot true; the merged children are then added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentChargingModeBinding>inflateInternal(inflater, R.layout.component_charging_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentChargingModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, the same path as the four-argument overload
    // with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentChargingModeBinding>inflateInternal(inflater, R.layout.component_charging_mode, null, false, component);
  }

  @NonNull
  public static ComponentChargingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentChargingModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the layout's root and carries its layout tag, so the
    // library's lookup produces this binding type.
    return (ComponentChargingModeBinding)bind(component, view, R.layout.component_charging_mode);
  }
}

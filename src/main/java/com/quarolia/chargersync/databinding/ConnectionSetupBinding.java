/*
 * Exposes the views of the connection_setup layout as final fields assigned once in the
 * constructor. These are a header with an icon and a switch, a divider, a content container, and
 * three nested bindings for ethernet, mobile and wifi setup. Five bindable values are stored in
 * protected fields: the connection type, whether the connection is enabled, the count of wifi
 * password characters, whether the firmware version is high enough, and whether the section is
 * collapsed. Their setters are abstract and left to a concrete subclass, while the getters return
 * the stored values. The static inflate and bind methods create or attach the binding for this
 * layout, with the short forms using DataBindingUtil's default component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.enums.ConnectionType;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ConnectionSetupBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivConnectionIcon;

  @NonNull
  public final ConstraintLayout llContentContainer;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final SwitchMaterial swConnection;

  /**
   * The binding of an included layout. Its own views and variables are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ViewSetupEthernetBinding viewEthernet;

  /**
   * A nested binding like viewEthernet, for the mobile connection part of the layout.
   */
  @NonNull
  public final ViewSetupMobileConnectionBinding viewMobile;

  @NonNull
  public final ViewSetupWifiBinding viewWifi;

  /**
   * Stays null until setConnectionType is called.
   */
  @Bindable
  protected ConnectionType mConnectionType;

  /**
   * Primitive fields start as false until set, unlike the Integer and enum variables, which start
   * as null.
   */
  @Bindable
  protected boolean mIsConnectionEnabled;

  /**
   * A boxed Integer that can be null. Unboxing the getter's result without a check would throw on
   * null.
   */
  @Bindable
  protected Integer mAmountOfWifiPasswordCharacters;

  @Bindable
  protected boolean mFwVersionHighEnough;

  /**
   * A primitive false by default, so before any call to setIsCollapsed the getter reports the
   * section as not collapsed.
   */
  @Bindable
  protected boolean mIsCollapsed;

  protected ConnectionSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivConnectionIcon, ConstraintLayout llContentContainer,
      ConstraintLayout llHeader, SwitchMaterial swConnection, ViewSetupEthernetBinding viewEthernet,
      ViewSetupMobileConnectionBinding viewMobile, ViewSetupWifiBinding viewWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivConnectionIcon = ivConnectionIcon;
    this.llContentContainer = llContentContainer;
    this.llHeader = llHeader;
    this.swConnection = swConnection;
    this.viewEthernet = viewEthernet;
    this.viewMobile = viewMobile;
    this.viewWifi = viewWifi;
  }

  /**
   * Accepts null, which the getter then returns.
   */
  public abstract void setConnectionType(@Nullable ConnectionType connectionType);

  @Nullable
  public ConnectionType getConnectionType() {
    return mConnectionType;
  }

  public abstract void setIsConnectionEnabled(boolean isConnectionEnabled);

  public boolean getIsConnectionEnabled() {
    return mIsConnectionEnabled;
  }

  /**
   * Accepts null, and getAmountOfWifiPasswordCharacters then returns null.
   */
  public abstract void setAmountOfWifiPasswordCharacters(@Nullable Integer amountOfWifiPasswordCharacters);

  @Nullable
  public Integer getAmountOfWifiPasswordCharacters() {
    return mAmountOfWifiPasswordCharacters;
  }

  public abstract void setFwVersionHighEnough(boolean fwVersionHighEnough);

  public boolean getFwVersionHighEnough() {
    return mFwVersionHighEnough;
  }

  public abstract void setIsCollapsed(boolean isCollapsed);

  public boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  @NonNull
  public static ConnectionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only contributes layout
    // parameters.
    return ViewDataBinding.<ConnectionSetupBinding>inflateInternal(inflater, R.layout.connection_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<ConnectionSetupBinding>inflateInternal(inflater, R.layout.connection_setup, null, false, component);
  }

  public static ConnectionSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from connection_setup.
    return (ConnectionSetupBinding)bind(component, view, R.layout.connection_setup);
  }
}

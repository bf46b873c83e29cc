/*
 * Holds the change-network layout's views as final fields, plus three bindable inputs: a
 * ChangeNetworkViewModel, a DeviceSettingsViewModel and a firmware-version flag. The setters are
 * abstract, so a concrete subclass decides how each input changes the views; the getters only
 * return the last stored value. Static inflate and bind methods tie the class to
 * R.layout.fragment_change_network.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel;
import com.quarolia.chargersync.ui.main.devicesettings.changenetwork.ChangeNetworkViewModel;
import com.quarolia.chargersync.ui.views.ConnectionSetup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentChangeNetworkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFinishConnections;

  @NonNull
  public final ConstraintLayout clChangeNetworkContainer;

  @NonNull
  public final ConstraintLayout clErrorMessage;

  @NonNull
  public final CircularProgressIndicator cpiConnectingToDevice;

  @NonNull
  public final ConnectionSetup csEthernet;

  @NonNull
  public final ConnectionSetup csMobile;

  @NonNull
  public final ConnectionSetup csOffline;

  @NonNull
  public final ConnectionSetup csWiFi;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final ImageView ivErrorMessage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvChangeNetworkTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @Bindable
  protected ChangeNetworkViewModel mViewModel;

  /**
   * This stays false until setFwVersionHighEnough is called, so anything bound to it sees false at
   * first.
   */
  @Bindable
  protected boolean mFwVersionHighEnough;

  @Bindable
  protected DeviceSettingsViewModel mSharedViewModel;

  /**
   * Each view arrives already cast by the subclass and is stored once in a final field.
   */
  protected FragmentChangeNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnFinishConnections,
      ConstraintLayout clChangeNetworkContainer, ConstraintLayout clErrorMessage,
      CircularProgressIndicator cpiConnectingToDevice, ConnectionSetup csEthernet,
      ConnectionSetup csMobile, ConnectionSetup csOffline, ConnectionSetup csWiFi,
      MaterialCardView cvContainer, ImageView ivErrorMessage, NestedScrollView nestedScrollView,
      AppCompatTextView tvChangeNetworkTitle, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishConnections = btnFinishConnections;
    this.clChangeNetworkContainer = clChangeNetworkContainer;
    this.clErrorMessage = clErrorMessage;
    this.cpiConnectingToDevice = cpiConnectingToDevice;
    this.csEthernet = csEthernet;
    this.csMobile = csMobile;
    this.csOffline = csOffline;
    this.csWiFi = csWiFi;
    this.cvContainer = cvContainer;
    this.ivErrorMessage = ivErrorMessage;
    this.nestedScrollView = nestedScrollView;
    this.tvChangeNetworkTitle = tvChangeNetworkTitle;
    this.tvErrorMessage = tvErrorMessage;
  }

  public abstract void setViewModel(@Nullable ChangeNetworkViewModel viewModel);

  @Nullable
  public ChangeNetworkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * It takes a primitive, so unlike the two view models this input can never be null.
   */
  public abstract void setFwVersionHighEnough(boolean fwVersionHighEnough);

  public boolean getFwVersionHighEnough() {
    return mFwVersionHighEnough;
  }

  /**
   * The subclass stores the shared model in mSharedViewModel; getSharedViewModel returns null
   * until this has been called.
   */
  public abstract void setSharedViewModel(@Nullable DeviceSettingsViewModel sharedViewModel);

  @Nullable
  public DeviceSettingsViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * The overloads without a component delegate with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentChangeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeNetworkBinding>inflateInternal(inflater, R.layout.fragment_change_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentChangeNetworkBinding>inflateInternal(inflater, R.layout.fragment_change_network, null, false, component);
  }

  public static FragmentChangeNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is called with this layout id, and its result is cast to this binding type.
    return (FragmentChangeNetworkBinding)bind(component, view, R.layout.fragment_change_network);
  }
}

/*
 * Declares the views of the view_setup_ethernet layout: an auto-configuration switch, a container
 * for the manual settings, and a text layout with its edit field for each of IP address, subnet
 * mask, default gateway and preferred DNS. The constructor stores the views a concrete binding
 * located, and the static factories inflate the layout or bind an existing view. There are no
 * variables; the concrete binding ties the container's visibility to the switch.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of view_setup_ethernet: the auto-configuration switch and the manual address fields it hides.
 */
public abstract class ViewSetupEthernetBinding extends ViewDataBinding {
  /**
   * Container for the manual fields; the concrete binding hides it while the switch is checked.
   */
  @NonNull
  public final ConstraintLayout clManuallySetNetwork;

  @NonNull
  public final TextInputEditText etDefaultGateway;

  @NonNull
  public final TextInputEditText etIpAddress;

  @NonNull
  public final TextInputEditText etPreferredDns;

  @NonNull
  public final TextInputEditText etSubNetMask;

  /**
   * Its checked state alone drives the container's visibility; no variable backs it.
   */
  @NonNull
  public final SwitchMaterial swEnableAutoConfigNetwork;

  @NonNull
  public final TextInputLayout tilDefaultGateway;

  @NonNull
  public final TextInputLayout tilIpAddress;

  @NonNull
  public final TextInputLayout tilPreferredDns;

  @NonNull
  public final TextInputLayout tilSubNetMask;

  /**
   * Parameters come in alphabetical field order, not layout order, and the concrete binding passes
   * its slots in that same order, so adding a view means changing both.
   */
  protected ViewSetupEthernetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clManuallySetNetwork, TextInputEditText etDefaultGateway, TextInputEditText etIpAddress, TextInputEditText etPreferredDns, TextInputEditText etSubNetMask, SwitchMaterial swEnableAutoConfigNetwork, TextInputLayout tilDefaultGateway, TextInputLayout tilIpAddress, TextInputLayout tilPreferredDns, TextInputLayout tilSubNetMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clManuallySetNetwork = clManuallySetNetwork;
    this.etDefaultGateway = etDefaultGateway;
    this.etIpAddress = etIpAddress;
    this.etPreferredDns = etPreferredDns;
    this.etSubNetMask = etSubNetMask;
    this.swEnableAutoConfigNetwork = swEnableAutoConfigNetwork;
    this.tilDefaultGateway = tilDefaultGateway;
    this.tilIpAddress = tilIpAddress;
    this.tilPreferredDns = tilPreferredDns;
    this.tilSubNetMask = tilSubNetMask;
  }

  @NonNull
  public static ViewSetupEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSetupEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSetupEthernetBinding>inflateInternal(inflater, R.layout.view_setup_ethernet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSetupEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSetupEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the view itself.
    return ViewDataBinding.<ViewSetupEthernetBinding>inflateInternal(inflater, R.layout.view_setup_ethernet, null, false, component);
  }

  public static ViewSetupEthernetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSetupEthernetBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding registered for view_setup_ethernet over the view and casts it to this
    // type.
    return (ViewSetupEthernetBinding)bind(component, view, R.layout.view_setup_ethernet);
  }
}

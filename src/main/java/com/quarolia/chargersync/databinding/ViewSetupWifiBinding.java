/*
 * Gives typed, final references to the views of the view_setup_wifi layout and one bindable
 * Integer, the number of Wi-Fi password characters. It also offers static factories that inflate
 * that layout or bind an existing view. Factories without a component use DataBindingUtil's
 * default component and forward to deprecated overloads, which pass this layout's id to
 * ViewDataBinding. The Integer lives in mAmountOfWifiPasswordCharacters: the getter reads it and
 * the subclass's setter writes it before the value is applied to the password field and its label.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewSetupWifiBinding extends ViewDataBinding {
  /**
   * The root layout and the password edit text have no field here; ViewSetupWifiBindingImpl keeps
   * them privately.
   */
  @NonNull
  public final Button btnPhoneWifi;

  @NonNull
  public final ConstraintLayout clWifiAlreadySetup;

  @NonNull
  public final AppCompatImageView ivCheckMark;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilSsid;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final AppCompatTextView tvWifiMaxCharacters;

  @NonNull
  public final AppCompatTextView tvWifiName;

  @NonNull
  public final TextView tvWifiPasswordSubtitle;

  @NonNull
  public final AppCompatTextView tvWifiSsidNeedsToBe24;

  @NonNull
  public final AppCompatTextView tvWifiSsidNotFound;

  /**
   * A boxed value that may be null; the subclass turns null into 0 before using it as the length
   * limit.
   */
  @Bindable
  protected Integer mAmountOfWifiPasswordCharacters;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the views in
   * parameter order; the subclass passes 0 local fields.
   */
  protected ViewSetupWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPhoneWifi, ConstraintLayout clWifiAlreadySetup, AppCompatImageView ivCheckMark,
      TextInputLayout tilPassword, TextInputLayout tilSsid, TextView tvPassword, TextView tvSsid,
      AppCompatTextView tvWifiMaxCharacters, AppCompatTextView tvWifiName,
      TextView tvWifiPasswordSubtitle, AppCompatTextView tvWifiSsidNeedsToBe24,
      AppCompatTextView tvWifiSsidNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneWifi = btnPhoneWifi;
    this.clWifiAlreadySetup = clWifiAlreadySetup;
    this.ivCheckMark = ivCheckMark;
    this.tilPassword = tilPassword;
    this.tilSsid = tilSsid;
    this.tvPassword = tvPassword;
    this.tvSsid = tvSsid;
    this.tvWifiMaxCharacters = tvWifiMaxCharacters;
    this.tvWifiName = tvWifiName;
    this.tvWifiPasswordSubtitle = tvWifiPasswordSubtitle;
    this.tvWifiSsidNeedsToBe24 = tvWifiSsidNeedsToBe24;
    this.tvWifiSsidNotFound = tvWifiSsidNotFound;
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static ViewSetupWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @NonNull
  @Deprecated
  public static ViewSetupWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; when it is false, parent
    // only supplies layout parameters.
    return ViewDataBinding.<ViewSetupWifiBinding>inflateInternal(inflater, R.layout.view_setup_wifi, parent, attachToParent, component);
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static ViewSetupWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @NonNull
  @Deprecated
  public static ViewSetupWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ViewSetupWifiBinding>inflateInternal(inflater, R.layout.view_setup_wifi, null, false, component);
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static ViewSetupWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @NonNull
  @Deprecated
  public static ViewSetupWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from view_setup_wifi and casts the generic result to this
    // type.
    return (ViewSetupWifiBinding)bind(component, view, R.layout.view_setup_wifi);
  }

  @Nullable
  public Integer getAmountOfWifiPasswordCharacters() {
    return mAmountOfWifiPasswordCharacters;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setAmountOfWifiPasswordCharacters(@Nullable Integer amountOfWifiPasswordCharacters);
}

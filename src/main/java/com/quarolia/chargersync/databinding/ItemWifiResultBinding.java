/*
 * Declares the binding contract for a Wi-Fi scan result row. It exposes the network name, check
 * mark, password label, password field and that field's layout, and holds a click listener, a
 * ScanResult and a nullable character limit for the implementation to bind. The getters return the
 * stored values and the setters are abstract. The static factories all resolve to item_wifi_result
 * through inflateInternal or ViewDataBinding.bind, using the default component unless one is
 * passed.
 */
package com.quarolia.chargersync.databinding;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemWifiResultBinding extends ViewDataBinding {
  /**
   * These view fields are public and final, so callers reach the views straight from the binding;
   * each is assigned once in the constructor.
   */
  @NonNull
  public final TextInputEditText etNetworkPassword;

  @NonNull
  public final AppCompatImageView ivCheckMark;

  @NonNull
  public final TextInputLayout tilNetworkPassword;

  @NonNull
  public final MaterialTextView tvPasswordLabel;

  @NonNull
  public final AppCompatTextView tvWifiName;

  /**
   * Nullable because no listener is set until setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected ScanResult mWifi;

  /**
   * A boxed Integer, so null stays distinct from any numeric limit; it remains null until
   * setLimitCharacters is called.
   */
  @Bindable
  protected Integer mLimitCharacters;

  protected ItemWifiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etNetworkPassword, AppCompatImageView ivCheckMark,
      TextInputLayout tilNetworkPassword, MaterialTextView tvPasswordLabel,
      AppCompatTextView tvWifiName) {
    // The local field count is passed through to the base class, which uses it to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNetworkPassword = etNetworkPassword;
    this.ivCheckMark = ivCheckMark;
    this.tilNetworkPassword = tilNetworkPassword;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvWifiName = tvWifiName;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setWifi(@Nullable ScanResult wifi);

  @Nullable
  public ScanResult getWifi() {
    return mWifi;
  }

  public abstract void setLimitCharacters(@Nullable Integer limitCharacters);

  @Nullable
  public Integer getLimitCharacters() {
    return mLimitCharacters;
  }

  @NonNull
  public static ItemWifiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWifiResultBinding>inflateInternal(inflater, R.layout.item_wifi_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the caller to attach the row.
    return ViewDataBinding.<ItemWifiResultBinding>inflateInternal(inflater, R.layout.item_wifi_result, null, false, component);
  }

  @NonNull
  public static ItemWifiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view before the cast.
    return (ItemWifiResultBinding)bind(component, view, R.layout.item_wifi_result);
  }
}

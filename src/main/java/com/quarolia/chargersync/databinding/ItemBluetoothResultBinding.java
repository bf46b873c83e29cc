/*
 * Declares the binding for one Bluetooth result row: it exposes the check-mark image view and
 * holds a device, a checked flag and a click listener for a subclass to apply. Static factories
 * inflate item_bluetooth_result or bind a view already inflated from it. The setters are abstract,
 * so every change goes through the subclass's change tracking, and the getters return the stored
 * fields.
 */
package com.quarolia.chargersync.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public abstract class ItemBluetoothResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBluetoothDeviceCheck;

  @Bindable
  protected BluetoothDevice mDevice;

  /**
   * A primitive, so it defaults to false and can never be null.
   */
  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected View.OnClickListener mListener;

  protected ItemBluetoothResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView ivBluetoothDeviceCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBluetoothDeviceCheck = ivBluetoothDeviceCheck;
  }

  public abstract void setDevice(@Nullable BluetoothDevice device);

  @Nullable
  public BluetoothDevice getDevice() {
    return mDevice;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemBluetoothResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothResultBinding>inflateInternal(inflater, R.layout.item_bluetooth_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemBluetoothResultBinding>inflateInternal(inflater, R.layout.item_bluetooth_result, null, false, component);
  }

  public static ItemBluetoothResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBluetoothResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_bluetooth_result, identified by that layout
    // id.
    return (ItemBluetoothResultBinding)bind(component, view, R.layout.item_bluetooth_result);
  }
}

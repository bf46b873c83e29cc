/*
 * Declares the binding for one channel-message row: it exposes a bullet-point text view and a
 * current-limit text view and holds a message string for a subclass to apply. Static factories
 * inflate item_channel_message or bind a view already inflated from it. setMessage is abstract, so
 * changes go through the subclass, and getMessage returns the stored field.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public abstract class ItemChannelMessageBinding extends ViewDataBinding {
  /**
   * Both text views are public final fields, set once in the constructor from the views the
   * subclass passes in.
   */
  @NonNull
  public final TextView tvBulletPoint;

  @NonNull
  public final TextView tvCurrentLimitedTo;

  @Bindable
  protected String mMessage;

  protected ItemChannelMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvBulletPoint, @NonNull TextView tvCurrentLimitedTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBulletPoint = tvBulletPoint;
    this.tvCurrentLimitedTo = tvCurrentLimitedTo;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemChannelMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelMessageBinding>inflateInternal(inflater, R.layout.item_channel_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ItemChannelMessageBinding>inflateInternal(inflater, R.layout.item_channel_message, null, false, component);
  }

  public static ItemChannelMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_channel_message, identified by that layout id.
    return (ItemChannelMessageBinding)bind(component, view, R.layout.item_channel_message);
  }
}

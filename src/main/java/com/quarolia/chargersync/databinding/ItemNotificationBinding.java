/*
 * Holds one Notifications value for the item_notification layout and hands out its switch, with
 * factories that inflate that layout or bind an existing view. setNotification is abstract, so
 * storing the value and refreshing the switch fall to the concrete subclass. getNotification only
 * returns the last stored value, which is null before any set.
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
import com.quarolia.chargersync.data.entities.AppSettings.Notifications;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * One notification setting: the switch is the root and shows the setting's title.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete binding located.
   */
  @NonNull
  public final SwitchMaterial scSetting;

  /**
   * Bindable, so a change can be announced through notifyPropertyChanged under this property's id.
   */
  @Bindable
  protected Notifications mNotification;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial scSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scSetting = scSetting;
  }

  public abstract void setNotification(@Nullable Notifications notification);

  @Nullable
  public Notifications getNotification() {
    return mNotification;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated switch is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the view.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding registered for item_notification over the given view and casts it to
    // this type.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}

/*
 * Declares the two text views of a charger row and the bindable Charger it shows, and provides the
 * factory methods that inflate or wrap the row's layout. The generated subclass stores the charger
 * and writes the views on rebind. List adapters typically inflate one per row and call setCharger
 * when a row is bound. The overloads without a component pass the default binding component on to
 * the deprecated ones, which do the actual work.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.Charger;

/**
 * Abstract binding for item_charger: one row of the charger list, showing the charger's name and
 * its device number.
 */
public abstract class ItemChargerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvChargerName;

  @NonNull
  public final AppCompatTextView tvDeviceNumber;

  /**
   * Read by the subclass on rebind. A null charger leaves both text views with null text.
   */
  @Bindable
  protected Charger mCharger;

  /**
   * The local field count is zero in the subclass, because the charger itself is not observed.
   */
  protected ItemChargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvChargerName, AppCompatTextView tvDeviceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChargerName = tvChargerName;
    this.tvDeviceNumber = tvDeviceNumber;
  }

  /**
   * The implementation marks the charger dirty and schedules a rebind, so rows refresh on the next
   * frame.
   */
  public abstract void setCharger(@Nullable Charger charger);

  @Nullable
  public Charger getCharger() {
    return mCharger;
  }

  @NonNull
  public static ItemChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the row's parent with attachToRoot false lets layout params resolve without adding
    // the view to the parent.
    return ViewDataBinding.<ItemChargerBinding>inflateInternal(inflater, R.layout.item_charger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout params are not resolved.
    return ViewDataBinding.<ItemChargerBinding>inflateInternal(inflater, R.layout.item_charger, null, false, component);
  }

  /**
   * The view must be the root of an item_charger layout, or the cast in the two-argument overload
   * fails.
   */
  public static ItemChargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChargerBinding)bind(component, view, R.layout.item_charger);
  }
}

/*
 * Declares the binding for a radio-button row that shows a charger. It exposes the button, keeps
 * the bound charger in mCharger, and leaves setCharger to a subclass, which also refreshes the
 * view. All static inflate and bind factories resolve to the item_radio_button_charger layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.Charger;

public abstract class ItemRadioButtonChargerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbCharger;

  @Bindable
  protected Charger mCharger;

  protected ItemRadioButtonChargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbCharger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCharger = rbCharger;
  }

  public abstract void setCharger(@Nullable Charger charger);

  @Nullable
  public Charger getCharger() {
    return mCharger;
  }

  @NonNull
  public static ItemRadioButtonChargerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Whether the inflated row is attached to parent is left to the caller; attachToParent is
    // passed through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioButtonChargerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioButtonChargerBinding>inflateInternal(inflater, R.layout.item_radio_button_charger, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRadioButtonChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioButtonChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attach false returns a detached row. LayoutInflater then
    // ignores the root's layout parameters, since no parent exists to interpret them.
    return ViewDataBinding.<ItemRadioButtonChargerBinding>inflateInternal(inflater, R.layout.item_radio_button_charger, null, false, component);
  }

  @NonNull
  public static ItemRadioButtonChargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioButtonChargerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for this layout id on a view that is already inflated, then
    // narrows it to this type.
    return (ItemRadioButtonChargerBinding)bind(component, view, R.layout.item_radio_button_charger);
  }
}

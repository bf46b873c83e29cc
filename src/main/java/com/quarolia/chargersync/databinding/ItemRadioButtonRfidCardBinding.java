/*
 * Declares the binding for a radio-button row that shows an RFID card. It exposes the button as
 * rbRfidCard, keeps the bound card in mRfidCard, and leaves setRfidCard to a subclass that also
 * refreshes the view. Every inflate and bind factory resolves to the item_radio_button_rfid_card
 * layout. The component-less overloads supply DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one.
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
import com.quarolia.chargersync.data.entities.RfidCard;

public abstract class ItemRadioButtonRfidCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbRfidCard;

  @Bindable
  protected RfidCard mRfidCard;

  protected ItemRadioButtonRfidCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton rbRfidCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRfidCard = rbRfidCard;
  }

  public abstract void setRfidCard(@Nullable RfidCard rfidCard);

  @Nullable
  public RfidCard getRfidCard() {
    return mRfidCard;
  }

  @NonNull
  public static ItemRadioButtonRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed through unchanged, so the caller decides whether the row is added
    // to parent straight away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioButtonRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioButtonRfidCardBinding>inflateInternal(inflater, R.layout.item_radio_button_rfid_card, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRadioButtonRfidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioButtonRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the row is returned detached. LayoutInflater then drops
    // the root's layout parameters, since no parent exists to interpret them.
    return ViewDataBinding.<ItemRadioButtonRfidCardBinding>inflateInternal(inflater, R.layout.item_radio_button_rfid_card, null, false, component);
  }

  @NonNull
  public static ItemRadioButtonRfidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioButtonRfidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id on an already inflated view and narrows it to this type.
    return (ItemRadioButtonRfidCardBinding)bind(component, view, R.layout.item_radio_button_rfid_card);
  }
}

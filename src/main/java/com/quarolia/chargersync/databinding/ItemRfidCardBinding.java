/*
 * Declares the binding for an RFID card list row. The row has delete and edit icons, card name and
 * email text views, and a plain view, which the subclass shows only for the first row. It holds
 * two bindable values, the card and an isFirst flag, and each has an abstract setter that a
 * subclass must implement so that the row is refreshed. All inflate and bind factories resolve to
 * the item_rfid_card layout, with the component-less overloads passing DataBindingUtil's default
 * component.
 */
package com.quarolia.chargersync.databinding;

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
import com.quarolia.chargersync.data.entities.RfidCard;

public abstract class ItemRfidCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvEmail;

  /**
   * In the subclass this plain view's visibility follows mIsFirst.
   */
  @NonNull
  public final View view;

  @Bindable
  protected RfidCard mCard;

  /**
   * This is a primitive boolean, so it reads false until setIsFirst is called.
   */
  @Bindable
  protected boolean mIsFirst;

  /**
   * The subclass passes the views in this constructor order: delete icon, edit icon, name text,
   * email text, plain view. Swapping two arguments of the same type would bind the wrong view, and
   * the compiler would not catch it.
   */
  protected ItemRfidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatImageView ivEdit, AppCompatTextView tvCardName,
      AppCompatTextView tvEmail, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvCardName = tvCardName;
    this.tvEmail = tvEmail;
    this.view = view;
  }

  public abstract void setCard(@Nullable RfidCard card);

  @Nullable
  public RfidCard getCard() {
    return mCard;
  }

  public abstract void setIsFirst(boolean isFirst);

  public boolean getIsFirst() {
    return mIsFirst;
  }

  @NonNull
  public static ItemRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded as given, so the caller decides whether the row joins parent
    // during inflation.
    return ViewDataBinding.<ItemRfidCardBinding>inflateInternal(inflater, R.layout.item_rfid_card, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRfidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are ignored by LayoutInflater until the row
    // is added to a container.
    return ViewDataBinding.<ItemRfidCardBinding>inflateInternal(inflater, R.layout.item_rfid_card, null, false, component);
  }

  @NonNull
  public static ItemRfidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRfidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on an inflated view and narrows it to this
    // type.
    return (ItemRfidCardBinding)bind(component, view, R.layout.item_rfid_card);
  }
}

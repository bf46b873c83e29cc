/*
 * Binding base for the item_activity_layout card, which has an icon and cost, date and time text
 * views. It holds the card container and those views, plus two bindable inputs: a Session and a
 * currency symbol. The concrete subclass implements the setters for both inputs. Instances come
 * from the inflate and bind overloads; the ones without a component pass
 * DataBindingUtil.getDefaultComponent() to those that reach ViewDataBinding with the
 * item_activity_layout layout id.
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
import com.quarolia.chargersync.data.entities.Session;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostValue;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateValue;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  /**
   * Both bindable fields are written only by subclass setters and read back through the getters;
   * either may be null.
   */
  @Bindable
  protected Session mSession;

  @Bindable
  protected String mCurrencySymbol;

  /**
   * _localFieldCount sizes ViewDataBinding's observer table; the seven views are stored as passed.
   */
  protected ItemActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvContainer, AppCompatImageView ivIcon, AppCompatTextView tvCost,
      AppCompatTextView tvCostValue, AppCompatTextView tvDate, AppCompatTextView tvDateValue,
      AppCompatTextView tvTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivIcon = ivIcon;
    this.tvCost = tvCost;
    this.tvCostValue = tvCostValue;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvTimeValue = tvTimeValue;
  }

  /**
   * Declared here and implemented by the concrete subclass; getSession returns whatever that
   * setter last stored.
   */
  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  /**
   * The symbol is a plain String, held alongside the session rather than inside it.
   */
  public abstract void setCurrencySymbol(@Nullable String currencySymbol);

  @Nullable
  public String getCurrencySymbol() {
    return mCurrencySymbol;
  }

  @NonNull
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ItemActivityLayoutBinding>inflateInternal(inflater, R.layout.item_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller places the returned root view.
    return ViewDataBinding.<ItemActivityLayoutBinding>inflateInternal(inflater, R.layout.item_activity_layout, null, false, component);
  }

  @NonNull
  public static ItemActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for item_activity_layout being of this type.
    return (ItemActivityLayoutBinding)bind(component, view, R.layout.item_activity_layout);
  }
}

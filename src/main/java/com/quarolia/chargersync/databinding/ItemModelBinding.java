/*
 * Abstract view holder for the item_model layout. It exposes the card, the model name text and the
 * solar-support row with its icon and label, plus two bound values: a GridMeter and an int number.
 * The inflate overloads create the tree from that layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component forward with DataBindingUtil.getDefaultComponent(). The subclass implements both
 * setters, each storing its value and scheduling a refresh; the getters only read the fields.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.GridMeter;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSolarSupported;

  @NonNull
  public final LinearLayoutCompat llSolarSupport;

  @NonNull
  public final MaterialCardView mcvModel;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvSolarSupported;

  /**
   * Grid meter last set; null until setGridMeter is called.
   */
  @Bindable
  protected GridMeter mGridMeter;

  /**
   * Defaults to 0 until setNumber is called; the subclass shows the solar row only when this is 0
   * and the meter reports solar.
   */
  @Bindable
  protected int mNumber;

  /**
   * Stores the five views handed over by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSolarSupported, LinearLayoutCompat llSolarSupport,
      MaterialCardView mcvModel, AppCompatTextView tvModelName, AppCompatTextView tvSolarSupported) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSolarSupported = ivSolarSupported;
    this.llSolarSupport = llSolarSupport;
    this.mcvModel = mcvModel;
    this.tvModelName = tvModelName;
    this.tvSolarSupported = tvSolarSupported;
  }

  public abstract void setGridMeter(@Nullable GridMeter gridMeter);

  @Nullable
  public GridMeter getGridMeter() {
    return mGridMeter;
  }

  /**
   * Takes a primitive int, so this value has no null case.
   */
  public abstract void setNumber(int number);

  public int getNumber() {
    return mNumber;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; root may be null, in which case nothing is
    // attached.
    return ViewDataBinding.<ItemModelBinding>inflateInternal(inflater, R.layout.item_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the card detached, with no parent.
    return ViewDataBinding.<ItemModelBinding>inflateInternal(inflater, R.layout.item_model, null, false, component);
  }

  public static ItemModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having come from item_model for the cast to hold.
    return (ItemModelBinding)bind(component, view, R.layout.item_model);
  }
}

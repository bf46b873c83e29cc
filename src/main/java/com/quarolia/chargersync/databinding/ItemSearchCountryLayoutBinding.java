/*
 * Declares the binding contract for the country search row: it exposes the alert icon, holds the
 * location text and the alert flag for the subclass to render, and offers static inflate and bind
 * entry points. The getters only return what the last setter call stored. The setters are abstract
 * so the implementation can mark dirty bits and request a rebind. Every factory overload ends in
 * inflateInternal or ViewDataBinding.bind with item_search_country_layout, using the default
 * component when none is given.
 */
package com.quarolia.chargersync.databinding;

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

public abstract class ItemSearchCountryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAlert;

  @Bindable
  protected String mLocationDetail;

  @Bindable
  protected boolean mHasAlert;

  protected ItemSearchCountryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlert = ivAlert;
  }

  public abstract void setLocationDetail(@Nullable String locationDetail);

  @Nullable
  public String getLocationDetail() {
    return mLocationDetail;
  }

  public abstract void setHasAlert(boolean hasAlert);

  public boolean getHasAlert() {
    return mHasAlert;
  }

  @NonNull
  public static ItemSearchCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCountryLayoutBinding>inflateInternal(inflater, R.layout.item_search_country_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated unattached, matching the null root and false flag
    // in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCountryLayoutBinding>inflateInternal(inflater, R.layout.item_search_country_layout, null, false, component);
  }

  @NonNull
  public static ItemSearchCountryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCountryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class build this layout's binding for the view, which is
    // then cast to this type.
    return (ItemSearchCountryLayoutBinding)bind(component, view, R.layout.item_search_country_layout);
  }
}

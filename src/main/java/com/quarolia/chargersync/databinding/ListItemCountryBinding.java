/*
 * Declares a binding for list_item_country that exposes no views and no variables, only factories
 * that inflate the layout or bind an existing view. With no setters, the binding carries no data
 * of its own.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

/**
 * Binding of list_item_country: a single text row whose root is its only view.
 */
public abstract class ListItemCountryBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the concrete binding supplies zero.
   */
  protected ListItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCountryBinding>inflateInternal(inflater, R.layout.list_item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row comes back detached.
    return ViewDataBinding.<ListItemCountryBinding>inflateInternal(inflater, R.layout.list_item_country, null, false, component);
  }

  public static ListItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding registered for list_item_country over the given view and casts it to
    // this type.
    return (ListItemCountryBinding)bind(component, view, R.layout.list_item_country);
  }
}

/*
 * Holds the views of the component_support layout, six text views for a support contact, as final
 * fields. It also holds one bindable Charger.Support variable whose setter a concrete subclass
 * supplies. The static inflate overloads create and bind the layout, and bind wraps a view already
 * inflated from it. The shorter forms fall back to DataBindingUtil's default component.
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

public abstract class ComponentSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final AppCompatTextView tvSupportDescription;

  @NonNull
  public final AppCompatTextView tvSupportName;

  /**
   * Holds the Support last passed to setSupport and stays null until set. The getter returns it
   * unchanged.
   */
  @Bindable
  protected Charger.Support mSupport;

  protected ComponentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvEmail, AppCompatTextView tvEmailLabel, AppCompatTextView tvPhone,
      AppCompatTextView tvPhoneLabel, AppCompatTextView tvSupportDescription,
      AppCompatTextView tvSupportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSupportDescription = tvSupportDescription;
    this.tvSupportName = tvSupportName;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is allowed, and the bound texts
   * then receive null.
   */
  public abstract void setSupport(@Nullable Charger.Support support);

  @Nullable
  public Charger.Support getSupport() {
    return mSupport;
  }

  @NonNull
  public static ComponentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters to the inflated view.
    return ViewDataBinding.<ComponentSupportBinding>inflateInternal(inflater, R.layout.component_support, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back unattached.
    return ViewDataBinding.<ComponentSupportBinding>inflateInternal(inflater, R.layout.component_support, null, false, component);
  }

  public static ComponentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from component_support.
    return (ComponentSupportBinding)bind(component, view, R.layout.component_support);
  }
}

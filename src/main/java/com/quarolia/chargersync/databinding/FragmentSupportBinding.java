/*
 * Binding base for the fragment_support layout. It exposes two included component_support bindings
 * (abbSupport and csInstaller), a FAQ text view and a bindable SupportViewModel slot. The static
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take a component, and those call ViewDataBinding with the fragment_support layout id.
 * The concrete subclass fills the final fields through the protected constructor and implements
 * setViewModel, which is where a new model triggers a rebind.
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
import com.quarolia.chargersync.ui.main.devicesettings.support.SupportViewModel;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final ComponentSupportBinding abbSupport;

  @NonNull
  public final ComponentSupportBinding csInstaller;

  @NonNull
  public final AppCompatTextView tvGoToFAQ;

  @Bindable
  protected SupportViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer table that ViewDataBinding keeps for the subclass's
   * observable fields.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentSupportBinding abbSupport, ComponentSupportBinding csInstaller,
      AppCompatTextView tvGoToFAQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbSupport = abbSupport;
    this.csInstaller = csInstaller;
    this.tvGoToFAQ = tvGoToFAQ;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @Nullable
  public SupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for fragment_support being of this type.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}

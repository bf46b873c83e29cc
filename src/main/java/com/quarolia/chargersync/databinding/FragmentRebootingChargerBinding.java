/*
 * Declares the binding for the rebooting-charger layout. It holds the progress indicator and text
 * view found in that layout, plus a RebootingChargerViewModel variable. Its static inflate and
 * bind methods create an instance for R.layout.fragment_rebooting_charger, and subclasses supply
 * setViewModel and the binding logic.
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
import com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.rebootingcharger.RebootingChargerViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentRebootingChargerBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final AppCompatTextView tvRebooting;

  /**
   * Holds the view model last stored by the subclass's setViewModel; getViewModel returns it
   * unchanged and may return null.
   */
  @Bindable
  protected RebootingChargerViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  protected FragmentRebootingChargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator cpiLoading, AppCompatTextView tvRebooting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpiLoading = cpiLoading;
    this.tvRebooting = tvRebooting;
  }

  public abstract void setViewModel(@Nullable RebootingChargerViewModel viewModel);

  @Nullable
  public RebootingChargerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated layout is
   * added to root or whether root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRebootingChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRebootingChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRebootingChargerBinding>inflateInternal(inflater, R.layout.fragment_rebooting_charger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached to no view group.
   */
  @NonNull
  public static FragmentRebootingChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRebootingChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRebootingChargerBinding>inflateInternal(inflater, R.layout.fragment_rebooting_charger, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, and casts
   * the result to this type.
   */
  @NonNull
  public static FragmentRebootingChargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRebootingChargerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRebootingChargerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rebooting_charger);
  }
}

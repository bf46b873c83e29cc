/*
 * Exposes the scan button of R.layout.fragment_scan_product as a final field and offers static
 * inflate and bind factories. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or the
 * inherited bind with this layout id. No view model is held, so binding does no more than find the
 * button.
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
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_scan_product, which only offers the scan button.
 */
public abstract class FragmentScanProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnScan;

  /**
   * btnScan arrives already found in the inflated tree by the subclass. _localFieldCount is how
   * many observable slots that subclass watches.
   */
  protected FragmentScanProductBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
  }

  @NonNull
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanProductBinding>inflateInternal(inflater, R.layout.fragment_scan_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentScanProductBinding>inflateInternal(inflater, R.layout.fragment_scan_product, null, false, component);
  }

  public static FragmentScanProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the view second.
    return (FragmentScanProductBinding)bind(component, view, R.layout.fragment_scan_product);
  }
}

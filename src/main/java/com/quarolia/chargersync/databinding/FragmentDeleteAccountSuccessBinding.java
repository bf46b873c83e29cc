/*
 * Holds typed references to the three views of the fragment_delete_account_success layout, plus
 * the DeleteAccountSuccessViewModel variable bound into it. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed by that layout id. The shorter overloads only add
 * DataBindingUtil's default component and delegate. Callers can use the view fields at once, but
 * setting the view model goes through the abstract setter, so the concrete binding can mark itself
 * dirty and rebind.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.deleteaccount.success.DeleteAccountSuccessViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentDeleteAccountSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeletedAccountOk;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the concrete setViewModel and returned unchanged by getViewModel, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected DeleteAccountSuccessViewModel mViewModel;

  protected FragmentDeleteAccountSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeletedAccountOk, MaterialCardView cvContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeletedAccountOk = btnDeletedAccountOk;
    this.cvContainer = cvContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeleteAccountSuccessViewModel viewModel);

  @Nullable
  public DeleteAccountSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by the layout id, and the result is returned as this binding type.
    return ViewDataBinding.<FragmentDeleteAccountSuccessBinding>inflateInternal(inflater, R.layout.fragment_delete_account_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and takes no layout params from a
    // container; the caller must add it.
    return ViewDataBinding.<FragmentDeleteAccountSuccessBinding>inflateInternal(inflater, R.layout.fragment_delete_account_success, null, false, component);
  }

  public static FragmentDeleteAccountSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, looked up by this layout id, instead of inflating a
    // new one.
    return (FragmentDeleteAccountSuccessBinding)bind(component, view, R.layout.fragment_delete_account_success);
  }
}

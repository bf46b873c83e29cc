/*
 * Exposes the views of the fragment_delete_account_info layout, together with its
 * DeleteAccountInfoViewModel variable, to the fragment that shows them. The static inflate and
 * bind factories either build a new view tree from that layout or wrap one already built. They all
 * go through ViewDataBinding with the layout resource id, which returns an instance of this type
 * with btnNext, cbDeleteDevices, cvContainer and toolbar filled in.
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
import com.quarolia.chargersync.ui.deleteaccount.info.DeleteAccountInfoViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

@SuppressWarnings("unchecked")
public abstract class FragmentDeleteAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCheckBox cbDeleteDevices;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the model last given to setViewModel, and getViewModel returns it. It is null until a
   * model is set.
   */
  @Bindable
  protected DeleteAccountInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The four views arrive
   * already looked up from the inflated tree.
   */
  protected FragmentDeleteAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, MaterialCheckBox cbDeleteDevices,
      MaterialCardView cvContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbDeleteDevices = cbDeleteDevices;
    this.cvContainer = cvContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, since the getter
   * reads only that field.
   */
  public abstract void setViewModel(@Nullable DeleteAccountInfoViewModel viewModel);

  @Nullable
  public DeleteAccountInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root supplies only layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentDeleteAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_delete_account_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is
   * added.
   */
  @NonNull
  public static FragmentDeleteAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_delete_account_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_delete_account_info instead of inflating a new
   * tree.
   */
  public static FragmentDeleteAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeleteAccountInfoBinding)bind(component, view, R.layout.fragment_delete_account_info);
  }
}

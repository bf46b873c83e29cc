/*
 * Exposes the views of the fragment_delete_account_chargers layout, together with its
 * DeleteAccountChargersViewModel variable, to the fragment that shows them. Each static inflate
 * and bind factory either builds a new view tree from that layout or wraps one already built.
 * Every one of them ends in a ViewDataBinding call keyed by the layout resource id, which returns
 * an instance of this type with the four view fields filled in.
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
import com.quarolia.chargersync.ui.deleteaccount.chargers.DeleteAccountChargersViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class FragmentDeleteAccountChargersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnIChangedMyMind;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvDeleteMyAccount;

  /**
   * Holds the model last given to setViewModel, and getViewModel reads only this field. It stays
   * null until a model is set.
   */
  @Bindable
  protected DeleteAccountChargersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The four views arrive
   * already looked up from the inflated tree.
   */
  protected FragmentDeleteAccountChargersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnIChangedMyMind, MaterialCardView cvContainer,
      MaterialToolbar toolbar, MaterialButton tvDeleteMyAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIChangedMyMind = btnIChangedMyMind;
    this.cvContainer = cvContainer;
    this.toolbar = toolbar;
    this.tvDeleteMyAccount = tvDeleteMyAccount;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, because getViewModel
   * reads that field and nothing else.
   */
  public abstract void setViewModel(@Nullable DeleteAccountChargersViewModel viewModel);

  @Nullable
  public DeleteAccountChargersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root still supplies layout
   * parameters, but the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentDeleteAccountChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountChargersBinding>inflateInternal(inflater, R.layout.fragment_delete_account_chargers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentDeleteAccountChargersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountChargersBinding>inflateInternal(inflater, R.layout.fragment_delete_account_chargers, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_delete_account_chargers instead of inflating a new
   * tree, using the default component.
   */
  public static FragmentDeleteAccountChargersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountChargersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeleteAccountChargersBinding)bind(component, view, R.layout.fragment_delete_account_chargers);
  }
}

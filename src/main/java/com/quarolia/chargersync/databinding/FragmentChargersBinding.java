/*
 * Declares the binding for the chargers-list layout: it holds the add button, the recycler view
 * and the toolbar, and a @Bindable ChargersViewModel whose setter is left abstract. The static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind with the
 * fragment_chargers layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.chargers.ChargersViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentChargersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCharger;

  @NonNull
  public final RecyclerView rvChargers;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass stores the model here in setViewModel, and getViewModel returns it.
   */
  @Bindable
  protected ChargersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and is passed straight
   * to ViewDataBinding.
   */
  protected FragmentChargersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddCharger, RecyclerView rvChargers, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCharger = btnAddCharger;
    this.rvChargers = rvChargers;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChargersViewModel viewModel);

  @Nullable
  public ChargersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<FragmentChargersBinding>inflateInternal(inflater, R.layout.fragment_chargers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view.
    return ViewDataBinding.<FragmentChargersBinding>inflateInternal(inflater, R.layout.fragment_chargers, null, false, component);
  }

  public static FragmentChargersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_chargers.
    return (FragmentChargersBinding)bind(component, view, R.layout.fragment_chargers);
  }
}

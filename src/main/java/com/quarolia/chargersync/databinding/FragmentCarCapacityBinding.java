/*
 * Gives typed access to the toolbar of the fragment_car_capacity layout, which has no bound
 * variable, and builds that binding either by inflating the layout or by wrapping a view already
 * inflated from it.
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
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentCarCapacityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar mtbCarCapacity;

  /**
   * The toolbar is the only view held, and _localFieldCount is passed to the base class unchanged.
   */
  protected FragmentCarCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar mtbCarCapacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtbCarCapacity = mtbCarCapacity;
  }

  @NonNull
  public static FragmentCarCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true, the new root is added to
    // root directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarCapacityBinding>inflateInternal(inflater, R.layout.fragment_car_capacity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentCarCapacityBinding>inflateInternal(inflater, R.layout.fragment_car_capacity, null, false, component);
  }

  public static FragmentCarCapacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarCapacityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_car_capacity layout. The layout
    // id tells the base bind which binding class to create.
    return (FragmentCarCapacityBinding)bind(component, view, R.layout.fragment_car_capacity);
  }
}

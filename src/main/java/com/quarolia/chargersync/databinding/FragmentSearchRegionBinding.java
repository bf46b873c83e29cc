/*
 * Declares the typed handle for the region search layout. Public final fields expose the country
 * list, the search field and the toolbar, and a bindable field holds the SearchRegionViewModel
 * that the concrete subclass turns into view state. Every inflate and bind overload resolves to
 * the fragment_search_region layout, and the overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.search_country.region.SearchRegionViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentSearchRegionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SearchRegionViewModel mViewModel;

  /**
   * The subclass has already located these views. The local field count tells the base class how
   * many observable slots to reserve.
   */
  protected FragmentSearchRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCountries, SearchView svSearch, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountries = rvCountries;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
  }

  /**
   * The subclass must store the model in mViewModel and mark its bindings dirty, so that
   * getViewModel and the views stay in step.
   */
  public abstract void setViewModel(@Nullable SearchRegionViewModel viewModel);

  @Nullable
  public SearchRegionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it; root may be null.
    return ViewDataBinding.<FragmentSearchRegionBinding>inflateInternal(inflater, R.layout.fragment_search_region, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRegionBinding>inflateInternal(inflater, R.layout.fragment_search_region, null, false, component);
  }

  public static FragmentSearchRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_search_region layout.
    return (FragmentSearchRegionBinding)bind(component, view, R.layout.fragment_search_region);
  }
}

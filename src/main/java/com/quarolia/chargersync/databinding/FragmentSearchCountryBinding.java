/*
 * Declares the views and the SearchCountriesViewModel variable of the fragment_search_country
 * layout, with static factories that inflate that layout or bind to an existing inflation of it.
 * The factories end in inflateInternal or bind with R.layout.fragment_search_country, which yields
 * the concrete subclass. That subclass implements setViewModel and reads mViewModel during
 * rebinds, so the model's state reaches the views only after setViewModel and a rebind.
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
import com.quarolia.chargersync.ui.search_country.SearchCountriesViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentSearchCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SearchCountriesViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount sizes the table of observed
   * fields inside ViewDataBinding.
   */
  protected FragmentSearchCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCountries, SearchView svSearch,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountries = rvCountries;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchCountriesViewModel viewModel);

  /**
   * Returns the last model set, or null before any setViewModel call.
   */
  @Nullable
  public SearchCountriesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the layout joins root, but the binding's
   * root is still the layout's own root view.
   */
  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the other overloads forward here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCountryBinding>inflateInternal(inflater, R.layout.fragment_search_country, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must put getRoot() into a container.
   */
  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCountryBinding>inflateInternal(inflater, R.layout.fragment_search_country, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_search_country, since the binding class is chosen
   * by that layout id.
   */
  @NonNull
  public static FragmentSearchCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchCountryBinding)bind(component, view, R.layout.fragment_search_country);
  }
}

/*
 * Holds the container, title and series list views with ids in R.layout.fragment_select_series,
 * plus the view model a subclass binds. It offers static inflate and bind factories for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or the inherited bind with this layout id. The view
 * fields are fixed at construction, and mViewModel changes only through the abstract setViewModel.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSeries.SelectSeriesViewModel;

/**
 * Base type for fragment_select_series: the title and the list of grid meter series of one
 * manufacturer.
 */
public abstract class FragmentSelectSeriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final RecyclerView rvSelectSeries;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setViewModel runs. getViewModel hands back this same reference.
   */
  @Bindable
  protected SelectSeriesViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, in container, list, title order.
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentSelectSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentContainer,
      RecyclerView rvSelectSeries,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentContainer = clContentContainer;
    this.rvSelectSeries = rvSelectSeries;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SelectSeriesViewModel viewModel);

  @Nullable
  public SelectSeriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and with attachToRoot true the root view
    // is also added to it.
    return ViewDataBinding.<FragmentSelectSeriesBinding>inflateInternal(inflater, R.layout.fragment_select_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and lacks parent layout params until the
    // caller adds it.
    return ViewDataBinding.<FragmentSelectSeriesBinding>inflateInternal(inflater, R.layout.fragment_select_series, null, false, component);
  }

  @NonNull
  public static FragmentSelectSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the view second.
    return (FragmentSelectSeriesBinding)bind(component, view, R.layout.fragment_select_series);
  }
}

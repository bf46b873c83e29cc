/*
 * Declares a typed holder for the views of the fragment_statistics layout and for the two view
 * models bound to it. Every static inflate and bind method ends in ViewDataBinding, which either
 * inflates R.layout.fragment_statistics or wraps a view that already exists. The returned object
 * exposes each view as a final field that the constructor sets once. Subclasses implement
 * setViewModel and setDashboardViewModel, and the getters here return the protected fields those
 * setters write.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel;
import com.quarolia.chargersync.ui.main.dashboard.statistics.StatisticsViewModel;
import com.quarolia.chargersync.ui.views.ImageTitleSubtitleView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because the two view model setters have no body here, so a concrete subclass must
 * supply them.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final BarChart bcLastWeek;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final MaterialCardView cvContainerGraph;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageTitleSubtitleView itsvCharger;

  @NonNull
  public final ImageTitleSubtitleView itsvCost;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoading2;

  @NonNull
  public final AppCompatSpinner sDpLastWeek;

  @NonNull
  public final AppCompatTextView tvEuro;

  @NonNull
  public final AppCompatTextView tvEuroValue;

  @NonNull
  public final AppCompatTextView tvEuroValueEmpty;

  @NonNull
  public final AppCompatTextView tvKwh;

  @NonNull
  public final AppCompatTextView tvKwhValue;

  @NonNull
  public final AppCompatTextView tvLastActivity;

  @NonNull
  public final AppCompatTextView tvLastWeek;

  @NonNull
  public final AppCompatTextView tvStatisticsDescription;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final AppCompatTextView tvTimeValueEmpty;

  @Bindable
  protected StatisticsViewModel mViewModel;

  /**
   * Same contract as mViewModel, written by setDashboardViewModel and null until that call.
   */
  @Bindable
  protected DashboardViewModel mDashboardViewModel;

  /**
   * Takes every view already resolved by the caller and stores it without checks. The first three
   * arguments go to ViewDataBinding, where _localFieldCount gives the number of observed fields.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart bcLastWeek, MaterialCardView cvContainer, MaterialCardView cvContainerGraph,
      Flow flow, ImageTitleSubtitleView itsvCharger, ImageTitleSubtitleView itsvCost,
      ProgressBar pbLoading, ProgressBar pbLoading2, AppCompatSpinner sDpLastWeek,
      AppCompatTextView tvEuro, AppCompatTextView tvEuroValue, AppCompatTextView tvEuroValueEmpty,
      AppCompatTextView tvKwh, AppCompatTextView tvKwhValue, AppCompatTextView tvLastActivity,
      AppCompatTextView tvLastWeek, AppCompatTextView tvStatisticsDescription,
      AppCompatTextView tvTime, AppCompatTextView tvTimeValue, AppCompatTextView tvTimeValueEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcLastWeek = bcLastWeek;
    this.cvContainer = cvContainer;
    this.cvContainerGraph = cvContainerGraph;
    this.flow = flow;
    this.itsvCharger = itsvCharger;
    this.itsvCost = itsvCost;
    this.pbLoading = pbLoading;
    this.pbLoading2 = pbLoading2;
    this.sDpLastWeek = sDpLastWeek;
    this.tvEuro = tvEuro;
    this.tvEuroValue = tvEuroValue;
    this.tvEuroValueEmpty = tvEuroValueEmpty;
    this.tvKwh = tvKwh;
    this.tvKwhValue = tvKwhValue;
    this.tvLastActivity = tvLastActivity;
    this.tvLastWeek = tvLastWeek;
    this.tvStatisticsDescription = tvStatisticsDescription;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTimeValueEmpty = tvTimeValueEmpty;
  }

  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

  @Nullable
  public StatisticsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);

  @Nullable
  public DashboardViewModel getDashboardViewModel() {
    // Returns null until setDashboardViewModel has been called on the concrete binding.
    return mDashboardViewModel;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, and attachToRoot decides whether
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_statistics and creates the concrete binding for that
    // layout. component may be null.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_statistics instead of inflating a new one.
   */
  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.fragment_statistics, the same layout id
    // passed along here.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}

/*
 * Holds typed handles to the views of the fragment_activities layout, plus the bindable
 * ActivitiesViewModel. It offers static helpers that inflate that layout or wrap a view already
 * inflated from it. The constructor assigns each view field once, and the fields are final. The
 * view model field is written only through the abstract setViewModel, which a concrete subclass
 * implements.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentActivitiesBinding extends ViewDataBinding {
  /**
   * Export button followed by three MaterialButton filter chips (company, RFID, time period) held
   * inside the llFilters row within hsvFilters.
   */
  @NonNull
  public final MaterialButton btnExport;

  @NonNull
  public final MaterialButton cpCompany;

  @NonNull
  public final MaterialButton cpRfid;

  @NonNull
  public final MaterialButton cpTimePeriod;

  @NonNull
  public final HorizontalScrollView hsvFilters;

  @NonNull
  public final AppCompatImageView ivRefreshActivities;

  @NonNull
  public final LinearLayoutCompat llFilters;

  @NonNull
  public final RecyclerView rvActivities;

  /**
   * Swipe container around rvActivities; callers wire its refresh listener themselves, since
   * nothing here does.
   */
  @NonNull
  public final SwipeRefreshLayout srlActivities;

  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvGradiant;

  /**
   * Null until setViewModel runs; getViewModel only reads it back.
   */
  @Bindable
  protected ActivitiesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass will watch; the remaining
   * arguments map one to one onto the view fields in declaration order.
   */
  protected FragmentActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExport, MaterialButton cpCompany, MaterialButton cpRfid,
      MaterialButton cpTimePeriod, HorizontalScrollView hsvFilters,
      AppCompatImageView ivRefreshActivities, LinearLayoutCompat llFilters, RecyclerView rvActivities,
      SwipeRefreshLayout srlActivities, AppCompatTextView tvActivities, AppCompatTextView tvGradiant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.cpCompany = cpCompany;
    this.cpRfid = cpRfid;
    this.cpTimePeriod = cpTimePeriod;
    this.hsvFilters = hsvFilters;
    this.ivRefreshActivities = ivRefreshActivities;
    this.llFilters = llFilters;
    this.rvActivities = rvActivities;
    this.srlActivities = srlActivities;
    this.tvActivities = tvActivities;
    this.tvGradiant = tvGradiant;
  }

  @Nullable
  public ActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the subclass can flag the change and rebind; setting mViewModel directly would not
   * update the views.
   */
  public abstract void setViewModel(@Nullable ActivitiesViewModel ViewModel);

  /**
   * Uses the process-wide default binding component; attachToRoot decides whether the root is
   * added to the given container.
   */
  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_activities, so the view handles always match that layout.
    return ViewDataBinding.<FragmentActivitiesBinding>inflateInternal(inflater, R.layout.fragment_activities, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller must attach the returned root, for example by returning it from a
   * fragment's view creation.
   */
  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivitiesBinding>inflateInternal(inflater, R.layout.fragment_activities, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_activities instead of creating new views.
   */
  public static FragmentActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call returns the general binding type.
    return (FragmentActivitiesBinding)bind(component, view, R.layout.fragment_activities);
  }
}

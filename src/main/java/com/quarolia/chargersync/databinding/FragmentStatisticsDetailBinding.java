/*
 * Binding base for the fragment_statistics_detail layout. It holds the toolbar, tab strip and
 * ViewPager2 from that layout, plus a bindable StatisticsDetailViewModel slot. Callers get an
 * instance through inflate or bind. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, and that overload
 * reaches ViewDataBinding's inflateInternal or bind with the layout id. The concrete subclass
 * supplies the view references through the protected constructor and implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.StatisticsDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStatisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabFragments;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vpFragments;

  @Bindable
  protected StatisticsDetailViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * three views are stored as passed.
   */
  protected FragmentStatisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabFragments, MaterialToolbar toolbar, ViewPager2 vpFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFragments = tabFragments;
    this.toolbar = toolbar;
    this.vpFragments = vpFragments;
  }

  public abstract void setViewModel(@Nullable StatisticsDetailViewModel viewModel);

  @Nullable
  public StatisticsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentStatisticsDetailBinding>inflateInternal(inflater, R.layout.fragment_statistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentStatisticsDetailBinding>inflateInternal(inflater, R.layout.fragment_statistics_detail, null, false, component);
  }

  @NonNull
  public static FragmentStatisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for the fragment_statistics_detail layout id being
    // of this type.
    return (FragmentStatisticsDetailBinding)bind(component, view, R.layout.fragment_statistics_detail);
  }
}

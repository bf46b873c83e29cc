/*
 * Gives typed access to the fragment_export_statistics layout. The static inflate and bind methods
 * build an instance either from a LayoutInflater or from a view that already exists. Once built,
 * the public final fields hand callers the layout's views directly. The export-statistics view
 * model is kept in mViewModel and read through getViewModel. It is written only through the
 * abstract setViewModel, and the subclass decides how a new model leads to a rebind.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.ExportStatisticsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentExportStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExport;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvExportFormat;

  @NonNull
  public final AppCompatTextView tvExportTimePeriod;

  @NonNull
  public final MaterialTextView tvSetAutoExports;

  @Bindable
  protected ExportStatisticsViewModel mViewModel;

  /**
   * Each view is stored once and never replaced; _localFieldCount is forwarded to ViewDataBinding,
   * which sizes its observed-field slots from it.
   */
  protected FragmentExportStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExport, MaterialCardView cvContainer, MaterialToolbar toolbar,
      AppCompatTextView tvExportFormat, AppCompatTextView tvExportTimePeriod,
      MaterialTextView tvSetAutoExports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.cvContainer = cvContainer;
    this.toolbar = toolbar;
    this.tvExportFormat = tvExportFormat;
    this.tvExportTimePeriod = tvExportTimePeriod;
    this.tvSetAutoExports = tvSetAutoExports;
  }

  /**
   * Implementations must store the model in mViewModel, otherwise getViewModel keeps returning the
   * previous one.
   */
  public abstract void setViewModel(@Nullable ExportStatisticsViewModel viewModel);

  @Nullable
  public ExportStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Routes through the component overload, which inflates with a null root and attachToRoot false,
   * so the caller attaches the view itself.
   */
  @NonNull
  public static FragmentExportStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentExportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentExportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExportStatisticsBinding>inflateInternal(inflater, R.layout.fragment_export_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExportStatisticsBinding>inflateInternal(inflater, R.layout.fragment_export_statistics, null, false, component);
  }

  @NonNull
  public static FragmentExportStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_export_statistics.
    return (FragmentExportStatisticsBinding)bind(component, view, R.layout.fragment_export_statistics);
  }
}

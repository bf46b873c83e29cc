/*
 * Declares the typed view holder for the charging-mode bottom sheet: a progress indicator, a close
 * icon, a content container, a title and three ChargingModeView options, plus a bindable
 * BsdChargingModeViewModel. Static inflate and bind factories use ViewDataBinding to turn the
 * bottom_sheet_dialog_charging_mode layout, or a view inflated from it, into a binding. Subclasses
 * supply setViewModel and keep the views in step with it.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.chargingmode.BsdChargingModeViewModel;
import com.quarolia.chargersync.ui.views.ChargingModeView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class BottomSheetDialogChargingModeBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator cpiChargeModeChanged;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llContentContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ChargingModeView viewEcoMix;

  @NonNull
  public final ChargingModeView viewSolar;

  @NonNull
  public final ChargingModeView viewSpeed;

  /**
   * Held here for getViewModel; the subclass writes it in setViewModel.
   */
  @Bindable
  protected BsdChargingModeViewModel mViewModel;

  protected BottomSheetDialogChargingModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator cpiChargeModeChanged, ImageView ivClose,
      LinearLayoutCompat llContentContainer, AppCompatTextView tvTitle, ChargingModeView viewEcoMix,
      ChargingModeView viewSolar, ChargingModeView viewSpeed) {
    // Only stores the views; every lookup happens before this constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpiChargeModeChanged = cpiChargeModeChanged;
    this.ivClose = ivClose;
    this.llContentContainer = llContentContainer;
    this.tvTitle = tvTitle;
    this.viewEcoMix = viewEcoMix;
    this.viewSolar = viewSolar;
    this.viewSpeed = viewSpeed;
  }

  /**
   * Implementations store the view model and may schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable BsdChargingModeViewModel viewModel);

  @Nullable
  public BsdChargingModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<BottomSheetDialogChargingModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_charging_mode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogChargingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogChargingModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_charging_mode, null, false, component);
  }

  /**
   * Binds to a view already inflated from the charging-mode layout instead of inflating a new one.
   */
  public static BottomSheetDialogChargingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogChargingModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from bottom_sheet_dialog_charging_mode.
    return (BottomSheetDialogChargingModeBinding)bind(component, view, R.layout.bottom_sheet_dialog_charging_mode);
  }
}

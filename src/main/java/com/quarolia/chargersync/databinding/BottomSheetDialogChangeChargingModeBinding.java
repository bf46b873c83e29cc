/*
 * Declares the view references and view-model slot of the change-charging-mode bottom sheet, and
 * leaves setViewModel and the rebinding work to the concrete subclass. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.bottom_sheet_dialog_change_charging_mode. Both
 * bind overloads go through ViewDataBinding.bind with the same layout id. The overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent().
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.changechargingmode.BsdChangeChargingModeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class BottomSheetDialogChangeChargingModeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final MaterialButton btnKeepCurrentMode;

  @NonNull
  public final CircularProgressIndicator cpiChargeModeChanged;

  @NonNull
  public final LinearLayoutCompat llContentContainer;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the view model last passed to setViewModel; it is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected BsdChangeChargingModeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the subclass passes 1,
   * for the loading LiveData.
   */
  protected BottomSheetDialogChangeChargingModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGotIt, MaterialButton btnKeepCurrentMode,
      CircularProgressIndicator cpiChargeModeChanged, LinearLayoutCompat llContentContainer,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.btnKeepCurrentMode = btnKeepCurrentMode;
    this.cpiChargeModeChanged = cpiChargeModeChanged;
    this.llContentContainer = llContentContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted and
   * binds the sheet as not loading and with no active session.
   */
  public abstract void setViewModel(@Nullable BsdChangeChargingModeViewModel viewModel);

  @Nullable
  public BsdChangeChargingModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogChangeChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChangeChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<BottomSheetDialogChangeChargingModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_change_charging_mode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogChangeChargingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChangeChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the sheet content comes back unattached.
    return ViewDataBinding.<BottomSheetDialogChangeChargingModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_change_charging_mode, null, false, component);
  }

  public static BottomSheetDialogChangeChargingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogChangeChargingModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows its general result to this type.
    return (BottomSheetDialogChangeChargingModeBinding)bind(component, view, R.layout.bottom_sheet_dialog_change_charging_mode);
  }
}

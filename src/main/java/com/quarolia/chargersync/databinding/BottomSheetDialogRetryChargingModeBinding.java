/*
 * Declares the view fields and factory methods for the retry charging mode bottom sheet layout.
 * Subclasses receive the close and retry buttons, the progress indicator, the content container
 * and the two text views through the constructor, and implement setViewModel. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call ViewDataBinding with
 * R.layout.bottom_sheet_dialog_retry_charging_mode.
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
import com.quarolia.chargersync.ui.bottom_sheet_modal.retrychargingmode.BsdRetryChargingModeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class BottomSheetDialogRetryChargingModeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final CircularProgressIndicator cpiChargeModeChanged;

  /**
   * Container whose alpha the subclass dims while the view model's loading value is true.
   */
  @NonNull
  public final LinearLayoutCompat llContentContainer;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the view model set through the subclass's setter, and getViewModel reads it back. It is
   * null until that setter runs.
   */
  @Bindable
  protected BsdRetryChargingModeViewModel mViewModel;

  protected BottomSheetDialogRetryChargingModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnRetry,
      CircularProgressIndicator cpiChargeModeChanged, LinearLayoutCompat llContentContainer,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass registers. The concrete
    // class passes 1, for the loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.cpiChargeModeChanged = cpiChargeModeChanged;
    this.llContentContainer = llContentContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BsdRetryChargingModeViewModel viewModel);

  @Nullable
  public BsdRetryChargingModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogRetryChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this call and the deprecated overload share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRetryChargingModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogRetryChargingModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_retry_charging_mode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogRetryChargingModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRetryChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogRetryChargingModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_retry_charging_mode, null, false, component);
  }

  @NonNull
  public static BottomSheetDialogRetryChargingModeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRetryChargingModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the retry charging mode layout.
    return (BottomSheetDialogRetryChargingModeBinding)bind(component, view, R.layout.bottom_sheet_dialog_retry_charging_mode);
  }
}

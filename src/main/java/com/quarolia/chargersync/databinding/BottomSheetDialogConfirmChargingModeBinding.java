/*
 * Gives typed access to the views of the confirm-charging-mode bottom sheet: two buttons, a
 * content container, a subtitle and a title. It declares no bindable variable, so it only exposes
 * views. The static inflate and bind overloads use ViewDataBinding to create or attach the binding
 * for bottom_sheet_dialog_confirm_charging_mode.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogConfirmChargingModeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDoNotRemindMeAgain;

  @NonNull
  public final MaterialButton btnIUnderstand;

  @NonNull
  public final LinearLayoutCompat llContentContainer;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected BottomSheetDialogConfirmChargingModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDoNotRemindMeAgain, MaterialButton btnIUnderstand,
      LinearLayoutCompat llContentContainer, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    // The fields are final and set once here, from views looked up before this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoNotRemindMeAgain = btnDoNotRemindMeAgain;
    this.btnIUnderstand = btnIUnderstand;
    this.llContentContainer = llContentContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetDialogConfirmChargingModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogConfirmChargingModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding whether or not the root view was attached to root.
    return ViewDataBinding.<BottomSheetDialogConfirmChargingModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_confirm_charging_mode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogConfirmChargingModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogConfirmChargingModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view is left unattached.
    return ViewDataBinding.<BottomSheetDialogConfirmChargingModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_confirm_charging_mode, null, false, component);
  }

  public static BottomSheetDialogConfirmChargingModeBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogConfirmChargingModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_dialog_confirm_charging_mode.
    return (BottomSheetDialogConfirmChargingModeBinding)bind(component, view, R.layout.bottom_sheet_dialog_confirm_charging_mode);
  }
}

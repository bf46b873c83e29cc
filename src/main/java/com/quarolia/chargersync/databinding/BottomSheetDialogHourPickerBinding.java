/*
 * Declares the view fields and factory methods for the hour picker bottom sheet layout. The
 * inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.bottom_sheet_dialog_hour_picker. A subclass supplies the cancel and OK buttons, the
 * NumberPicker and the title view through the constructor and implements setViewModel.
 * getViewModel returns whatever that setter stored.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.hour_picker.BsdHourPickerViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogHourPickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected BsdHourPickerViewModel mViewModel;

  protected BottomSheetDialogHourPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOk, NumberPicker numberPicker,
      AppCompatTextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.numberPicker = numberPicker;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BsdHourPickerViewModel viewModel);

  @Nullable
  public BsdHourPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogHourPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that pass no component all share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogHourPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogHourPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_hour_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogHourPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes a null root and attachToRoot false, so
    // the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogHourPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogHourPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_hour_picker, null, false, component);
  }

  @NonNull
  public static BottomSheetDialogHourPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogHourPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, which assumes the view was inflated from the hour
    // picker layout.
    return (BottomSheetDialogHourPickerBinding)bind(component, view, R.layout.bottom_sheet_dialog_hour_picker);
  }
}

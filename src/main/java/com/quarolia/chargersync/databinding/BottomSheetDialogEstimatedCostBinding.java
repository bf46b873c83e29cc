/*
 * Defines the three views of the estimated-cost bottom sheet as public fields and routes every
 * inflate and bind overload into the data binding library with this layout's id. The overloads
 * without a component fill in DataBindingUtil's default component, so both paths end in
 * inflateInternal or the library's bind. The concrete subclass supplies the field values through
 * the protected constructor.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

/**
 * Declares the views of bottom_sheet_dialog_estimated_cost. The layout binds no variables.
 */
public abstract class BottomSheetDialogEstimatedCostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this; _localFieldCount is the number of observed fields passed to
   * ViewDataBinding, and the concrete binding passes 0.
   */
  protected BottomSheetDialogEstimatedCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetDialogEstimatedCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogEstimatedCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogEstimatedCostBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_estimated_cost, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogEstimatedCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogEstimatedCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<BottomSheetDialogEstimatedCostBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_estimated_cost, null, false, component);
  }

  public static BottomSheetDialogEstimatedCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogEstimatedCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the result is cast to the base
    // type.
    return (BottomSheetDialogEstimatedCostBinding)bind(component, view, R.layout.bottom_sheet_dialog_estimated_cost);
  }
}

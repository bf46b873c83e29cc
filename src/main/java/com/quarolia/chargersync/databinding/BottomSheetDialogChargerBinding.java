/*
 * Declares the typed view holder for the charger-choice bottom sheet layout: its views as final
 * fields, a bindable BsdChargerViewModel, and static factories. The factories either inflate that
 * layout or bind a view that is already inflated. Subclasses decide how setViewModel reacts, and
 * the factories hand the work to ViewDataBinding, which picks the concrete binding for the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.chargers.BsdChargerViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogChargerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RecyclerView rvRadioButtonChargers;

  @NonNull
  public final AppCompatTextView tvChooseCharger;

  /**
   * Read by getViewModel; it is protected so the implementing subclass can store into it.
   */
  @Bindable
  protected BsdChargerViewModel mViewModel;

  protected BottomSheetDialogChargerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOk,
      RecyclerView rvRadioButtonChargers, AppCompatTextView tvChooseCharger) {
    // _localFieldCount is how many observable fields the subclass watches; the views are already
    // resolved by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rvRadioButtonChargers = rvRadioButtonChargers;
    this.tvChooseCharger = tvChooseCharger;
  }

  public abstract void setViewModel(@Nullable BsdChargerViewModel viewModel);

  @Nullable
  public BsdChargerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogChargerBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_charger, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BottomSheetDialogChargerBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_charger, null, false, component);
  }

  public static BottomSheetDialogChargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogChargerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_sheet_dialog_charger; the cast assumes the returned binding
    // is for that layout.
    return (BottomSheetDialogChargerBinding)bind(component, view, R.layout.bottom_sheet_dialog_charger);
  }
}

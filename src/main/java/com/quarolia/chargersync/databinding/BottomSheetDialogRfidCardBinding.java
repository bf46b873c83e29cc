/*
 * Declares the view fields and factory methods for the RFID card choice bottom sheet layout.
 * Subclasses pass in the cancel and OK buttons, the card RecyclerView and the prompt text view,
 * and implement setViewModel for RfidCardViewModel. The inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call ViewDataBinding with R.layout.bottom_sheet_dialog_rfid_card.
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
import com.quarolia.chargersync.ui.bottom_sheet_modal.rfid_cards.RfidCardViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogRfidCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RecyclerView rvRadioButtonRfidCards;

  @NonNull
  public final AppCompatTextView tvChooseRfidCard;

  /**
   * Stores the view model that the subclass's setter receives, and getViewModel returns it. It is
   * null before any set.
   */
  @Bindable
  protected RfidCardViewModel mViewModel;

  protected BottomSheetDialogRfidCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOk,
      RecyclerView rvRadioButtonRfidCards, AppCompatTextView tvChooseRfidCard) {
    // Passes the observable slot count chosen by the subclass on to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rvRadioButtonRfidCards = rvRadioButtonRfidCards;
    this.tvChooseRfidCard = tvChooseRfidCard;
  }

  public abstract void setViewModel(@Nullable RfidCardViewModel viewModel);

  @Nullable
  public RfidCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so both inflate paths go through inflateInternal with this layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogRfidCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_rfid_card, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogRfidCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogRfidCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_rfid_card, null, false, component);
  }

  @NonNull
  public static BottomSheetDialogRfidCardBinding bind(@NonNull View view) {
    // Binds an existing view, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRfidCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the RFID card layout.
    return (BottomSheetDialogRfidCardBinding)bind(component, view, R.layout.bottom_sheet_dialog_rfid_card);
  }
}

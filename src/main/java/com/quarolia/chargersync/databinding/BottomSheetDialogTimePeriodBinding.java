/*
 * Declares the typed view references and the bindable view model for the time-period bottom sheet,
 * along with static factories that create a binding either by inflating the layout or by attaching
 * to an existing view. Each factory without a component argument forwards to its deprecated
 * counterpart with the default binding component. Those counterparts call the data binding base
 * class with the layout id, so every path ends in the same layout resource. A concrete subclass
 * resolves the views, passes them to the constructor and implements setViewModel.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.time_period.BsdTimePeriodViewModel;
import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendar.view.CalendarView;

public abstract class BottomSheetDialogTimePeriodBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from the views the subclass
   * resolved; none is reassigned afterwards.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivCalendarNext;

  @NonNull
  public final AppCompatImageView ivCalendarPrevious;

  @NonNull
  public final LinearLayout llCalendarTitle;

  @NonNull
  public final AppCompatTextView tvCalendarTitle;

  @NonNull
  public final AppCompatTextView tvChangeCustomTime;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndDateTitle;

  @NonNull
  public final AppCompatTextView tvMaxCustomTime;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartDateTitle;

  @NonNull
  public final AppCompatTextView tvTimePeriod;

  @Bindable
  protected BsdTimePeriodViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register by
   * local id; the views follow in the same order as the fields.
   */
  protected BottomSheetDialogTimePeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnConfirm,
      MaterialButton btnOk, CalendarView calendarView, AppCompatImageView ivCalendarNext,
      AppCompatImageView ivCalendarPrevious, LinearLayout llCalendarTitle,
      AppCompatTextView tvCalendarTitle, AppCompatTextView tvChangeCustomTime,
      AppCompatTextView tvEndDate, AppCompatTextView tvEndDateTitle,
      AppCompatTextView tvMaxCustomTime, AppCompatTextView tvStartDate,
      AppCompatTextView tvStartDateTitle, AppCompatTextView tvTimePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnOk = btnOk;
    this.calendarView = calendarView;
    this.ivCalendarNext = ivCalendarNext;
    this.ivCalendarPrevious = ivCalendarPrevious;
    this.llCalendarTitle = llCalendarTitle;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvChangeCustomTime = tvChangeCustomTime;
    this.tvEndDate = tvEndDate;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvMaxCustomTime = tvMaxCustomTime;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvTimePeriod = tvTimePeriod;
  }

  /**
   * Implementations store the model and may mark bindings dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable BsdTimePeriodViewModel viewModel);

  @Nullable
  public BsdTimePeriodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root still
    // supplies its layout parameters.
    return ViewDataBinding.<BottomSheetDialogTimePeriodBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_time_period, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<BottomSheetDialogTimePeriodBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_time_period, null, false, component);
  }

  @NonNull
  public static BottomSheetDialogTimePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogTimePeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id, and the cast to this type holds only for a view that
    // is the root of that layout.
    return (BottomSheetDialogTimePeriodBinding)bind(component, view, R.layout.bottom_sheet_dialog_time_period);
  }
}

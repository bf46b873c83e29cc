/*
 * Describes the time-slot bottom sheet as a set of typed view references and one bindable view
 * model, with static factories to build a binding. The factories either inflate the time-slot
 * layout, attached to a parent or not, or bind a view that already exists. The overloads without a
 * component fill in the default one from DataBindingUtil and forward to the deprecated overloads,
 * which do the work through the base class. A subclass resolves the twenty-three views, passes
 * them to the constructor in declaration order and implements setViewModel.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.time_slot.BsdTimeSlotViewModel;
import com.quarolia.chargersync.ui.views.CustomChipGroup;
import com.quarolia.chargersync.ui.views.LoadBalancingSlider;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView actvEndTime;

  @NonNull
  public final AppCompatAutoCompleteTextView actvStartTime;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSaveTimeSlot;

  @NonNull
  public final CustomChipGroup chipGroup;

  /**
   * clRemoveTimeSlot is a ConstraintLayout container rather than a single view, so setting its
   * visibility affects every child inside it.
   */
  @NonNull
  public final ConstraintLayout clRemoveTimeSlot;

  /**
   * divider1 is typed as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View divider1;

  /**
   * guideline50 is a ConstraintLayout Guideline, a positioning aid that draws nothing.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final LoadBalancingSlider sliderLimit;

  @NonNull
  public final AppCompatImageView square;

  @NonNull
  public final AppCompatTextView tvAddTimeSlotTitle;

  @NonNull
  public final AppCompatTextView tvDaysInformation;

  @NonNull
  public final AppCompatTextView tvDaysTitle;

  @NonNull
  public final AppCompatTextView tvDefaultChargingSpeed;

  @NonNull
  public final AppCompatTextView tvEndTimeLoadBalancing;

  @NonNull
  public final AppCompatTextView tvLimitInformation;

  @NonNull
  public final AppCompatTextView tvLimitSliderLabel;

  @NonNull
  public final AppCompatTextView tvLimitTitle;

  @NonNull
  public final AppCompatTextView tvOverlappingDaysError;

  @NonNull
  public final AppCompatTextView tvRemoveTimeSlot;

  @NonNull
  public final AppCompatTextView tvStartTimeLoadBalancing;

  @NonNull
  public final AppCompatTextView tvTimeSlotInformation;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  /**
   * Set only by a subclass through setViewModel; getViewModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected BsdTimeSlotViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will track; the base class
   * sizes its listener storage from it.
   */
  protected BottomSheetDialogTimeSlotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView actvEndTime,
      AppCompatAutoCompleteTextView actvStartTime, MaterialButton btnCancel,
      MaterialButton btnSaveTimeSlot, CustomChipGroup chipGroup,
      ConstraintLayout clRemoveTimeSlot, View divider1, Guideline guideline50,
      LoadBalancingSlider sliderLimit, AppCompatImageView square,
      AppCompatTextView tvAddTimeSlotTitle, AppCompatTextView tvDaysInformation,
      AppCompatTextView tvDaysTitle, AppCompatTextView tvDefaultChargingSpeed,
      AppCompatTextView tvEndTimeLoadBalancing, AppCompatTextView tvLimitInformation,
      AppCompatTextView tvLimitSliderLabel, AppCompatTextView tvLimitTitle,
      AppCompatTextView tvOverlappingDaysError, AppCompatTextView tvRemoveTimeSlot,
      AppCompatTextView tvStartTimeLoadBalancing, AppCompatTextView tvTimeSlotInformation,
      AppCompatTextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // All view fields are assigned here once and never again, so the references stay valid for the
    // life of the binding.
    this.actvEndTime = actvEndTime;
    this.actvStartTime = actvStartTime;
    this.btnCancel = btnCancel;
    this.btnSaveTimeSlot = btnSaveTimeSlot;
    this.chipGroup = chipGroup;
    this.clRemoveTimeSlot = clRemoveTimeSlot;
    this.divider1 = divider1;
    this.guideline50 = guideline50;
    this.sliderLimit = sliderLimit;
    this.square = square;
    this.tvAddTimeSlotTitle = tvAddTimeSlotTitle;
    this.tvDaysInformation = tvDaysInformation;
    this.tvDaysTitle = tvDaysTitle;
    this.tvDefaultChargingSpeed = tvDefaultChargingSpeed;
    this.tvEndTimeLoadBalancing = tvEndTimeLoadBalancing;
    this.tvLimitInformation = tvLimitInformation;
    this.tvLimitSliderLabel = tvLimitSliderLabel;
    this.tvLimitTitle = tvLimitTitle;
    this.tvOverlappingDaysError = tvOverlappingDaysError;
    this.tvRemoveTimeSlot = tvRemoveTimeSlot;
    this.tvStartTimeLoadBalancing = tvStartTimeLoadBalancing;
    this.tvTimeSlotInformation = tvTimeSlotInformation;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Left to the subclass, which alone knows which views depend on the model.
   */
  public abstract void setViewModel(@Nullable BsdTimeSlotViewModel viewModel);

  @Nullable
  public BsdTimeSlotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory cannot build the binding from any other layout;
    // attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<BottomSheetDialogTimeSlotBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetDialogTimeSlotBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_time_slot, null, false, component);
  }

  @NonNull
  public static BottomSheetDialogTimeSlotBinding bind(@NonNull View view) {
    // The view should be the root of a time-slot layout instance, because the cast in the
    // two-argument overload assumes it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogTimeSlotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class build the matching binding type, which the cast
    // narrows to this class.
    return (BottomSheetDialogTimeSlotBinding)bind(component, view, R.layout.bottom_sheet_dialog_time_slot);
  }
}

/*
 * Holds typed references to the views of the fragment_free_vending layout together with the
 * FreeVendingViewModel bound to them. Static inflate and bind methods create an instance, either
 * by inflating the layout resource or by wrapping an existing view tree. Each overload without a
 * component argument forwards to the one that takes DataBindingUtil's default component. The view
 * fields are set once in the constructor, while the view model is stored in a protected field that
 * a concrete subclass fills through setViewModel and callers read through getViewModel.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.freevending.FreeVendingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract because setViewModel has no body here, so every instance returned by inflate or bind is
 * a concrete subclass that supplies the binding logic for the layout's expressions.
 */
public abstract class FragmentFreeVendingBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so callers can use it directly without null
   * checks for as long as the binding lives.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView actvEndTime;

  @NonNull
  public final AppCompatAutoCompleteTextView actvStartTime;

  @NonNull
  public final MaterialButton btnSaveSchedule;

  @NonNull
  public final ConstraintLayout clFreeVendingContainer;

  @NonNull
  public final ConstraintLayout clFreeVendingDisabled;

  @NonNull
  public final ConstraintLayout clFreeVendingScheduleDisabled;

  @NonNull
  public final MaterialCardView cvActiveCard;

  @NonNull
  public final MaterialCardView cvCurrentActiveSchedule;

  @NonNull
  public final MaterialCardView cvFreeVending;

  @NonNull
  public final MaterialCardView cvFreeVendingSchedule;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final AppCompatImageView ivFreeVendingDisabled;

  @NonNull
  public final AppCompatImageView ivFreeVendingScheduleDisabled;

  @NonNull
  public final LinearLayoutCompat llErrorAndActiveContainer;

  @NonNull
  public final RecyclerView rvOtherSchedules;

  @NonNull
  public final SwitchMaterial swEnableFreeVending;

  @NonNull
  public final SwitchMaterial swEnableFreeVendingSchedule;

  @NonNull
  public final AppCompatTextView tvEndTimeNewSchedule;

  @NonNull
  public final AppCompatTextView tvFreeVendingDisabled;

  @NonNull
  public final AppCompatTextView tvFreeVendingDisabledDescription;

  @NonNull
  public final AppCompatTextView tvFreeVendingDisabledScheduleDescription;

  @NonNull
  public final AppCompatTextView tvFreeVendingInfo;

  @NonNull
  public final AppCompatTextView tvFreeVendingScheduleDisabled;

  @NonNull
  public final AppCompatTextView tvFreeVendingScheduleInfo;

  @NonNull
  public final AppCompatTextView tvOtherSchedules;

  @NonNull
  public final AppCompatTextView tvStartTimeNewSchedule;

  @Bindable
  protected FreeVendingViewModel mViewModel;

  /**
   * Takes every view already looked up from the layout, so it only stores references and does no
   * view lookups of its own.
   */
  protected FragmentFreeVendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView actvEndTime, AppCompatAutoCompleteTextView actvStartTime,
      MaterialButton btnSaveSchedule, ConstraintLayout clFreeVendingContainer,
      ConstraintLayout clFreeVendingDisabled, ConstraintLayout clFreeVendingScheduleDisabled,
      MaterialCardView cvActiveCard, MaterialCardView cvCurrentActiveSchedule,
      MaterialCardView cvFreeVending, MaterialCardView cvFreeVendingSchedule, Guideline guideline50,
      AppCompatImageView ivFreeVendingDisabled, AppCompatImageView ivFreeVendingScheduleDisabled,
      LinearLayoutCompat llErrorAndActiveContainer, RecyclerView rvOtherSchedules,
      SwitchMaterial swEnableFreeVending, SwitchMaterial swEnableFreeVendingSchedule,
      AppCompatTextView tvEndTimeNewSchedule, AppCompatTextView tvFreeVendingDisabled,
      AppCompatTextView tvFreeVendingDisabledDescription,
      AppCompatTextView tvFreeVendingDisabledScheduleDescription,
      AppCompatTextView tvFreeVendingInfo, AppCompatTextView tvFreeVendingScheduleDisabled,
      AppCompatTextView tvFreeVendingScheduleInfo, AppCompatTextView tvOtherSchedules,
      AppCompatTextView tvStartTimeNewSchedule) {
    // The binding component, root view and local field count must go to ViewDataBinding first,
    // because the superclass tracks the root and its observed fields before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actvEndTime = actvEndTime;
    this.actvStartTime = actvStartTime;
    this.btnSaveSchedule = btnSaveSchedule;
    this.clFreeVendingContainer = clFreeVendingContainer;
    this.clFreeVendingDisabled = clFreeVendingDisabled;
    this.clFreeVendingScheduleDisabled = clFreeVendingScheduleDisabled;
    this.cvActiveCard = cvActiveCard;
    this.cvCurrentActiveSchedule = cvCurrentActiveSchedule;
    this.cvFreeVending = cvFreeVending;
    this.cvFreeVendingSchedule = cvFreeVendingSchedule;
    this.guideline50 = guideline50;
    this.ivFreeVendingDisabled = ivFreeVendingDisabled;
    this.ivFreeVendingScheduleDisabled = ivFreeVendingScheduleDisabled;
    this.llErrorAndActiveContainer = llErrorAndActiveContainer;
    this.rvOtherSchedules = rvOtherSchedules;
    this.swEnableFreeVending = swEnableFreeVending;
    this.swEnableFreeVendingSchedule = swEnableFreeVendingSchedule;
    this.tvEndTimeNewSchedule = tvEndTimeNewSchedule;
    this.tvFreeVendingDisabled = tvFreeVendingDisabled;
    this.tvFreeVendingDisabledDescription = tvFreeVendingDisabledDescription;
    this.tvFreeVendingDisabledScheduleDescription = tvFreeVendingDisabledScheduleDescription;
    this.tvFreeVendingInfo = tvFreeVendingInfo;
    this.tvFreeVendingScheduleDisabled = tvFreeVendingScheduleDisabled;
    this.tvFreeVendingScheduleInfo = tvFreeVendingScheduleInfo;
    this.tvOtherSchedules = tvOtherSchedules;
    this.tvStartTimeNewSchedule = tvStartTimeNewSchedule;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel; passing null is
   * allowed and leaves the layout with no model.
   */
  public abstract void setViewModel(@Nullable FreeVendingViewModel viewModel);

  @Nullable
  public FreeVendingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeVendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeVendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false means the root's layout parameters are not
    // taken from any container; the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentFreeVendingBinding>inflateInternal(inflater, R.layout.fragment_free_vending, null, false, component);
  }

  @NonNull
  public static FragmentFreeVendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fragment-style entry point: a typical call passes the container with attachToParent false,
    // so layout parameters come from the parent but the fragment manager performs the attachment.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeVendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent immediately; the returned
    // binding still holds the inflated views either way.
    return ViewDataBinding.<FragmentFreeVendingBinding>inflateInternal(inflater, R.layout.fragment_free_vending, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFreeVendingBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, for example the root view a fragment received,
    // instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeVendingBinding bind(@NonNull View view, @Nullable Object component_) {
    // Checks the view against the fragment_free_vending layout id before the result is cast, so a
    // view inflated from some other layout does not come back as this binding type.
    return (FragmentFreeVendingBinding) bind(component_, view, R.layout.fragment_free_vending);
  }
}

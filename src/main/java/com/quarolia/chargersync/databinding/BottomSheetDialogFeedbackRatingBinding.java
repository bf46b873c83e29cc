/*
 * Declares the feedback-rating sheet's yes and no buttons, close icon and title, plus a bindable
 * FeedbackRatingViewModel slot that getViewModel reads back. Every inflate and bind overload
 * passes this layout's id to the data binding library. Overloads without a component use
 * DataBindingUtil's default, and the view fields arrive through the protected constructor.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating.FeedbackRatingViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Declares the views and the view model variable of bottom_sheet_dialog_feedback_rating. A
 * subclass implements setViewModel and the binding logic.
 */
public abstract class BottomSheetDialogFeedbackRatingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected FeedbackRatingViewModel mViewModel;

  /**
   * btnNo and btnYes share a type, so a swapped argument still compiles and would wire the wrong
   * button.
   */
  protected BottomSheetDialogFeedbackRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNo, MaterialButton btnYes, AppCompatImageView ivClose,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FeedbackRatingViewModel viewModel);

  /**
   * Returns the stored reference as is, including null.
   */
  @Nullable
  public FeedbackRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are handed on unchanged to the library's inflation.
    return ViewDataBinding.<BottomSheetDialogFeedbackRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_feedback_rating, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached.
    return ViewDataBinding.<BottomSheetDialogFeedbackRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_feedback_rating, null, false, component);
  }

  public static BottomSheetDialogFeedbackRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogFeedbackRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this base type.
    return (BottomSheetDialogFeedbackRatingBinding)bind(component, view, R.layout.bottom_sheet_dialog_feedback_rating);
  }
}

/*
 * Declares the views and view-model slot of the channel-info bottom sheet: a cancel button, a
 * RecyclerView, two text views and a title. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_dialog_channel_info, and the bind
 * overloads go through ViewDataBinding.bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Setting the view model is left abstract for a subclass to
 * implement.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.channelinfodialog.ChannelInfoViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogChannelInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RecyclerView rvLimitations;

  @NonNull
  public final TextView tvCausedByTitle;

  @NonNull
  public final TextView tvCurrentLimitedTo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The view model last given to setViewModel, null until then; getViewModel returns it as stored.
   */
  @Bindable
  protected ChannelInfoViewModel mViewModel;

  /**
   * Only stores the view references; the subclass supplies them together with its count of
   * observed fields.
   */
  protected BottomSheetDialogChannelInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, RecyclerView rvLimitations,
      TextView tvCausedByTitle, TextView tvCurrentLimitedTo, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rvLimitations = rvLimitations;
    this.tvCausedByTitle = tvCausedByTitle;
    this.tvCurrentLimitedTo = tvCurrentLimitedTo;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide how the new model is stored and when the views are rebound.
   */
  public abstract void setViewModel(@Nullable ChannelInfoViewModel viewModel);

  @Nullable
  public ChannelInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root, so root must then be non-null.
    return ViewDataBinding.<BottomSheetDialogChannelInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_channel_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the sheet content detached from any parent.
    return ViewDataBinding.<BottomSheetDialogChannelInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_channel_info, null, false, component);
  }

  public static BottomSheetDialogChannelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogChannelInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build for the view, and the cast narrows the
    // base-class result to this type.
    return (BottomSheetDialogChannelInfoBinding)bind(component, view, R.layout.bottom_sheet_dialog_channel_info);
  }
}

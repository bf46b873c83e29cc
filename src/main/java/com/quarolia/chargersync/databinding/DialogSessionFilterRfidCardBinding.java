/*
 * Holds typed handles to every view of the dialog_session_filter_rfid_card layout, plus the title
 * and view model that layout binds to, and offers static ways to inflate that layout or attach to
 * a view already inflated from it. The constructor fills each view field once, and the fields are
 * final. The title and view model sit in protected fields that only the concrete subclass writes,
 * through the abstract setters, so the getters here just read them back. Callers get an instance
 * from inflate or bind, then call setViewModel and setTitle to drive what the dialog shows.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.session_filter.BsdSessionFilterRfidCardViewModel;

public abstract class DialogSessionFilterRfidCardBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, set once from the views a subclass resolves, so the
   * same view object stays behind it for the life of the binding.
   */
  @NonNull
  public final AppCompatCheckBox cbActiveAll;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final AppCompatCheckBox cbDeletedAll;

  @NonNull
  public final AppCompatCheckBox cbDeletedAll2;

  @NonNull
  public final ImageView ivToggleDeletedList;

  @NonNull
  public final ImageView ivToggleDeletedList2;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llDeleted;

  @NonNull
  public final LinearLayout llDeleted2;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvDeleted;

  @NonNull
  public final TextView tvActiveEmpty;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvDeletedEmpty;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Last value passed to setTitle; the subclass reads it when refreshing the header text, and
   * getTitle returns it.
   */
  @Bindable
  protected String mTitle;

  /**
   * Source of the LiveData flags the dialog shows; it stays null until setViewModel is called, and
   * the subclass treats null as all flags false.
   */
  @Bindable
  protected BsdSessionFilterRfidCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will watch; the
   * remaining arguments map one to one onto the view fields in declaration order.
   */
  protected DialogSessionFilterRfidCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbActiveAll, AppCompatCheckBox cbAll,
      AppCompatCheckBox cbDeletedAll, AppCompatCheckBox cbDeletedAll2, ImageView ivToggleDeletedList,
      ImageView ivToggleDeletedList2, LinearLayout llActive, LinearLayout llDeleted,
      LinearLayout llDeleted2, RelativeLayout rlParent, RecyclerView rvActive, RecyclerView rvDeleted,
      TextView tvActiveEmpty, AppCompatTextView tvCancel, TextView tvDeletedEmpty,
      AppCompatTextView tvOk, AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbActiveAll = cbActiveAll;
    this.cbAll = cbAll;
    this.cbDeletedAll = cbDeletedAll;
    this.cbDeletedAll2 = cbDeletedAll2;
    this.ivToggleDeletedList = ivToggleDeletedList;
    this.ivToggleDeletedList2 = ivToggleDeletedList2;
    this.llActive = llActive;
    this.llDeleted = llDeleted;
    this.llDeleted2 = llDeleted2;
    this.rlParent = rlParent;
    this.rvActive = rvActive;
    this.rvDeleted = rvDeleted;
    this.tvActiveEmpty = tvActiveEmpty;
    this.tvCancel = tvCancel;
    this.tvDeletedEmpty = tvDeletedEmpty;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract so the subclass can mark the title dirty and schedule a rebind while it stores the
   * value; writing mTitle directly would leave the header text stale.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public BsdSessionFilterRfidCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setTitle: the subclass stores the model, flags it dirty and requests a rebind,
   * which also moves its LiveData observers onto the new model.
   */
  public abstract void setViewModel(@Nullable BsdSessionFilterRfidCardViewModel ViewModel);

  /**
   * Uses the process-wide default binding component; pass attachToRoot false when a container such
   * as a dialog adds the returned root itself.
   */
  @NonNull
  public static DialogSessionFilterRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSessionFilterRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource, so the views found always match the fields above.
    return ViewDataBinding.<DialogSessionFilterRfidCardBinding>inflateInternal(inflater, R.layout.dialog_session_filter_rfid_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static DialogSessionFilterRfidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSessionFilterRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSessionFilterRfidCardBinding>inflateInternal(inflater, R.layout.dialog_session_filter_rfid_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_session_filter_rfid_card instead of inflating a new
   * one.
   */
  public static DialogSessionFilterRfidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSessionFilterRfidCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind call returns the general binding type.
    return (DialogSessionFilterRfidCardBinding)bind(component, view, R.layout.dialog_session_filter_rfid_card);
  }
}

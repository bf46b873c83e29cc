/*
 * Declares the export sheet's views and a bindable view model slot, and funnels every inflate and
 * bind overload into the data binding library with this layout's id. Subclasses fill the eight
 * view fields through the protected constructor and decide what setViewModel does. getViewModel
 * returns whatever that setter last stored, so it is null until a view model is set.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.export.BsdExportViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Declares the views and the view model variable of bottom_sheet_dialog_export: the file format
 * choice, the switch that exports all sessions instead of the filtered ones, and the buttons.
 */
public abstract class BottomSheetDialogExportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnExport;

  @NonNull
  public final MaterialRadioButton rbCsv;

  @NonNull
  public final MaterialRadioButton rbExcel;

  @NonNull
  public final MaterialRadioButton rbPdf;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final SwitchMaterial swAllSessions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected BsdExportViewModel mViewModel;

  /**
   * Parameters arrive in the order shown. Two buttons and three radio buttons share types, so a
   * swapped argument would still compile but would wire the wrong view to the field.
   */
  protected BottomSheetDialogExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnExport,
      MaterialRadioButton rbCsv, MaterialRadioButton rbExcel, MaterialRadioButton rbPdf,
      RadioGroup rgFormat, SwitchMaterial swAllSessions, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnExport = btnExport;
    this.rbCsv = rbCsv;
    this.rbExcel = rbExcel;
    this.rbPdf = rbPdf;
    this.rgFormat = rgFormat;
    this.swAllSessions = swAllSessions;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding implements this, and setVariable routes the viewModel id here.
   */
  public abstract void setViewModel(@Nullable BsdExportViewModel viewModel);

  @Nullable
  public BsdExportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads stay callable; the non-deprecated ones forward here with the
    // default component.
    return ViewDataBinding.<BottomSheetDialogExportBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_export, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<BottomSheetDialogExportBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_export, null, false, component);
  }

  public static BottomSheetDialogExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogExportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id, and the result is cast to this type.
    return (BottomSheetDialogExportBinding)bind(component, view, R.layout.bottom_sheet_dialog_export);
  }
}

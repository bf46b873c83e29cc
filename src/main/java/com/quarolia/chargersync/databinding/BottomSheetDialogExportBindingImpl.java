/*
 * Builds the export sheet binding from a nine-slot view array and accepts a BsdExportViewModel
 * through setVariable or setViewModel. The view model is only kept in the base field.
 * executeBindings clears the dirty flags and updates no view, so no view reflects the model.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.export.BsdExportViewModel;

/**
 * Concrete binding for bottom_sheet_dialog_export. No expression reads the view model, so it is
 * only stored.
 */
public class BottomSheetDialogExportBindingImpl extends BottomSheetDialogExportBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.rgFormat, 2);
    sViewsWithIds.put(R.id.rbCsv, 3);
    sViewsWithIds.put(R.id.rbExcel, 4);
    sViewsWithIds.put(R.id.rbPdf, 5);
    sViewsWithIds.put(R.id.swAllSessions, 6);
    sViewsWithIds.put(R.id.btnCancel, 7);
    sViewsWithIds.put(R.id.btnExport, 8);
  }
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public BottomSheetDialogExportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the card root at 0 and the eight ids mapped to 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomSheetDialogExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor: the buttons at slots 7 and 8 come first and the title
    // from slot 1 comes last. The three radio buttons share a type, so their slots 3, 4 and 5 must
    // stay matched to rbCsv, rbExcel and rbPdf.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[2]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 is the variable id of viewModel
    if (47 == variableId) {
      // A variable of another type makes this cast throw ClassCastException; null is accepted.
      setViewModel((BsdExportViewModel) variable);
    }
    else {
      // Unknown ids return false, so callers can tell the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BsdExportViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the base gets 0), so no change callback arrives here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

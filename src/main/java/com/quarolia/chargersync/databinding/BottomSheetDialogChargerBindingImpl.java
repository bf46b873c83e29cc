/*
 * Ties the charger-choice sheet's views to a binding object without pushing any view model data to
 * them. The constructor resolves the four views that have ids into the base fields and requests an
 * initial bind. setViewModel only stores the reference, and executeBindings only clears the
 * pending flags, so binding changes nothing in the views.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class BottomSheetDialogChargerBindingImpl extends BottomSheetDialogChargerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array; slot 0 is the root layout.
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.tvChooseCharger, 2);
    sViewsWithIds.put(R.id.btnOk, 3);
    sViewsWithIds.put(R.id.rvRadioButtonChargers, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public BottomSheetDialogChargerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BottomSheetDialogChargerBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 observed fields, this binding subscribes to nothing in the view model.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-refresh bit; setting it keeps hasPendingBindings true until the next
      // executeBindings.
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
    if (47 == variableId) {
      setViewModel((com.quarolia.chargersync.ui.bottom_sheet_modal.chargers.BsdChargerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quarolia.chargersync.ui.bottom_sheet_modal.chargers.BsdChargerViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so assigning a view model leaves
    // hasPendingBindings unchanged.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the only effect here, and it ends the pending state.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

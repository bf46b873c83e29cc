/*
 * Concrete binding for the hour picker layout that only locates its views and writes no values to
 * them. It observes no fields, and executeBindings only clears the dirty flags.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.hour_picker.BsdHourPickerViewModel;
import com.google.android.material.card.MaterialCardView;

public class BottomSheetDialogHourPickerBindingImpl extends BottomSheetDialogHourPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All four child views are found by resource id into slots 1 to 4. Slot 0 is the root card,
    // giving the 5 slots passed to mapBindings.
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btnOk, 3);
    sViewsWithIds.put(R.id.numberPicker, 4);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public BottomSheetDialogHourPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BottomSheetDialogHourPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.NumberPicker) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full invalidation only sets 0x2 and schedules a pass. That pass clears the flag without
      // touching any view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (47 == variableId) {
      setViewModel((BsdHourPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit, property notification or rebind follows.
   * executeBindings reads nothing from the view model.
   */
  public void setViewModel(@Nullable BsdHourPickerViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flags makes hasPendingBindings return false after the first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}

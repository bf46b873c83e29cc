/*
 * Maps the confirm-charging-mode card's five id-tagged views, from the content container to the
 * two buttons, into the base binding, and keeps a dirty-flag word with nothing bound to it. The
 * public constructor gathers the views into a six-slot array. The private one passes them up,
 * clears the card's tag, registers this binding on the root and requests the first rebind, which
 * executeBindings answers by clearing the flags only.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quarolia.chargersync.R;

/**
 * Concrete binding for bottom_sheet_dialog_confirm_charging_mode. It has no variables: the views
 * are found by id and nothing is bound.
 */
public class BottomSheetDialogConfirmChargingModeBindingImpl extends BottomSheetDialogConfirmChargingModeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llContentContainer, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvSubtitle, 3);
    sViewsWithIds.put(R.id.btnIUnderstand, 4);
    sViewsWithIds.put(R.id.btnDoNotRemindMeAgain, 5);
  }
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public BottomSheetDialogConfirmChargingModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the MaterialCardView root at index 0 and the ids at 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BottomSheetDialogConfirmChargingModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the base constructor's argument order, so slot 5 (btnDoNotRemindMeAgain) comes
    // before slot 4 (btnIUnderstand). The 0 says no observable fields are watched.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
        mDirtyFlags = 0x1L;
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
    // Every id is rejected, so the caller learns that no variable was set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

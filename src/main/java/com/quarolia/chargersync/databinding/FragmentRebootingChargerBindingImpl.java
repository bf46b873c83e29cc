/*
 * Concrete binding for the rebooting-charger layout. It locates the root ConstraintLayout, the
 * progress indicator and the text view, but it observes no fields and binds no expressions.
 * setViewModel only stores the reference, and executeBindings only clears the dirty flags.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.rebootingcharger.RebootingChargerViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class FragmentRebootingChargerBindingImpl extends FragmentRebootingChargerBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 and 2 come from these ids; slot 0 is the root, found by its tag.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cpiLoading, 1);
    sViewsWithIds.put(R.id.tvRebooting, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentRebootingChargerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 and the two id-mapped views.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRebootingChargerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; matching this, onFieldChange returns false for every slot.
    super(
        bindingComponent,
        root,
        0,
        (CircularProgressIndicator) bindings[1],
        (AppCompatTextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the only flag this binding sets, and it keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
      setViewModel((RebootingChargerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RebootingChargerViewModel ViewModel) {
    // No dirty bit or rebind follows, since no view here reads from the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a bind does here, and it makes hasPendingBindings false again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds the login screen's views to a LoginViewModel and keeps the login button and progress bar
 * in step with the view model's loading LiveData. Setting the view model, or a change in that
 * LiveData, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears the flags, re-registers the LiveData in observed slot 0 and pushes the new visibility to
 * both views. Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views bound by no expression to their slots 3 to 11 in the bindings array;
   * slots 0 to 2 hold the container, login button and progress bar, which are not listed here and
   * are found by their tags instead.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvEmailLabel, 4);
    sViewsWithIds.put(R.id.tilEmail, 5);
    sViewsWithIds.put(R.id.etEmail, 6);
    sViewsWithIds.put(R.id.tvPasswordLabel, 7);
    sViewsWithIds.put(R.id.tilPassword, 8);
    sViewsWithIds.put(R.id.etPassword, 9);
    sViewsWithIds.put(R.id.tvForgotPassword, 10);
    sViewsWithIds.put(R.id.tvSignup, 11);
  }
  /**
   * Starts with every bit set, so a binding counts as pending from construction until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the three tagged views at 0 to 2 plus the nine id-mapped views.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields, matching the single loading slot that onFieldChange
    // handles; each cast follows the slot order fixed by sViewsWithIds and the tagged views.
    super(
        bindingComponent,
        root,
        1,
        (MaterialButton) bindings[1],
        (MaterialCardView) bindings[0],
        (TextInputEditText) bindings[6],
        (TextInputEditText) bindings[9],
        (ProgressBar) bindings[2],
        (TextInputLayout) bindings[5],
        (TextInputLayout) bindings[8],
        (MaterialTextView) bindings[4],
        (AppCompatTextView) bindings[10],
        (MaterialTextView) bindings[7],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[3]);
    // Clears the tags that were used to locate these views while mapping.
    this.btnLogin.setTag(null);
    this.cvContainer.setTag(null);
    this.pbLoading.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views reflect the view model or its absence.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 on its own is enough, because executeBindings treats any bit in 0x7 as a reason to
      // redo every binding.
      mDirtyFlags = 0x4L;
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
    // Only id 47 is accepted and routed to setViewModel; any other id returns false, so the caller
    // learns that the variable does not belong to this layout.
    if (47 == variableId) {
      setViewModel((LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Marks the view model as replaced; notifyPropertyChanged(47) then informs listeners of this
      // binding, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(
      androidx.lifecycle.LiveData<Boolean> ViewModelLoading, int fieldId) {
    // Field id 0 means the LiveData value itself changed; any other id is ignored and reports no
    // change.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags under the lock means a change arriving while binding runs
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<Boolean> viewModelLoading = null;
    boolean viewModelLoadingGetValue = false;
    com.quarolia.chargersync.ui.login.LoginViewModel viewModel = mViewModel;
    boolean viewModelLoadingGetValueNot = false;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.getLoading();
      }
      // Registers the current LiveData in slot 0 so later emissions reach onFieldChange; passing
      // null when there is no view model drops any earlier observation.
      updateLiveDataRegistration(0, viewModelLoading);


      // With no view model or a null value, safeUnbox yields false, so loading is false, the
      // button receives true and the progress bar false.
      if (viewModelLoading != null) {
        // read viewModel.loading.getValue()
        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
      }

      // not(viewModel.loading.getValue())
      viewModelLoadingGetValueNot = ViewDataBinding.safeUnbox(!viewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The two views always get opposite flags: with loading true, the button receives false and
      // the progress bar true.
      BindingAdaptersKt.goneUnless(this.btnLogin, viewModelLoadingGetValueNot);
      BindingAdaptersKt.goneUnless(this.pbLoading, viewModelLoadingGetValue);
    }
  }
}

/*
 * Binds the registration views to a LoginViewModel through three observed LiveData slots: loading
 * at 0, areInputFieldsValid at 1 and privacyPolicyAccepted at 2. A change in a slot, or a new view
 * model, sets bits in mDirtyFlags and schedules executeBindings. That method redoes only the
 * groups whose mask matches: the button and progress-bar visibility, the button's enabled state,
 * and the checkbox. The checkbox is also two-way bound, so a user toggle is written back to
 * privacyPolicyAccepted by an inverse-binding listener attached on the first full bind.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids of views bound by no expression, at slots 4 to 14; slots 0 to 3 are the container,
   * checkbox, register button and progress bar, which are found by tag.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tilUsername, 5);
    sViewsWithIds.put(R.id.etUsername, 6);
    sViewsWithIds.put(R.id.tilEmail, 7);
    sViewsWithIds.put(R.id.etEmail, 8);
    sViewsWithIds.put(R.id.tilPassword, 9);
    sViewsWithIds.put(R.id.etPassword, 10);
    sViewsWithIds.put(R.id.tilConfirmPassword, 11);
    sViewsWithIds.put(R.id.etConfirmPassword, 12);
    sViewsWithIds.put(R.id.tvReadPrivacyPolicy, 13);
    sViewsWithIds.put(R.id.tvAlreadyAccount, 14);
  }
  /**
   * Bits: 0x1 loading, 0x2 input validity, 0x4 privacy policy, 0x8 view model replaced, 0x10 full
   * invalidation. Starting at all ones keeps a bind pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots, 0 to 14, one per view.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed fields, one per LiveData slot handled in onFieldChange.
    super(
        bindingComponent,
        root,
        3,
        (MaterialButton) bindings[2],
        (MaterialCheckBox) bindings[1],
        (MaterialCardView) bindings[0],
        (TextInputEditText) bindings[12],
        (TextInputEditText) bindings[8],
        (TextInputEditText) bindings[10],
        (TextInputEditText) bindings[6],
        (ProgressBar) bindings[3],
        (TextInputLayout) bindings[11],
        (TextInputLayout) bindings[7],
        (TextInputLayout) bindings[9],
        (TextInputLayout) bindings[5],
        (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[4]);
    this.btnRegister.setTag(null);
    this.cbReadPrivacyPolicy.setTag(null);
    this.cvContainer.setTag(null);
    this.pbLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 lies inside every group mask, so a full invalidation redoes every binding, and it is
      // the only bit that also attaches the checkbox listener.
      mDirtyFlags = 0x10L;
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
    // Only id 47 is accepted and routed to setViewModel; any other id returns false.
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
      // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model refreshes all three groups
      // but does not reattach the checkbox listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot casts object back to the LiveData type registered for it in executeBindings; an
    // unknown slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelAreInputFieldsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2:
        return onChangeViewModelPrivacyPolicyAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(
      androidx.lifecycle.LiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAreInputFieldsValid(
      androidx.lifecycle.MutableLiveData<Boolean> ViewModelAreInputFieldsValid, int fieldId) {
    // As with the other slots, only field id 0, a change of the LiveData value, marks the flag.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrivacyPolicyAccepted(
      androidx.lifecycle.MutableLiveData<Boolean> ViewModelPrivacyPolicyAccepted, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes that arrive mid-bind set new bits and cause
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelAreInputFieldsValidGetValue = null;
    androidx.lifecycle.MutableLiveData<Boolean> viewModelPrivacyPolicyAccepted = null;
    boolean viewModelPrivacyPolicyAcceptedGetValue = false;
    androidx.lifecycle.MutableLiveData<Boolean> viewModelAreInputFieldsValid = null;
    boolean viewModelLoadingGetValue = false;
    com.quarolia.chargersync.ui.login.LoginViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<Boolean> viewModelLoading = null;
    boolean viewModelLoadingGetValueNot = false;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers loading, view model and full invalidation; for example, a lone privacy-policy
      // change, bit 0x4, skips this group and leaves the loading observer as it was.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Registering null when there is no view model drops the earlier observation of slot 0.
        updateLiveDataRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
        }

        // not(viewModel.loading.getValue())
        viewModelLoadingGetValueNot = ViewDataBinding.safeUnbox(!viewModelLoadingGetValue);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.areInputFieldsValid
          viewModelAreInputFieldsValid = viewModel.getAreInputFieldsValid();
        }
        updateLiveDataRegistration(1, viewModelAreInputFieldsValid);


        // The value stays a nullable Boolean here and is unboxed only when applied, so null ends
        // up as false.
        if (viewModelAreInputFieldsValid != null) {
          // read viewModel.areInputFieldsValid.getValue()
          viewModelAreInputFieldsValidGetValue = viewModelAreInputFieldsValid.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.privacyPolicyAccepted
          viewModelPrivacyPolicyAccepted = viewModel.getPrivacyPolicyAccepted();
        }
        updateLiveDataRegistration(2, viewModelPrivacyPolicyAccepted);


        if (viewModelPrivacyPolicyAccepted != null) {
          // read viewModel.privacyPolicyAccepted.getValue()
          viewModelPrivacyPolicyAcceptedGetValue = ViewDataBinding.safeUnbox(viewModelPrivacyPolicyAccepted.getValue());
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      BindingAdaptersKt.goneUnless(this.btnRegister, viewModelLoadingGetValueNot);
      BindingAdaptersKt.goneUnless(this.pbLoading, viewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A null or false validity disables the register button.
      this.btnRegister.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreInputFieldsValidGetValue));
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The binding adapter skips the call when the box already shows this value, so a toggle
      // written back by the listener does not loop.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReadPrivacyPolicy, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyPolicyAcceptedGetValue));
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Runs only on a full invalidation, so the listener is attached once rather than on every
      // value change; no separate checked-change listener is passed, only the inverse one.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbReadPrivacyPolicy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbReadPrivacyPolicyandroidCheckedAttrChanged);
    }
  }
  // Writes the checkbox state back into viewModel.privacyPolicyAccepted
  private androidx.databinding.InverseBindingListener cbReadPrivacyPolicyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Read at the moment of the toggle, after the box has already changed state.
      boolean isChecked = cbReadPrivacyPolicy.isChecked();
      com.quarolia.chargersync.ui.login.LoginViewModel viewModel = mViewModel;
      androidx.lifecycle.MutableLiveData<Boolean> viewModelPrivacyPolicyAccepted = null;
      // viewModel.getPrivacyPolicyAccepted() != null
      boolean viewModelPrivacyPolicyAcceptedJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // Without a view model, or without its LiveData, the toggle is written nowhere and the
      // checkbox simply keeps its own state.
      if (viewModelJavaLangObjectNull) {

        viewModelPrivacyPolicyAccepted = viewModel.getPrivacyPolicyAccepted();

        viewModelPrivacyPolicyAcceptedJavaLangObjectNull = (viewModelPrivacyPolicyAccepted) != (null);
        if (viewModelPrivacyPolicyAcceptedJavaLangObjectNull) {

          // LiveData.setValue must run on the main thread; the new value marks slot 2 dirty, and
          // the rebind that follows hands the same state back to the checkbox.
          viewModelPrivacyPolicyAccepted.setValue(((isChecked)));
        }
      }
    }
  };
}

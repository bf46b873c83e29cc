/*
 * Keeps the PIN entry screen's views in two-way sync with an EnterPinViewModel. Three LiveData
 * values on the model (loading, serialNumber, pinCode) are registered in observer slots 0 to 2; a
 * change in any of them sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * clears the flags under a lock and reapplies only the parts whose bits are set. In the other
 * direction, the two InverseBindingListener fields copy text typed into etSerialNumber and
 * otpPinCode back into the matching MutableLiveData. setViewModel and invalidateAll set the bits
 * that force all three values to be read again.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;

public class FragmentEnterPinBindingImpl extends FragmentEnterPinBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 5 to 7 of the
        // bindings array; slots 0 to 4 belong to views that carry expressions and are located by
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSerialNumber, 5);
        sViewsWithIds.put(R.id.tilSerialNumber, 6);
        sViewsWithIds.put(R.id.tvPinCode, 7);
    }
    /**
     * Held privately because this progress indicator has binding expressions but no id, so the
     * base class has no public field for it.
     */
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView4;
    // Writes text typed into the views back into the view model
    private androidx.databinding.InverseBindingListener etSerialNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSerialNumber);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSerialNumber = null;
            com.quarolia.chargersync.ui.addcharger.enterpin.EnterPinViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSerialNumber = viewModel.getSerialNumber();
                if (viewModelSerialNumber != null) {
                    viewModelSerialNumber.setValue(((java.lang.String) textString));
                }
            }
        }
    };
    /**
     * Works like the serial number listener, but writes the OtpView text into getPinCode.
     */
    private androidx.databinding.InverseBindingListener otpPinCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpPinCode);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinCode = null;
            boolean viewModelJavaLangObjectNull = false;
            com.quarolia.chargersync.ui.addcharger.enterpin.EnterPinViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPinCode = viewModel.getPinCode();
                if (viewModelPinCode != null) {
                    viewModelPinCode.setValue(((java.lang.String) textString));
                }
            }
        }
    };

    public FragmentEnterPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 sizes the bindings array to slots 0 to 7, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching cases 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.mukesh.OtpView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The tags on expression views were used only to locate them during mapBindings; they are
        // cleared so the views hold no leftover tags.
        this.btnEnterPin.setTag(null);
        this.cvContainer.setTag(null);
        this.etSerialNumber.setTag(null);
        this.mboundView4 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4];
        this.mboundView4.setTag(null);
        this.otpPinCode.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their initial values and text watchers
        // without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings. For example, 0x10 & 0x19 =
                // 0x10, so all three values are read again, and the 0x10-only block reattaches the
                // text watchers.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47, the same id setViewModel reports through notifyPropertyChanged, is accepted;
        // any other id returns false, so the caller knows this binding has no such variable.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.addcharger.enterpin.EnterPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.quarolia.chargersync.ui.addcharger.enterpin.EnterPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new model makes every LiveData
            // registration move to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the
        // base class to rebind, while an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSerialNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPinCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with fieldId 0, so only that case marks the value dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerialNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSerialNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinCode = null;
        java.lang.String viewModelSerialNumberGetValue = null;
        java.lang.String viewModelPinCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.quarolia.chargersync.ui.addcharger.enterpin.EnterPinViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueBoolean1 = false;
        boolean viewModelLoadingGetValueBoolean = false;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the loading value changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = ((viewModel != null) ? viewModel.getLoading() : null);
                    // A null value, caused by a missing model, drops the previous observer in slot
                    // 0 instead of keeping the old LiveData observed.
                    updateLiveDataRegistration(0, viewModelLoading);
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    // read !viewModel.loading.getValue()
                    viewModelLoadingGetValueBoolean1 = !viewModelLoadingGetValueBoolean;
            }
            // 0x1a is bits 1, 3 and 4: the serial number changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.serialNumber
                    viewModelSerialNumber = ((viewModel != null) ? viewModel.getSerialNumber() : null);
                    updateLiveDataRegistration(1, viewModelSerialNumber);
                    // read viewModel.serialNumber.getValue()
                    viewModelSerialNumberGetValue = ((viewModelSerialNumber != null) ? viewModelSerialNumber.getValue() : null);
            }
            // 0x1c is bits 2, 3 and 4, the same idea for the PIN code.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.pinCode
                    viewModelPinCode = ((viewModel != null) ? viewModel.getPinCode() : null);
                    updateLiveDataRegistration(2, viewModelPinCode);
                    // read viewModel.pinCode.getValue()
                    viewModelPinCodeGetValue = ((viewModelPinCode != null) ? viewModelPinCode.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button gets the negated loading flag and mboundView4 gets the flag itself, so
            // the two views always receive opposite inputs.
            BindingAdaptersKt.invisibleUnless(this.btnEnterPin, viewModelLoadingGetValueBoolean1);
            BindingAdaptersKt.goneUnless(this.mboundView4, viewModelLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // which ends the loop of watcher, setValue, dirty flag and setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSerialNumber, viewModelSerialNumberGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on the 0x10 pass, so later value changes do not add
            // duplicate listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSerialNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSerialNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpPinCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpPinCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpPinCode, viewModelPinCodeGetValue);
        }
    }
    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.serialNumber
        flag 2 (0x4L): viewModel.pinCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the change-password screen's two buttons and progress bar in step with the loading
 * LiveData of one view model. setViewModel and the LiveData observer only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits, re-registers the observer, reads
 * loading once and passes it, or its negation, to the views. The constructor ends with
 * invalidateAll, so the first pass runs in full.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolia.chargersync.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 are found by view id; slots 0 to 3 come from binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cvContainer, 5);
        sViewsWithIds.put(R.id.tilCurrentPassword, 6);
        sViewsWithIds.put(R.id.etCurrentPassword, 7);
        sViewsWithIds.put(R.id.tilNewPassword, 8);
        sViewsWithIds.put(R.id.etNewPassword, 9);
        sViewsWithIds.put(R.id.tilConfirmPassword, 10);
        sViewsWithIds.put(R.id.etConfirmPassword, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from root before the private constructor casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the loading LiveData, registered under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the binding tags on the bound views once they have been found.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits are 0x1 loading emitted, 0x2 view model replaced and 0x4 full rebind, so the
            // one mask 0x7 in executeBindings reacts to any of them.
            mDirtyFlags = 0x4L;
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
        // Only the view model id is handled; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.appsettings.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.appsettings.changepassword.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Makes the next pass read loading from the new view model and move the LiveData
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; its handler sets 0x1 for fieldId 0 and returns true so a rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; a change during the pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        boolean notViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.quarolia.chargersync.ui.main.appsettings.changepassword.ChangePasswordViewModel viewModel = mViewModel;

        // Any pending bit passes 0x7, so each pass re-reads loading; a null view model, source or
        // value gives false through safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                // read !viewModel.loading.getValue()
                notViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelLoadingGetValue));
        }
        // The buttons get the negation and the progress bar gets loading itself: with loading
        // true, btnCancel and btnSave receive false and pbLoading true; with loading false or no
        // view model, the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnCancel, notViewModelLoadingGetValue);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnSave, notViewModelLoadingGetValue);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.pbLoading, viewModelLoadingGetValue);
        }
    }

}

/*
 * Binds the reset-password layout to a ResetPasswordViewModel and shows either the change-password
 * button or the progress bar, depending on the view model's loading LiveData. setViewModel sets
 * bit 0x2, a change to loading sets bit 0x1, and invalidateAll sets bit 0x4. Each path then
 * requests a rebind. executeBindings copies and clears the flags under the lock. It then re-reads
 * loading, re-registers the LiveData observer under local id 0, and passes loading to the progress
 * bar and its negation to the button.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are mapped by id, into slots 3 to 7. Slots 0 to 2
        // hold the root card, the button and the progress bar, which the layout tags instead.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tilPassword, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.tilConfirmPassword, 6);
        sViewsWithIds.put(R.id.etConfirmPassword, 7);
    }

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots, so the highest index is 7, which is etConfirmPassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for the single observed LiveData, loading. Each cast
        // picks a view from its slot, for example the confirm field from slot 7 and the password
        // field from slot 5.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags on the expression-bound views once they have been found.
        this.btnChangePassword.setTag(null);
        this.cvContainer.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit. Because executeBindings tests with mask 0x7, this
                // bit alone forces the loading views to be set even before a view model exists.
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
        // Only the viewModel id is handled. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 47 is the generated variable id of viewModel
        if (47 == variableId) {
            // Goes through setViewModel so that the dirty bit and the change notification happen
            // as well. A value of another type throws ClassCastException at the cast.
            setViewModel((com.quarolia.chargersync.ui.login.forgotpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.login.forgotpassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 so that the next pass re-reads loading from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 47 first, then schedules executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the loading LiveData registered in executeBindings.
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. The method sets bit 0x1 and
        // returns true so that a rebind follows.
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
        synchronized(this) {
            // Copies the flags and resets them atomically, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.quarolia.chargersync.ui.login.forgotpassword.ResetPasswordViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading = false;

        // Mask 0x7 covers the loading, view model and initial bits, so any of them causes loading
        // to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering on every pass switches the observer to the current model's LiveData.
                // A null model unregisters the previous one.
                updateLiveDataRegistration(0, viewModelLoading);


                // If there is no view model, or loading holds null, the value stays null and
                // safeUnbox turns it into false. In that case the button gets true and the
                // progress bar gets false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading));
        }
        // Uses the same mask as the read block, so the views are updated exactly when loading was
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            // The button gets the negated value and the progress bar gets the raw value, so the
            // two always receive opposite booleans. For example, loading true gives the button
            // false and the progress bar true.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnChangePassword, androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.pbLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

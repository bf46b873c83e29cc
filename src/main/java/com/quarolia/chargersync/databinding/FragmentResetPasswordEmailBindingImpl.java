/*
 * Keeps the email step of the password reset in sync with a ResetPasswordViewModel. Its loading
 * LiveData decides what the send button and progress bar show, and its email LiveData is bound
 * both ways to etEmail. Each change sets a bit in mDirtyFlags under the object's lock and requests
 * a rebind. executeBindings then takes and clears those bits, re-registers observers on the
 * current LiveData objects and updates only the views whose bits were set. Typing travels back
 * through the inverse listener into viewModel.email, whose change sets the email bit and feeds the
 * text back to the field.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class FragmentResetPasswordEmailBindingImpl extends FragmentResetPasswordEmailBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are bound by id only, so mapBindings puts them after the
        // slots that carry expressions.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 (card, email field, button, progress bar) carry expressions.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tilEmail, 5);
    }
    // listeners
    @Nullable
    private final androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged;

    /**
     * mapBindings collects six views, slots 0 to 5, from the inflated tree before the private
     * constructor runs.
     */
    public FragmentResetPasswordEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: 0 loading, 1 email.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the expression views, then tags root with
        // this binding.
        this.btnSendMail.setTag(null);
        this.cvContainer.setTag(null);
        this.etEmail.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // Two-way binding: the typed email is written back to viewModel.email, which the later
        // steps of the reset send to the backend.
        etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.email
                //         is viewModel.email = etEmail.getText()
                java.lang.String etEmailAndroidTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
                // mViewModel is read each time the text changes, not captured here, so a model
                // swapped in by setViewModel receives later typing. With no model, or no email
                // LiveData, the typed text is dropped.
                com.quarolia.chargersync.ui.login.forgotpassword.ResetPasswordViewModel viewModelSetValue = mViewModel;
                if (viewModelSetValue != null) {
                    // read viewModel.email
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModelSetValue.getEmail();
                    if (viewModelEmail != null) {
                        viewModelEmail.setValue(((java.lang.String) etEmailAndroidTextGetValue));
                    }
                }
            }
        };
        // Schedules the first full pass, which installs etEmailandroidTextAttrChanged on etEmail
        // and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x8 alone is enough because the masks 0xd, 0xe
                // and 0x8 all contain it, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a model swap, means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the viewModel's, so callers can tell this layout has
        // no such variable.
        boolean variableSet = true;
        // 47 is the generated variable id of viewModel
        if (47 == variableId) {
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
            // Flag 0x4 re-reads both LiveData fields from the new model. For example, dirty 0x4
            // passes the 0xd and 0xe tests but not 0x8, so the text watcher is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's viewModel property about the swap; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: slot 0 is loading and slot
        // 1 is email. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with property id 0. Any other id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while the views update
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.ui.login.forgotpassword.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading = false;

        // 0xf covers all four flags; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = loading 0x1 | viewModel 0x4 | full 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves this binding's slot-0 observer to the current loading LiveData, or
                    // drops it when viewModel or loading is null, so an old model no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null Boolean into false. With no model or no value yet,
                    // the progress bar therefore gets false and the button gets true.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading));
            }
            // 0xe = email 0x2 | viewModel 0x4 | full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // The same swap for slot 1. This registration is what lets the inverse
                    // listener's writes to email return as flag 0x2.
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button gets the negated flag and the progress bar the flag itself, so they
            // always receive opposite values. For example, loading true sends false to btnSendMail
            // and true to pbLoading.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnSendMail, androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.pbLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on email changes, including those caused by the user's own typing through the
            // inverse listener, and on model swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full passes (0x8). All three text-watcher callbacks are null, so
            // the inverse listener is the only callback fired on text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the code-entry layout to a ResetPasswordViewModel in both directions. loading chooses
 * between the next button and the progress bar, validCode enables the button, code fills the
 * OtpView, and an inverse listener writes typed text back into code. The observed LiveData objects
 * use local ids 0 to 2 with dirty bits 0x1, 0x2 and 0x4. The model itself uses 0x8, and the
 * initial pass uses 0x10. executeBindings runs only the groups whose mask meets the dirty bits, so
 * a change in one LiveData re-reads and re-applies only that one.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class FragmentResetPasswordCodeBindingImpl extends FragmentResetPasswordCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTitle has no expression and is mapped by id, into slot 4. Slots 0 to 3 come from
        // the tagged views.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // listeners
    @Nullable
    private final androidx.databinding.InverseBindingListener codeViewandroidTextAttrChanged;

    public FragmentResetPasswordCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: the root card, codeView, btnNext, pbLoading and tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData objects observed in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.mukesh.OtpView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnNext.setTag(null);
        this.codeView.setTag(null);
        this.cvContainer.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first pass, which carries bit 0x10, can attach it
        // to codeView.
        codeViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.code
                //         is viewModel.code = codeView.getText()
                java.lang.String codeViewAndroidTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeView);
                // Reads mViewModel at the moment of each change. If no model is set, or code is
                // null, the typed text is dropped.
                com.quarolia.chargersync.ui.login.forgotpassword.ResetPasswordViewModel viewModelSetValue = mViewModel;
                if (viewModelSetValue != null) {
                    // read viewModel.code
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = viewModelSetValue.getCode();
                    if (viewModelCode != null) {
                        // Setting code notifies its observer, which sets bit 0x4 and causes a
                        // rebind that writes the value back into codeView.
                        viewModelCode.setValue(((java.lang.String) codeViewAndroidTextGetValue));
                    }
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-pass bit. It belongs to every group mask, so alone it makes
                // all the views bind and attaches the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Bit 0x8 is part of all three group masks, so a new model re-reads loading, validCode
            // and code.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is
            // loading, 1 is validCode and 2 is code.
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Sets bit 0x1 only for a change of the value itself, with fieldId 0, and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidCode, int fieldId) {
        // Bit 0x2 re-runs only the validCode group and the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Bit 0x4 re-runs only the read of code and the codeView text.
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
            // Copies and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.ui.login.forgotpassword.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelValidCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidCode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading = false;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. If only validCode changed, the dirty value is 0x2, 0x2 &
            // 0x19 is 0, and loading is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering moves the observer to the current model's loading, or drops
                    // it when the value is null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading));
            }
            // 0x1a is 0x10, 0x8 and 0x2, that is initial, model and validCode.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validCode
                        viewModelValidCode = viewModel.getValidCode();
                    }
                    updateLiveDataRegistration(1, viewModelValidCode);


                    // A missing model or a null value unboxes to false, which leaves btnNext
                    // disabled.
                    if (viewModelValidCode != null) {
                        // read viewModel.validCode.getValue()
                        viewModelValidCodeGetValue = viewModelValidCode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validCode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValidCode = ViewDataBinding.safeUnbox(viewModelValidCodeGetValue);
            }
            // 0x1c is 0x10, 0x8 and 0x4, that is initial, model and code.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(2, viewModelCode);


                    // Without a model the value stays null, and that null is what codeView
                    // receives.
                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the validCode read, so the button's enabled state changes only
            // when that value was re-read.
            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // btnNext gets the negation of loading and pbLoading gets loading itself, so the two
            // always receive opposite values.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnNext, androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.pbLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text goes to codeView only when code, the model or the initial bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, viewModelCodeGetValue);
        }
        // The watcher depends on the 0x10 bit alone, so it is attached on the first pass and on
        // any later invalidateAll, but not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is passed, so the inverse listener sees every edit and
            // the other callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.validCode
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

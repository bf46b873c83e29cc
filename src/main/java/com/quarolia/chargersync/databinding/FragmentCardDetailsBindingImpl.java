/*
 * Binds the card-details form to a CardDetailsViewModel. The constructor maps the inflated views
 * into slots and marks everything dirty. Setters and LiveData callbacks OR bits into mDirtyFlags,
 * and executeBindings later reads and clears those bits so it pushes only the affected values into
 * the edit texts. Name and email are two-way: their inverse listeners copy typed text back into
 * the view model's MutableLiveData, while the serial number is written one way only. The flag
 * bits, the LiveData slot numbers 0 and 1, and the bitmasks in executeBindings must stay in step
 * with each other.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class FragmentCardDetailsBindingImpl extends FragmentCardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 4 to 12. Slots 0 to 3
        // are filled from tags on the root and the three edit texts, which gives the 13 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvCardDetails, 5);
        sViewsWithIds.put(R.id.tvSerialNumber, 6);
        sViewsWithIds.put(R.id.tilSerialNumber, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tilName, 9);
        sViewsWithIds.put(R.id.tvEmail, 10);
        sViewsWithIds.put(R.id.tilEmail, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etEmail's text changes. If no view model is set, or its cardEmail LiveData is
        // null, nothing is stored, and typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardEmail.getValue()
            //         is viewModel.cardEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // viewModel.cardEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quarolia.chargersync.ui.main.share.carddetails.CardDetailsViewModel viewModel = mViewModel;
            // viewModel.cardEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardEmail1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardEmail1 = viewModel.getCardEmail();

                viewModelCardEmail = viewModelCardEmail1;
            }
            // If the binding is observing this LiveData, setValue leads back into
            // onChangeViewModelCardEmail, which sets bit 0x2 so the field is rebound from the
            // stored value.
            if (viewModelCardEmail != null) {
                // viewModel.cardEmail.setValue(((java.lang.String) callbackArg_0))
                viewModelCardEmail.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the email listener, copying etName's text into cardName under the same
        // null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardName.getValue()
            //         is viewModel.cardName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel.cardName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardName = null;
            // viewModel.cardName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardName1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quarolia.chargersync.ui.main.share.carddetails.CardDetailsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCardName1 = viewModel.getCardName();

                viewModelCardName = viewModelCardName1;
            }
            if (viewModelCardName != null) {
                // viewModel.cardName.setValue(((java.lang.String) callbackArg_0))
                viewModelCardName.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 13-slot array from the root, and the private constructor then casts each
     * slot to its view type.
     */
    public FragmentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: 0 for cardName and 1 for
        // cardEmail, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The tags mapBindings used to find these views are cleared once the views are resolved.
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etSerialNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets only bit 0x8. Every mask in executeBindings includes that bit, so the first
        // pass reads all fields and also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough here, because 0x8 already implies every
                // other refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work is only what mDirtyFlags holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.share.carddetails.CardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.share.carddetails.CardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside 0xc, 0xd and 0xe. Replacing the view model therefore rereads
            // the serial, name and email and moves both LiveData registrations, but it does not
            // reinstall the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardName, int fieldId) {
        // Only fieldId 0 marks the name dirty (bit 0x1); any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCardEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.cardName.getValue()
        java.lang.String viewModelCardName = null;
        // viewModel.cardEmail.getValue()
        java.lang.String viewModelCardEmail = null;
        // viewModel.cardSerial
        java.lang.String viewModelCardSerial = null;
        // viewModel
        com.quarolia.chargersync.ui.main.share.carddetails.CardDetailsViewModel viewModel = mViewModel;
        // viewModel.cardName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardName1 = null;
        // viewModel.cardEmail
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardEmail1 = null;

        // Example: if only cardName changed, dirtyFlags is 0x1. Then 0xc & 0x1 is 0, so the serial
        // is skipped; 0xd & 0x1 is 1, so the name is reread; and 0xe & 0x1 is 0, so the email is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // cardSerial is read as a plain value with no registration, so a later change
                    // to it shows only after the view model is set again or everything is
                    // invalidated.
                    if (viewModel != null) {
                        // read viewModel.cardSerial
                        viewModelCardSerial = viewModel.getCardSerial();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardName
                        viewModelCardName1 = viewModel.getCardName();
                    }
                    // This is called even with null, which moves slot 0 off any earlier LiveData
                    // when the view model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelCardName1);


                    if (viewModelCardName1 != null) {
                        // read viewModel.cardName.getValue()
                        viewModelCardName = viewModelCardName1.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardEmail
                        viewModelCardEmail1 = viewModel.getCardEmail();
                    }
                    updateLiveDataRegistration(1, viewModelCardEmail1);


                    if (viewModelCardEmail1 != null) {
                        // read viewModel.cardEmail.getValue()
                        viewModelCardEmail = viewModelCardEmail1.getValue();
                    }
            }
        }
        // Text is pushed under the same masks used to read it. With no view model, the value stays
        // null and null is passed to setText.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelCardEmail);
        }
        // The watchers are attached only on the full-refresh bit, so that happens once per
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelCardName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSerialNumber, viewModelCardSerial);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardName
        flag 1 (0x2L): viewModel.cardEmail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

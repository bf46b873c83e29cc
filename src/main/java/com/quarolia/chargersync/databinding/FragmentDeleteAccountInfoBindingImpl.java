/*
 * Keeps the delete-account info screen in step with two LiveData values of its view model: user
 * and isCheckBoxTicked. Each change sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings takes and clears those bits, re-reads the LiveData they point to, and
 * re-registers the observers. It then enables btnNext from the checkbox value and writes the
 * user's name and getAuthen to two text views.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolia.chargersync.R;

public class FragmentDeleteAccountInfoBindingImpl extends FragmentDeleteAccountInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * toolbar, cvContainer and cbDeleteDevices are found by id at slots 4, 5 and 6. Slots 0 to 3
     * hold the tagged views that have bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cvContainer, 5);
        sViewsWithIds.put(R.id.cbDeleteDevices, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentDeleteAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 for user and 1 for isCheckBoxTicked.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Each tag is cleared once its view is taken from the array.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone enables both blocks in executeBindings through the 0xd and 0xe masks.
                // It replaces pending bits instead of adding to them.
                mDirtyFlags = 0x8L;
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
        // Only id 47 maps to setViewModel. Other ids return false.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.deleteaccount.info.DeleteAccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.deleteaccount.info.DeleteAccountInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new model refreshes the user texts and the
            // button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is user and slot 1 is isCheckBoxTicked. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckBoxTicked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the whole-value id 0 sets bit 0x2. Other ids return false.
     */
    private boolean onChangeViewModelIsCheckBoxTicked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheckBoxTicked, int fieldId) {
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
        // Bits are taken and cleared under the lock, so changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCheckBoxTickedGetValue = false;
        java.lang.String viewModelUserAuthen = null;
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.User> viewModelUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckBoxTicked = null;
        java.lang.String viewModelUserName = null;
        // With a null model both LiveData stay null and their observers are dropped. btnNext then
        // gets false and both text views get null.
        com.quarolia.chargersync.ui.deleteaccount.info.DeleteAccountInfoViewModel viewModel = mViewModel;
        com.quarolia.chargersync.data.entities.User viewModelUserValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is user, viewModel or all.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    updateLiveDataRegistration(0, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserValue = viewModelUser.getValue();
                    }


                    // A null user leaves name and getAuthen null, so both text views are given
                    // null.
                    if (viewModelUserValue != null) {
                        // read viewModel.user.getValue().getAuthen()
                        viewModelUserAuthen = viewModelUserValue.getAuthen();
                        // read viewModel.user.getValue().getName()
                        viewModelUserName = viewModelUserValue.getName();
                    }
            }

            // 0xe is isCheckBoxTicked, viewModel or all.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCheckBoxTicked
                        viewModelIsCheckBoxTicked = viewModel.isCheckBoxTicked();
                    }
                    updateLiveDataRegistration(1, viewModelIsCheckBoxTicked);


                    // safeUnbox turns a null Boolean into false, so btnNext stays disabled until
                    // the value is true.
                    if (viewModelIsCheckBoxTicked != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCheckBoxTicked.getValue())
                        viewModelIsCheckBoxTickedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckBoxTicked.getValue());
                    }
            }
        }
        // Ticking the box sets only 0x2, so this block runs and the user text block below is
        // skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnNext.setEnabled(viewModelIsCheckBoxTickedGetValue);
        }
        // The name goes to the first text view and getAuthen to the second.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserAuthen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.isCheckBoxTicked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

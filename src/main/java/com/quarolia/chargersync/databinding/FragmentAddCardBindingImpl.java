/*
 * Binds the add-card screen's views to an AddCardViewModel. The state LiveData decides which views
 * are shown and the button text, the rfidCard LiveData fills the serial, name and email fields,
 * and edits in the name and email inputs are written back into the current CreateRfidRequest.
 * setViewModel, invalidateAll and the two LiveData registrations handled by onFieldChange each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and reruns only the bindings whose mask they hit. The two inverse listeners are
 * attached as text watchers only on a full refresh, so the constructor's invalidateAll call is
 * what wires them up.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.networking.requests.CreateRfidRequest;
import com.quarolia.chargersync.ui.main.share.addcard.AddCardViewModel;

public class FragmentAddCardBindingImpl extends FragmentAddCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Views reached by their layout id, each mapped to its slot (18 to 25) in the bindings
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.tvCardDetails, 19);
        sViewsWithIds.put(R.id.constraintLayout, 20);
        sViewsWithIds.put(R.id.ivAbbWallCharger, 21);
        sViewsWithIds.put(R.id.tvInstructions1, 22);
        sViewsWithIds.put(R.id.tvInstructions2, 23);
        sViewsWithIds.put(R.id.tvNoCard, 24);
        sViewsWithIds.put(R.id.tvAddingFailed, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views used only by these bindings are kept private. The number in each name is the view's
     * slot in the bindings array, e.g. mboundView13 comes from bindings[13].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etEmail's text changes. It reads the current text, walks viewModel, rfidCard
        // and its value with a null check at each step, and stores the text through
        // setEmailDataBinding. The listener itself writes into the object the LiveData holds: it
        // calls no setValue and sets no dirty bit.
        @Override
        public void onChange() {
            // Inverse of viewModel.rfidCard.value.emailDataBinding
            //         is viewModel.rfidCard.value.setEmailDataBinding((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            AddCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rfidCard
            MutableLiveData<CreateRfidRequest> viewModelRfidCard = null;
            // viewModel.rfidCard != null
            boolean viewModelRfidCardJavaLangObjectNull = false;
            // viewModel.rfidCard.value
            CreateRfidRequest viewModelRfidCardValue = null;
            // viewModel.rfidCard.value != null
            boolean viewModelRfidCardValueJavaLangObjectNull = false;



            // Each step runs only when the previous reference is non-null, so an edit made before
            // a view model or card exists is dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRfidCard = viewModel.getRfidCard();

                viewModelRfidCardJavaLangObjectNull = (viewModelRfidCard) != (null);
                if (viewModelRfidCardJavaLangObjectNull) {




                    viewModelRfidCardValue = viewModelRfidCard.getValue();

                    viewModelRfidCardValueJavaLangObjectNull = (viewModelRfidCardValue) != (null);
                    if (viewModelRfidCardValueJavaLangObjectNull) {




                        viewModelRfidCardValue.setEmailDataBinding(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk as the email listener, but the text of etName goes to setName on the current
        // CreateRfidRequest.
        @Override
        public void onChange() {
            // Inverse of viewModel.rfidCard.value.name
            //         is viewModel.rfidCard.value.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            AddCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rfidCard
            MutableLiveData<CreateRfidRequest> viewModelRfidCard = null;
            // viewModel.rfidCard != null
            boolean viewModelRfidCardJavaLangObjectNull = false;
            // viewModel.rfidCard.value
            CreateRfidRequest viewModelRfidCardValue = null;
            // viewModel.rfidCard.value != null
            boolean viewModelRfidCardValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRfidCard = viewModel.getRfidCard();

                viewModelRfidCardJavaLangObjectNull = (viewModelRfidCard) != (null);
                if (viewModelRfidCardJavaLangObjectNull) {




                    viewModelRfidCardValue = viewModelRfidCard.getValue();

                    viewModelRfidCardValueJavaLangObjectNull = (viewModelRfidCardValue) != (null);
                    if (viewModelRfidCardValueJavaLangObjectNull) {




                        viewModelRfidCardValue.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans root and fills a 26-slot array of views, which the private constructor
     * then sorts into fields.
     */
    public FragmentAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to reserve two LiveData registration slots: 0 for
        // viewModel.state and 1 for viewModel.rfidCard, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // The tags that were used to locate these views are cleared once each view is held in a
        // field.
        this.btnAction.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pbLoading.setTag(null);
        this.tilEmail.setTag(null);
        this.tilName.setTag(null);
        this.tvAdding.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the all-ones start
        // value of mDirtyFlags with the full-refresh bit 0x8 and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8 alone falls inside every mask executeBindings tests (0xf,
        // 0xd, 0xe and 0x8), so this one bit forces every binding, the text watchers included.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, because flags are cleared only at the start
            // of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted, and it is routed to setViewModel. Any other id returns
        // false to report that nothing was set.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.share.addcard.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.share.addcard.AddCardViewModel ViewModel) {
        // The field is written before the lock. Bit 0x4 falls inside both 0xd and 0xe, so a new
        // view model reruns the state and card bindings and re-registers both LiveData. It does
        // not reinstall the text watchers, which need 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.quarolia.chargersync.ui.main.share.addcard.AddCardState>) object, fieldId);
            case 1 :
                return onChangeViewModelRfidCard((androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.networking.requests.CreateRfidRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.quarolia.chargersync.ui.main.share.addcard.AddCardState> ViewModelState, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRfidCard(androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.networking.requests.CreateRfidRequest> ViewModelRfidCard, int fieldId) {
        // Sets bit 0x2, which the 0xf and 0xe masks test but 0xd does not. A new card value
        // therefore refreshes the three text fields without recomputing visibility.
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
        // Bits: 0x1 means state changed, 0x2 rfidCard changed, 0x4 view model replaced, 0x8 full
        // refresh. Copying and zeroing them in one locked step means a change that arrives
        // mid-pass sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRfidCardName = null;
        androidx.lifecycle.LiveData<com.quarolia.chargersync.ui.main.share.addcard.AddCardState> viewModelState = null;
        com.quarolia.chargersync.ui.main.share.addcard.AddCardState viewModelStateValue = null;
        androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.networking.requests.CreateRfidRequest> viewModelRfidCard = null;
        boolean viewModelStateFailed = false;
        boolean viewModelStateFound = false;
        boolean viewModelStateIdle = false;
        boolean viewModelStateIsSaved = false;
        com.quarolia.chargersync.networking.requests.CreateRfidRequest viewModelRfidCardValue = null;
        // mViewModel is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.quarolia.chargersync.ui.main.share.addcard.AddCardViewModel viewModel = mViewModel;
        boolean viewModelStateIsSearching = false;
        java.lang.String viewModelRfidCardEmailDataBinding = null;
        boolean uiVisibleViewModelStateSearching = false;
        boolean uiVisibleViewModelStateFound = false;
        boolean uiVisibleViewModelStateIdle = false;
        java.lang.String viewModelRfidCardSerialNumber = null;
        boolean uiVisibleViewModelStateIsSaved = false;
        int viewModelStateBtnText = 0;

        // 0xf covers all four input bits. For example, dirtyFlags 0x2 passes here, fails 0xd (0x2
        // & 0xd is 0) and passes 0xe, so only the card values are read.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.state
                        viewModelState = null;
                    // With no view model, viewModelState stays null and null is registered in slot
                    // 0. Every state flag then keeps its false default and btnText stays 0.
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Re-registering on every pass lets slot 0 follow a replaced LiveData: the
                    // base class observes the new one and stops observing the old one.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateValue = viewModelState.getValue();
                    }


                    // A null state value leaves every flag false, the same as having no view
                    // model.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.value.isFound()
                        viewModelStateFound = viewModelStateValue.isFound();
                        // read viewModel.state.value.isFailed()
                        viewModelStateFailed = viewModelStateValue.isFailed();
                        // read viewModel.state.value.isSearching()
                        viewModelStateIsSearching = viewModelStateValue.isSearching();
                        // read viewModel.state.value.isIdle()
                        viewModelStateIdle = viewModelStateValue.isIdle();
                        // read viewModel.state.value.isSaved()
                        viewModelStateIsSaved = viewModelStateValue.isSaved();
                        // read viewModel.state.value.btnText
                        viewModelStateBtnText = viewModelStateValue.getBtnText();
                    }


                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelStateFound) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelStateIdle) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read !viewModel.state.value.isSearching()
                        uiVisibleViewModelStateSearching = !viewModelStateIsSearching;
                        // read viewModel.state.value.isFound() ? true : viewModel.state.value.isSaved()
                        uiVisibleViewModelStateFound = ((viewModelStateIsSaved) ? (true) : (viewModelStateFound));
                        // read viewModel.state.value.isIdle() ? true : viewModel.state.value.isSearching()
                        uiVisibleViewModelStateIdle = ((viewModelStateIdle) ? (true) : (viewModelStateIsSearching));
                        // read viewModel.state.value.isSaved()
                        uiVisibleViewModelStateIsSaved = viewModelStateIsSaved;
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.rfidCard
                        viewModelRfidCard = null;
                    // As with state, a missing view model registers null in slot 1 and leaves the
                    // three card strings null.
                    if (viewModel != null) {
                        // read viewModel.rfidCard
                        viewModelRfidCard = viewModel.getRfidCard();
                    }
                    updateLiveDataRegistration(1, viewModelRfidCard);


                    if (viewModelRfidCard != null) {
                        // read viewModel.rfidCard.value
                        viewModelRfidCardValue = viewModelRfidCard.getValue();
                    }


                    // A null card value sends null to all three text views below.
                    if (viewModelRfidCardValue != null) {
                        // read viewModel.rfidCard.value.serialNumber
                        viewModelRfidCardSerialNumber = viewModelRfidCardValue.getSerialNumber();
                        // read viewModel.rfidCard.value.name
                        viewModelRfidCardName = viewModelRfidCardValue.getName();
                        // read viewModel.rfidCard.value.emailDataBinding
                        viewModelRfidCardEmailDataBinding = viewModelRfidCardValue.getEmailDataBinding();
                    }
                }
        }

        // Worked case: a state where isFound is true and the rest are false gives
        // uiVisibleViewModelStateSearching true, uiVisibleViewModelStateFound true (saved or
        // found), uiVisibleViewModelStateIdle false (neither idle nor searching) and
        // uiVisibleViewModelStateIsSaved false. So btnAction, mboundView4, mboundView6 and the
        // name and email views get true, while mboundView1, pbLoading, tvAdding, mboundView13,
        // mboundView14 and mboundView15 get false.
        if ((dirtyFlags & 0xdL) != 0) {

            // btnAction's flag is the negation of isSearching, so it is true when there is no view
            // model or no state value.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnAction, uiVisibleViewModelStateSearching);
            // The same btnText resource id goes to btnAction and to mboundView17. With no state
            // value it is 0.
            com.quarolia.chargersync.BindingsKt.setTextRes(this.btnAction, viewModelStateBtnText);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView1, uiVisibleViewModelStateIdle);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView13, uiVisibleViewModelStateIsSaved);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView14, uiVisibleViewModelStateIsSaved);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView15, viewModelStateFailed);
            com.quarolia.chargersync.BindingsKt.setTextRes(this.mboundView17, viewModelStateBtnText);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView4, uiVisibleViewModelStateFound);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView6, viewModelStateFound);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.pbLoading, viewModelStateIsSearching);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tilEmail, viewModelStateFound);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tilName, viewModelStateFound);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvAdding, viewModelStateIsSearching);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvEmail, viewModelStateFound);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvName, viewModelStateFound);
        }
        // Runs for 0x2, 0x4 or 0x8. TextViewBindingAdapter.setText skips the update when the text
        // is unchanged, which keeps a value just written back by an inverse listener from being
        // set into the field again.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelRfidCardEmailDataBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelRfidCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRfidCardSerialNumber);
        }
        // Only a full refresh reaches here, so each input gets its watcher once, from the
        // constructor's invalidateAll, and not on every state or card change. The watcher forwards
        // each text change to the matching inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
}

/*
 * Binds the change-name form to a ChangeNameViewModel. The name field is two-way, and the change
 * button and progress indicator are driven by the loading LiveData. Setting the view model, or a
 * LiveData change, ORs a bit into mDirtyFlags. executeBindings then consumes those bits, rereads
 * and re-registers the affected LiveData, and updates only the views the bits select. The button
 * is enabled from the current name and shown or hidden opposite to the progress indicator.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;

public class FragmentChangeNameBindingImpl extends FragmentChangeNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the label and the input layout get id-based slots (4 and 5). Slots 0 to 3 come from
        // tagged views, giving the 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tilName, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etName's text into chargerName whenever the text changes, provided a view model
        // with a non-null chargerName is set; otherwise the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.chargerName.getValue()
            //         is viewModel.chargerName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel.chargerName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChargerName = null;
            // viewModel
            com.quarolia.chargersync.ui.addcharger.changename.ChangeNameViewModel viewModel = mViewModel;
            // viewModel.chargerName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChargerName1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelChargerName1 = viewModel.getChargerName();

                viewModelChargerName = viewModelChargerName1;
            }
            if (viewModelChargerName != null) {
                // viewModel.chargerName.setValue(((java.lang.String) callbackArg_0))
                viewModelChargerName.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are observed: 0 for chargerName and 1 for loading.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.btnChangeName.setTag(null);
        this.cvContainer.setTag(null);
        this.etName.setTag(null);
        // The progress indicator has no public field, so it is held here to receive the loading
        // visibility.
        this.mboundView3 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 0x8 alone gives a full first pass, because both 0xd and 0xe include it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 47 maps to setViewModel, the same id it notifies. Any other id returns
        // false and changes nothing.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.addcharger.changename.ChangeNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.addcharger.changename.ChangeNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model rereads the name and the
            // loading state and rebinds both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for chargerName and 1 for
        // loading. An unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChargerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChargerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChargerName, int fieldId) {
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
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks loading dirty (bit 0x2).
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a change during this pass
            // queues another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel
        com.quarolia.chargersync.ui.addcharger.changename.ChangeNameViewModel viewModel = mViewModel;
        // viewModel.chargerName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChargerName1 = null;
        // viewModel.chargerName.getValue()
        java.lang.String viewModelChargerNameGetValue = null;
        // viewModel.loading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // safeUnbox(viewModel.loading.getValue())
        boolean viewModelLoadingGetValueUnboxed = false;
        // !safeUnbox(viewModel.loading.getValue())
        boolean viewModelNotLoading = false;
        // a null name counts as not empty
        boolean viewModelChargerNameGetValueNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // Example: typing a name sets bit 0x1. Since 0xd & 0x1 is nonzero, the name and
                // the button's enabled state are recomputed; since 0xe & 0x1 is 0, loading is left
                // alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.chargerName
                            viewModelChargerName1 = viewModel.getChargerName();
                        }
                        updateLiveDataRegistration(0, viewModelChargerName1);


                        if (viewModelChargerName1 != null) {
                            // read viewModel.chargerName.getValue()
                            viewModelChargerNameGetValue = viewModelChargerName1.getValue();
                        }

                        // For an empty string this is false, which disables the button below.
                        viewModelChargerNameGetValueNotEmpty = !(( viewModelChargerNameGetValue != null) ? viewModelChargerNameGetValue.isEmpty() : false);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Passing null here detaches slot 1 when there is no view model or no
                        // loading LiveData.
                        updateLiveDataRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                        // safeUnbox turns a null loading value into false. A missing value
                        // therefore counts as not loading: the button flag is true and the
                        // indicator flag is false.
                        viewModelNotLoading = ViewDataBinding.safeUnbox(!viewModelLoadingGetValueUnboxed);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two calls get opposite flags, so the button and the progress indicator swap
            // whenever loading changes.
            BindingAdaptersKt.invisibleUnless(this.btnChangeName, viewModelNotLoading);
            BindingAdaptersKt.goneUnless(this.mboundView3, viewModelLoadingGetValueUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enablement depends only on the name; loading affects the button only through its
            // visibility.
            this.btnChangeName.setEnabled(viewModelChargerNameGetValueNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelChargerNameGetValue);
        }
        // The watcher is attached only on the full-refresh bit, so it happens once after
        // construction or after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chargerName
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

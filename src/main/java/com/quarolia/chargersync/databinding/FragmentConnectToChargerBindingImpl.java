/*
 * Keeps the connect-to-charger screen in step with its view model by watching two LiveData values,
 * loading and isButtonEnabled. Each change, or a new view model, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then reads only the values whose bits are set, re-registers
 * observers on them, and pushes the results to the connect button, the progress indicator, the
 * device list and the swipe-refresh layout. Bits are set and cleared under the instance lock, so a
 * change that arrives mid-pass is kept for the next pass.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class FragmentConnectToChargerBindingImpl extends FragmentConnectToChargerBinding {

    /**
     * No included layouts, so mapBindings only resolves views found by tag or through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 12-slot array that mapBindings fills: slots 5–11 come from
     * here, and slots 0–4 are the tagged views handed to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clContainer, 5);
        sViewsWithIds.put(R.id.tvChooseChargerDescription, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.cpiSearchBluetoothDevices, 8);
        sViewsWithIds.put(R.id.tvErrorMessage, 9);
        sViewsWithIds.put(R.id.tvRetrySearching, 10);
        sViewsWithIds.put(R.id.btnScanBarcode, 11);
    }

    /**
     * Bit 0x1 means loading changed, 0x2 isButtonEnabled changed, 0x4 a new view model, 0x8 full
     * invalidation; starting at -1 sets every bit before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentConnectToChargerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must stay above the highest slot index used, 11 for btnScanBarcode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentConnectToChargerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData slots 0 (loading) and 1
        // (isButtonEnabled) used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.view.View) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
        );
        // Clears the tags used to find slots 0–4, so the views no longer carry those layout tags.
        this.btnConnect.setTag(null);
        this.cpiConnectingToCharger.setTag(null);
        this.cvContainer.setTag(null);
        this.rvBluetoothDevices.setTag(null);
        this.srlBluetoothResults.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every expression, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 is enough because it lies inside both masks 0xd and 0xe, so every
            // expression is recomputed.
            mDirtyFlags = 0x8L;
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
        // 47 is the only variable id this binding accepts; any other id returns false and leaves
        // state unchanged.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.addcharger.connecttocharger.ConnectToChargerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.addcharger.connecttocharger.ConnectToChargerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model can bring new LiveData objects, and 0x4 lies in both masks, so both
            // values are re-read and their observers moved.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // isButtonEnabled; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change here; other ids return false without marking anything
        // dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them in one locked step, so a change during this pass sets
            // fresh bits and is bound on the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.ui.addcharger.connecttocharger.ConnectToChargerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelIsButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        float rvBluetoothDevicesAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAlpha = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabledGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers loading, a new view model and full invalidation. A null view model
            // or a null value unboxes to false, so the list is treated as not loading: alpha 1.0
            // and the negated flag true. If loading is true, alpha becomes 0.3 and the flag false.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering slot 0 here is what routes later loading changes to
                    // onFieldChange; this is done on every pass that reaches this branch,
                    // including when the value is null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? 0.3f : 1.0f
                    rvBluetoothDevicesAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAlpha = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (0.3f) : (1.0f));
            }
            // Mask 0xe covers isButtonEnabled, a new view model and full invalidation; a null
            // LiveData or value unboxes to false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.getValue()
                        viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The connect button is only enabled when isButtonEnabled holds true.
            this.btnConnect.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress indicator gets the loading value itself, while the list and refresh
            // layout get its negation, so while loading they are not enabled, clickable or
            // focusable.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.cpiConnectingToCharger, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            be.evrorio.core.BindingAdaptersKt.enabledIf(this.rvBluetoothDevices, viewModelLoadingGetValue1);
            this.rvBluetoothDevices.setClickable(viewModelLoadingGetValue1);
            this.rvBluetoothDevices.setFocusable(viewModelLoadingGetValue1);
            be.evrorio.core.BindingAdaptersKt.enabledIf(this.srlBluetoothResults, viewModelLoadingGetValue1);
            this.srlBluetoothResults.setClickable(viewModelLoadingGetValue1);
            this.srlBluetoothResults.setFocusable(viewModelLoadingGetValue1);
            // setAlpha is applied only when the build SDK is at least 11; below that the dimming
            // is skipped.
            if (getBuildSdkInt() >= 11) {
                this.srlBluetoothResults.setAlpha(rvBluetoothDevicesAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAlpha);
            }
        }
    }
}

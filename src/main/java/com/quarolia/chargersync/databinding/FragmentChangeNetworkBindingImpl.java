/*
 * Keeps the change-network screen's views in step with two view models and a firmware flag. The
 * setters and observer callbacks do not touch views; each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads only the values behind the bits
 * that are set, and pushes the results to the views. The LiveData and StateFlow sources are
 * re-registered whenever they are read, so their later changes come back through onFieldChange as
 * new dirty bits. The constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolia.chargersync.R;

/**
 * Takes the view fields declared in FragmentChangeNetworkBinding and binds data to them;
 * mboundView8 is the one view this class holds itself.
 */
public class FragmentChangeNetworkBindingImpl extends FragmentChangeNetworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by view id rather than by binding tag, each mapped to its slot in the bindings
     * array; these fill slots 9 to 13, so slots 0 to 8 come from tagged views in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.tvChangeNetworkTitle, 10);
        sViewsWithIds.put(R.id.ivErrorMessage, 11);
        sViewsWithIds.put(R.id.tvErrorMessage, 12);
        sViewsWithIds.put(R.id.btnFinishConnections, 13);
    }

    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 14-slot array, then the private constructor casts each
     * slot to its view type.
     */
    public FragmentChangeNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChangeNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange;
        // slot 8 is not passed up but kept here as mboundView8.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (com.quarolia.chargersync.ui.views.ConnectionSetup) bindings[5]
            , (com.quarolia.chargersync.ui.views.ConnectionSetup) bindings[4]
            , (com.quarolia.chargersync.ui.views.ConnectionSetup) bindings[6]
            , (com.quarolia.chargersync.ui.views.ConnectionSetup) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags left on these views once mapBindings has located them.
        this.clChangeNetworkContainer.setTag(null);
        this.clErrorMessage.setTag(null);
        this.cpiConnectingToDevice.setTag(null);
        this.csEthernet.setTag(null);
        this.csMobile.setTag(null);
        this.csOffline.setTag(null);
        this.csWiFi.setTag(null);
        this.cvContainer.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links this binding to root, so a later lookup from the root view can find it.
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x80 bit and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-rebind bit, and every mask that guards a view update in
            // executeBindings includes it, so assigning it rather than OR-ing loses nothing that
            // was pending.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; stays true from any setter or observer change
        // until executeBindings consumes the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id to the typed setter; the ids are the ones each setter passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows this layout lacks
        // it. A value of the wrong type throws ClassCastException, and null for the boolean id
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (42 == variableId) {
            setSharedViewModel((com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel) variable);
        }
        else if (15 == variableId) {
            setFwVersionHighEnough((boolean) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.devicesettings.changenetwork.ChangeNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read localControllerConfigured and move the
            // StateFlow registration to the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setFwVersionHighEnough(boolean FwVersionHighEnough) {
        this.mFwVersionHighEnough = FwVersionHighEnough;
        synchronized(this) {
            // Bit 0x20 only gates the Ethernet setup's firmware flag.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.devicesettings.changenetwork.ChangeNetworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the masks for loading, password length and the busy state, so a new
            // view model refreshes all of them and rewires their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on a registered source by the local id it was registered under: 0
        // loading, 1 password character count, 2 the shared StateFlow, 3 isGettingData. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountOfWifiPasswordCharacters((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelLocalControllerConfigured((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGettingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Each handler reacts only to fieldId 0 and sets its own bit, 0x1 here and 0x2, 0x4, 0x8
        // in the next three; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountOfWifiPasswordCharacters(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAmountOfWifiPasswordCharacters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelLocalControllerConfigured(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> SharedViewModelLocalControllerConfigured, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGettingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGettingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 reach the views when a view model, source or value
        // is null, since safeUnbox maps null to false or 0.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAmountOfWifiPasswordCharacters = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGettingData = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> sharedViewModelLocalControllerConfigured = null;
        boolean sharedViewModelLocalControllerConfiguredGetValue = false;
        boolean viewModelIsGettingDataGetValue = false;
        boolean viewModelLoadingGetValue = false;
        float clChangeNetworkContainerAlpha = 0f;
        boolean viewModelLoadingGetValueViewModelIsGettingDataGetValue = false;
        int viewModelAmountOfWifiPasswordCharactersGetValue = 0;
        com.quarolia.chargersync.ui.main.devicesettings.changenetwork.ChangeNetworkViewModel viewModel = mViewModel;
        boolean fwVersionHighEnough = mFwVersionHighEnough;
        com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel sharedViewModel = mSharedViewModel;

        // 0x94 means the shared view model was replaced (0x10), its StateFlow emitted (0x4), or a
        // full rebind (0x80).
        if ((dirtyFlags & 0x94L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.localControllerConfigured
                    sharedViewModelLocalControllerConfigured = sharedViewModel.getLocalControllerConfigured();
                }
                // Points local field 2 at the current StateFlow, or drops the observer when it is
                // null, so later emissions arrive as bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sharedViewModelLocalControllerConfigured);

                // read sharedViewModel.localControllerConfigured.getValue()
                sharedViewModelLocalControllerConfiguredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelLocalControllerConfigured != null ? sharedViewModelLocalControllerConfigured.getValue() : null);
        }
        // 0xcb is the union of the two nested masks, 0xc9 for loading and 0xc2 for password
        // length, so both view-model reads are skipped when neither applies.
        if ((dirtyFlags & 0xcbL) != 0) {

                // 0xc9 covers loading (0x1), isGettingData (0x8), a new view model (0x40) and full
                // rebind; 0x8 is included because the busy state below is built from loading as
                // well.
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    // Adds an internal bit, 0x800 when loading and 0x400 when not; 0x400 is what
                    // decides below whether isGettingData is read.
                    if ((dirtyFlags & 0xc9L) != 0) {
                        if (viewModelLoadingGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // 0xc2 covers a new password character count (0x2), a new view model or a full
                // rebind.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountOfWifiPasswordCharacters
                        viewModelAmountOfWifiPasswordCharacters = viewModel.getAmountOfWifiPasswordCharacters();
                    }
                    // Local field 1 follows the current LiveData; a null source or null value
                    // gives a count of 0.
                    updateLiveDataRegistration(1, viewModelAmountOfWifiPasswordCharacters);

                    // read viewModel.amountOfWifiPasswordCharacters.getValue()
                    viewModelAmountOfWifiPasswordCharactersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmountOfWifiPasswordCharacters != null ? viewModelAmountOfWifiPasswordCharacters.getValue() : null);
                }
        }
        // isGettingData is only read while not loading
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGettingData
                    viewModelIsGettingData = viewModel.isGettingData();
                }
                updateLiveDataRegistration(3, viewModelIsGettingData);

                // read viewModel.isGettingData.getValue()
                viewModelIsGettingDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGettingData != null ? viewModelIsGettingData.getValue() : null);
        }
        // Busy means loading, or else isGettingData. Example: loading false and isGettingData true
        // give busy true and alpha 0.25; both false give alpha 1.0. With loading true,
        // isGettingData keeps its default false but busy is already true.
        if ((dirtyFlags & 0xc9L) != 0) {

                // read viewModel.loading.getValue() ? true : viewModel.isGettingData.getValue()
                viewModelLoadingGetValueViewModelIsGettingDataGetValue = ((viewModelLoadingGetValue) ? (true) : (viewModelIsGettingDataGetValue));
                // Same pattern as the pair above: 0x200 for busy, 0x100 for not busy.
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (viewModelLoadingGetValueViewModelIsGettingDataGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                clChangeNetworkContainerAlpha = ((viewModelLoadingGetValueViewModelIsGettingDataGetValue) ? (0.25f) : (1.0f));
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // View.setAlpha needs API 11, so below that level the container keeps its alpha.
            if(getBuildSdkInt() >= 11) {

                    clChangeNetworkContainer.setAlpha(clChangeNetworkContainerAlpha);
            }

            // The progress indicator gets the busy flag, not loading alone.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.cpiConnectingToDevice, viewModelLoadingGetValueViewModelIsGettingDataGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // A null shared view model or null StateFlow value passes false here.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.clErrorMessage, sharedViewModelLocalControllerConfiguredGetValue);
        }
        // The four setups get fixed connection types, so this runs only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

                this.csEthernet.setConnectionType(com.quarolia.chargersync.data.enums.ConnectionType.ETHERNET);
                this.csMobile.setConnectionType(com.quarolia.chargersync.data.enums.ConnectionType.MOBILE);
                this.csOffline.setConnectionType(com.quarolia.chargersync.data.enums.ConnectionType.OFFLINE);
                this.csWiFi.setConnectionType(com.quarolia.chargersync.data.enums.ConnectionType.WIFI);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // Only the Ethernet setup receives the firmware flag; 0xa0 is that flag's bit
                // (0x20) or a full rebind.
                this.csEthernet.setFwVersionHighEnough(fwVersionHighEnough);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Only the Wi-Fi setup receives the password character count.
            this.csWiFi.setAmountOfWifiPasswordCharacters(viewModelAmountOfWifiPasswordCharactersGetValue);
        }
        // 0xc1 leaves out 0x8 because mboundView8 follows loading alone; with loading false and
        // isGettingData true, this view gets false while the indicator gets true.
        if ((dirtyFlags & 0xc1L) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView8, viewModelLoadingGetValue);
        }
    }

}

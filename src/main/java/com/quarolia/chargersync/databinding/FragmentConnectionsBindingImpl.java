/*
 * Binds the connections screen to a ConnectionsViewModel through one dirty-bit mask. Bits 0–6 each
 * mark a change in one of seven observed view-model values, bit 8 marks a new view model, and bit
 * 9 forces a full bind of everything. The onChange handlers and setViewModel set bits under the
 * object lock and request a rebind. executeBindings then takes and clears the mask, re-reads and
 * re-registers only the values whose bits are set, and writes them to the four ConnectionSetup
 * views, the error panel and the two inner layouts.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.evrorio.core.BindingAdaptersKt;

public class FragmentConnectionsBindingImpl extends FragmentConnectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8–14 of the bindings array; the views at slots 0–7 are located from
     * the markers the layout puts on views to be bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarolia.chargersync.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.ivAbbWallCharger, 9);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.ivErrorMessage, 10);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvErrorMessage, 11);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.btnFinishConnections, 12);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvSkipConnections, 13);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.cpiConnectingToDevice, 14);
    }
    /**
     * These two bound layouts exist only here and not in the base class: mboundView1 receives the
     * alpha and mboundView7 receives the isConnecting flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public FragmentConnectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array; 15 must exceed the
        // highest slot used (14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, which matches registration ids 0–6 in
        // executeBindings and the cases in onFieldChange. Each cast relies on the layout holding
        // that view type at that slot.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]
            , (com.quarolia.chargersync.ui.views.ConnectionSetup) bindings[4]
            , (com.quarolia.chargersync.ui.views.ConnectionSetup) bindings[3]
            , (com.quarolia.chargersync.ui.views.ConnectionSetup) bindings[5]
            , (com.quarolia.chargersync.ui.views.ConnectionSetup) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Resets the tags that marked these views for mapBindings, now that the views are held as
        // fields.
        this.clErrorMessage.setTag(null);
        this.csEthernet.setTag(null);
        this.csMobile.setTag(null);
        this.csOffline.setTag(null);
        this.csWiFi.setTag(null);
        this.cvContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that later lookups for the same root can find
        // it.
        setRootTag(root);
        // Sets only the constant-bindings bit 0x200. Every section mask in executeBindings
        // includes 0x200, so the first pass reads every view-model value and sets the connection
        // types.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of ORing into it, so pending field bits are
                // dropped. This loses nothing, because 0x200 makes executeBindings redo all of
                // them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids select this layout's two binding variables. Any other id returns false, so a
        // caller can tell that the layout does not use that variable.
        if (15 == variableId) {
            setFwVersionHighEnough((boolean) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.addcharger.connections.ConnectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFwVersionHighEnough(boolean FwVersionHighEnough) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so executeBindings
        // does not react to this call.
        this.mFwVersionHighEnough = FwVersionHighEnough;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.addcharger.connections.ConnectionsViewModel ViewModel) {
        // Bit 0x100 is part of every section mask, so the next pass re-reads each value from the
        // new view model and moves each registration to its LiveData or StateFlow. A null view
        // model resets every value to its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets outer observers of this binding see that the viewModel property changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id used in executeBindings (0–6). Each case casts to
        // the type registered under that id, so ids and casts must change together.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountOfWifiPasswordCharacters((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMobileEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLocalControllerConfigured((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOfflineEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWifiEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsConnecting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEthernetEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountOfWifiPasswordCharacters(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAmountOfWifiPasswordCharacters, int fieldId) {
        // fieldId 0 signals that the observed value as a whole changed. The method marks bit 0x1
        // and returns true, which schedules a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobileEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMobileEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This source is a StateFlow, not LiveData. It is registered with updateStateFlowRegistration
     * but reports through the same local id path, here id 2.
     */
    private boolean onChangeViewModelLocalControllerConfigured(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLocalControllerConfigured, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOfflineEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOfflineEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWifiEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWifiEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnecting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEthernetEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEthernetEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.ui.addcharger.connections.ConnectionsViewModel viewModel = mViewModel;
        // These are the defaults kept when the view model or a source is null: 0 characters,
        // false, and alpha 0f (only written when the isConnecting section runs).
        java.lang.Integer viewModelAmountOfWifiPasswordCharactersGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAmountOfWifiPasswordCharacters = null;
        boolean viewModelIsMobileEnabledGetValue = false;
        float mboundView1MaterialCardViewAlphaInt = 0f;
        boolean viewModelLocalControllerConfiguredGetValue = false;
        boolean viewModelIsEthernetEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMobileEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLocalControllerConfigured = null;
        java.lang.Boolean viewModelIsWifiEnabledGetValue = false;
        java.lang.Boolean viewModelIsConnectingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOfflineEnabled = null;
        java.lang.Boolean viewModelIsEthernetEnabledGetValue1 = null;
        java.lang.Boolean viewModelIsOfflineEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWifiEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsConnecting = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEthernetEnabled = null;

        // 0x37f covers bits 0–6 plus bits 8 and 9. When only other bits are set, there is nothing
        // to read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each section mask is its own field bit plus 0x100 and 0x200. For example, 0x301 =
            // 0x200 | 0x100 | 0x1, so this section runs on a full bind, on a new view model, or
            // when this one field changes.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountOfWifiPasswordCharacters
                        viewModelAmountOfWifiPasswordCharacters = viewModel.getAmountOfWifiPasswordCharacters();
                    }
                    // Runs even when the source is null, so a null view model drops the old
                    // observer for id 0.
                    updateLiveDataRegistration(0, viewModelAmountOfWifiPasswordCharacters);


                    if (viewModelAmountOfWifiPasswordCharacters != null) {
                        // read viewModel.amountOfWifiPasswordCharacters.getValue()
                        viewModelAmountOfWifiPasswordCharactersGetValue = viewModelAmountOfWifiPasswordCharacters.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMobileEnabled
                        viewModelIsMobileEnabled = viewModel.isMobileEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsMobileEnabled);


                    if (viewModelIsMobileEnabled != null) {
                        // read viewModel.isMobileEnabled.getValue()
                        viewModelIsMobileEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMobileEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localControllerConfigured
                        viewModelLocalControllerConfigured = viewModel.getLocalControllerConfigured();
                    }
                    // StateFlow registration goes through the Kotlin extension helper; id 2 must
                    // match case 2 in onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLocalControllerConfigured);


                    if (viewModelLocalControllerConfigured != null) {
                        // read viewModel.localControllerConfigured.getValue()
                        viewModelLocalControllerConfiguredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocalControllerConfigured.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOfflineEnabled
                        viewModelIsOfflineEnabled = viewModel.isOfflineEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsOfflineEnabled);


                    if (viewModelIsOfflineEnabled != null) {
                        // read viewModel.isOfflineEnabled.getValue()
                        viewModelIsOfflineEnabledGetValue = viewModelIsOfflineEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWifiEnabled
                        viewModelIsWifiEnabled = viewModel.isWifiEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsWifiEnabled);


                    if (viewModelIsWifiEnabled != null) {
                        // read viewModel.isWifiEnabled.getValue()
                        viewModelIsWifiEnabledGetValue = viewModelIsWifiEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConnecting
                        viewModelIsConnecting = viewModel.isConnecting();
                    }
                    updateLiveDataRegistration(5, viewModelIsConnecting);


                    if (viewModelIsConnecting != null) {
                        // read viewModel.isConnecting.getValue()
                        viewModelIsConnectingGetValue = viewModelIsConnecting.getValue();
                    }


                    if((dirtyFlags & 0x320L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnectingGetValue)) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConnecting.getValue())
                        mboundView1MaterialCardViewAlphaInt = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnectingGetValue)) ? ((float) (0.25f)) : ((float) (1.0f)));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEthernetEnabled
                        viewModelIsEthernetEnabled = viewModel.isEthernetEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelIsEthernetEnabled);


                    if (viewModelIsEthernetEnabled != null) {
                        // read viewModel.isEthernetEnabled.getValue()
                        viewModelIsEthernetEnabledGetValue1 = viewModelIsEthernetEnabled.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEthernetEnabled.getValue())
                        viewModelIsEthernetEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEthernetEnabledGetValue1);
            }
        }
        // From here each view is written under the same mask its value was read under, so a view
        // is only touched when its source may have changed.
        if ((dirtyFlags & 0x304L) != 0) {

            BindingAdaptersKt.goneUnless(this.clErrorMessage, viewModelLocalControllerConfiguredGetValue);
        }
        // The connection types are fixed and are written only on a pass carrying 0x200, meaning
        // the first bind or invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.csEthernet.setConnectionType(com.quarolia.chargersync.data.enums.ConnectionType.ETHERNET);
            this.csMobile.setConnectionType(com.quarolia.chargersync.data.enums.ConnectionType.MOBILE);
            this.csOffline.setConnectionType(com.quarolia.chargersync.data.enums.ConnectionType.OFFLINE);
            this.csWiFi.setConnectionType(com.quarolia.chargersync.data.enums.ConnectionType.WIFI);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.csEthernet.setIsConnectionEnabled(viewModelIsEthernetEnabledGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.csMobile.setIsConnectionEnabled(viewModelIsMobileEnabledGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // A null offline flag becomes false.
            this.csOffline.setIsConnectionEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOfflineEnabledGetValue));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // safeUnbox maps a null character count to 0.
            this.csWiFi.setAmountOfWifiPasswordCharacters(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmountOfWifiPasswordCharactersGetValue));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.csWiFi.setIsConnectionEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWifiEnabledGetValue));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // View.setAlpha exists from API level 11; this check keeps the call off older
            // platforms.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(mboundView1MaterialCardViewAlphaInt);
            }
            // Uses the same isConnecting value as the alpha: while connecting, the card is dimmed
            // to 0.25 and mboundView7 is passed true.
            BindingAdaptersKt.goneUnless(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnectingGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountOfWifiPasswordCharacters
        flag 1 (0x2L): viewModel.isMobileEnabled
        flag 2 (0x4L): viewModel.localControllerConfigured
        flag 3 (0x8L): viewModel.isOfflineEnabled
        flag 4 (0x10L): viewModel.isWifiEnabled
        flag 5 (0x20L): viewModel.isConnecting
        flag 6 (0x40L): viewModel.isEthernetEnabled
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): constant bindings
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConnecting.getValue()) ? 0.25f : 1.0f
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConnecting.getValue()) ? 0.25f : 1.0f
    flag mapping end*/
}

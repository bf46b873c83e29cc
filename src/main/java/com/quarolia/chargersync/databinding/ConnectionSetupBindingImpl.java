/*
 * Binds a collapsible connection-setup panel: a header icon and switch, plus three included
 * sub-layouts for Wi-Fi, mobile and Ethernet settings. The static tables tell mapBindings where to
 * place the inflated views in nine slots, and the constructor casts those slots into the
 * superclass fields. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, then refreshes only the views whose
 * inputs changed. The included bindings share this binding's lifecycle owner and are invalidated
 * and executed along with it.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConnectionSetupBindingImpl extends ConnectionSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Slot 3 is the container for the three included layouts, which land
        // in slots 4, 5 and 6 in the order of the arrays below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"view_setup_wifi", "view_setup_mobile_connection", "view_setup_ethernet"},
            new int[] {4, 5, 6},
            new int[] {com.quarolia.chargersync.R.layout.view_setup_wifi,
                com.quarolia.chargersync.R.layout.view_setup_mobile_connection,
                com.quarolia.chargersync.R.layout.view_setup_ethernet});
        // These views are found by id: the header goes to slot 7 and the divider to slot 8,
        // matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarolia.chargersync.R.id.llHeader, 7);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.divider, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the invalidateAll call in the constructor replaces this with
     * 0x100.
     */
    private long mDirtyFlags = -1L;

    public ConnectionSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConnectionSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observed fields, which are the three included bindings.
        // onFieldChange numbers them 0 mobile, 1 Wi-Fi and 2 Ethernet.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.quarolia.chargersync.databinding.ViewSetupEthernetBinding) bindings[6]
            , (com.quarolia.chargersync.databinding.ViewSetupMobileConnectionBinding) bindings[5]
            , (com.quarolia.chargersync.databinding.ViewSetupWifiBinding) bindings[4]
            );
        this.ivConnectionIcon.setTag(null);
        this.llContentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swConnection.setTag(null);
        // Each included binding is linked to this one as its container.
        setContainedBinding(this.viewEthernet);
        setContainedBinding(this.viewMobile);
        setContainedBinding(this.viewWifi);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x100.
                // Every update block in executeBindings tests 0x100, so the next pass refreshes
                // all views no matter which setters ran.
                mDirtyFlags = 0x100L;
        }
        viewWifi.invalidateAll();
        viewMobile.invalidateAll();
        viewEthernet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the 0x1, 0x2 and 0x4 bits from
            // changes in included bindings. Otherwise each included binding is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewWifi.hasPendingBindings()) {
            return true;
        }
        if (viewMobile.hasPendingBindings()) {
            return true;
        }
        if (viewEthernet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. A wrong type throws ClassCastException, and a null
        // for a boolean variable throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (1 == variableId) {
            setAmountOfWifiPasswordCharacters((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setConnectionType((com.quarolia.chargersync.data.enums.ConnectionType) variable);
        }
        else if (22 == variableId) {
            setIsConnectionEnabled((boolean) variable);
        }
        else if (20 == variableId) {
            setIsCollapsed((boolean) variable);
        }
        else if (15 == variableId) {
            setFwVersionHighEnough((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmountOfWifiPasswordCharacters(@Nullable java.lang.Integer AmountOfWifiPasswordCharacters) {
        this.mAmountOfWifiPasswordCharacters = AmountOfWifiPasswordCharacters;
        synchronized(this) {
            // Bit 0x8 is tested only through the 0x108 mask, so this change only pushes the count
            // into the Wi-Fi sub-binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setConnectionType(@Nullable com.quarolia.chargersync.data.enums.ConnectionType ConnectionType) {
        this.mConnectionType = ConnectionType;
        synchronized(this) {
            // Bit 0x10 is in the 0x190, 0x110 and 0x130 masks, so a new type refreshes the switch
            // label, the sub-layout visibility and the icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsConnectionEnabled(boolean IsConnectionEnabled) {
        this.mIsConnectionEnabled = IsConnectionEnabled;
        synchronized(this) {
            // Bit 0x20 is only in the 0x130 mask, which selects the enabled or disabled icon
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsCollapsed(boolean IsCollapsed) {
        this.mIsCollapsed = IsCollapsed;
        synchronized(this) {
            // Bit 0x40 is only in the 0x140 mask, which updates the switch's checked state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setFwVersionHighEnough(boolean FwVersionHighEnough) {
        this.mFwVersionHighEnough = FwVersionHighEnough;
        synchronized(this) {
            // Bit 0x80 is in the 0x190 mask, so a firmware change re-evaluates whether the
            // Ethernet layout shows.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewWifi.setLifecycleOwner(lifecycleOwner);
        viewMobile.setLifecycleOwner(lifecycleOwner);
        viewEthernet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids of the included bindings, and true tells the
        // caller a rebind is needed. Each handler treats only fieldId 0 as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMobile((com.quarolia.chargersync.databinding.ViewSetupMobileConnectionBinding) object, fieldId);
            case 1 :
                return onChangeViewWifi((com.quarolia.chargersync.databinding.ViewSetupWifiBinding) object, fieldId);
            case 2 :
                return onChangeViewEthernet((com.quarolia.chargersync.databinding.ViewSetupEthernetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMobile(com.quarolia.chargersync.databinding.ViewSetupMobileConnectionBinding ViewMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWifi(com.quarolia.chargersync.databinding.ViewSetupWifiBinding ViewWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEthernet(com.quarolia.chargersync.databinding.ViewSetupEthernetBinding ViewEthernet, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer amountOfWifiPasswordCharacters = mAmountOfWifiPasswordCharacters;
        com.quarolia.chargersync.data.enums.ConnectionType connectionType = mConnectionType;
        boolean isConnectionEnabled = mIsConnectionEnabled;
        boolean isCollapsed = mIsCollapsed;
        boolean fwVersionHighEnough = mFwVersionHighEnough;
        boolean isEthernet = false;
        android.graphics.drawable.Drawable customDynamicValueIvConnectionIconAndroidDrawableDrawableEnabled = null;
        java.lang.String customDynamicValueSwConnectionAndroidStringConnectionTypeConnectionName = null;
        boolean isConnectionTypeWIFI = false;
        boolean isConnectionTypeMOBILE = false;
        android.graphics.drawable.Drawable customDynamicValueIvConnectionIconAndroidDrawableDrawableDisabled = null;
        android.graphics.drawable.Drawable connectionIcon = null;
        boolean enabled = false;
        boolean connectionChecked = false;

        // The 0x190 mask covers a full refresh, a type change or a firmware change. The label and
        // the Wi-Fi and mobile tests (0x110) are recomputed only for a full refresh or a type
        // change.
        if ((dirtyFlags & 0x190L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                isConnectionTypeWIFI = (connectionType) == (com.quarolia.chargersync.data.enums.ConnectionType.WIFI);
                isConnectionTypeMOBILE = (connectionType) == (com.quarolia.chargersync.data.enums.ConnectionType.MOBILE);
                // With a null type the string resource id falls back to 0 before the lookup.
                int connectionName = (connectionType != null) ? connectionType.getConnectionName() : 0;
                customDynamicValueSwConnectionAndroidStringConnectionTypeConnectionName = getRoot().getContext().getString(connectionName);
            }
            isEthernet = (connectionType) == (com.quarolia.chargersync.data.enums.ConnectionType.ETHERNET);
            if(isEthernet) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        if ((dirtyFlags & 0x130L) != 0) {
            enabled = isConnectionEnabled;
            // mark which of the two icons has to be resolved
            if(enabled) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // The switch is checked when the panel is expanded, so isCollapsed true leaves it
            // unchecked.
            connectionChecked = !(isCollapsed);
        }

        // Only the drawable flagged above is loaded. For example, type WIFI with
        // isConnectionEnabled false sets 0x800, so only getDisabledIcon is resolved and the 0x1000
        // block is skipped.
        if ((dirtyFlags & 0x1800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                int disabledIcon = (connectionType != null) ? connectionType.getDisabledIcon() : 0;
                customDynamicValueIvConnectionIconAndroidDrawableDrawableDisabled = getRoot().getContext().getDrawable(disabledIcon);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                int enabledIcon = (connectionType != null) ? connectionType.getEnabledIcon() : 0;
                customDynamicValueIvConnectionIconAndroidDrawableDrawableEnabled = getRoot().getContext().getDrawable(enabledIcon);
            }
        }

        // After this step, fwVersionHighEnough holds the Ethernet visibility: true only if this
        // pass evaluated the type, the type is ETHERNET and the firmware flag was true. For
        // example, MOBILE with firmware true gives false.
        if ((dirtyFlags & 0x190L) == 0 || !isEthernet) {
            fwVersionHighEnough = false;
        }

        if ((dirtyFlags & 0x130L) != 0) {
            // Only one of the two drawables was loaded above; the other is still null, and enabled
            // picks the loaded one.
            connectionIcon = enabled ? customDynamicValueIvConnectionIconAndroidDrawableDrawableEnabled : customDynamicValueIvConnectionIconAndroidDrawableDrawableDisabled;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivConnectionIcon, connectionIcon);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swConnection, connectionChecked);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swConnection, customDynamicValueSwConnectionAndroidStringConnectionTypeConnectionName);
            // Mobile and Wi-Fi visibility depend only on the type, whereas Ethernet also needs the
            // firmware check.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.viewMobile.getRoot(), isConnectionTypeMOBILE);

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.viewWifi.getRoot(), isConnectionTypeWIFI);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.viewEthernet.getRoot(), fwVersionHighEnough);
        }
        // The count is forwarded on a full refresh or when setAmountOfWifiPasswordCharacters ran.
        if ((dirtyFlags & 0x108L) != 0) {
            this.viewWifi.setAmountOfWifiPasswordCharacters(amountOfWifiPasswordCharacters);
        }
        // The included bindings' own pending bindings run after this binding has pushed values
        // into them, so the forwarded count is applied in the same pass.
        executeBindingsOn(viewWifi);
        executeBindingsOn(viewMobile);
        executeBindingsOn(viewEthernet);
    }
}

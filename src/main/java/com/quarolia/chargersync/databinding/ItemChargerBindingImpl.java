/*
 * Shows one charger row: on rebind it reads the charger's alias number and device number, puts a
 * display name in the first text view and the raw device number in the second. setCharger sets bit
 * 0x1 and schedules a rebind. executeBindings takes and clears the flags under the lock, then
 * computes and writes both texts when the charger bit or the full-refresh bit is set. The Charger
 * is read once per pass and not observed afterwards.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a charger in the charger list: its alias number, or its device number when the alias is
 * empty, and below it the device number.
 */
public class ItemChargerBindingImpl extends ItemChargerBinding {

    /**
     * All three views carry binding tags, so no view needs an id-only slot or an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemChargerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card, the name text view and the device-number text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChargerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes made inside a Charger after setCharger are not seen until
        // setCharger is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags after mapping keeps these views from being matched a second time.
        this.tvChargerName.setTag(null);
        this.tvDeviceNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is included in the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 5 is the generated id for charger. Any other id returns false.
        if (5 == variableId) {
            setCharger((com.quarolia.chargersync.data.entities.Charger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCharger(@Nullable com.quarolia.chargersync.data.entities.Charger Charger) {
        this.mCharger = Charger;
        synchronized(this) {
            // 0x1 marks the charger as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.data.entities.Charger charger = mCharger;
        java.lang.String chargerAliasNumber = null;
        java.lang.String chargerDeviceNumber = null;
        java.lang.String chargerName = null;

        // 0x3 covers a charger change or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null charger leaves both strings null, so the name is null as well.
                if (charger != null) {
                    // read charger.aliasNumber
                    chargerAliasNumber = charger.getAliasNumber();
                    // read charger.deviceNumber
                    chargerDeviceNumber = charger.getDeviceNumber();
                }
                // A null or empty alias falls back to the device number.
                chargerName = ((chargerAliasNumber == null || chargerAliasNumber.isEmpty()) ? (chargerDeviceNumber) : (chargerAliasNumber));
        }
        // The same mask is tested again to write the views after the values are computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargerName, chargerName);
            // The device number is shown even when it already appears as the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceNumber, chargerDeviceNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): charger
        flag 1 (0x2L): null
    flag mapping end*/
}

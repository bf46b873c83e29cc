/*
 * Labels a radio button with a charger's alias number, falling back to its device number when the
 * alias is empty. setCharger, or setVariable with a matching id, stores the charger and marks bit
 * 0x1. invalidateAll marks bit 0x2, and each requests a rebind. executeBindings takes the bits
 * under the lock, clears them, works out the label from a local copy of the charger and sets the
 * button's text.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRadioButtonChargerBindingImpl extends ItemRadioButtonChargerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemRadioButtonChargerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped because the root radio button is the layout's only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRadioButtonChargerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[0]
            );
        this.rbCharger.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and every mask in executeBindings includes that bit, so
                // this forces a full refresh.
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
        if (5 == variableId) {
            setCharger((com.quarolia.chargersync.data.entities.Charger) variable);
        }
        else {
            // An unknown id returns false and leaves the current charger unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCharger(@Nullable com.quarolia.chargersync.data.entities.Charger Charger) {
        this.mCharger = Charger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id announced to property observers is the same id that setVariable accepts.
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
            // Taking and zeroing the bits in one locked step makes a setter that runs during the
            // UI pass schedule a fresh pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quarolia.chargersync.data.entities.Charger charger = mCharger;
        java.lang.String chargerAliasNumber = null;
        java.lang.String chargerDeviceNumber = null;
        java.lang.String chargerAliasNumberJavaLangStringIsEmptyChargerDeviceNumberChargerAliasNumber = null;
        boolean chargerAliasNumberIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null charger both numbers stay null, so the label becomes null and the
                // text is cleared.
                if (charger != null) {
                    // read charger.aliasNumber
                    chargerAliasNumber = charger.getAliasNumber();
                }
                if (charger != null) {
                    // read charger.deviceNumber
                    chargerDeviceNumber = charger.getDeviceNumber();
                }


                // read charger.aliasNumber.isEmpty()
                chargerAliasNumberIsEmpty = (chargerAliasNumber) != null ? chargerAliasNumber.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                    if(chargerAliasNumberIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }


                // read charger.aliasNumber.isEmpty() ? charger.deviceNumber : charger.aliasNumber
                chargerAliasNumberJavaLangStringIsEmptyChargerDeviceNumberChargerAliasNumber = ((chargerAliasNumberIsEmpty) ? (chargerDeviceNumber) : (chargerAliasNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbCharger, chargerAliasNumberJavaLangStringIsEmptyChargerDeviceNumberChargerAliasNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): charger
        flag 1 (0x2L): null
        flag 2 (0x4L): charger.aliasNumber.isEmpty() ? charger.deviceNumber : charger.aliasNumber (false)
        flag 3 (0x8L): charger.aliasNumber.isEmpty() ? charger.deviceNumber : charger.aliasNumber (true)
    flag mapping end*/
}

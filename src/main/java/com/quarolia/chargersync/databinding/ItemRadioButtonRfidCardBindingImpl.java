/*
 * Labels a radio button with an RFID card's name, falling back to its serial number when the name
 * is empty. setRfidCard, or setVariable with a matching id, stores the card and marks bit 0x1.
 * invalidateAll marks bit 0x2, and each requests a rebind. executeBindings takes the bits and
 * clears them under the lock, computes the label from a local copy of the card, and sets the
 * button text only when either bit was set.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRadioButtonRfidCardBindingImpl extends ItemRadioButtonRfidCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemRadioButtonRfidCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped because the root radio button is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRadioButtonRfidCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[0]
            );
        this.rbRfidCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own forces every value to be pushed again, because the 0x3 masks
                // in executeBindings include it.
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
        if (37 == variableId) {
            setRfidCard((com.quarolia.chargersync.data.entities.RfidCard) variable);
        }
        else {
            // Any other id returns false and leaves the current card in place.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRfidCard(@Nullable com.quarolia.chargersync.data.entities.RfidCard RfidCard) {
        this.mRfidCard = RfidCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear the same id that setVariable accepts, before the rebind is requested.
        notifyPropertyChanged(37);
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
            // The bits are zeroed in the same locked step that copies them. A change made while
            // bindings run therefore sets new bits and causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quarolia.chargersync.data.entities.RfidCard rfidCard = mRfidCard;
        java.lang.String rfidCardName = null;
        java.lang.String rfidCardSerialNumber = null;
        java.lang.String rfidCardNameJavaLangStringIsEmptyRfidCardSerialNumberRfidCardName = null;
        boolean rfidCardNameIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves both name and serial number null, so the label is null and
                // the text is cleared.
                if (rfidCard != null) {
                    // read rfidCard.name
                    rfidCardName = rfidCard.getName();
                }
                if (rfidCard != null) {
                    // read rfidCard.serialNumber
                    rfidCardSerialNumber = rfidCard.getSerialNumber();
                }


                // read rfidCard.name.isEmpty()
                rfidCardNameIsEmpty = (rfidCardName) != null ? rfidCardName.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                    if(rfidCardNameIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }


                // read rfidCard.name.isEmpty() ? rfidCard.serialNumber : rfidCard.name
                rfidCardNameJavaLangStringIsEmptyRfidCardSerialNumberRfidCardName = ((rfidCardNameIsEmpty) ? (rfidCardSerialNumber) : (rfidCardName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbRfidCard, rfidCardNameJavaLangStringIsEmptyRfidCardSerialNumberRfidCardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rfidCard
        flag 1 (0x2L): null
        flag 2 (0x4L): rfidCard.name.isEmpty() ? rfidCard.serialNumber : rfidCard.name (false)
        flag 3 (0x8L): rfidCard.name.isEmpty() ? rfidCard.serialNumber : rfidCard.name (true)
    flag mapping end*/
}

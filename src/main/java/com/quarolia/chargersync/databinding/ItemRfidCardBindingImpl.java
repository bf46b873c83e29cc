/*
 * Fills an RFID card row from two inputs, the card and an isFirst flag. setCard marks bit 0x1,
 * setIsFirst marks 0x2, invalidateAll marks 0x4, and each requests a rebind. executeBindings reads
 * the bits under the lock and clears them. It then updates only the views tied to the inputs that
 * changed: the divider view depends on isFirst, while the name and email views depend on the card.
 * The delete and edit icons are located by id and never written here.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;

public class ItemRfidCardBindingImpl extends ItemRfidCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two icons carry no binding expressions, so they are found through their ids. Slots 4
        // and 5 follow the three bound views in slots 1 to 3 and the root in slot 0.
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRfidCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the three views bound to values and the two icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRfidCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        this.tvEmail.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks, 0x5 and 0x6, so it refreshes the card text and
                // the first-row view together.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setCard((com.quarolia.chargersync.data.entities.RfidCard) variable);
        }
        else if (23 == variableId) {
            // The Boolean value is unboxed into the primitive setter.
            setIsFirst((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.quarolia.chargersync.data.entities.RfidCard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            // Only bit 0x2 is set, so a new isFirst value updates the divider view without
            // re-reading the card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // The bits are snapshotted and cleared under the lock so that setters called during
            // the pass trigger another one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quarolia.chargersync.data.entities.RfidCard card = mCard;
        java.lang.String cardEmail = null;
        java.lang.String cardSerialNumber = null;
        java.lang.String cardName = null;
        boolean isFirst = mIsFirst;
        java.lang.String cardNameIsNullCardSerialNumberCardName = null;
        boolean cardNameIsNull = false;
        boolean cardEmailIsNull = false;

        // Mask 0x5 is the card bit or a full invalidation. With a null card the email and name
        // stay null, so the name text is cleared and the email counts as missing.
        if ((dirtyFlags & 0x5L) != 0) {

                if (card != null) {
                    // read card.email
                    cardEmail = card.getEmail();
                    // read card.serialNumber
                    cardSerialNumber = card.getSerialNumber();
                    // read card.name
                    cardName = card.getName();
                }


                // read (card.email) == null
                cardEmailIsNull = (cardEmail) == null;
                // read (card.name) == null
                cardNameIsNull = (cardName) == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(cardNameIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (card.name) == null ? card.serialNumber : card.name
                cardNameIsNullCardSerialNumberCardName = ((cardNameIsNull) ? (cardSerialNumber) : (cardName));
        }
        // Mask 0x6 matches a change to isFirst or a full invalidation, and false is used until
        // isFirst has been set.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.goneUnless(this.view, isFirst);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, cardNameIsNullCardSerialNumberCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, cardEmail);
            // The email text is set even when it is null, and whether it is non-null is passed to
            // invisibleUnless alongside it.
            BindingAdaptersKt.invisibleUnless(this.tvEmail, !cardEmailIsNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): isFirst
        flag 2 (0x4L): null
        flag 3 (0x8L): (card.name) == null ? card.serialNumber : card.name (false)
        flag 4 (0x10L): (card.name) == null ? card.serialNumber : card.name (true)
    flag mapping end*/
}

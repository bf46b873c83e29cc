/*
 * Binds one Wi-Fi scan result to a card: the card gets the click listener, the name text gets the
 * result's SSID and the password field gets a maximum length. Each of the three setters stores a
 * field, sets one dirty bit under the lock and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose inputs changed. The check mark, password label
 * and password layout are located here but never written. Bit 0x8 marks a full rebind, set from
 * the constructor through invalidateAll.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class ItemWifiResultBindingImpl extends ItemWifiResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 5, so mapBindings can place views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (card, name, password field) carry expressions.
        sViewsWithIds.put(R.id.ivCheckMark, 3);
        sViewsWithIds.put(R.id.tvPasswordLabel, 4);
        sViewsWithIds.put(R.id.tilNetworkPassword, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemWifiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: three tagged views and three found by id; the casts below follow those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWifiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the three tagged views have their tags cleared; the views found by id keep theirs.
        this.etNetworkPassword.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWifiName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone matches every mask in executeBindings, so all three
                // inputs are applied once, even while still null.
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
        // 28 listener, 48 wifi, 27 limitCharacters
        if (28 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setWifi((android.net.wifi.ScanResult) variable);
        }
        else if (27 == variableId) {
            setLimitCharacters((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setWifi(@Nullable android.net.wifi.ScanResult Wifi) {
        this.mWifi = Wifi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLimitCharacters(@Nullable java.lang.Integer LimitCharacters) {
        this.mLimitCharacters = LimitCharacters;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.net.wifi.ScanResult wifi = mWifi;
        java.lang.Integer limitCharacters = mLimitCharacters;
        java.lang.String wifiSSID = null;
        int limitCharactersInt = 0;

        // Mask 0xa is the wifi bit plus full rebind; a null scan result leaves wifiSSID null, and
        // that null is what the name text receives.
        if ((dirtyFlags & 0xaL) != 0) {

                if (wifi != null) {
                    // read wifi.SSID
                    wifiSSID = wifi.SSID;
                }
        }
        // Mask 0xc is the limit bit plus full rebind; for example, setLimitCharacters(8) yields 8,
        // while null yields Integer.MAX_VALUE.
        if ((dirtyFlags & 0xcL) != 0) {

                // limitCharacters ?? Integer.MAX_VALUE: no limit set leaves the field unrestricted
                limitCharactersInt = (limitCharacters != null) ? limitCharacters : java.lang.Integer.MAX_VALUE;
        }
        // Mask 0x9 is the listener bit plus full rebind; a null listener is applied too and
        // replaces any earlier one on the card.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(listener);
        }
        // A new scan result alone sets dirtyFlags to 0x2, which reaches only this block and the
        // SSID read above.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiName, wifiSSID);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs whenever limitCharactersInt was computed in this pass, since both use the 0xc
            // mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etNetworkPassword, limitCharactersInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): wifi
        flag 2 (0x4L): limitCharacters
        flag 3 (0x8L): null
    flag mapping end*/
}

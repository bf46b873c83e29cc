/*
 * Ties the visibility of the manual network container to the auto-configuration switch, with no
 * variables of its own. The first full pass installs an InverseBindingListener on the switch. Each
 * toggle then sets a dirty bit and requests a rebind, and executeBindings reads the switch's live
 * checked state to show or hide the container. The dirty flags are guarded by the binding's lock,
 * so a toggle during a pass is kept for the next one.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

/**
 * Bit 0x1 means the auto-config switch toggled, 0x2 a full rebind. The manual address fields are
 * shown only while the switch is off.
 */
public class ViewSetupEthernetBindingImpl extends ViewSetupEthernetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 are the views found by id; together with slots 0 and 1 this gives the
        // eleven slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 clManuallySetNetwork, found by its tag.
        sViewsWithIds.put(R.id.swEnableAutoConfigNetwork, 2);
        sViewsWithIds.put(R.id.tilIpAddress, 3);
        sViewsWithIds.put(R.id.etIpAddress, 4);
        sViewsWithIds.put(R.id.tilSubNetMask, 5);
        sViewsWithIds.put(R.id.etSubNetMask, 6);
        sViewsWithIds.put(R.id.tilDefaultGateway, 7);
        sViewsWithIds.put(R.id.etDefaultGateway, 8);
        sViewsWithIds.put(R.id.tilPreferredDns, 9);
        sViewsWithIds.put(R.id.etPreferredDns, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener swEnableAutoConfigNetworkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the switch changed: mark its checked state dirty and rebind
            synchronized(ViewSetupEthernetBindingImpl.this) {
                // Locks the outer binding, the same monitor that invalidateAll and executeBindings
                // use, not the anonymous listener.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    public ViewSetupEthernetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSetupEthernetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Only the container and the root carry binding tags to clear; the views found by id keep
        // theirs.
        this.clManuallySetNetwork.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which matches both masks in executeBindings.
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
        // No variables are declared, so the id and the value are ignored.
        return variableSet;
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
        // swEnableAutoConfigNetwork.checked ? View.GONE : View.VISIBLE
        int clManuallySetNetworkVisibility = 0;

        // Mask 0x3 covers a toggle and a full pass; for example, a checked switch gives 8, while
        // an unchecked one keeps 0, which is View.VISIBLE, so every pass sets the visibility
        // explicitly.
        if ((dirtyFlags & 0x3L) != 0) {
            if (this.swEnableAutoConfigNetwork.isChecked()) {
                // 8 is View.GONE
                clManuallySetNetworkVisibility = 8;
            }
            this.clManuallySetNetwork.setVisibility(clManuallySetNetworkVisibility);
        }
        // Installed only on a full pass, not on toggles; the null means the listener forwards to
        // no other checked-change listener, only to the inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swEnableAutoConfigNetwork, (android.widget.CompoundButton.OnCheckedChangeListener)null, swEnableAutoConfigNetworkandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swEnableAutoConfigNetwork checked state
        flag 1 (0x2L): null
    flag mapping end*/
}

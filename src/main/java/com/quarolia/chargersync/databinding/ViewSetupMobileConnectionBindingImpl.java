/*
 * Turns the inflated mobile-connection layout into bound views and keeps them in step with two
 * inputs: the click listener and the auto-config switch's checked state. Setters and the switch's
 * inverse listener only OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later copies and clears those bits and runs only the blocks whose masks they
 * hit. The constructor maps the views first and then calls invalidateAll, so the first pass sets
 * the manual APN section's visibility, sets the root click listener and hooks the switch.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class ViewSetupMobileConnectionBindingImpl extends ViewSetupMobileConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1
        // (clManuallySetAPN) are not listed here, and the constructor clears their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swEnableAutoConfigAPN, 2);
        sViewsWithIds.put(R.id.tvAPNLabel, 3);
        sViewsWithIds.put(R.id.tilMobileConnectionAPN, 4);
        sViewsWithIds.put(R.id.etMobileConnectionAPN, 5);
        sViewsWithIds.put(R.id.tvUsernameLabel, 6);
        sViewsWithIds.put(R.id.tilMobileConnectionUsername, 7);
        sViewsWithIds.put(R.id.etMobileConnectionUsername, 8);
        sViewsWithIds.put(R.id.tvPasswordLabel, 9);
        sViewsWithIds.put(R.id.tilMobileConnectionPassword, 10);
        sViewsWithIds.put(R.id.etMobileConnectionPassword, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener swEnableAutoConfigAPNandroidCheckedAttrChanged = new InverseBindingListener() {
        // Only bit 0x2 is raised here, so the next pass reruns the visibility block but leaves the
        // root click listener and the switch hook as they are.
        @Override
        public void onChange() {
            // the switch changed: mark its checked state dirty and rebind
            synchronized(ViewSetupMobileConnectionBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    public ViewSetupMobileConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, indices 0 through 11, which matches the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewSetupMobileConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that the mapping step relied on to find these views.
        this.clManuallySetAPN.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a full first pass so that the initial visibility, the listener and the switch
        // hook are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value. 0x4 hits
                // every mask in executeBindings: 0x4 & 0x6, 0x4 & 0x5 and 0x4 & 0x4 are all
                // nonzero.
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
        // Only the listener's variable id is accepted; any other id returns false and changes
        // nothing.
        if (28 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // reads the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        // swEnableAutoConfigAPN.checked ? View.GONE : View.VISIBLE
        int clManuallySetAPNVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // The checked state is read straight from the switch view, so the switch itself is
            // what decides the visibility.
            boolean autoConfigChecked = this.swEnableAutoConfigAPN.isChecked();
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= autoConfigChecked ? 0x10L : 0x8L;
            }
            if (autoConfigChecked) {
                // 8 is View.GONE; otherwise the value stays 0, which is View.VISIBLE. So a checked
                // switch hides the manual APN fields and an unchecked one shows them.
                clManuallySetAPNVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.clManuallySetAPN.setVisibility(clManuallySetAPNVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on bit 0x1 or after a full invalidate; a null listener is passed through as it
            // is.
            this.rootLayout.setOnClickListener(Listener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll, so the inverse listener is registered once and later
            // setListener calls do not register it again; no plain OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swEnableAutoConfigAPN, (android.widget.CompoundButton.OnCheckedChangeListener)null, swEnableAutoConfigAPNandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): swEnableAutoConfigAPN checked state
        flag 2 (0x4L): null
        flag 3 (0x8L): swEnableAutoConfigAPN unchecked
        flag 4 (0x10L): swEnableAutoConfigAPN checked
    flag mapping end*/
}

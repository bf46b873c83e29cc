/*
 * Binds three variables onto an item_feature_flag row: the enabled flag checks the switch, the
 * label becomes the switch text and the subtitle fills the TextView below it. Each setter stores
 * its value, sets one dirty bit under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and writes only the views whose bits are set. Bit 0x8 marks a full
 * rebind, set by invalidateAll from the constructor, so the first pass writes every view.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows one feature flag: the switch carries the label and the enabled state, the text below it
 * the subtitle.
 */
public class ItemFeatureFlagBindingImpl extends ItemFeatureFlagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFeatureFlagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the LinearLayout root, slot 1 the switch and slot 2 the subtitle
        // TextView, all found through their binding tags because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeatureFlagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchFeatureFlag.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than or-ing into them; every mask in executeBindings
                // includes 0x8, so all three views are rewritten.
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
        // The ids match the ones each setter passes to notifyPropertyChanged; a value of the wrong
        // type fails its cast with ClassCastException.
        if (14 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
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
        // Snapshot and clear under the lock, so a setter running during the pass sets its bit
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // enabled
        java.lang.Boolean enabled = mEnabled;
        // safeUnbox(enabled)
        boolean enabledUnboxed = false;
        // label
        java.lang.String label = mLabel;
        // subtitle
        java.lang.String subtitle = mSubtitle;

        // Mask 0x9 is the enabled bit plus the full-rebind bit; safeUnbox turns a null enabled
        // into false, so null leaves the switch unchecked.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(enabled)
                enabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        // Same 0x9 mask as the unboxing step, so setChecked only ever receives a value computed in
        // this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.switchFeatureFlag, enabledUnboxed);
        }
        // Mask 0xa is the label bit plus full rebind; for example, setLabel alone leaves
        // dirtyFlags at 0x2, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.switchFeatureFlag, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): label
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}

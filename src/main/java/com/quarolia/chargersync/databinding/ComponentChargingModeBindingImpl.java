/*
 * Builds the charging-mode binding from the array of views a merge inflation added to its parent.
 * The four children are found by id into fixed array slots, the roots are tagged with this
 * binding, and one rebind is scheduled. That rebind only clears the dirty flag, because there are
 * no variables or expressions. Any content change must be made directly on the public view fields.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

/**
 * component_charging_mode is a merge layout, so the binding is built from the array of views the
 * merge added to its parent. Its one top-level view carries the tag
 * layout/component_charging_mode_0.
 */
public class ComponentChargingModeBindingImpl extends ComponentChargingModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4 of the array mapBindings returns, and slot 0 is the tagged
        // ConstraintLayout; the constructor's casts depend on these slot numbers.
        sViewsWithIds.put(R.id.ivChargingMode, 1);
        sViewsWithIds.put(R.id.tvChargingModeTitle, 2);
        sViewsWithIds.put(R.id.tvChargingModeBody, 3);
        sViewsWithIds.put(R.id.ivSelected, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentChargingModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 5 is the array length: the root slot plus the four id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentChargingModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes getRoot(), so the merge must have produced at least one view.
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With an array, each root view gets this binding as its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions: ChargingModeView sets the icon, texts and selection itself.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

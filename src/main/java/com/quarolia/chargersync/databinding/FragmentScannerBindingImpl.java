/*
 * Finds the fragment_scanner views by id and passes them to the parent class, with no variables or
 * observed fields of its own. A static id-to-slot table guides mapBindings in filling an array,
 * and the private constructor casts each slot into a constructor argument. One dirty bit marks a
 * pending rebind, and a rebind only forwards to the binding of the guideline50 stub's layout once
 * that exists.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.scanning.base.TargetOverlay;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentScannerBindingImpl extends FragmentScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must match the index the constructor reads. For example, R.id.guideline50 maps
        // to slot 5, so bindings[5] is cast to ViewStub and wrapped in a new ViewStubProxy. Slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.overlay, 3);
        sViewsWithIds.put(R.id.tvScanDescription, 4);
        sViewsWithIds.put(R.id.guideline50, 5);
        sViewsWithIds.put(R.id.ivFlashlight, 6);
        sViewsWithIds.put(R.id.tvSwitchScanMode, 7);
        sViewsWithIds.put(R.id.tvProblemWithScanning, 8);
        sViewsWithIds.put(R.id.tvInputSNManually, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0 and the nine id-mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[5])
            , (AppCompatImageView) bindings[6]
            , (TargetOverlay) bindings[3]
            , (PreviewView) bindings[2]
            , (MaterialToolbar) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        // Links the proxy to this binding, so a binding created on stub inflation is reachable
        // from executeBindings.
        this.guideline50.setContainingBinding(this);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapBindings.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id yields true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock first means an invalidation arriving mid-pass is kept for the
        // following pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Null until the stub has inflated into a layout with a binding; until then there is
        // nothing to run.
        if (guideline50.getBinding() != null) {
            executeBindingsOn(guideline50.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the fragment_scanner_2 views by their ids and hands them to the parent class; it keeps no
 * bound variables or observed fields. A static table maps each view id to a slot, mapBindings
 * walks the hierarchy and fills an array by those slots, and the constructor casts each slot into
 * an argument. One dirty bit records that a rebind is due. A rebind's only work is to run the
 * pending bindings of the layout inflated from the guideline50 stub, when there is one.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.scanning.base.TargetOverlay2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public class FragmentScanner2BindingImpl extends FragmentScanner2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indexes the private constructor reads. For example,
        // R.id.clNeedHelp goes to slot 11, and bindings[11] is cast to ConstraintLayout and passed
        // as clNeedHelp. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.ivScanArea, 3);
        sViewsWithIds.put(R.id.llCameraPermissions, 4);
        sViewsWithIds.put(R.id.tvScanDescription, 5);
        sViewsWithIds.put(R.id.guideline50, 6);
        sViewsWithIds.put(R.id.ivFlashlight, 7);
        sViewsWithIds.put(R.id.tvProblemWithScanning, 8);
        sViewsWithIds.put(R.id.tvInputManually, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.clNeedHelp, 11);
        sViewsWithIds.put(R.id.tvNeedHelp, 12);
        sViewsWithIds.put(R.id.ivEndChevron, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentScanner2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0 plus the 13 id-mapped views in slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScanner2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            , (TargetOverlay2) bindings[2]
            , (PreviewView) bindings[1]
            , (MaterialToolbar) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (MaterialTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            );
        // Ties the proxy to this binding so that a binding created when the stub inflates can be
        // reached from here, which executeBindings relies on.
        this.guideline50.setContainingBinding(this);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x1 bit and schedules the first
        // rebind.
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
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No field is ever registered for observation, so this always returns false and never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the work starts, so an invalidateAll that
        // arrives during the pass leaves a bit set for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has inflated into a layout that has its own
        // binding; until then the pass does nothing.
        if (guideline50.getBinding() != null) {
            executeBindingsOn(guideline50.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

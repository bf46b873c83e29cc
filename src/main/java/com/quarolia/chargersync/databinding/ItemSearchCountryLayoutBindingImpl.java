/*
 * Renders the country search row from two inputs. setLocationDetail and setHasAlert each store
 * their value, set their own dirty bit and request a rebind, and executeBindings later writes only
 * the views whose inputs changed. mDirtyFlags uses 0x1 for the location text, 0x2 for the alert
 * flag and 0x4 for a full redraw, and is read and cleared under the object lock.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchCountryLayoutBindingImpl extends ItemSearchCountryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvLocationDetail;

    private long mDirtyFlags = -1L;
    public ItemSearchCountryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the container at slot 0, the text at slot 1 and the alert
        // icon at slot 2; none is mapped by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchCountryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // mapBindings has already found these views, so their layout tags are cleared.
        this.ivAlert.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvLocationDetail = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvLocationDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is set, so it passes both masks in executeBindings and both views are
                // rewritten.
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
        if (30 == variableId) {
            setLocationDetail((java.lang.String) variable);
        }
        else if (17 == variableId) {
            // The unboxing cast throws if a null or non-Boolean value arrives for id 17.
            setHasAlert((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationDetail(@Nullable java.lang.String LocationDetail) {
        this.mLocationDetail = LocationDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setHasAlert(boolean HasAlert) {
        this.mHasAlert = HasAlert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String locationDetail = mLocationDetail;
        boolean hasAlert = mHasAlert;

        // Mask 0x6 refreshes the icon when the alert flag changed or a full redraw is pending; a
        // lone setHasAlert(true) leaves the flags at 0x2, so this branch runs while the text
        // branch, masked with 0x5, is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.ivAlert, hasAlert);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationDetail, locationDetail);
        }
    }
    /* flag mapping
        flag 0 (0x1L): locationDetail
        flag 1 (0x2L): hasAlert
        flag 2 (0x4L): null
    flag mapping end*/
}

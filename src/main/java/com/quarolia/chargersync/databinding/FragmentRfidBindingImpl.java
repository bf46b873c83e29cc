/*
 * Keeps a circular progress indicator shown or hidden according to the view model's loading
 * LiveData. Three dirty bits record what changed: 0x1 when loading emits, 0x2 when a view model is
 * set and 0x4 for a full invalidation. Each setter or callback sets its bit and asks for a rebind.
 * executeBindings then takes the bits, re-reads viewModel.loading, re-registers slot 0 on it and
 * passes the unboxed value to goneUnless. Any single bit redoes the whole pass, because the 0x7
 * mask covers all three.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;

/**
 * Binds fragment_rfid: the progress indicator follows viewModel.loading while cards are read from
 * or removed on the charger.
 */
public class FragmentRfidBindingImpl extends FragmentRfidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
        // progress indicator, are found without ids, and the toolbar, switch icon, list and button
        // fill slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivSwitchCharger, 3);
        sViewsWithIds.put(R.id.rvRfidCards, 4);
        sViewsWithIds.put(R.id.btnAddCard, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView1;

    public FragmentRfidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRfidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the loading LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 alone, which still meets the 0x7 mask, so the
        // first pass reads loading even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 47 is the only variable this binding accepts. Any other id returns false, so the
        // caller learns the variable was not taken.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.share.rfid.RfidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.share.rfid.RfidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A LiveData emission arrives with field id 0. Setting 0x1 and returning
                        // true makes the base class request a rebind, while other ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a change arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel
        com.quarolia.chargersync.ui.main.share.rfid.RfidViewModel viewModel = mViewModel;
        // viewModel.loading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // safeUnbox(viewModel.loading.getValue())
        boolean viewModelLoadingGetValueUnboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when viewModelLoading is null, so the observer on a previous view
                // model's LiveData is dropped. With a non-null value, later emissions reach
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            BindingAdaptersKt.goneUnless(this.mboundView1, viewModelLoadingGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

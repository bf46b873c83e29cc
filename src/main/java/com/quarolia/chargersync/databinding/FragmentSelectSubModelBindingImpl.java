/*
 * Drives the select-sub-model screen from the parent grid-meter view model: each rebind reads its
 * loading LiveData and shows or hides both the click-blocking overlay and the progress indicator
 * with the same flag. Setters and LiveData callbacks only set bits in mDirtyFlags and schedule a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. The LiveData observer is re-registered on every pass that touches
 * the parent, so swapping the parent view model moves observation to its loading value.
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
 * Binds fragment_select_sub_model. The overlay and its progress indicator follow the loading
 * state of the shared IdentifyGridMeterViewModel, so taps are blocked while a choice is saved.
 */
public class FragmentSelectSubModelBindingImpl extends FragmentSelectSubModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 3 to 5. Slots 0 to 2 are
        // the root, the overlay and the indicator, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContentContainer, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvSelectSubModel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView2;

    public FragmentSelectSubModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the three tagged views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSubModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the loading LiveData, which is watched as field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Binding tags are cleared once the views are mapped, so they cannot be matched again.
        this.flPreventClicks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame applies the loading state even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is included in the 0xb mask that executeBindings
                // tests, so every view is refreshed.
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
        // 34 and 47 are the generated ids for parentViewModel and viewModel. Any other id returns
        // false so that the caller can try another binding.
        if (34 == variableId) {
            setParentViewModel((com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.IdentifyGridMeterViewModel) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSubModel.SelectSubModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.IdentifyGridMeterViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // 0x2 marks the parent as changed, which sends the next pass through the LiveData
            // re-registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSubModel.SelectSubModelViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is scheduled, because no
        // expression reads this value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the loading LiveData registered in executeBindings, and a change to
                // it only needs to set its dirty bit.
                return onChangeParentViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ParentViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is the loading-value bit, which is enough to pass the 0xb mask on
                        // the next rebind.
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
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // parentViewModel.loading.getValue()
        java.lang.Boolean parentViewModelLoadingGetValue = null;
        // parentViewModel
        com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.IdentifyGridMeterViewModel parentViewModel = mParentViewModel;
        // parentViewModel.loading
        androidx.lifecycle.LiveData<java.lang.Boolean> parentViewModelLoading = null;
        // safeUnbox(parentViewModel.loading.getValue())
        boolean parentViewModelLoadingGetValueUnboxed = false;

        // 0xb combines the loading value (0x1), the parent (0x2) and the full refresh (0x8). The
        // viewModel bit 0x4 is left out of the mask.
        if ((dirtyFlags & 0xbL) != 0) {

                if (parentViewModel != null) {
                    // read parentViewModel.loading
                    parentViewModelLoading = parentViewModel.getLoading();
                }
                // With a null parent this registers null, which drops any earlier observer for
                // field 0.
                updateLiveDataRegistration(0, parentViewModelLoading);

                if (parentViewModelLoading != null) {
                    // read parentViewModel.loading.getValue()
                    parentViewModelLoadingGetValue = parentViewModelLoading.getValue();
                }
                // read safeUnbox(parentViewModel.loading.getValue())
                parentViewModelLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            BindingAdaptersKt.goneUnless(this.flPreventClicks, parentViewModelLoadingGetValueUnboxed);
            // The overlay and the indicator get the same flag, so they always change visibility
            // together.
            BindingAdaptersKt.goneUnless(this.mboundView2, parentViewModelLoadingGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentViewModel.loading
        flag 1 (0x2L): parentViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

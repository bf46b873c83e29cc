/*
 * Binds the auto-export screen's views to an AutoExportViewModel. Changes in its autoExport and
 * loading LiveData, a new view model, or a full invalidation each set a bit in mDirtyFlags.
 * executeBindings reads and clears those bits, then updates only the affected views. The enabled
 * flag of the current AutoExport shows the period controls and sets the switch, while the loading
 * flag drives the save button against the progress bar. The switch is bound one way only, so
 * toggling it does not write back to the view model through this binding.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto.AutoExportViewModel;

public class FragmentAutoExportBindingImpl extends FragmentAutoExportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 8, which are looked up by id; slots 0 to 5 are found through
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarolia.chargersync.R.id.toolbar, 6);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.cvContainer, 7);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.actvSelectTimePeriod, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * contentLayout (slot 2) and periodLabel (slot 3) are private views that follow the enabled
     * flag.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView periodLabel;
    /**
     * Bits: 0x1 is the autoExport LiveData, 0x2 loading, 0x4 a new view model, and 0x8 full
     * invalidation. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAutoExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 9 slots from the view tree, indexed by the slot numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAutoExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: autoExport is slot 0 and loading is slot 1.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatSpinner) bindings[8], (com.google.android.material.button.MaterialButton) bindings[4],
                (com.google.android.material.card.MaterialCardView) bindings[7], (android.widget.ProgressBar) bindings[5], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1],
                (com.google.android.material.appbar.MaterialToolbar) bindings[6]);
        // Clears the lookup tags on the tagged views.
        this.btnSaveAutoExport.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.contentLayout.setTag(null);
        this.periodLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.periodLabel.setTag(null);
        this.pbLoading.setTag(null);
        this.swEnableAutoExport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks of executeBindings, so the next pass refreshes every bound
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is handled; other ids return false.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto.AutoExportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AutoExportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes both groups re-read and re-register their LiveData from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoExport((androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.AutoExport>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoExport(androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.AutoExport> ViewModelAutoExport, int fieldId) {
        // Only field id 0 from the LiveData counts. It sets bit 0x1 and returns true so a rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Sets bit 0x2 so only the loading group refreshes.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAutoExportValueBoolean = false;
        com.quarolia.chargersync.data.entities.AutoExport viewModelAutoExportValue = null;
        androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.AutoExport> viewModelAutoExport = null;
        boolean viewModelLoadingValueNotBoolean = false;
        boolean viewModelLoadingValueBoolean = false;
        com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto.AutoExportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8, so the autoExport group runs on its own change, a new
            // model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoExport
                        viewModelAutoExport = viewModel.getAutoExport();
                    }
                // Re-registering slot 0 follows a replaced LiveData; with a null model nothing is
                // observed.
                updateLiveDataRegistration(0, viewModelAutoExport);


                    if (viewModelAutoExport != null) {
                        // read viewModel.autoExport.getValue()
                        viewModelAutoExportValue = viewModelAutoExport.getValue();
                    }


                    // With no model, no LiveData value or no AutoExport, the enabled flag stays
                    // false.
                    if (viewModelAutoExportValue != null) {
                        // read viewModel.autoExport.getValue().enabled
                        viewModelAutoExportValueBoolean = viewModelAutoExportValue.getEnabled();
                    }
            }
            // 0xe is bits 0x2, 0x4 and 0x8, so a change in autoExport alone (0x1) skips this
            // group.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValueBoolean = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                    // read !viewModel.loading.getValue()


                    viewModelLoadingValueNotBoolean = !viewModelLoadingValueBoolean;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, with loading true the button receives false and pbLoading receives
            // true.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnSaveAutoExport, viewModelLoadingValueNotBoolean);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.pbLoading, viewModelLoadingValueBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With enabled false, contentLayout and periodLabel both receive false and the switch
            // is unchecked.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.contentLayout, viewModelAutoExportValueBoolean);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.periodLabel, viewModelAutoExportValueBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEnableAutoExport, viewModelAutoExportValueBoolean);
        }
    }
}

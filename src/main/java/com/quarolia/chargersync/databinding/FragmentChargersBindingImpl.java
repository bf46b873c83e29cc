/*
 * Binds the chargers-list layout to a ChargersViewModel so that the list and an alternate text
 * view switch on whether the chargers list is empty. Setting the model, invalidating, or a change
 * of the chargers LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads the list once and passes complementary flags to goneUnless for the two views.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class FragmentChargersBindingImpl extends FragmentChargersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the id-only views, the toolbar and the add button, at slots 3 and 4 of the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the isEmpty flag in executeBindings, the opposite of rvChargers.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    // variables
    private long mDirtyFlags = -1L ;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 hold the expression-bound views, so the id-only views follow at 3 and 4.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btnAddCharger, 4);
    }

    public FragmentChargersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChargersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, matching localFieldId 0 for the chargers LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvChargers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every flag (0x1 list changed, 0x2 model set, 0x4 full invalidate) falls within mask
            // 0x7, so any of them refreshes both views.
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
        // Only id 47 is accepted; any other id returns false.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.chargers.ChargersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.chargers.ChargersViewModel ViewModel) {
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
                // Slot 0 is the chargers LiveData registered in executeBindings.
                return onChangeViewModelChargers((androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChargers(androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>> ViewModelChargers, int fieldId) {
        // Field 0 is a LiveData's value change. Returning true makes ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model, the LiveData or its value is null.
        boolean viewModelChargersValueIsEmpty = false;
        com.quarolia.chargersync.ui.main.chargers.ChargersViewModel viewModel = mViewModel;
        boolean viewModelChargersValueIsEmptyNot = false;
        androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>> viewModelChargers = null;
        java.util.List<com.quarolia.chargersync.data.entities.Charger> viewModelChargersValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.chargers
                    viewModelChargers = viewModel.getChargers();
                }
                // Moves observation to this LiveData, or drops it when null, so a new list reaches
                // onChangeViewModelChargers.
                updateLiveDataRegistration(0, viewModelChargers);


                if (viewModelChargers != null) {
                    // read viewModel.chargers.value
                    viewModelChargersValue = viewModelChargers.getValue();
                }


                // A null list leaves isEmpty false, so it is treated like a non-empty list:
                // mboundView2 gets false and rvChargers gets true.
                if (viewModelChargersValue != null) {
                    // read viewModel.chargers.value.isEmpty()
                    viewModelChargersValueIsEmpty = (viewModelChargersValue).isEmpty();
                }
                // read !viewModel.chargers.value.isEmpty()
                viewModelChargersValueIsEmptyNot = !viewModelChargersValueIsEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For an empty list, mboundView2 gets true and rvChargers gets false.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView2, viewModelChargersValueIsEmpty);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.rvChargers, viewModelChargersValueIsEmptyNot);
        }
    }
}

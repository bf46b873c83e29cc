/*
 * Keeps the views of the time-slot bottom sheet in step with a BsdTimeSlotViewModel. Setting the
 * view model, or a change in any of its four observed sources (loading, isEmptyPlan, isValid and
 * state), sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and recomputes only the values whose masks they hit. Loading drives
 * the content alpha and the progress indicator, isValid together with loading enables the save
 * button, isEmptyPlan controls the remove row, and state fills the start and end times and the
 * chip group.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolia.chargersync.ui.bottom_sheet_modal.time_slot.BsdTimeSlotViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 loading, 0x2 isEmptyPlan, 0x4 isValid, 0x8 state, 0x10 viewModel,
 * 0x20 full invalidation. Bits 0x40 and 0x80, and 0x100 and 0x200, are set only on the local copy
 * inside executeBindings, to record the false or true branch of loading and of isValid.
 */
public class BottomSheetDialogTimeSlotBindingImpl extends BottomSheetDialogTimeSlotBinding {

    /**
     * Null means no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 8 to 25 of the bindings array;
        // slots 0 to 7 are filled from the views the layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarolia.chargersync.R.id.btnCancel, 8);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvAddTimeSlotTitle, 9);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvTimeSlotInformation, 10);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvTimeTitle, 11);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvStartTimeLoadBalancing, 12);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvEndTimeLoadBalancing, 13);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvLimitTitle, 14);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvLimitInformation, 15);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvLimitSliderLabel, 16);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.sliderLimit, 17);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.square, 18);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvDefaultChargingSpeed, 19);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvDaysTitle, 20);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvDaysInformation, 21);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvOverlappingDaysError, 22);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvRemoveTimeSlot, 23);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.divider1, 24);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.guideline50, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Progress indicator in slot 7, shown or hidden from the loading flag in executeBindings.
     */
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView7;

    // Stale state flags for tracking whether the associated UI is dirty.
    // Each-bit maps to each-bindable that may modify the associated UI.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root into a 26-element array, one slot for each index
     * 0 to 25 used by the private constructor.
     */
    public BottomSheetDialogTimeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange. Each
     * cast reads the slot given by sViewsWithIds or by the layout tags, so a slot change must be
     * made in both places.
     */
    private BottomSheetDialogTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.quarolia.chargersync.ui.views.CustomChipGroup) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (com.quarolia.chargersync.ui.views.LoadBalancingSlider) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Resets the tags that were used while mapping, leaving the views' tags free.
        this.actvEndTime.setTag(null);
        this.actvStartTime.setTag(null);
        this.btnSaveTimeSlot.setTag(null);
        this.chipGroup.setTag(null);
        this.clRemoveTimeSlot.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView7 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x31, 0x32, 0x35, 0x38),
                // so one pass recomputes every bound value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id this binding matches to viewModel. Any other id returns false, so the
        // caller knows the variable was not taken; a value of the wrong type throws
        // ClassCastException from the cast.
        if (47 == variableId) {
            setViewModel((BsdTimeSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BsdTimeSlotViewModel ViewModel) {
        // Bit 0x10 sits in every group mask, so the next pass re-reads all four sources and moves
        // each observer registration from the old view model to the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings; any id other than 0 to 3 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyPlan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quarolia.chargersync.adapters.LoadBalancePlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value. Returning true tells the base
        // class this binding is dirty, and bit 0x1 makes the next pass recompute the alpha, the
        // progress indicator and the save button.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyPlan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyPlan, int fieldId) {
        // Bit 0x2 hits only the 0x32 group, so only the remove row is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        // Bit 0x4 hits only the 0x35 group, which drives the save button.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quarolia.chargersync.adapters.LoadBalancePlan> ViewModelState, int fieldId) {
        // Bit 0x8 hits only the 0x38 group: both time texts and the chip group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while the views are being set
        // adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueBooleanTrueB = false;
        float viewModelLoadingAlpha = 0;
        boolean viewModelIsEmptyPlanNot = false;
        boolean viewModelIsValidGetValue = false;
        boolean viewModelLoadingNot = false;
        boolean viewModelIsValidAndNotLoading = false;
        com.quarolia.chargersync.data.entities.Plan viewModelStateGetValueTimeRange = null;
        java.lang.String viewModelPlanToTime = null;
        java.lang.String viewModelPlanFromTime = null;

        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        BsdTimeSlotViewModel viewModel = mViewModel;

        // 0x3f covers all six change bits; the branch bits can only be set further down.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model, loading stays null, slot 0 is registered with null,
                    // and safeUnbox turns the missing value into false, giving alpha 1.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 0 is the one onFieldChange routes to onChangeViewModelLoading, so later
                    // loading changes come back as bit 0x1.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueBooleanTrueB = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    // Records the branch taken on the local copy: 0x80 when loading, 0x40 when
                    // not.
                    if(viewModelLoadingGetValueBooleanTrueB) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? 0.3f : 1f
                    viewModelLoadingAlpha = ((viewModelLoadingGetValueBooleanTrueB) ? (0.3f) : (1f));
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyPlan = null;
                    java.lang.Boolean viewModelIsEmptyPlanGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isEmptyPlan
                        viewModelIsEmptyPlan = viewModel.isEmptyPlan();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmptyPlan);

                    if (viewModelIsEmptyPlan != null) {
                        // read viewModel.isEmptyPlan.getValue()
                        viewModelIsEmptyPlanGetValue = viewModelIsEmptyPlan.getValue();
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyPlan.getValue())
                    viewModelIsEmptyPlanNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyPlanGetValue);
            }

            // The mask includes 0x1 as well as 0x4 because the save button depends on both isValid
            // and loading.
            if ((dirtyFlags & 0x35L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValid = null;
                    java.lang.Boolean viewModelIsValidValue = null;

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsValid);

                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.getValue()
                        viewModelIsValidValue = viewModelIsValid.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
                    viewModelIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidValue);
                if((dirtyFlags & 0x35L) != 0) {
                    // 0x200 when valid, 0x100 otherwise; only 0x200 leads to loading being read
                    // again below.
                    if(viewModelIsValidGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.quarolia.chargersync.adapters.LoadBalancePlan> viewModelState = null;
                com.quarolia.chargersync.adapters.LoadBalancePlan viewModelStateGetValue = null;

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers the StateFlow in slot 3, which onFieldChange routes to
                // onChangeViewModelState.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                // Each step of the chain is guarded: any null leaves the time range and both
                // strings null, so both text fields get null text and the chip group gets a null
                // plan.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getTimeRange()
                    viewModelStateGetValueTimeRange = viewModelStateGetValue.getTimeRange();
                }

                if (viewModelStateGetValueTimeRange != null) {
                    // read viewModel.state.getValue().getTimeRange().getTo()
                    viewModelPlanToTime = viewModelStateGetValueTimeRange.getTo();
                    // read viewModel.state.getValue().getTimeRange().getFrom()
                    viewModelPlanFromTime = viewModelStateGetValueTimeRange.getFrom();
                }
            }
        }

            // Runs only when isValid was true. Loading is read again because this path can run
            // while the first block did not: an isValid-only change sets 0x4, 0x4 & 0x31 is 0, yet
            // 0x35 is hit and 0x200 gets set.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueBooleanTrueB = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGetValueBooleanTrueB) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // viewModelLoadingNot is computed only here; when isValid is false it keeps
                    // its default false.
                    viewModelLoadingNot = !viewModelLoadingGetValueBooleanTrueB;
            }
        // Example: valid and not loading gives true; valid and loading gives false; not valid
        // gives false without loading being needed.
        if ((dirtyFlags & 0x35L) != 0) {

                // read viewModel.isValid && !viewModel.loading
                viewModelIsValidAndNotLoading = ((viewModelIsValidGetValue) ? (viewModelLoadingNot) : (false));
        }
        // Only the groups whose masks are hit are applied, so an isEmptyPlan-only change (0x2)
        // touches just the remove row.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvEndTime, viewModelPlanToTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvStartTime, viewModelPlanFromTime);
            com.quarolia.chargersync.ui.extensions.ChipGroupExtensionsKt.setPlan(this.chipGroup, viewModelStateGetValueTimeRange);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // enabledIf receives the combined valid-and-not-loading flag.
            be.evrorio.core.BindingAdaptersKt.enabledIf(this.btnSaveTimeSlot, viewModelIsValidAndNotLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.clRemoveTimeSlot, viewModelIsEmptyPlanNot);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setAlpha is available from API 11, so the check guards the call on older builds.
            if(getBuildSdkInt() >= 11) {
                this.contentLayout.setAlpha(viewModelLoadingAlpha);
            }
            // The indicator gets the raw loading flag while the content gets the alpha; both come
            // from the same snapshot.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView7, viewModelLoadingGetValueBooleanTrueB);
        }
    }
}

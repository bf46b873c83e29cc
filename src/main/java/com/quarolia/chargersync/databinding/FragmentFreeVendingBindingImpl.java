/*
 * Keeps a free-vending settings screen in step with a view model: the layout's views are resolved
 * once, then eight LiveData slots of the view model are watched and only the parts whose inputs
 * changed are redrawn. Each watched slot, the view model itself and a full invalidation own one
 * bit in mDirtyFlags, which starts with every bit set and is only touched under
 * synchronized(this). onFieldChange and setViewModel set bits and ask for a rebind, and
 * executeBindings takes and clears them, reads the current values and updates visibility, alpha,
 * colour and text. Bits above 0x3ff are set only inside executeBindings to record which branch a
 * true/false value took, so the loading value is read a second time only when a "being enabled"
 * value is true.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import com.quarolia.chargersync.R;

//@formatter:off
public class FragmentFreeVendingBindingImpl extends FragmentFreeVendingBinding {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array for slots 12 to 32. Slots 0 to 11 do not
     * appear here; those are the views whose tags the constructor clears after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clFreeVendingContainer, 12);
        sViewsWithIds.put(R.id.swEnableFreeVending, 13);
        sViewsWithIds.put(R.id.tvFreeVendingInfo, 14);
        sViewsWithIds.put(R.id.ivFreeVendingDisabled, 15);
        sViewsWithIds.put(R.id.tvFreeVendingDisabled, 16);
        sViewsWithIds.put(R.id.tvFreeVendingDisabledDescription, 17);
        sViewsWithIds.put(R.id.swEnableFreeVendingSchedule, 18);
        sViewsWithIds.put(R.id.tvFreeVendingScheduleInfo, 19);
        sViewsWithIds.put(R.id.llErrorAndActiveContainer, 20);
        sViewsWithIds.put(R.id.ivFreeVendingScheduleDisabled, 21);
        sViewsWithIds.put(R.id.tvFreeVendingScheduleDisabled, 22);
        sViewsWithIds.put(R.id.tvFreeVendingDisabledScheduleDescription, 23);
        sViewsWithIds.put(R.id.tvStartTimeNewSchedule, 24);
        sViewsWithIds.put(R.id.tvEndTimeNewSchedule, 25);
        sViewsWithIds.put(R.id.actvStartTime, 26);
        sViewsWithIds.put(R.id.actvEndTime, 27);
        sViewsWithIds.put(R.id.btnSaveSchedule, 28);
        sViewsWithIds.put(R.id.guideline50, 29);
        sViewsWithIds.put(R.id.tvOtherSchedules, 30);
        sViewsWithIds.put(R.id.cvCurrentActiveSchedule, 31);
        sViewsWithIds.put(R.id.rvOtherSchedules, 32);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These views are bound to expressions but have no field in the base class. Slot 1 follows the
     * loading value, slots 2 and 3 are the schedule and free-vending progress indicators, slots 8
     * and 9 show the selected schedule, and slot 11 holds the active or deactivated label.
     */
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView2;
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView3;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public FragmentFreeVendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 is the size of the bindings array, one entry for each index from 0 to 32 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentFreeVendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots watched, matching localFieldId 0 to 7 in
        // onFieldChange. The casts hand views to the base constructor in its parameter order, so
        // swapping two indices would put the wrong view in a field or fail a cast.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Each view in slots 0 to 11 has its tag cleared once it has been mapped; the root instead
        // receives this binding's own tag through setRootTag.
        this.clFreeVendingDisabled.setTag(null);
        this.clFreeVendingScheduleDisabled.setTag(null);
        this.cvActiveCard.setTag(null);
        this.cvFreeVending.setTag(null);
        this.cvFreeVendingSchedule.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view and
        // registers every LiveData slot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 is part of every mask tested in
                // executeBindings, so any bits already set would add nothing; it also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the view-model variable id. Any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of another type fails the cast with
        // ClassCastException.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.devicesettings.freevending.FreeVendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.quarolia.chargersync.ui.main.devicesettings.freevending.FreeVendingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is the view-model bit. Like 0x200 it sits in every mask, so a new view model,
            // or null, recomputes every binding and re-points each LiveData slot at the new
            // model's values.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's own view-model property are notified before the rebind is
        // requested.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slots 0 and 1 both
        // watch isFreeVendingBeingEnabled and slots 2 and 7 both watch isScheduleBeingEnabled, so
        // one change to either value sets two bits.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFreeVendingBeingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFreeVendingBeingEnabled1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsScheduleBeingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFreeVendingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsScheduleEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedSchedule((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Schedule>) object, fieldId);
            case 7 :
                return onChangeViewModelIsScheduleBeingEnabled1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFreeVendingBeingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFreeVendingBeingEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and returns true to request a
        // rebind. Any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFreeVendingBeingEnabled1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFreeVendingBeingEnabled, int fieldId) {
        // Slot 1 shares the LiveData of slot 0 but sets its own bit 0x2, which drives the
        // free-vending progress indicator rather than the card alpha.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScheduleBeingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsScheduleBeingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFreeVendingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFreeVendingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScheduleEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsScheduleEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSchedule(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Schedule> ViewModelSelectedSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScheduleBeingEnabled1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsScheduleBeingEnabled, int fieldId) {
        // Slot 7 sets 0x80, which drives the schedule progress indicator, while slot 2's bit 0x4
        // drives the schedule card alpha.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and is picked up by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.ui.main.devicesettings.freevending.FreeVendingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingBoolean = false;
        boolean viewModelIsFreeVendingBeingEnabledBoolean = false;
        boolean viewModelIsFreeVendingBeingEnabledBoolean1 = false;
        boolean viewModelIsScheduleBeingEnabledBoolean = false;
        boolean viewModelIsScheduleBeingEnabledBoolean1 = false;
        boolean viewModelIsFreeVendingEnabledBoolean = false;
        boolean viewModelIsScheduleEnabledBoolean = false;
        int activeCardColor = 0;
        java.lang.String activeText = null;
        boolean hasSelectedSchedule = false;
        android.text.Spanned selectedScheduleText = null;

        // 0x3ff covers the ten input bits: 0x1 to 0x80 for LiveData slots 0 to 7, 0x100 for the
        // view model and 0x200 for invalidateAll.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x321 is bit 0x1 plus loading 0x20, the view model and invalidate. Loading is
            // included because the card alpha computed from this value also depends on it.
            if ((dirtyFlags & 0x321L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFreeVendingBeingEnabled = null;
                if (viewModel != null) {
                    viewModelIsFreeVendingBeingEnabled = viewModel.isFreeVendingBeingEnabled();
                }
                // Re-points slot 0 at the current LiveData, or at null when there is no view
                // model, so later changes reach onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, viewModelIsFreeVendingBeingEnabled);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData reads as not being enabled.
                viewModelIsFreeVendingBeingEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreeVendingBeingEnabled != null ? viewModelIsFreeVendingBeingEnabled.getValue() : null);
                // The branch taken is recorded in a high bit; 0x2000000 is one of the true-branch
                // bits tested later to decide whether loading must be read again.
                if(viewModelIsFreeVendingBeingEnabledBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x322L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFreeVendingBeingEnabled1 = null;
                if (viewModel != null) {
                    viewModelIsFreeVendingBeingEnabled1 = viewModel.isFreeVendingBeingEnabled();
                }
                updateLiveDataRegistration(1, viewModelIsFreeVendingBeingEnabled1);
                viewModelIsFreeVendingBeingEnabledBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreeVendingBeingEnabled1 != null ? viewModelIsFreeVendingBeingEnabled1.getValue() : null);
                if(viewModelIsFreeVendingBeingEnabledBoolean1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x324L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsScheduleBeingEnabled = null;
                if (viewModel != null) {
                    viewModelIsScheduleBeingEnabled = viewModel.isScheduleBeingEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsScheduleBeingEnabled);
                viewModelIsScheduleBeingEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScheduleBeingEnabled != null ? viewModelIsScheduleBeingEnabled.getValue() : null);
                if(viewModelIsScheduleBeingEnabledBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFreeVendingEnabled = null;
                if (viewModel != null) {
                    viewModelIsFreeVendingEnabled = viewModel.isFreeVendingEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsFreeVendingEnabled);
                viewModelIsFreeVendingEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreeVendingEnabled != null ? viewModelIsFreeVendingEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsScheduleEnabled = null;
                if (viewModel != null) {
                    viewModelIsScheduleEnabled = viewModel.isScheduleEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsScheduleEnabled);
                viewModelIsScheduleEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScheduleEnabled != null ? viewModelIsScheduleEnabled.getValue() : null);
                if(viewModelIsScheduleEnabledBoolean) {
                        dirtyFlags |= 0x220000L;
                }
                else {
                        dirtyFlags |= 0x110000L;
                }

                // Example: a schedule-enabled value of true gives R.color.salem and
                // R.string.active, while false or null gives R.color.silver and
                // R.string.deactivated.
                activeCardColor = getColorFromResource(cvActiveCard, viewModelIsScheduleEnabledBoolean ? R.color.salem : R.color.silver);
                activeText = ((viewModelIsScheduleEnabledBoolean) ? (mboundView11.getResources().getString(R.string.active)) : (mboundView11.getResources().getString(R.string.deactivated)));
            }
            // Only here is loading read for mboundView1. The raw value is also kept in
            // viewModelLoadingGetValue as the fallback used later for notLoading.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Schedule> viewModelSelectedSchedule = null;
                if (viewModel != null) {
                    viewModelSelectedSchedule = viewModel.getSelectedSchedule();
                }
                updateLiveDataRegistration(6, viewModelSelectedSchedule);
                com.quarolia.chargersync.data.entities.Schedule viewModelSelectedScheduleGetValue = null;
                if (viewModelSelectedSchedule != null) {
                    viewModelSelectedScheduleGetValue = viewModelSelectedSchedule.getValue();
                }
                // A null Schedule makes hasSelectedSchedule false. startTime and endTime then stay
                // null, and the text is still built from them.
                hasSelectedSchedule = viewModelSelectedScheduleGetValue != null;
                java.lang.String endTime = null;
                java.lang.String startTime = null;
                if (viewModelSelectedScheduleGetValue != null) {
                    endTime = viewModelSelectedScheduleGetValue.getEndTime();
                    startTime = viewModelSelectedScheduleGetValue.getStartTime();
                }
                // The formatted from_until string is parsed as HTML, so markup in that resource
                // shows as styled text.
                selectedScheduleText = android.text.Html.fromHtml(mboundView9.getResources().getString(R.string.from_until, startTime, endTime));
            }
            // 0x3a0 combines slot 7's bit 0x80 with loading, the view model and invalidate.
            if ((dirtyFlags & 0x3a0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsScheduleBeingEnabled1 = null;
                if (viewModel != null) {
                    viewModelIsScheduleBeingEnabled1 = viewModel.isScheduleBeingEnabled();
                }
                updateLiveDataRegistration(7, viewModelIsScheduleBeingEnabled1);
                viewModelIsScheduleBeingEnabledBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScheduleBeingEnabled1 != null ? viewModelIsScheduleBeingEnabled1.getValue() : null);
                if(viewModelIsScheduleBeingEnabledBoolean1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // the loading state is read again whenever a "being enabled" value is true
        boolean notLoading = false;
        // 0x2880800 is the union of the true-branch bits 0x2000000, 0x800000, 0x80000 and 0x800.
        // When every being-enabled value is false, notLoading stays false, and each of its uses
        // below yields false in that case anyway.
        if ((dirtyFlags & 0x2880800L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(5, viewModelLoading);
            // When the LiveData is null, the value kept from the loading block is unboxed instead.
            // A null there becomes false, which makes notLoading true.
            viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : viewModelLoadingGetValue);
            notLoading = !viewModelLoadingBoolean;
        }
        // Example: a slot 7 value of true with loading false gives notLoading true, so the
        // schedule indicator is shown; loading true hides it even while the schedule is being
        // enabled.
        boolean showScheduleProgress = ((dirtyFlags & 0x3a0L) != 0 && viewModelIsScheduleBeingEnabledBoolean1) ? notLoading : false;
        boolean showFreeVendingProgress = ((dirtyFlags & 0x322L) != 0 && viewModelIsFreeVendingBeingEnabledBoolean1) ? notLoading : false;
        float cvFreeVendingScheduleAlpha = 0.0f;
        if ((dirtyFlags & 0x324L) != 0) {
            // Example: schedule being enabled with loading false dims the card to 0.3, and every
            // other combination gives 1.0. The 0.0f start value is only left in place when this
            // block is skipped, and then no alpha is applied.
            boolean dimSchedule = viewModelIsScheduleBeingEnabledBoolean ? notLoading : false;
            if(dimSchedule) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            cvFreeVendingScheduleAlpha = dimSchedule ? 0.3f : 1.0f;
        }
        float cvFreeVendingAlpha = 0.0f;
        if ((dirtyFlags & 0x321L) != 0) {
            // Same rule as the schedule card, driven by slot 0's value, so the free-vending card
            // shows 0.3 only while it is being enabled and nothing is loading.
            boolean dimFreeVending = viewModelIsFreeVendingBeingEnabledBoolean ? notLoading : false;
            if(dimFreeVending) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            cvFreeVendingAlpha = dimFreeVending ? 0.3f : 1.0f;
        }

        if ((dirtyFlags & 0x310L) != 0) {
            // clFreeVendingDisabled is driven by the schedule-enabled value, while
            // clFreeVendingScheduleDisabled, below, is driven by the free-vending-enabled value;
            // each is passed to goneUnless.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.clFreeVendingDisabled, viewModelIsScheduleEnabledBoolean);
            this.cvActiveCard.setCardBackgroundColor(activeCardColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, activeText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.clFreeVendingScheduleDisabled, viewModelIsFreeVendingEnabledBoolean);
        }
        if ((dirtyFlags & 0x321L) != 0) {
            // View.setAlpha exists only from API level 11, so the call is skipped on older builds.
            if (getBuildSdkInt() >= 11) {
                this.cvFreeVending.setAlpha(cvFreeVendingAlpha);
            }
        }
        if ((dirtyFlags & 0x324L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.cvFreeVendingSchedule.setAlpha(cvFreeVendingScheduleAlpha);
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // mboundView1 follows loading directly, while mboundView2 and mboundView3 below are
            // passed true only while their value is being enabled and loading is false.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView1, viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView2, showScheduleProgress);
        }
        if ((dirtyFlags & 0x322L) != 0) {
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView3, showFreeVendingProgress);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The selected-schedule container and its text are both updated from the same bit
            // 0x40, so they always change in the same pass.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView8, hasSelectedSchedule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, selectedScheduleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
//@formatter:on

/*
 * Implements the load balancing screen binding: it locates the layout's views, watches four
 * LiveData values of the view model and pushes derived states into the views. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and recomputes just the groups whose masks match. Bits
 * 0x1, 0x2, 0x4 and 0x8 mark the country-specific flag, loading flag, plan list and smart meter
 * flag, 0x10 the view model itself and 0x20 a full refresh. Registration slots 0 to 3 match the
 * cases of onFieldChange.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.BR;
import com.quarolia.chargersync.R;

/**
 * Views are wired once in the constructor; every later update runs through dirty bits and
 * executeBindings.
 */
public class FragmentLoadBalanceBindingImpl extends FragmentLoadBalanceBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 27 of the bindings array; the slot 0 to 8 views are not listed
     * here and are found by mapBindings without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLoadBalanceContainer, 9);
        sViewsWithIds.put(R.id.clSmartMeterIsOn, 10);
        sViewsWithIds.put(R.id.tvSmartMeterIsOnTitle, 11);
        sViewsWithIds.put(R.id.tvSmartMeterIsOnInformation, 12);
        sViewsWithIds.put(R.id.cvLoadBalance, 13);
        sViewsWithIds.put(R.id.clLoadBalancing, 14);
        sViewsWithIds.put(R.id.tvLoadBalanceTitle, 15);
        sViewsWithIds.put(R.id.tvLoadBalanceInformation, 16);
        sViewsWithIds.put(R.id.tvLoadBalanceWarningTitle, 17);
        sViewsWithIds.put(R.id.tvLoadBalanceWarningDescription, 18);
        sViewsWithIds.put(R.id.tvDefaultChargingSpeedTitle, 19);
        sViewsWithIds.put(R.id.tvDefaultChargingSpeedDescription, 20);
        sViewsWithIds.put(R.id.slDefaultChargingSpeed, 21);
        sViewsWithIds.put(R.id.cvSchedule, 22);
        sViewsWithIds.put(R.id.clSchedule, 23);
        sViewsWithIds.put(R.id.tvScheduleTitle, 24);
        sViewsWithIds.put(R.id.llActions, 25);
        sViewsWithIds.put(R.id.tvRemoveAllTimeSlots, 26);
        sViewsWithIds.put(R.id.divider1, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 7 and 8 views, like the slot 0 root, have no field in the parent type; all three
     * are driven only by the loading flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView8;

    /**
     * 28 is the length of the bindings array, slots 0 to 27, and must cover every index read in
     * the next constructor.
     */
    public FragmentLoadBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentLoadBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must sit at the parent constructor's matching parameter position, e.g.
        // slot 5 becomes btnAddTimeSlot; 4 is the number of LiveData registration slots
        // executeBindings uses.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.quarolia.chargersync.ui.views.LoadBalancingSlider) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags that let mapBindings find the slot 0 to 8 views, once they are held in
        // fields.
        this.btnAddTimeSlot.setTag(null);
        this.clRemoveAllTimeSlots.setTag(null);
        this.cvSmartMeterIsON.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8];
        this.mboundView8.setTag(null);
        this.rvLoadBalancePlans.setTag(null);
        this.tvCountrySpecific.setTag(null);
        this.tvScheduleInformation.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can return it
        // instead of building a new one.
        setRootTag(root);
        // Sets bit 0x20, which every group mask in executeBindings includes, so the first pass
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone already selects all groups, so older bits
                // add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, i.e. until executeBindings takes and clears them.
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
        // 47 is the id setViewModel passes to notifyPropertyChanged; any other id leaves state
        // untouched and returns false so the caller knows the variable was not taken.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.devicesettings.loadbalance.LoadBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Works the same for null: every group then reads nothing, all four registrations are cleared
     * and each flag unboxes to false.
     */
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.devicesettings.loadbalance.LoadBalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every group mask, so a new model recomputes all four values and
            // moves the registrations to its LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        // Schedules executeBindings rather than running it, so several setter calls in a row share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 country-specific flag, 1
        // loading, 2 plans, 3 smart meter; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCountrySpecific((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadBalancePlans((androidx.lifecycle.MutableLiveData<java.util.List<com.quarolia.chargersync.adapters.LoadBalancePlan>>) object, fieldId);
            case 3 :
                return onChangeViewModelHasSmartMeterEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCountrySpecific(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasCountrySpecific, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Loading changes set 0x2, which only the 0x32 group reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadBalancePlans(androidx.lifecycle.MutableLiveData<java.util.List<com.quarolia.chargersync.adapters.LoadBalancePlan>> ViewModelLoadBalancePlans, int fieldId) {
        // Plan list changes set 0x4, read by both the 0x34 and 0x35 groups since the count feeds
        // two conditions.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSmartMeterEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSmartMeterEnabled, int fieldId) {
        // Smart meter changes set 0x8, read only by the 0x38 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model, a LiveData or its value is null: count 0 and every flag
        // false.
        int viewModelLoadBalancePlansCount = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasCountrySpecific = null;
        java.lang.Boolean viewModelHasCountrySpecificGetValue = null;
        boolean viewModelHasCountrySpecificSafeUnbox = false;
        boolean viewModelHasCountrySpecificAndPlans = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        boolean viewModelLoadingNot = false;
        float viewModelLoadingAlpha = 0f;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quarolia.chargersync.adapters.LoadBalancePlan>> viewModelLoadBalancePlans = null;
        java.util.List<com.quarolia.chargersync.adapters.LoadBalancePlan> viewModelLoadBalancePlansGetValue = null;
        boolean viewModelLoadBalancePlansCountEqualsZero = false;
        boolean viewModelLoadBalancePlansCountLessThanTen = false;
        boolean viewModelLoadBalancePlansCountGreaterThanZero = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasSmartMeterEnabled = null;
        java.lang.Boolean viewModelHasSmartMeterEnabledGetValue = null;
        boolean viewModelHasSmartMeterEnabledSafeUnbox = false;
        com.quarolia.chargersync.ui.main.devicesettings.loadbalance.LoadBalanceViewModel viewModel = mViewModel;

        // 0x3f covers the six request bits; derived bits 0x40 to 0x200 are only ever added to the
        // local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 means country-specific flag, plan list, view model or full refresh, since the
            // country-specific text depends on both LiveData values.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasCountrySpecific
                        viewModelHasCountrySpecific = viewModel.getHasCountrySpecific();
                    }
                    // Called even with null so that slot 0 drops its observer on the old LiveData
                    // when the model or its LiveData goes away.
                    updateLiveDataRegistration(0, viewModelHasCountrySpecific);


                    if (viewModelHasCountrySpecific != null) {
                        // read viewModel.hasCountrySpecific.getValue()
                        viewModelHasCountrySpecificGetValue = viewModelHasCountrySpecific.getValue();
                    }


                    // safeUnbox turns a null Boolean into false.
                    viewModelHasCountrySpecificSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCountrySpecificGetValue);
                if((dirtyFlags & 0x35L) != 0) {
                    // Example: flag true adds 0x200 so the plan count is read below; flag false
                    // adds 0x100 and the combined value comes out false.
                    if(viewModelHasCountrySpecificSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            // 0x32 means loading, view model or full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // Example: loading null unboxes to false, giving loadingNot true and alpha 1f;
                    // loading true gives loadingNot false and alpha 0.3f.
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !viewModel.loading.getValue()
                viewModelLoadingNot = !viewModelLoadingSafeUnbox;
                // read viewModel.loading.getValue() ? 0.3f : 1f
                viewModelLoadingAlpha = ((viewModelLoadingSafeUnbox) ? (0.3f) : (1f));
            }
            // 0x34 means plan list, view model or full refresh. A null model, LiveData or list
            // leaves the count at 0, giving equalsZero true, lessThanTen true and greaterThanZero
            // false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadBalancePlans
                        viewModelLoadBalancePlans = viewModel.getLoadBalancePlans();
                    }
                    updateLiveDataRegistration(2, viewModelLoadBalancePlans);


                    if (viewModelLoadBalancePlans != null) {
                        // read viewModel.loadBalancePlans.getValue()
                        viewModelLoadBalancePlansGetValue = viewModelLoadBalancePlans.getValue();
                    }


                    if (viewModelLoadBalancePlansGetValue != null) {
                        // read viewModel.loadBalancePlans.getValue().size()
                        viewModelLoadBalancePlansCount = viewModelLoadBalancePlansGetValue.size();
                    }

                // read viewModel.loadBalancePlans.getValue().size() == 0
                viewModelLoadBalancePlansCountEqualsZero = (viewModelLoadBalancePlansCount) == (0);
                // read viewModel.loadBalancePlans.getValue().size() < 10
                viewModelLoadBalancePlansCountLessThanTen = (viewModelLoadBalancePlansCount) < (10);
                // read viewModel.loadBalancePlans.getValue().size() > 0
                viewModelLoadBalancePlansCountGreaterThanZero = (viewModelLoadBalancePlansCount) > (0);
            }
            // 0x38 means smart meter flag, view model or full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSmartMeterEnabled
                        viewModelHasSmartMeterEnabled = viewModel.getHasSmartMeterEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelHasSmartMeterEnabled);


                    if (viewModelHasSmartMeterEnabled != null) {
                        // read viewModel.hasSmartMeterEnabled.getValue()
                        viewModelHasSmartMeterEnabledGetValue = viewModelHasSmartMeterEnabled.getValue();
                    }


                    viewModelHasSmartMeterEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSmartMeterEnabledGetValue);
            }
        }
        // the plan count is only needed for the country-specific text when that flag is set
        if ((dirtyFlags & 0x200L) != 0) {

                // Reads the plans again so greaterThanZero is valid when only bit 0x1 was dirty
                // and the 0x34 group was skipped; slot 2 is re-registered with the same object.
                if (viewModel != null) {
                    // read viewModel.loadBalancePlans
                    viewModelLoadBalancePlans = viewModel.getLoadBalancePlans();
                }
                updateLiveDataRegistration(2, viewModelLoadBalancePlans);


                if (viewModelLoadBalancePlans != null) {
                    // read viewModel.loadBalancePlans.getValue()
                    viewModelLoadBalancePlansGetValue = viewModelLoadBalancePlans.getValue();
                }


                if (viewModelLoadBalancePlansGetValue != null) {
                    // read viewModel.loadBalancePlans.getValue().size()
                    viewModelLoadBalancePlansCount = viewModelLoadBalancePlansGetValue.size();
                }

            // read viewModel.loadBalancePlans.getValue().size() > 0
            viewModelLoadBalancePlansCountGreaterThanZero = (viewModelLoadBalancePlansCount) > (0);
        }

        // Example: flag true with 2 plans gives true; flag true with 0 plans, or flag false, gives
        // false without needing the count.
        if ((dirtyFlags & 0x35L) != 0) {
            // read viewModel.hasCountrySpecific.getValue() ? viewModel.loadBalancePlans.getValue().size() > 0 : false
            viewModelHasCountrySpecificAndPlans = ((viewModelHasCountrySpecificSafeUnbox) ? (viewModelLoadBalancePlansCountGreaterThanZero) : (false));
        }
        // While loading, the add button gets false for enabledIf, the slot 7 and 8 views true for
        // goneUnless, the plan list false for invisibleUnless and the root alpha 0.3; when not
        // loading each flips and alpha is 1.
        if ((dirtyFlags & 0x32L) != 0) {

            be.evrorio.core.BindingAdaptersKt.enabledIf(this.btnAddTimeSlot, viewModelLoadingNot);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView7, viewModelLoadingSafeUnbox);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView8, viewModelLoadingSafeUnbox);
            be.evrorio.core.BindingAdaptersKt.invisibleUnless(this.rvLoadBalancePlans, viewModelLoadingNot);
            // View.setAlpha exists from API 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(viewModelLoadingAlpha);
            }
        }
        // Example with 10 plans: lessThanTen false for the add button, greaterThanZero true for
        // the remove-all row, equalsZero false for the schedule text. The add button also takes
        // the loading-based enabledIf above, so both flags act on it.
        if ((dirtyFlags & 0x34L) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnAddTimeSlot, viewModelLoadBalancePlansCountLessThanTen);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.clRemoveAllTimeSlots, viewModelLoadBalancePlansCountGreaterThanZero);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvScheduleInformation, viewModelLoadBalancePlansCountEqualsZero);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The card gets the unboxed smart meter flag, false when the model or value is null.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.cvSmartMeterIsON, viewModelHasSmartMeterEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Uses the value from the 0x35 step, which already folded in the plan count when the
            // flag was true.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvCountrySpecific, viewModelHasCountrySpecificAndPlans);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the activities screen in step with an ActivitiesViewModel. The constructor maps the
 * inflated views and setViewModel stores the model. Each LiveData change arrives through
 * onFieldChange and sets one bit in mDirtyFlags. executeBindings later takes and clears those
 * bits, re-reads only the LiveData whose bits are set, and applies the results to the filter
 * chips, the export button, the empty-state text, the progress bar and the list. Bits 0x1 to 0x40
 * stand for registration slots 0 to 6, 0x80 for the model and 0x100 for a full refresh. Higher
 * bits are added during executeBindings so that reads only one branch needs are done just for that
 * branch.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.BindingsKt;
import com.quarolia.chargersync.R;
import com.quarolia.chargersync.constants.chipfilters.CompanyFilters;
import com.quarolia.chargersync.constants.chipfilters.RfidFilters;
import com.quarolia.chargersync.constants.chipfilters.TimeFilters;
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesViewModel;

/**
 * Only the three mboundView fields are declared here; the named views are inherited and filled by
 * the super call in the private constructor.
 */
public class FragmentActivitiesBindingImpl extends FragmentActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids listed here put views 8 to 13 into the bindings array by id; indices 0 to 7 are
        // the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvActivities, 8);
        sViewsWithIds.put(R.id.ivRefreshActivities, 9);
        sViewsWithIds.put(R.id.hsvFilters, 10);
        sViewsWithIds.put(R.id.llFilters, 11);
        sViewsWithIds.put(R.id.srlActivities, 12);
        sViewsWithIds.put(R.id.tvGradiant, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public FragmentActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per view index 0 to 13, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData registration slots, matching slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnExport.setTag(null);
        this.cpCompany.setTag(null);
        this.cpRfid.setTag(null);
        this.cpTimePeriod.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.rvActivities.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs a first full pass so every view gets a value even before a model is set; with a
        // null model the reads yield false, 0 or null, which shows the list and the empty-state
        // text and hides the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which overwrites the all-ones starting value; 0x100 is
                // inside every source mask tested in executeBindings, so this bit alone makes each
                // block run.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id accepted here and it routes to setViewModel; any other id
        // returns false so the caller knows this layout does not use it.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesViewModel ViewModel) {
        // The field is written before the flag so the pass triggered below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 sits in every source mask, so a new model makes each LiveData be fetched again
            // and its observer moved to the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit 1<<n;
     * for example slot 5, loading, maps to 0x20.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoesTrendsHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRfidFilter((androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.RfidFilters>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyCarFilterOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeFilter((androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.TimeFilters>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyFilter((androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.CompanyFilters>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRfidFilterOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 signals a change of the whole LiveData value; returning true lets the caller
     * request a rebind.
     */
    private boolean onChangeViewModelDoesTrendsHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoesTrendsHaveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRfidFilter(androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.RfidFilters> ViewModelRfidFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyCarFilterOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCompanyCarFilterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeFilter(androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.TimeFilters> ViewModelTimeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyFilter(androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.CompanyFilters> ViewModelCompanyFilter, int fieldId) {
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
    private boolean onChangeViewModelRfidFilterOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRfidFilterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change arriving while the views
        // update sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        ActivitiesViewModel viewModel = mViewModel;
        boolean viewModelDoesTrendsHaveDataValue = false;
        boolean noTrendsData = false;
        boolean viewModelCompanyCarFilterOnValue = false;
        int cpCompanyTint = 0;
        int cpCompanyTextColor = 0;
        int cpTimePeriodViewModelTimeFilterGetLabel = 0;
        boolean notLoading = false;
        boolean viewModelRfidFilterOnValue = false;
        int cpRfidTint = 0;
        int cpRfidTextColor = 0;
        Boolean viewModelLoadingValue = null;
        LiveData<Boolean> viewModelLoading = null;
        boolean loading = false;
        boolean showActivities = false;
        String cpRfidText = null;
        String cpCompanyText = null;

        // 0x1ff covers every source bit; blocks inside compute values and add derived bits, and
        // the blocks after it apply them to views.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1a1 includes the loading bit 0x20 as well as the trends bit, because the
            // empty-state decision combines both.
            long trendsDirty = dirtyFlags & 0x1a1L;
            if (trendsDirty != 0) {
                MutableLiveData<Boolean> viewModelDoesTrendsHaveData = null;
                if (viewModel != null) {
                    // read viewModel.doesTrendsHaveData
                    viewModelDoesTrendsHaveData = viewModel.getDoesTrendsHaveData();
                }
                // Points slot 0 at the current LiveData so later changes come back through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelDoesTrendsHaveData);
                // read viewModel.doesTrendsHaveData.getValue()
                viewModelDoesTrendsHaveDataValue = ViewDataBinding.safeUnbox(viewModelDoesTrendsHaveData != null ? viewModelDoesTrendsHaveData.getValue() : null);
                noTrendsData = !viewModelDoesTrendsHaveDataValue;
                if (trendsDirty != 0) {
                    if (!viewModelDoesTrendsHaveDataValue) {
                            // 0x10000 requests a read of loading further down, because notLoading
                            // is computed in this block only when 0x1a0 bits are dirty. For
                            // example, if only doesTrendsHaveData changes to false (flags 0x1),
                            // the 0x1a0 block is skipped, 0x10000 is set, and the later block
                            // supplies notLoading.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x194 is the chip-state mask 0x184 plus the companyFilter bit 0x10, since a filter
            // change alters the chip text but not its colours.
            if ((dirtyFlags & 0x194L) != 0) {
                LiveData<Boolean> viewModelCompanyCarFilterOn = null;
                if (viewModel != null) {
                    // read viewModel.companyCarFilterOn
                    viewModelCompanyCarFilterOn = viewModel.getCompanyCarFilterOn();
                }
                updateLiveDataRegistration(2, viewModelCompanyCarFilterOn);
                // read viewModel.companyCarFilterOn.getValue()
                viewModelCompanyCarFilterOnValue = ViewDataBinding.safeUnbox(viewModelCompanyCarFilterOn != null ? viewModelCompanyCarFilterOn.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelCompanyCarFilterOnValue) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }
                if ((dirtyFlags & 0x194L) != 0) {
                    if (viewModelCompanyCarFilterOnValue) {
                            // 0x4000 is set only while the company chip is on, so the filter label
                            // is read only when it will be shown.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    // On gives a black tint with white text; off gives the filter button
                    // background and text colours.
                    cpCompanyTint = viewModelCompanyCarFilterOnValue ? getColorFromResource(this.cpCompany, R.color.black) : getColorFromResource(this.cpCompany, R.color.filterButtonBackground);
                    cpCompanyTextColor = viewModelCompanyCarFilterOnValue ? getColorFromResource(this.cpCompany, R.color.white) : getColorFromResource(this.cpCompany, R.color.filterButtonTextColor);
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<TimeFilters> viewModelTimeFilter = null;
                if (viewModel != null) {
                    // read viewModel.timeFilter
                    viewModelTimeFilter = viewModel.getTimeFilter();
                }
                updateLiveDataRegistration(3, viewModelTimeFilter);
                TimeFilters viewModelTimeFilterValue = null;
                if (viewModelTimeFilter != null) {
                    // read viewModel.timeFilter.getValue()
                    viewModelTimeFilterValue = viewModelTimeFilter.getValue();
                }
                // A null filter value leaves the label at 0.
                if (viewModelTimeFilterValue != null) {
                    // read viewModel.timeFilter.getValue().getLabel()
                    cpTimePeriodViewModelTimeFilterGetLabel = viewModelTimeFilterValue.getLabel();
                }
            }
            // Loading drives the progress bar directly and the list through its inverse.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
                // safeUnbox turns a null value into false, so an unset loading value shows the
                // list and hides the progress bar.
                loading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
                notLoading = !loading;
                showActivities = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
            }
            // 0x1c2 is the chip-state mask 0x1c0 plus the rfidFilter bit 0x2, for the same reason
            // as the company chip.
            long rfidFilterOnDirty = dirtyFlags & 0x1c2L;
            if (rfidFilterOnDirty != 0) {
                LiveData<Boolean> viewModelRfidFilterOn = null;
                if (viewModel != null) {
                    // read viewModel.rfidFilterOn
                    viewModelRfidFilterOn = viewModel.getRfidFilterOn();
                }
                updateLiveDataRegistration(6, viewModelRfidFilterOn);
                // read viewModel.rfidFilterOn.getValue()
                viewModelRfidFilterOnValue = ViewDataBinding.safeUnbox(viewModelRfidFilterOn != null ? viewModelRfidFilterOn.getValue() : null);
                if (rfidFilterOnDirty != 0) {
                    if (viewModelRfidFilterOnValue) {
                            // 0x40000 requests the RFID label read below, which only the on state
                            // uses.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelRfidFilterOnValue) {
                            dirtyFlags |= 0x500000L;
                    }
                    else {
                            dirtyFlags |= 0x280000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // Same colour scheme as the company chip: black and white when on, filter
                    // button colours when off.
                    cpRfidTint = getColorFromResource(this.cpRfid, viewModelRfidFilterOnValue ? R.color.black : R.color.filterButtonBackground);
                    cpRfidTextColor = viewModelRfidFilterOnValue ? getColorFromResource(this.cpRfid, R.color.white) : getColorFromResource(this.cpRfid, R.color.filterButtonTextColor);
                }
            }
        }
        // Reached only when rfidFilterOn is true, so slot 1 is registered only in a pass where the
        // RFID chip is on.
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<RfidFilters> viewModelRfidFilter = null;
            if (viewModel != null) {
                // read viewModel.rfidFilter
                viewModelRfidFilter = viewModel.getRfidFilter();
            }
            updateLiveDataRegistration(1, viewModelRfidFilter);
            RfidFilters viewModelRfidFilterValue = null;
            if (viewModelRfidFilter != null) {
                // read viewModel.rfidFilter.getValue()
                viewModelRfidFilterValue = viewModelRfidFilter.getValue();
            }
            int rfidFilterLabel = viewModelRfidFilterValue != null ? viewModelRfidFilterValue.getLabel() : 0;
            // Inserts the selected filter's label string into the rfid_selected text.
            cpRfidText = this.cpRfid.getResources().getString(R.string.rfid_selected, getRoot().getContext().getString(rfidFilterLabel));
        }
        // Reached only when the company chip is on; slot 4 is registered only in such a pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<CompanyFilters> viewModelCompanyFilter = null;
            if (viewModel != null) {
                // read viewModel.companyFilter
                viewModelCompanyFilter = viewModel.getCompanyFilter();
            }
            updateLiveDataRegistration(4, viewModelCompanyFilter);
            CompanyFilters viewModelCompanyFilterValue = null;
            if (viewModelCompanyFilter != null) {
                // read viewModel.companyFilter.getValue()
                viewModelCompanyFilterValue = viewModelCompanyFilter.getValue();
            }
            int companyFilterLabel = viewModelCompanyFilterValue != null ? viewModelCompanyFilterValue.getLabel() : 0;
            // Unlike the RFID chip, the company chip shows the bare label string with no
            // surrounding format.
            cpCompanyText = getRoot().getContext().getString(companyFilterLabel);
        }
        // Loading is read again here because 0x10000 can be set while the 0x1a0 bits are clean, in
        // which case the earlier block did not run.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(5, viewModelLoading);
            loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : viewModelLoadingValue);
            notLoading = !loading;
        }
        // When the chip is on, cpCompanyText keeps the label from the 0x4000 block; when off it
        // becomes company_car. For example, if the chip turns off (flags 0x4), 0x2000 is set
        // instead of 0x4000, no label is read, and the chip shows company_car.
        long companyTextDirty = dirtyFlags & 0x194L;
        if (companyTextDirty != 0) {
            if (!viewModelCompanyCarFilterOnValue) {
                cpCompanyText = this.cpCompany.getResources().getString(R.string.company_car);
            }
        }
        else {
            // The null is never applied, because the setText call below runs only under the same
            // mask.
            cpCompanyText = null;
        }
        long emptyStateDirty = dirtyFlags & 0x1a1L;
        // the empty-state text shows only when there is no trend data and nothing is loading
        boolean showEmptyState = false;
        if (emptyStateDirty != 0) {
            // Both inputs are current here: the 0x1a1 mask ran the trends block, and a true
            // noTrendsData set 0x10000, which read loading.
            showEmptyState = noTrendsData ? notLoading : false;
        }
        long rfidTextDirty = dirtyFlags & 0x1c2L;
        if (rfidTextDirty != 0) {
            // When off, the chip shows the plain rfid string; when on, it keeps the formatted text
            // from the 0x40000 block.
            if (!viewModelRfidFilterOnValue) {
                cpRfidText = this.cpRfid.getResources().getString(R.string.rfid);
            }
        }
        else {
            cpRfidText = null;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdaptersKt.goneUnless(this.btnExport, viewModelDoesTrendsHaveDataValue);
        }
        if (companyTextDirty != 0) {
            TextViewBindingAdapter.setText(this.cpCompany, cpCompanyText);
        }
        // Colours are reapplied only for 0x184 changes, so a filter-only change (0x10) rewrites
        // the text without touching the tint.
        if ((dirtyFlags & 0x184L) != 0) {
            this.cpCompany.setTextColor(cpCompanyTextColor);
            BindingsKt.setButtonTint(this.cpCompany, cpCompanyTint);
        }
        if (rfidTextDirty != 0) {
            TextViewBindingAdapter.setText(this.cpRfid, cpRfidText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.cpRfid.setTextColor(cpRfidTextColor);
            BindingsKt.setButtonTint(this.cpRfid, cpRfidTint);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // TextView.setText with an int treats the label as a string resource id.
            this.cpTimePeriod.setText(cpTimePeriodViewModelTimeFilterGetLabel);
        }
        if (emptyStateDirty != 0) {
            BindingAdaptersKt.goneUnless(this.mboundView5, showEmptyState);
        }
        // The progress bar receives loading and the list its inverse, so exactly one of them is
        // passed true.
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdaptersKt.goneUnless(this.mboundView6, loading);
            BindingAdaptersKt.goneUnless(this.rvActivities, showActivities);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

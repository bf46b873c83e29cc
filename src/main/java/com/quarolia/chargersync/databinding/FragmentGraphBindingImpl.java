/*
 * Binds the views of a graph screen to a GraphViewModel's LiveData values. The view model arrives
 * through setVariable or setViewModel, each LiveData change sets one bit in mDirtyFlags through
 * onFieldChange, and executeBindings later snapshots those bits and updates only the views whose
 * inputs changed. mDirtyFlags is shared by these paths and is only touched while synchronized on
 * this. Each pass fetches the LiveData objects from the current view model again and re-registers
 * them in observation slots 0 to 8, so installing a new view model moves observation to its
 * instances. The bound views include time period, company and RFID filter buttons, a custom date
 * label, a statistics chart, a progress bar and an export button.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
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
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphViewModel;

/**
 * Holds one bit per observed LiveData (0x1 to 0x100), 0x200 for a new view model and 0x400 for a
 * full rebind; every mask tested in executeBindings includes 0x200 and 0x400, so either of these
 * refreshes every view.
 */
public class FragmentGraphBindingImpl extends FragmentGraphBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id, each assigned a fixed slot from 8 to 13 in the array built by
        // mapBindings; slots 0 to 7 hold the layout's other bound views, with slot 0 being the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvContainer, 8);
        sViewsWithIds.put(R.id.hsvFilters, 9);
        sViewsWithIds.put(R.id.llFilters, 10);
        sViewsWithIds.put(R.id.tvView, 11);
        sViewsWithIds.put(R.id.cbCost, 12);
        sViewsWithIds.put(R.id.cbEnergy, 13);
    }

    /**
     * The root layout is kept here because the superclass constructor does not take bindings[0].
     */
    private final ConstraintLayout mboundView0;

    public FragmentGraphBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, one more than the highest slot index 13 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable field slots, matching local field ids 0 to 8 in
        // onFieldChange and updateLiveDataRegistration; the casts must follow the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (com.quarolia.chargersync.ui.views.charts.ChargeStatisticsChart) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views do not
        // keep them.
        this.btnExport.setTag(null);
        this.ccStatistics.setTag(null);
        this.cpCompany.setTag(null);
        this.cpRfid.setTag(null);
        this.cpTimePeriod.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tvCustomDate.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, views show their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x400 alone selects every block
                // in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit, including the full-rebind bit set by the constructor, counts as pending.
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
        // Only variable id 47 is accepted, and it must be a GraphViewModel or the cast fails; any
        // other id returns false so the caller knows the variable was not handled here.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphViewModel ViewModel) {
        // The field is written before the dirty bit so the next executeBindings reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask, so a new view model re-fetches and re-registers all nine
            // LiveData slots.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 custom dates, 1 custom
        // time toggle, 2 trend data flag, 3 RFID filter, 4 company car toggle, 5 time filter, 6
        // company filter, 7 loading, 8 RFID toggle. Returning true tells the base class to request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomDates((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomTimeFilterOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDoesTrendsHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRfidFilter((androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.RfidFilters>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyCarFilterOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeFilter((androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.TimeFilters>) object, fieldId);
            case 6 :
                return onChangeViewModelCompanyFilter((androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.CompanyFilters>) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelRfidFilterOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change of a LiveData, sets its own
     * bit and returns true; any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelCustomDates(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the custom date visibility through mask 0x603, but not the date text, which
     * uses 0x601.
     */
    private boolean onChangeViewModelCustomTimeFilterOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCustomTimeFilterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoesTrendsHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoesTrendsHaveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the RFID button's text through mask 0x708; the RFID colors use 0x700
     * and are not recomputed for it.
     */
    private boolean onChangeViewModelRfidFilter(androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.RfidFilters> ViewModelRfidFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects the company button's text (0x650) and its colors (0x610).
     */
    private boolean onChangeViewModelCompanyCarFilterOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCompanyCarFilterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeFilter(androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.TimeFilters> ViewModelTimeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only affects the company button's text, through mask 0x650.
     */
    private boolean onChangeViewModelCompanyFilter(androidx.lifecycle.LiveData<com.quarolia.chargersync.constants.chipfilters.CompanyFilters> ViewModelCompanyFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both the chart and the progress bar through mask 0x680.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRfidFilterOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRfidFilterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and is handled in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // concurrently.
        GraphViewModel viewModel = mViewModel;
        String viewModelCustomDatesGetValue = null;
        MutableLiveData<String> viewModelCustomDates = null;
        LiveData<Boolean> viewModelCustomTimeFilterOn = null;
        boolean viewModelCustomTimeFilterOnGetValueBoolean = false;
        boolean viewModelCustomDatesGetValueNotNull = false;
        boolean tvCustomDateVisible = false;
        MutableLiveData<Boolean> viewModelDoesTrendsHaveData = null;
        boolean viewModelDoesTrendsHaveDataGetValueBoolean = false;
        LiveData<Boolean> viewModelCompanyCarFilterOn = null;
        boolean viewModelCompanyCarFilterOnGetValueBoolean = false;
        int cpCompanyAndroidColorBlackViewModelCompanyCarFilterOnGetValueInt = 0;
        int cpCompanyAndroidColorFilterButtonTextColorCpCompanyAndroidColorWhiteViewModelCompanyCarFilterOnGetValueInt = 0;
        LiveData<CompanyFilters> viewModelCompanyFilter = null;
        CompanyFilters viewModelCompanyFilterGetValue = null;
        int viewModelCompanyFilterGetValueGetLabel = 0;
        String cpCompanyAndroidStringCompanyCar = null;
        LiveData<TimeFilters> viewModelTimeFilter = null;
        TimeFilters viewModelTimeFilterGetValue = null;
        int viewModelTimeFilterGetValueGetLabel = 0;
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        boolean rfidLoadingNotViewModelLoadingGetValue = false;
        LiveData<Boolean> viewModelRfidFilterOn = null;
        boolean viewModelRfidFilterOnGetValueBoolean = false;
        int cpRfidAndroidColorFilterButtonBackgroundCpRfidAndroidColorBlackViewModelRfidFilterOnGetValueInt = 0;
        int cpRfidAndroidColorFilterButtonTextColorCpRfidAndroidColorWhiteViewModelRfidFilterOnGetValueInt = 0;
        LiveData<RfidFilters> viewModelRfidFilter = null;
        RfidFilters viewModelRfidFilterGetValue = null;
        int viewModelRfidFilterGetValueGetLabel = 0;
        String cpRfidAndroidStringRfidSelectedViewModelRfidFilterGetValueViewGetRootGetContext = null;
        String cpRfidAndroidStringRfidSelectedViewModelRfidFilterGetValue = null;

        // 0x7ff covers the eleven change bits; the higher bits are only set on the local copy
        // during this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 means custom dates changed, a new view model arrived or a full rebind was
            // requested.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        viewModelCustomDates = viewModel.getCustomDates();
                    }
                    // Registering slot 0 on the instance returned now lets its later changes reach
                    // onFieldChange case 0; with no view model the value stays null.
                    updateLiveDataRegistration(0, viewModelCustomDates);

                    if (viewModelCustomDates != null) {
                        viewModelCustomDatesGetValue = viewModelCustomDates.getValue();
                    }
            }
            if ((dirtyFlags & 0x603L) != 0) {

                    if (viewModel != null) {
                        viewModelCustomTimeFilterOn = viewModel.getCustomTimeFilterOn();
                    }
                    updateLiveDataRegistration(1, viewModelCustomTimeFilterOn);

                    // safeUnbox turns a null Boolean, from a missing view model or an unset
                    // LiveData, into false.
                    viewModelCustomTimeFilterOnGetValueBoolean = ViewDataBinding.safeUnbox(viewModelCustomTimeFilterOn != null ? viewModelCustomTimeFilterOn.getValue() : null);
                // the high flag bits below only mark which branch the later reads need
                if((dirtyFlags & 0x603L) != 0) {
                    if(viewModelCustomTimeFilterOnGetValueBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        viewModelDoesTrendsHaveData = viewModel.getDoesTrendsHaveData();
                    }
                    updateLiveDataRegistration(2, viewModelDoesTrendsHaveData);

                    viewModelDoesTrendsHaveDataGetValueBoolean = ViewDataBinding.safeUnbox(viewModelDoesTrendsHaveData != null ? viewModelDoesTrendsHaveData.getValue() : null);
            }
            // The company toggle is also re-read when only the company filter changed (0x40),
            // because the button's label depends on both values.
            if ((dirtyFlags & 0x650L) != 0) {

                    if (viewModel != null) {
                        viewModelCompanyCarFilterOn = viewModel.getCompanyCarFilterOn();
                    }
                    updateLiveDataRegistration(4, viewModelCompanyCarFilterOn);

                    viewModelCompanyCarFilterOnGetValueBoolean = ViewDataBinding.safeUnbox(viewModelCompanyCarFilterOn != null ? viewModelCompanyCarFilterOn.getValue() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelCompanyCarFilterOnGetValueBoolean) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }
                // Bit 0x10000 marks that the company filter's label must be read further down;
                // 0x8000 means the fixed company car string will be used.
                if((dirtyFlags & 0x650L) != 0) {
                    if(viewModelCompanyCarFilterOnGetValueBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // With the toggle true the button gets a black tint and white text; with false or
                // null it gets the filterButtonBackground tint and filterButtonTextColor text.
                if((dirtyFlags & 0x610L) != 0) {
                    cpCompanyAndroidColorBlackViewModelCompanyCarFilterOnGetValueInt = viewModelCompanyCarFilterOnGetValueBoolean ? getColorFromResource(cpCompany, R.color.black) : getColorFromResource(cpCompany, R.color.filterButtonBackground);
                    cpCompanyAndroidColorFilterButtonTextColorCpCompanyAndroidColorWhiteViewModelCompanyCarFilterOnGetValueInt = viewModelCompanyCarFilterOnGetValueBoolean ? getColorFromResource(cpCompany, R.color.white) : getColorFromResource(cpCompany, R.color.filterButtonTextColor);
                }
            }
            // getLabel yields an int later passed to setText(int), so it is treated as a string
            // resource id; it stays 0 when the filter value is null.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        viewModelTimeFilter = viewModel.getTimeFilter();
                    }
                    updateLiveDataRegistration(5, viewModelTimeFilter);

                    if (viewModelTimeFilter != null) {
                        viewModelTimeFilterGetValue = viewModelTimeFilter.getValue();
                    }

                    if (viewModelTimeFilterGetValue != null) {
                        viewModelTimeFilterGetValueGetLabel = viewModelTimeFilterGetValue.getLabel();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(7, viewModelLoading);

                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                    // The chart's visibility flag is the negation of loading, so a null loading
                    // value shows the chart.
                    rfidLoadingNotViewModelLoadingGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadingGetValue));
            }
            // 0x708 also includes the RFID filter bit 0x8, because the button text embeds that
            // filter's label.
            if ((dirtyFlags & 0x708L) != 0) {

                    if (viewModel != null) {
                        viewModelRfidFilterOn = viewModel.getRfidFilterOn();
                    }
                    updateLiveDataRegistration(8, viewModelRfidFilterOn);

                    viewModelRfidFilterOnGetValueBoolean = ViewDataBinding.safeUnbox(viewModelRfidFilterOn != null ? viewModelRfidFilterOn.getValue() : null);
                // Bit 0x100000 marks that the RFID filter's label must be read below to build the
                // selected text.
                if((dirtyFlags & 0x708L) != 0) {
                    if(viewModelRfidFilterOnGetValueBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Colors use 0x700, which leaves out 0x8, since they depend only on the toggle.
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelRfidFilterOnGetValueBoolean) {
                            dirtyFlags |= 0x1400000L;
                    }
                    else {
                            dirtyFlags |= 0xa00000L;
                    }
                }
                if((dirtyFlags & 0x700L) != 0) {
                    cpRfidAndroidColorFilterButtonBackgroundCpRfidAndroidColorBlackViewModelRfidFilterOnGetValueInt = viewModelRfidFilterOnGetValueBoolean ? getColorFromResource(cpRfid, R.color.black) : getColorFromResource(cpRfid, R.color.filterButtonBackground);
                    cpRfidAndroidColorFilterButtonTextColorCpRfidAndroidColorWhiteViewModelRfidFilterOnGetValueInt = viewModelRfidFilterOnGetValueBoolean ? getColorFromResource(cpRfid, R.color.white) : getColorFromResource(cpRfid, R.color.filterButtonTextColor);
                }
            }
        }
        // Runs only when the custom time toggle read true in this pass. The dates are fetched
        // again because a change of only the toggle (0x2) matches 0x603 but not 0x601, so the
        // earlier block did not read them.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    viewModelCustomDates = viewModel.getCustomDates();
                }
                updateLiveDataRegistration(0, viewModelCustomDates);

                if (viewModelCustomDates != null) {
                    viewModelCustomDatesGetValue = viewModelCustomDates.getValue();
                }

                // Only a non-null date string can make the label visible.
                viewModelCustomDatesGetValueNotNull = viewModelCustomDatesGetValue != null;
        }
        // Runs only when the RFID toggle read true in this pass.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    viewModelRfidFilter = viewModel.getRfidFilter();
                }
                updateLiveDataRegistration(3, viewModelRfidFilter);

                if (viewModelRfidFilter != null) {
                    viewModelRfidFilterGetValue = viewModelRfidFilter.getValue();
                }

                if (viewModelRfidFilterGetValue != null) {
                    viewModelRfidFilterGetValueGetLabel = viewModelRfidFilterGetValue.getLabel();
                }

                // The label's resource string is inserted into the rfid_selected format; the off
                // case below uses the plain rfid string instead.
                cpRfidAndroidStringRfidSelectedViewModelRfidFilterGetValueViewGetRootGetContext = cpRfid.getResources().getString(R.string.rfid_selected, getRoot().getContext().getString(viewModelRfidFilterGetValueGetLabel));
        }
        // Runs only when the company toggle read true in this pass, so the label comes from the
        // chosen company filter.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    viewModelCompanyFilter = viewModel.getCompanyFilter();
                }
                updateLiveDataRegistration(6, viewModelCompanyFilter);

                if (viewModelCompanyFilter != null) {
                    viewModelCompanyFilterGetValue = viewModelCompanyFilter.getValue();
                }

                if (viewModelCompanyFilterGetValue != null) {
                    viewModelCompanyFilterGetValueGetLabel = viewModelCompanyFilterGetValue.getLabel();
                }

                cpCompanyAndroidStringCompanyCar = getRoot().getContext().getString(viewModelCompanyFilterGetValueGetLabel);
        }
        // When the toggle is false the fixed company car string replaces any label.
        if ((dirtyFlags & 0x650L) != 0) {
            if (!viewModelCompanyCarFilterOnGetValueBoolean) {
                cpCompanyAndroidStringCompanyCar = cpCompany.getResources().getString(R.string.company_car);
            }
        }
        else {
            // Setting null here has no visible effect because setText below is guarded by the same
            // 0x650 mask.
            cpCompanyAndroidStringCompanyCar = null;
        }
        // Example: toggle true and dates non-null give a visible label; toggle false keeps
        // tvCustomDateVisible false, since the 0x40000 block never ran, and the label is gone.
        if ((dirtyFlags & 0x603L) != 0 && viewModelCustomTimeFilterOnGetValueBoolean) {
            tvCustomDateVisible = viewModelCustomDatesGetValueNotNull;
        }
        if ((dirtyFlags & 0x708L) != 0) {
            // Picks the formatted selected text when the RFID toggle is true and the plain rfid
            // string otherwise.
            cpRfidAndroidStringRfidSelectedViewModelRfidFilterGetValue = viewModelRfidFilterOnGetValueBoolean ? cpRfidAndroidStringRfidSelectedViewModelRfidFilterGetValueViewGetRootGetContext : cpRfid.getResources().getString(R.string.rfid);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The export button is removed from layout unless the trend data flag is true; null
            // counts as false.
            BindingAdaptersKt.goneUnless(this.btnExport, viewModelDoesTrendsHaveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // While loading, the chart becomes invisible and keeps its space, and the progress bar
            // is shown; otherwise the progress bar is gone.
            BindingAdaptersKt.invisibleUnless(this.ccStatistics, rfidLoadingNotViewModelLoadingGetValue);
            BindingAdaptersKt.goneUnless(this.pbLoading, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x650L) != 0) {

            // Text is set through the adapter only when the company toggle, the company filter,
            // the view model or a full rebind is dirty.
            TextViewBindingAdapter.setText(this.cpCompany, cpCompanyAndroidStringCompanyCar);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Text color and tint are applied together so the two colors always come from the same
            // toggle value.
            this.cpCompany.setTextColor(cpCompanyAndroidColorFilterButtonTextColorCpCompanyAndroidColorWhiteViewModelCompanyCarFilterOnGetValueInt);
            BindingsKt.setButtonTint(this.cpCompany, cpCompanyAndroidColorBlackViewModelCompanyCarFilterOnGetValueInt);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            // Uses 0x708 so that a change to either the RFID toggle or the RFID filter refreshes
            // the text.
            TextViewBindingAdapter.setText(this.cpRfid, cpRfidAndroidStringRfidSelectedViewModelRfidFilterGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Applied only on mask 0x700; an RFID filter change alone leaves the colors unchanged.
            this.cpRfid.setTextColor(cpRfidAndroidColorFilterButtonTextColorCpRfidAndroidColorWhiteViewModelRfidFilterOnGetValueInt);
            BindingsKt.setButtonTint(this.cpRfid, cpRfidAndroidColorFilterButtonBackgroundCpRfidAndroidColorBlackViewModelRfidFilterOnGetValueInt);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // setText with an int resolves a string resource, so the label must be a valid
            // resource id when this runs.
            this.cpTimePeriod.setText(viewModelTimeFilterGetValueGetLabel);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            // Visibility uses 0x603 so that a change to either the dates or the toggle
            // re-evaluates it.
            BindingAdaptersKt.goneUnless(this.tvCustomDate, tvCustomDateVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The date text is refreshed whenever the dates change, even while the label is
            // hidden.
            TextViewBindingAdapter.setText(this.tvCustomDate, viewModelCustomDatesGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

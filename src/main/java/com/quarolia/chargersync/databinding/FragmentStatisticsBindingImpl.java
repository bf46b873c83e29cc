/*
 * Keeps the statistics screen in step with two view models by observing six LiveData values and
 * turning their changes into view updates. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step, recomputes only the values whose masks match, and pushes them
 * into the views through binding adapters. Each updateLiveDataRegistration slot number must match
 * the case with the same number in onFieldChange, because that is how a change notification finds
 * its flag.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.BR;
import com.quarolia.chargersync.BindingsKt;
import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.Currency;
import com.quarolia.chargersync.data.entities.Session;
import com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel;
import com.quarolia.chargersync.ui.main.dashboard.statistics.StatisticsViewModel;

import java.util.List;

/**
 * Concrete binding for fragment_statistics. The only state shared by the setters, the change
 * callbacks and executeBindings is the mDirtyFlags bit set, and every access to it after its
 * initializer is inside synchronized(this).
 */
public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 22 of the bindings array, so those views are found by id.
        // Slots 0 to 13 are the views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvContainer, 14);
        sViewsWithIds.put(R.id.tvLastActivity, 15);
        sViewsWithIds.put(R.id.flow, 16);
        sViewsWithIds.put(R.id.tvKwh, 17);
        sViewsWithIds.put(R.id.tvEuro, 18);
        sViewsWithIds.put(R.id.tvTime, 19);
        sViewsWithIds.put(R.id.cvContainerGraph, 20);
        sViewsWithIds.put(R.id.tvLastWeek, 21);
        sViewsWithIds.put(R.id.sDpLastWeek, 22);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, because the private constructor reads every slot
        // from 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, 0 to 5, used by updateLiveDataRegistration and
        // onFieldChange. The other arguments pick views out of bindings by slot: for example, slot
        // 11 is the bar chart and slot 22 is the spinner.
        super(bindingComponent, root, 6
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[16]
            , (com.quarolia.chargersync.ui.views.ImageTitleSubtitleView) bindings[12]
            , (com.quarolia.chargersync.ui.views.ImageTitleSubtitleView) bindings[13]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags of the views in slots 0 to 13 are reset to null once mapBindings has located them.
        // mboundView0, 1 and 10 are held only in this class, because the superclass has no field
        // for them.
        this.bcLastWeek.setTag(null);
        this.itsvCharger.setTag(null);
        this.itsvCost.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.pbLoading.setTag(null);
        this.pbLoading2.setTag(null);
        this.tvEuroValue.setTag(null);
        this.tvEuroValueEmpty.setTag(null);
        this.tvKwhValue.setTag(null);
        this.tvStatisticsDescription.setTag(null);
        this.tvTimeValue.setTag(null);
        this.tvTimeValueEmpty.setTag(null);
        // Marks root as belonging to this binding, so a later bind call on the same view can find
        // this instance.
        setRootTag(root);
        // Schedules a first full pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by
                // 0x100. Because 0x100 is part of every value mask tested in executeBindings
                // (0x181, 0x182, 0x184, 0x190, 0x1a0, 0x1c9) and also guards the block of fixed
                // icons and strings, one pass recomputes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId is matched against the same ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a variable of the wrong type makes the
        // cast throw.
        boolean variableSet = true;
        if (11 == variableId) {
            setDashboardViewModel((com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.dashboard.statistics.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardViewModel(@Nullable com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel DashboardViewModel) {
        // The field is written before the lock is taken. Among the value masks, bit 0x40 appears
        // only in 0x1c9, so swapping the dashboard view model recomputes just the
        // currency-dependent cost text.
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        // Views are not touched here; the update happens in executeBindings, driven by the bit set
        // above.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.dashboard.statistics.StatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every value mask, so a new StatisticsViewModel causes all six LiveData
            // slots to be read and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. For example, a
        // change to weekCostCurrency, registered as slot 5, arrives as case 5 and sets 0x20.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastSession((androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.Session>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalWeekCost((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDashboardViewModelCurrencies((androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Currency>>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalWeekEnergy((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelWeekCostCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastSession(androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.Session> ViewModelLastSession, int fieldId) {
        // Only a notification whose fieldId is BR._all marks the flag; any other fieldId returns
        // false and leaves nothing pending. The other five handlers follow the same pattern, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalWeekCost(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTotalWeekCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelCurrencies(androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Currency>> DashboardViewModelCurrencies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalWeekEnergy(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTotalWeekEnergy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekCostCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeekCostCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works with the same pair of
        // view models.
        DashboardViewModel dashboardViewModel = mDashboardViewModel;
        StatisticsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when a view model, LiveData or value is null:
        // false, 0, 0f or null.
        LiveData<List<Currency>> dashboardViewModelCurrencies = null;
        List<Currency> dashboardViewModelCurrenciesGetValue = null;
        MutableLiveData<Session> viewModelLastSession = null;
        Session viewModelLastSessionGetValue = null;
        boolean viewModelLastSessionNotNull = false;
        boolean viewModelLastSessionIsNull = false;
        int viewModelLastSessionDuration = 0;
        int viewModelLastSessionCurrencyType = 0;
        float viewModelLastSessionCost = 0f;
        MutableLiveData<Float> viewModelTotalWeekCost = null;
        Float viewModelTotalWeekCostGetValue = null;
        boolean viewModelTotalWeekCostNull = false;
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelLoadingGetValueNot = false;
        MutableLiveData<Float> viewModelTotalWeekEnergy = null;
        float viewModelTotalWeekEnergyGetValueDivide1000F = 0f;
        MutableLiveData<String> viewModelWeekCostCurrency = null;
        String viewModelWeekCostCurrencyGetValue = null;
        String viewModelLastSessionEnergyText = null;
        float itsvCostTitleValue = 0f;
        String tvKwhValueText = null;

        // 0x1ff covers bits 0 to 8, which is every input. Bits 9 to 12 are only ever set on the
        // local copy during this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c9 is 0x100 | 0x80 | 0x40 | 0x8 | 0x1. The last session and the currency list are
            // both read here because the cost text needs both.
            if ((dirtyFlags & 0x1c9L) != 0) {
                    if (dashboardViewModel != null) {
                        // read dashboardViewModel.currencies
                        dashboardViewModelCurrencies = dashboardViewModel.getCurrencies();
                    }
                    // When dashboardViewModel is null, null is registered, which drops any earlier
                    // observer for slot 3.
                    updateLiveDataRegistration(3, dashboardViewModelCurrencies);


                    if (dashboardViewModelCurrencies != null) {
                        // read dashboardViewModel.currencies.getValue()
                        dashboardViewModelCurrenciesGetValue = dashboardViewModelCurrencies.getValue();
                    }

                    if (viewModel != null) {
                        // read viewModel.lastSession
                        viewModelLastSession = viewModel.getLastSession();
                    }
                    updateLiveDataRegistration(0, viewModelLastSession);


                    if (viewModelLastSession != null) {
                        // read viewModel.lastSession.getValue()
                        viewModelLastSessionGetValue = viewModelLastSession.getValue();
                    }
                // 0x181 narrows to changes of viewModel or lastSession, or a full invalidate. A
                // change to the currency list alone does not redo the null checks or the duration.
                if ((dirtyFlags & 0x181L) != 0) {

                        // read viewModel.lastSession.getValue() != null
                        viewModelLastSessionNotNull = viewModelLastSessionGetValue != null;
                        // read viewModel.lastSession.getValue() == null
                        viewModelLastSessionIsNull = viewModelLastSessionGetValue == null;
                    // These bits go only into the local copy and select the branch taken after the
                    // batch; 0x200 later builds the energy text.
                    if (viewModelLastSessionIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                        if (viewModelLastSessionGetValue != null) {
                            // read viewModel.lastSession.getValue().getDuration()
                            viewModelLastSessionDuration = viewModelLastSessionGetValue.getDuration();
                        }
                }

                    // With no session, the currency type and cost stay at 0 and 0f. They are read
                    // under the wider 0x1c9 mask so they are ready whenever the currency list
                    // changes.
                    if (viewModelLastSessionGetValue != null) {
                        // read viewModel.lastSession.getValue().getCurrencyType()
                        viewModelLastSessionCurrencyType = viewModelLastSessionGetValue.getCurrencyType();
                        // read viewModel.lastSession.getValue().getCost()
                        viewModelLastSessionCost = viewModelLastSessionGetValue.getCost();
                    }
            }
            // 0x182 is 0x100 | 0x80 | 0x2, which covers the weekly cost LiveData, the view model
            // or a full invalidate.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalWeekCost
                        viewModelTotalWeekCost = viewModel.getTotalWeekCost();
                    }
                    updateLiveDataRegistration(1, viewModelTotalWeekCost);


                    if (viewModelTotalWeekCost != null) {
                        // read viewModel.totalWeekCost.getValue()
                        viewModelTotalWeekCostGetValue = viewModelTotalWeekCost.getValue();
                    }
                    // read viewModel.totalWeekCost.getValue() == null
                    viewModelTotalWeekCostNull = (viewModelTotalWeekCostGetValue) == (null);
                    // The null test is kept in viewModelTotalWeekCostNull and decides after the
                    // batch whether the Float is unboxed at all.
                    if (viewModelTotalWeekCostNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // safeUnbox turns a missing LiveData or a null value into false, so an unset
                    // loading state counts as not loading.
                    updateLiveDataRegistration(2, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                    // read !(viewModel.loading.getValue())
                    viewModelLoadingGetValueNot = !(viewModelLoadingGetValue);
            }
            // A null energy value unboxes to 0f before the division by 1000. For example, 2500
            // becomes 2.5, and null stays 0.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalWeekEnergy
                        viewModelTotalWeekEnergy = viewModel.getTotalWeekEnergy();
                    }
                    updateLiveDataRegistration(4, viewModelTotalWeekEnergy);


                    // read (viewModel.totalWeekEnergy.getValue()) / (1000f)
                    viewModelTotalWeekEnergyGetValueDivide1000F = ViewDataBinding.safeUnbox(viewModelTotalWeekEnergy != null ? viewModelTotalWeekEnergy.getValue() : null) / (1000f);
            }
            // The currency string may stay null and is passed on as it is.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weekCostCurrency
                        viewModelWeekCostCurrency = viewModel.getWeekCostCurrency();
                    }
                    updateLiveDataRegistration(5, viewModelWeekCostCurrency);


                    if (viewModelWeekCostCurrency != null) {
                        // read viewModel.weekCostCurrency.getValue()
                        viewModelWeekCostCurrencyGetValue = viewModelWeekCostCurrency.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
                // This block runs only when 0x200 was set above, which requires a non-null last
                // session in this same pass. For example, an energy of 7400 becomes 7.4 in the
                // delivered_kwh string.
                float viewModelLastSessionEnergy = 0f;
                if (viewModelLastSessionGetValue != null) {
                    // read viewModel.lastSession.getValue().getEnergy()
                    viewModelLastSessionEnergy = viewModelLastSessionGetValue.getEnergy();
                }
                viewModelLastSessionEnergyText = tvKwhValue.getResources().getString(R.string.delivered_kwh, viewModelLastSessionEnergy / 1000f);
        }
        // When the weekly cost is null, itsvCostTitleValue keeps 0f. The Float is unboxed only
        // after the null check, so a null value never reaches the unboxing.
        if ((dirtyFlags & 0x182L) != 0 && !viewModelTotalWeekCostNull) {
                itsvCostTitleValue = viewModelTotalWeekCostGetValue;
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // With no session, the kWh text is the empty_value string; otherwise it is the
                // formatted energy built in the 0x200 block.
                tvKwhValueText = viewModelLastSessionIsNull ? tvKwhValue.getResources().getString(R.string.empty_value) : viewModelLastSessionEnergyText;
        }
        // The five content views receive the negated loading flag while both progress bars receive
        // the flag itself, so the two groups always get opposite values.
        if ((dirtyFlags & 0x184L) != 0) {
                // api target 1

                BindingAdaptersKt.invisibleUnless(this.bcLastWeek, viewModelLoadingGetValueNot);
                BindingAdaptersKt.invisibleUnless(this.itsvCharger, viewModelLoadingGetValueNot);
                BindingAdaptersKt.invisibleUnless(this.itsvCost, viewModelLoadingGetValueNot);
                BindingAdaptersKt.invisibleUnless(this.mboundView1, viewModelLoadingGetValueNot);
                BindingAdaptersKt.invisibleUnless(this.mboundView10, viewModelLoadingGetValueNot);
                BindingAdaptersKt.goneUnless(this.pbLoading, viewModelLoadingGetValue);
                BindingAdaptersKt.goneUnless(this.pbLoading2, viewModelLoadingGetValue);
        }
        // 0x100 comes only from invalidateAll, so these fixed icons and strings are set on the
        // first pass and after each full invalidate, never on ordinary data changes.
        if ((dirtyFlags & 0x100L) != 0) {
                // api target 1

                this.itsvCharger.setCurrency(itsvCharger.getResources().getString(R.string.kwh));
                this.itsvCharger.setIcon(AppCompatResources.getDrawable(itsvCharger.getContext(), R.drawable.ic_graph_charger));
                this.itsvCharger.setSubTitle(itsvCharger.getResources().getString(R.string.total_sent));
                this.itsvCost.setIcon(AppCompatResources.getDrawable(itsvCost.getContext(), R.drawable.ic_total_cost));
                this.itsvCost.setSubTitle(itsvCost.getResources().getString(R.string.total_cost));
        }
        // The energy title has its own mask, so changes to the weekly cost or its currency do not
        // reset it.
        if ((dirtyFlags & 0x190L) != 0) {
                // api target 1

                this.itsvCharger.setTitleValue(viewModelTotalWeekEnergyGetValueDivide1000F);
        }
        // A null currency string reaches setCurrency unchanged.
        if ((dirtyFlags & 0x1a0L) != 0) {
                // api target 1

                this.itsvCost.setCurrency(viewModelWeekCostCurrencyGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // api target 1

                this.itsvCost.setTitleValue(itsvCostTitleValue);
        }
        // Each value view and its Empty counterpart get complementary flags. With a null session,
        // tvEuroValueEmpty and tvTimeValueEmpty get true and tvEuroValue and tvTimeValue get
        // false.
        if ((dirtyFlags & 0x181L) != 0) {
                // api target 1

                BindingAdaptersKt.goneUnless(this.tvEuroValue, viewModelLastSessionNotNull);
                BindingAdaptersKt.goneUnless(this.tvEuroValueEmpty, viewModelLastSessionIsNull);
                TextViewBindingAdapter.setText(this.tvKwhValue, tvKwhValueText);
                // The session is passed even when it is null, and the duration is 0 in that case,
                // so these adapters receive null and 0 when there is no session.
                BindingsKt.setLastActivityDescription(this.tvStatisticsDescription, viewModelLastSessionGetValue);
                BindingsKt.setSessionDuration(this.tvTimeValue, viewModelLastSessionDuration);
                BindingAdaptersKt.goneUnless(this.tvTimeValue, viewModelLastSessionNotNull);
                BindingAdaptersKt.goneUnless(this.tvTimeValueEmpty, viewModelLastSessionIsNull);
        }
        // Runs for the wider 0x1c9 mask, so a new currency list or a new dashboard view model
        // reformats the last cost even when the session itself did not change.
        if ((dirtyFlags & 0x1c9L) != 0) {
                // api target 1

                BindingsKt.setValueCurrency(this.tvEuroValue, viewModelLastSessionCost, viewModelLastSessionCurrencyType, dashboardViewModelCurrenciesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastSession
        flag 1 (0x2L): viewModel.totalWeekCost
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): dashboardViewModel.currencies
        flag 4 (0x10L): viewModel.totalWeekEnergy
        flag 5 (0x20L): viewModel.weekCostCurrency
        flag 6 (0x40L): dashboardViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.lastSession.getValue() != null
        flag 10 (0x400L): viewModel.lastSession.getValue() == null
        flag 11 (0x800L): viewModel.totalWeekCost.getValue() != null
        flag 12 (0x1000L): viewModel.totalWeekCost.getValue() == null
    flag mapping end*/
    //end
}

/*
 * Connects an activity-detail fragment layout to an ActivityViewModel. The constructor locates 27
 * views, hands most of them to the base class and schedules a first bind. After that, three things
 * set a bit in mDirtyFlags under the instance lock and request a rebind: setting the view model,
 * invalidating, or a change in any of the seven observed LiveData/StateFlow fields.
 * executeBindings later takes and clears those bits, re-reads only the affected view-model values
 * and derives texts, visibility flags and seek bar progress. It then writes only to the views
 * whose inputs changed. The solar views depend on both the percentage and the solar-support flag,
 * which are joined through extra derived bits above 0x1ff.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

/**
 * Keeps five bound views privately (root, loading indicator, content container, solar kWh text,
 * solar seek bar) next to the public fields of the base class, and holds all dirty-bit and binding
 * logic.
 */
public class FragmentActivityBindingImpl extends FragmentActivityBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 26 of the bindings array; these views are found by id only,
        // while slots 0 to 12 hold the views the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.cvContainer, 14);
        sViewsWithIds.put(R.id.tvActivityDetails, 15);
        sViewsWithIds.put(R.id.tvYourSession, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.aavTotalSent, 18);
        sViewsWithIds.put(R.id.ivCharger, 19);
        sViewsWithIds.put(R.id.tvSent, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.divider3, 22);
        sViewsWithIds.put(R.id.divider4, 23);
        sViewsWithIds.put(R.id.divider5, 24);
        sViewsWithIds.put(R.id.divider6, 25);
        sViewsWithIds.put(R.id.tvSessionCharging, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator loadingIndicator;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    private final android.widget.TextView tvSolarKwh;
    @NonNull
    private final android.widget.SeekBar sbSolar;

    /**
     * 27 is the bindings array size: 13 bound slots (0 to 12) plus 14 id-only slots (13 to 26).
     */
    public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields, matching localFieldId 0 to 6 in onFieldChange; the
        // casts must follow the base constructor's parameter order, which is why slot 11 is passed
        // before slot 10.
        super(bindingComponent, root, 7
            , (com.quarolia.chargersync.ui.views.ActivityAttributeView) bindings[8]
            , (com.quarolia.chargersync.ui.views.ActivityAttributeView) bindings[9]
            , (com.quarolia.chargersync.ui.views.ActivityAttributeView) bindings[11]
            , (com.quarolia.chargersync.ui.views.ActivityAttributeView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.divider.MaterialDivider) bindings[17]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[22]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (com.google.android.material.divider.MaterialDivider) bindings[24]
            , (com.google.android.material.divider.MaterialDivider) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags that view mapping used to locate each bound view, so the tags do not
        // linger on the views.
        this.aavCost.setTag(null);
        this.aavDate.setTag(null);
        this.aavDuration.setTag(null);
        this.aavTimeFrame.setTag(null);
        this.cbSessionCharging.setTag(null);
        // Slots 0, 1, 2, 6 and 7 are kept here because the base class does not expose them, yet
        // executeBindings writes to them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1];
        this.loadingIndicator.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.tvSolarKwh = (android.widget.TextView) bindings[6];
        this.tvSolarKwh.setTag(null);
        this.sbSolar = (android.widget.SeekBar) bindings[7];
        this.sbSolar.setTag(null);
        this.tvSolarEnergy.setTag(null);
        this.tvSolarPercentage.setTag(null);
        this.tvTotalCharging.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view, including the
        // static icons and titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, yet every mask tested in executeBindings includes 0x100, so
                // all values are recomputed and the static attributes are applied again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, since change callbacks may set bits from
        // another thread.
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
        // 47 is the id that setViewModel notifies; any other id leaves the binding unchanged and
        // returns false, telling the caller this layout has no such variable.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail.ActivityViewModel ViewModel) {
        // The model is stored before the bit is set; 0x80 is in every field mask (0x181 up to
        // 0x1c1), so a new model makes each observed field be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on the binding itself that its view-model property changed, separately
        // from the view rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in the updateLiveDataRegistration and
        // updateStateFlowRegistration calls; slot n maps to dirty bit 1 << n, for example loading
        // at slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSolarPercentage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCharging((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelSolarCharging((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrencies((androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Currency>>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSession((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Session>) object, fieldId);
            case 6 :
                return onChangeViewModelSolarChargingSupported((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSolarPercentage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSolarPercentage, int fieldId) {
        // fieldId 0 means the whole observed value changed; returning true lets the base class
        // schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCharging(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTotalCharging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSolarCharging(androidx.lifecycle.LiveData<java.lang.Float> ViewModelSolarCharging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencies(androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Currency>> ViewModelCurrencies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSession(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Session> ViewModelSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSolarChargingSupported(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSolarChargingSupported, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while views are updating sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile; a
        // null model leaves every value at its default.
        com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail.ActivityViewModel viewModel = mViewModel;
        java.lang.String tvSolarKwhJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelTotalCharging = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSolarPercentage = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelSessionIsCompanyCarSession = false;
        androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Currency>> viewModelCurrencies = null;
        java.util.List<com.quarolia.chargersync.data.entities.Currency> viewModelCurrenciesGetValue = null;
        boolean viewModelSolarPercentageIntNegOne = false;
        boolean viewModelSolarPercentageNotNegOne = false;
        int viewModelSolarPercentageSafeUnbox = 0;
        boolean viewModelLoadingInt0 = false;
        java.lang.Boolean viewModelSolarChargingSupportedGetValue = null;
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Session> viewModelSession = null;
        boolean viewModelLoadingInt0n = false;
        java.lang.String tvSolarPercentageJavaLangObjectNullTvSolarPercentageAndroidResourcesGetStringR = null;
        java.lang.String tvTotalChargingJavaLangObjectNullTvTotalChargingAndroidResourcesGetStringRStringGridKwh = null;
        com.quarolia.chargersync.data.entities.Session viewModelSessionGetValue = null;
        java.lang.Float viewModelSolarChargingGetValue = null;
        java.lang.Float viewModelTotalChargingGetValue = null;
        java.lang.Integer viewModelSolarPercentageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelSolarCharging = null;
        java.lang.String tvSolarPercentageJavaLangObjectNullTvSolarPercentageAndroidResourcesGetStringRStringSolarPercentageViewModelSolarPercentageGetValue = null;
        boolean tvSolarKwhIsVisible = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSolarChargingSupported = null;
        boolean viewModelSolarChargingSupportedSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingSafeUnbox = false;


        // 0x1ff covers the seven field bits, the model bit and the static bit; the derived bits
        // from 0x200 up are only added inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is static, model and solarPercentage together.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.solarPercentage
                        viewModelSolarPercentage = viewModel.getSolarPercentage();
                    }
                    // Moves the slot 0 observer to the current LiveData; a null value drops the
                    // old observer, so a replaced model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelSolarPercentage);


                    if (viewModelSolarPercentage != null) {
                        // read viewModel.solarPercentage.getValue()
                        viewModelSolarPercentageGetValue = viewModelSolarPercentage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.solarPercentage.getValue())
                    viewModelSolarPercentageSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSolarPercentageGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.solarPercentage.getValue()) == -1
                    viewModelSolarPercentageIntNegOne = viewModelSolarPercentageSafeUnbox == -1;
                // Picks the percentage branches used further down: -1 adds 0x1000 and 0x4000, any
                // other value adds 0x800 and 0x2000. A null value unboxes to 0 and counts as
                // valid; for example 42 adds 0x2800.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelSolarPercentageIntNegOne) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }
            }

            // 0x182 is static, model and totalCharging; the Float value, which may be null, is
            // passed as the format argument of grid_kwh.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCharging
                        viewModelTotalCharging = viewModel.getTotalCharging();
                    }
                    updateLiveDataRegistration(1, viewModelTotalCharging);


                    if (viewModelTotalCharging != null) {
                        // read viewModel.totalCharging.getValue()
                        viewModelTotalChargingGetValue = viewModelTotalCharging.getValue();
                    }

                    // read R.string.grid_kwh formatted with viewModel.totalCharging.getValue()
                    tvTotalChargingJavaLangObjectNullTvTotalChargingAndroidResourcesGetStringRStringGridKwh = this.tvTotalCharging.getResources().getString(com.quarolia.chargersync.R.string.grid_kwh, viewModelTotalChargingGetValue);
            }
            // 0x184 is static, model and solarCharging; the result becomes the text of tvSolarKwh.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.solarCharging
                        viewModelSolarCharging = viewModel.getSolarCharging();
                    }
                    updateLiveDataRegistration(2, viewModelSolarCharging);


                    if (viewModelSolarCharging != null) {
                        // read viewModel.solarCharging.getValue()
                        viewModelSolarChargingGetValue = viewModelSolarCharging.getValue();
                    }

                    // read R.string.solar_kwh formatted with viewModel.solarCharging.getValue()
                    tvSolarKwhJavaLangObjectNull = this.tvSolarKwh.getResources().getString(com.quarolia.chargersync.R.string.solar_kwh, viewModelSolarChargingGetValue);
            }
            // The currency list is passed on as-is, null included, to the cost view further down.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currencies
                        viewModelCurrencies = viewModel.getCurrencies();
                    }
                    updateLiveDataRegistration(3, viewModelCurrencies);


                    if (viewModelCurrencies != null) {
                        // read viewModel.currencies.getValue()
                        viewModelCurrenciesGetValue = viewModelCurrencies.getValue();
                    }
            }
            // 0x190 is static, model and loading. A null loading value unboxes to false, so
            // viewModelLoadingInt0n, which ends up as the negation of loading, becomes true.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingInt0 = !viewModelLoadingSafeUnbox;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                    viewModelLoadingInt0n = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingInt0);
            }
            // 0x1a0 is static, model and session. With a null session the comparison uses 0, so
            // the company-car checkbox is left unchecked; only a value of 1 checks it.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.session
                        viewModelSession = viewModel.getSession();
                    }
                    updateLiveDataRegistration(5, viewModelSession);


                    if (viewModelSession != null) {
                        // read viewModel.session.getValue()
                        viewModelSessionGetValue = viewModelSession.getValue();
                    }

                    // read viewModel.session.getValue().isCompanyCarSession() == 1
                    viewModelSessionIsCompanyCarSession = (viewModelSessionGetValue != null ? viewModelSessionGetValue.isCompanyCarSession() : 0) == 1;
            }
            // 0x1c1 adds the percentage bit 0x1 to static, model and solar-support, because the
            // kWh visibility worked out later depends on both sources.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.solarChargingSupported
                        viewModelSolarChargingSupported = viewModel.getSolarChargingSupported();
                    }

                    // StateFlow uses its own registration helper for slot 6; a null flow drops the
                    // old observer, as the LiveData slots do.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSolarChargingSupported);

                    if (viewModelSolarChargingSupported != null) {
                        // read viewModel.solarChargingSupported.getValue()
                        viewModelSolarChargingSupportedGetValue = viewModelSolarChargingSupported.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.solarChargingSupported.getValue())
                    viewModelSolarChargingSupportedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSolarChargingSupportedGetValue);
                // Adds 0x400 when solar charging is supported and 0x200 when it is not; a null
                // value unboxes to false.
                if((dirtyFlags & 0x1c1L) != 0) {
                    if(viewModelSolarChargingSupportedSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // 0x2c00 is 0x2000, 0x800 and 0x400. The percentage is read again here because, when only
        // solarChargingSupported changed (bit 0x40), the 0x181 block was skipped and
        // viewModelSolarPercentageGetValue is still null.
        if ((dirtyFlags & 0x2c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.solarPercentage
                    viewModelSolarPercentage = viewModel.getSolarPercentage();
                }
            // Registering slot 0 again with the same LiveData keeps the existing observer rather
            // than adding a second one.
            updateLiveDataRegistration(0, viewModelSolarPercentage);


                if (viewModelSolarPercentage != null) {
                    // read viewModel.solarPercentage.getValue()
                    viewModelSolarPercentageGetValue = viewModelSolarPercentage.getValue();
                }
            // 0x400 is tested again inside, so with support off the flag stays false. For example,
            // support on with 42 gives true, and support on with -1 gives false.
            if ((dirtyFlags & 0x2400L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.solarPercentage.getValue())
                    viewModelSolarPercentageSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSolarPercentageGetValue);


                    // read solar charging supported and androidx.databinding.ViewDataBinding.safeUnbox(viewModel.solarPercentage.getValue()) != -1
                    viewModelSolarPercentageNotNegOne = (dirtyFlags & 0x400L) != 0 && viewModelSolarPercentageSafeUnbox != -1;
            }
            // 0x800 is only set when the percentage is not -1, so the formatted text is never
            // built for the error value.
            if ((dirtyFlags & 0x800L) != 0) {

                    // read R.string.solar_percentage formatted with viewModel.solarPercentage.getValue()
                    tvSolarPercentageJavaLangObjectNullTvSolarPercentageAndroidResourcesGetStringRStringSolarPercentageViewModelSolarPercentageGetValue = this.tvSolarPercentage.getResources().getString(com.quarolia.chargersync.R.string.solar_percentage, viewModelSolarPercentageGetValue);
            }
        }

        // For example, support on with 42 shows the kWh text, support on with -1 hides it, and
        // support off hides it whatever the percentage.
        if ((dirtyFlags & 0x1c1L) != 0) {

                // solar kWh is only shown when solar charging is supported and the percentage is valid
                tvSolarKwhIsVisible = viewModelSolarChargingSupportedSafeUnbox ? viewModelSolarPercentageNotNegOne : false;
        }
        // For -1 the error string replaces the formatted text, and the progress is reset to 0 so
        // the seek bar never receives -1; for 42 the seek bar gets 42.
        if ((dirtyFlags & 0x181L) != 0) {

                // a percentage of -1 shows the error text and an empty seek bar
                tvSolarPercentageJavaLangObjectNullTvSolarPercentageAndroidResourcesGetStringR = viewModelSolarPercentageIntNegOne ? this.tvSolarPercentage.getResources().getString(com.quarolia.chargersync.R.string.percentage_error) : tvSolarPercentageJavaLangObjectNullTvSolarPercentageAndroidResourcesGetStringRStringSolarPercentageViewModelSolarPercentageGetValue;
                if (viewModelSolarPercentageIntNegOne) {
                    viewModelSolarPercentageSafeUnbox = 0;
                }
        }
        // Refreshed when the model, the currency list or the static pass changes, because the cost
        // view needs the list to show its amount.
        if ((dirtyFlags & 0x188L) != 0) {

            this.aavCost.setCurrencies(viewModelCurrenciesGetValue);
        }
        // Runs only on an invalidateAll pass, since icons, titles and types do not depend on the
        // view model; each of the four attribute views gets its own SessionType.
        if ((dirtyFlags & 0x100L) != 0) {

            this.aavCost.setExtraInfo(this.aavCost.getResources().getString(com.quarolia.chargersync.R.string.cost_extra_info));
            this.aavCost.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.aavCost.getContext(), com.quarolia.chargersync.R.drawable.ic_money));
            this.aavCost.setTitle(this.aavCost.getResources().getString(com.quarolia.chargersync.R.string.estimated_cost));
            this.aavCost.setType(com.quarolia.chargersync.constants.SessionType.COST);
            this.aavDate.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.aavDate.getContext(), com.quarolia.chargersync.R.drawable.ic_calendar_large));
            this.aavDate.setTitle(this.aavDate.getResources().getString(com.quarolia.chargersync.R.string.starting_date));
            this.aavDate.setType(com.quarolia.chargersync.constants.SessionType.DATE);
            this.aavDuration.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.aavDuration.getContext(), com.quarolia.chargersync.R.drawable.ic_hourglass));
            this.aavDuration.setTitle(this.aavDuration.getResources().getString(com.quarolia.chargersync.R.string.duration));
            this.aavDuration.setType(com.quarolia.chargersync.constants.SessionType.DURATION);
            this.aavTimeFrame.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.aavTimeFrame.getContext(), com.quarolia.chargersync.R.drawable.ic_clock));
            this.aavTimeFrame.setTitle(this.aavTimeFrame.getResources().getString(com.quarolia.chargersync.R.string.time_frame));
            this.aavTimeFrame.setType(com.quarolia.chargersync.constants.SessionType.TIME);
        }
        // The same session, possibly null, goes to all four attribute views, and the checkbox
        // follows the company-car result worked out above.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.aavCost.setSession(viewModelSessionGetValue);
            this.aavDate.setSession(viewModelSessionGetValue);
            this.aavDuration.setSession(viewModelSessionGetValue);
            this.aavTimeFrame.setSession(viewModelSessionGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSessionCharging, viewModelSessionIsCompanyCarSession);
        }
        // 0x1c0 leaves out the percentage bit, because these views depend only on solar support;
        // the cost view also gets the same flag for its info icon.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.aavCost.showInfoIcon(viewModelSolarChargingSupportedSafeUnbox);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.sbSolar, viewModelSolarChargingSupportedSafeUnbox);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvSolarEnergy, viewModelSolarChargingSupportedSafeUnbox);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvSolarPercentage, viewModelSolarChargingSupportedSafeUnbox);
        }
        // The indicator gets the loading value and the content container gets its negation, so the
        // two always change in opposite directions during one pass.
        if ((dirtyFlags & 0x190L) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.loadingIndicator, viewModelLoadingSafeUnbox);
            be.evrorio.core.BindingAdaptersKt.invisibleUnless(this.contentContainer, viewModelLoadingInt0n);
        }
        // Uses 0x1c1 rather than 0x1c0, so a percentage change alone also updates the kWh
        // visibility.
        if ((dirtyFlags & 0x1c1L) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvSolarKwh, tvSolarKwhIsVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSolarKwh, tvSolarKwhJavaLangObjectNull);
        }
        // The progress is the unboxed percentage, or 0 after the -1 reset above; the text is
        // either the error string or the formatted percentage.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbSolar, viewModelSolarPercentageSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSolarPercentage, tvSolarPercentageJavaLangObjectNullTvSolarPercentageAndroidResourcesGetStringR);
        }
        // Writes the grid_kwh text built in the 0x182 block; a null total still reaches the format
        // call as its argument.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCharging, tvTotalChargingJavaLangObjectNullTvTotalChargingAndroidResourcesGetStringRStringGridKwh);
        }
    }
    /* flag mapping
        0x1L..0x40L: viewModel.solarPercentage, totalCharging, solarCharging, currencies, loading, session, solarChargingSupported
        0x80L: viewModel
        0x100L: static attributes
        0x200L / 0x400L: solarChargingSupported false / true
        0x800L | 0x2000L: solarPercentage != -1
        0x1000L | 0x4000L: solarPercentage == -1
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

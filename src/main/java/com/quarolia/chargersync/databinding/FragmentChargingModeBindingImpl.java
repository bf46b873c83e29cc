/*
 * Finds the views of the charging-mode layout, tracks four variables and three observed sources,
 * and pushes state derived from them into the views. Setters and observer callbacks only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the view model's state StateFlow, its loading LiveData and the parent's extraInfo
 * LiveData, and re-registers observers on them. It then recomputes only the outputs whose input
 * mask overlaps the dirty bits. Bit 0x80 is set only by invalidateAll and is part of every input
 * mask, so the first pass after construction refreshes every view and also gives each
 * ChargingModeView its fixed mode.
 */
package com.quarolia.chargersync.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.constants.ChargingMode;
import com.quarolia.chargersync.constants.SolarState;
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo;
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel;
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.ChargingModeState;
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.ChargingModeViewModel;
import com.quarolia.chargersync.ui.views.ChargingModeView;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentChargingModeBindingImpl extends FragmentChargingModeBinding  {

    /**
     * Null because the layout maps no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 19 to 21 in the bindings
        // array; the private constructor passes those slots on as tvSolarPanelsTitle,
        // tvSolarPanelsSubtitle and tvChargingModeTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSolarPanelsTitle, 19);
        sViewsWithIds.put(R.id.tvSolarPanelsSubtitle, 20);
        sViewsWithIds.put(R.id.tvChargingModeTitle, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These private views are driven through goneUnless: mboundView10, mboundView17 and
     * mboundView18 receive loading, mboundView9 receives blockUi, and mboundView13 receives the
     * not-GridMeterCompatible flag.
     */
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentChargingModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array, indexes 0 to 21, which the private
        // constructor unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentChargingModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for the state StateFlow, 1 for loading
        // and 2 for the parent's extraInfo, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (ChargingModeView) bindings[8]
            , (ChargingModeView) bindings[11]
            , (ChargingModeView) bindings[7]
            );
        // The tag is cleared on each bound view once mapBindings has placed it in the array.
        this.btnSolarState.setTag(null);
        this.clSolarContainer.setTag(null);
        this.cvCharingMode.setTag(null);
        this.cvSolarPanels.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swEnableSolarPanels.setTag(null);
        this.tvChargingModeSubtitle.setTag(null);
        this.tvSolarPanelsDisabled.setTag(null);
        this.tvSolarPanelsSwitch.setTag(null);
        this.tvSolarStateMessage.setTag(null);
        this.tvSolarStateTitle.setTag(null);
        this.viewEcoMix.setTag(null);
        this.viewSolar.setTag(null);
        this.viewSpeed.setTag(null);
        // Links root to this binding, so a later lookup of the binding for that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and assigns the
        // three fixed modes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits; because 0x80 is part of every input mask in
                // executeBindings, the work of any bit it replaces is still covered.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by an observed StateFlow or LiveData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter, and the cast throws ClassCastException if a
        // non-null value has another type.
        if (34 == variableId) {
            setParentViewModel((com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel) variable);
        }
        else if (18 == variableId) {
            setInfo((com.quarolia.chargersync.data.enums.DeviceSettingsInfo) variable);
        }
        else if (8 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.devicesettings.chargingMode.ChargingModeViewModel) variable);
        }
        else {
            // An unknown id is reported back as false, so the caller learns the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x8c, so a new parent view model re-reads extraInfo and
            // refreshes only the visibility of clSolarContainer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.quarolia.chargersync.data.enums.DeviceSettingsInfo Info) {
        // Stores the value only: unlike the other setters, it sets no dirty bit and requests no
        // rebind.
        this.mInfo = Info;
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x20 appears only in masks 0xe3 and 0xe1, so a new Context re-reads the state
            // and rebuilds just the solar-state message, which SolarState.message needs the
            // Context for.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.devicesettings.chargingMode.ChargingModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every state and loading mask, so a new view model re-registers its
            // StateFlow and LiveData and refreshes all of their outputs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when each source was registered in executeBindings; ids
        // outside 0 to 2 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quarolia.chargersync.ui.main.devicesettings.chargingMode.ChargingModeState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeParentViewModelExtraInfo((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.DeviceSettingsInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quarolia.chargersync.ui.main.devicesettings.chargingMode.ChargingModeState> ViewModelState, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets bit 0x1; returning true lets
        // the base class request a rebind, while false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x2 feeds masks 0xe3, 0xc3 and 0xc2, so a loading change never touches the outputs
        // that depend on the state alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentViewModelExtraInfo(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.DeviceSettingsInfo> ParentViewModelExtraInfo, int fieldId) {
        // Bit 0x4 is only in mask 0x8c, so an extraInfo change recomputes nothing but the solar
        // container's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass works with one set of values even
        // if a setter runs meanwhile.
        DeviceSettingsViewModel parentViewModel = mParentViewModel;
        Context context = mContext;
        ChargingModeViewModel viewModel = mViewModel;
        boolean parentViewModelExtraInfoSupported = false;
        boolean viewModelStateEqualsChargingModeSOLAR_ONLY = false;
        boolean viewModelStateEqualsChargingModeMAX_POWER = false;
        boolean viewModelStateEqualsChargingModeSMART_SOLAR = false;
        boolean viewModelStateSolarStateNotGridMeterCompatible = false;
        boolean viewModelStateEqualsSolarStateGridMeterCompatible = false;
        int viewModelStateSolarStateTitle = 0;
        int viewModelStateSolarStatePrimaryButtonText = 0;
        boolean viewModelStateSolarStatePrimaryButtonVisibility = false;
        CharSequence viewModelStateSolarStateMessageContext = null;
        int viewModelStateSolarPanelsSwitchTextColor = 0;
        ChargingModeState viewModelStateValue = null;
        boolean viewModelStateShowSolarOptions = false;
        boolean viewModelStateSolarPanelsEnabled = false;
        boolean viewModelNotLoading = false;
        boolean viewModelNotLoadingSafeUnbox = false;
        boolean viewModelLoadingValue = false;
        float solarOptionsAlpha = 0;
        float loadingAlpha = 0;

        // Mask 0x8c means a full rebind, a new parent view model (0x8) or a change to its
        // extraInfo (0x4).
        if ((dirtyFlags & 0x8cL) != 0) {
            LiveData<DeviceSettingsInfo> parentViewModelExtraInfo = null;
            if (parentViewModel != null) {
                // read parentViewModel.extraInfo
                parentViewModelExtraInfo = parentViewModel.getExtraInfo();
            }
            // Re-registering slot 2 moves the observer to the current LiveData; passing null
            // leaves the slot empty, so an old parent's extraInfo stops triggering rebinds.
            updateLiveDataRegistration(2, parentViewModelExtraInfo);
            // A null counts as supported: with no parent, no LiveData or no value yet, null !=
            // UNSUPPORTED is true and the goneUnless condition for clSolarContainer holds. Only an
            // explicit UNSUPPORTED clears it.
            parentViewModelExtraInfoSupported = (parentViewModelExtraInfo != null ? parentViewModelExtraInfo.getValue() : null) != DeviceSettingsInfo.UNSUPPORTED;
        }

        // Mask 0xe3 covers every input except the parent: state (0x1), loading (0x2), Context
        // (0x20), view model (0x40) and full rebind (0x80).
        if ((dirtyFlags & 0xe3L) != 0) {
            StateFlow<ChargingModeState> viewModelState = null;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registers the StateFlow as slot 0, so its emissions reach onChangeViewModelState.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateValue = viewModelState.getValue();
            }

            // Mask 0xc1 (state, view model or full rebind) gates the outputs that depend on the
            // state alone; a change to loading or the Context skips them.
            if ((dirtyFlags & 0xc1L) != 0) {
                ChargingMode viewModelStateChargingMode = null;
                // A null state value leaves the mode null and every flag false, so no mode is
                // selected, the solar options get a false goneUnless condition and the switch is
                // unchecked.
                if (viewModelStateValue != null) {
                    viewModelStateChargingMode = viewModelStateValue.getChargingMode();
                    viewModelStateShowSolarOptions = viewModelStateValue.getShowSolarOptions();
                    viewModelStateSolarPanelsEnabled = viewModelStateValue.getSolarPanelsEnabled();
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelStateSolarPanelsEnabled) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                viewModelStateEqualsChargingModeSOLAR_ONLY = viewModelStateChargingMode == ChargingMode.SOLAR_ONLY;
                viewModelStateEqualsChargingModeMAX_POWER = viewModelStateChargingMode == ChargingMode.MAX_POWER;
                viewModelStateEqualsChargingModeSMART_SOLAR = viewModelStateChargingMode == ChargingMode.SMART_SOLAR;

                // For example, enabled panels pick R.color.defaultTextColor and disabled ones pick
                // R.color.defaultTextColorDisabled, resolved as a color through
                // tvSolarPanelsSwitch.
                viewModelStateSolarPanelsSwitchTextColor = getColorFromResource(tvSolarPanelsSwitch,
                        viewModelStateSolarPanelsEnabled ? R.color.defaultTextColor : R.color.defaultTextColorDisabled);
            }

            SolarState viewModelStateSolarState = null;
            if (viewModelStateValue != null) {
                // read viewModel.state.getValue().getSolarState()
                viewModelStateSolarState = viewModelStateValue.getSolarState();
            }

            // Mask 0xe1 adds the Context to the state inputs because message(context) uses it;
            // with a null solar state the message stays null and the text view is set to null.
            if ((dirtyFlags & 0xe1L) != 0 && viewModelStateSolarState != null) {
                viewModelStateSolarStateMessageContext = viewModelStateSolarState.message(context);
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelStateSolarState != null) {
                    viewModelStateSolarStateTitle = viewModelStateSolarState.getTitle();
                    viewModelStateSolarStatePrimaryButtonVisibility = viewModelStateSolarState.getPrimaryButtonVisibility();
                    viewModelStateSolarStatePrimaryButtonText = viewModelStateSolarState.getPrimaryButtonText();
                }
                // A null solar state also counts as not GridMeterCompatible, so the solar modes
                // get alpha 0.05 and mboundView13, not cvSolarPanels, gets the true goneUnless
                // condition.
                viewModelStateSolarStateNotGridMeterCompatible = viewModelStateSolarState != SolarState.GridMeterCompatible;

                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelStateSolarStateNotGridMeterCompatible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // the solar modes are faded out unless a grid meter is compatible
                solarOptionsAlpha = viewModelStateSolarStateNotGridMeterCompatible ? 0.05f : 1.0f;
            }

            // Mask 0xc3 adds loading: compatibility is needed again when only loading changes,
            // because solarModesEnabled combines both values.
            if ((dirtyFlags & 0xc3L) != 0) {
                viewModelStateEqualsSolarStateGridMeterCompatible = viewModelStateSolarState == SolarState.GridMeterCompatible;

                // Bit 0x200 records compatibility for the
                // solarPanelsDisabledWhenGridMeterCompatible choice below.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelStateEqualsSolarStateGridMeterCompatible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Bit 0x80000 records compatibility for the notLoadingWhenGridMeterCompatible
                // choice below.
                if ((dirtyFlags & 0xc3L) != 0) {
                    if(viewModelStateEqualsSolarStateGridMeterCompatible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc3L) != 0) {
                // Loading is read whenever the state or loading is dirty, since blockUi and
                // solarModesEnabled mix both values.
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // safeUnbox turns a missing LiveData or a null value into false, so an unknown
                // loading state is treated as not loading.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                if ((dirtyFlags & 0xc3L) != 0) {
                    // Bit 0x1000 marks not loading; only then is getShouldBlockUi read below,
                    // since loading alone already sets blockUi.
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    viewModelNotLoading = !viewModelLoadingValue;
                    // While loading, clSolarContainer and cvCharingMode are dimmed to 0.3;
                    // otherwise they stay fully opaque.
                    loadingAlpha = viewModelLoadingValue ? 0.3f : 1.0f;
                    viewModelNotLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelNotLoading);
                }
            }
        }

        // Example: GridMeterCompatible with loading false gives true. When the state is not
        // compatible, the else value may still hold its default, but solarModesEnabled ignores it
        // in that case.
        boolean notLoadingWhenGridMeterCompatible = (dirtyFlags & 0x80000L) != 0 ? !viewModelLoadingValue : viewModelNotLoading;
        // True only for a compatible state whose solar panels are disabled; every other case
        // yields false.
        boolean solarPanelsDisabledWhenGridMeterCompatible = (dirtyFlags & 0x200L) != 0 ? !viewModelStateSolarPanelsEnabled : false;
        boolean viewModelStateShouldBlockUi = false;
        if ((dirtyFlags & 0x1000L) != 0 && viewModelStateValue != null) {
            viewModelStateShouldBlockUi = viewModelStateValue.getShouldBlockUi();
        }
        boolean showSolarPanelsDisabled = false;
        if ((dirtyFlags & 0xc1L) != 0) {
            // Example: GridMeterCompatible with panels disabled makes this true for
            // tvSolarPanelsDisabled; enabled panels, or any other solar state, make it false.
            showSolarPanelsDisabled = viewModelStateEqualsSolarStateGridMeterCompatible ? solarPanelsDisabledWhenGridMeterCompatible : false;
        }
        boolean blockUi = false;
        boolean solarModesEnabled = false;
        if ((dirtyFlags & 0xc3L) != 0) {
            // blockUi, the goneUnless condition for mboundView9, is true while loading or when the
            // state asks to block the UI.
            blockUi = viewModelLoadingValue ? true : viewModelStateShouldBlockUi;
            // viewEcoMix and viewSolar get a true enabledIf condition only when the state is
            // GridMeterCompatible and nothing is loading, whereas viewSpeed depends on loading
            // alone.
            solarModesEnabled = viewModelStateEqualsSolarStateGridMeterCompatible ? notLoadingWhenGridMeterCompatible : false;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdaptersKt.goneUnless(this.btnSolarState, viewModelStateSolarStatePrimaryButtonVisibility);
            this.btnSolarState.setText(viewModelStateSolarStatePrimaryButtonText);
            // cvSolarPanels and mboundView13 receive opposite conditions from the same
            // compatibility check.
            BindingAdaptersKt.goneUnless(this.cvSolarPanels, viewModelStateEqualsSolarStateGridMeterCompatible);
            BindingAdaptersKt.goneUnless(this.mboundView13, viewModelStateSolarStateNotGridMeterCompatible);
            CompoundButtonBindingAdapter.setChecked(this.swEnableSolarPanels, viewModelStateSolarPanelsEnabled);
            BindingAdaptersKt.goneUnless(this.tvChargingModeSubtitle, viewModelStateSolarPanelsEnabled);
            BindingAdaptersKt.goneUnless(this.tvSolarPanelsDisabled, showSolarPanelsDisabled);
            this.tvSolarPanelsSwitch.setTextColor(viewModelStateSolarPanelsSwitchTextColor);
            this.tvSolarStateTitle.setText(viewModelStateSolarStateTitle);
            BindingAdaptersKt.goneUnless(this.viewEcoMix, viewModelStateShowSolarOptions);
            // Each ChargingModeView is marked selected when the state's mode equals the fixed mode
            // it was given on the full rebind.
            this.viewEcoMix.setModeSelected(viewModelStateEqualsChargingModeSMART_SOLAR);
            BindingAdaptersKt.goneUnless(this.viewSolar, viewModelStateShowSolarOptions);
            this.viewSolar.setModeSelected(viewModelStateEqualsChargingModeSOLAR_ONLY);
            this.viewSpeed.setModeSelected(viewModelStateEqualsChargingModeMAX_POWER);
            // View.setAlpha exists only from API 11, hence the build SDK check.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.viewEcoMix.setAlpha(solarOptionsAlpha);
                this.viewSolar.setAlpha(solarOptionsAlpha);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.btnSolarState.setEnabled(viewModelNotLoadingSafeUnbox);
            // The three loading views get loading as their goneUnless condition, while
            // btnSolarState and viewSpeed are enabled only when not loading.
            BindingAdaptersKt.goneUnless(this.mboundView10, viewModelLoadingValue);
            BindingAdaptersKt.goneUnless(this.mboundView17, viewModelLoadingValue);
            BindingAdaptersKt.goneUnless(this.mboundView18, viewModelLoadingValue);
            BindingAdaptersKt.enabledIf(this.viewSpeed, viewModelNotLoadingSafeUnbox);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.clSolarContainer.setAlpha(loadingAlpha);
                this.cvCharingMode.setAlpha(loadingAlpha);
            }
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            BindingAdaptersKt.goneUnless(this.clSolarContainer, parentViewModelExtraInfoSupported);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            BindingAdaptersKt.goneUnless(this.mboundView9, blockUi);
            BindingAdaptersKt.enabledIf(this.viewEcoMix, solarModesEnabled);
            BindingAdaptersKt.enabledIf(this.viewSolar, solarModesEnabled);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            TextViewBindingAdapter.setText(this.tvSolarStateMessage, viewModelStateSolarStateMessageContext);
        }
        // Only a full rebind sets 0x80, so the fixed mode of each ChargingModeView is assigned
        // after construction and again on each invalidateAll, never on ordinary updates.
        if ((dirtyFlags & 0x80L) != 0) {
            this.viewEcoMix.setMode(ChargingMode.SMART_SOLAR);
            this.viewSolar.setMode(ChargingMode.SOLAR_ONLY);
            this.viewSpeed.setMode(ChargingMode.MAX_POWER);
        }
    }
}

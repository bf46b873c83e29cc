/*
 * Binds a dashboard screen's views to the LiveData values exposed by a DashboardViewModel and to
 * an included header binding. Changes arrive through setViewModel or onFieldChange, which only set
 * bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits. It then re-reads and re-registers each LiveData whose bits are dirty, derives
 * texts, colors, drawables and visibilities, and writes only the views whose input bits were
 * dirty. During a pass the low seventeen bits follow the flag mapping at the end, while higher
 * bits of the local copies record which way a condition went, so later steps know which further
 * values to read. The header binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.quarolia.chargersync.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.BR;
import com.quarolia.chargersync.BindingsKt;
import com.quarolia.chargersync.R;
import com.quarolia.chargersync.constants.ChargingMode;
import com.quarolia.chargersync.data.entities.ChargeData;
import com.quarolia.chargersync.data.entities.Charger;
import com.quarolia.chargersync.data.enums.ChargerStatus;
import com.quarolia.chargersync.data.enums.ConnectionStatus;
import com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel;

import java.util.List;

/**
 * Concrete binding for the dashboard layout. The view fields handed to super and the mViewModel
 * field belong to FragmentDashboardBinding, while this class keeps the dirty-bit bookkeeping and
 * all the logic that turns view-model values into view state.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * Layout metadata shared by every instance: which slot holds the included header, and which
     * id-bearing views sit in slots 38 to 56. mapBindings consumes both in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 is the number of slots in the bindings array, the same count passed to mapBindings.
        // Slot 37 holds the header binding and slots 38 to 56 hold the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The view in slot 2, later kept as mboundView2, includes the component_header layout.
        // That layout's binding object is placed in slot 37 and passed to super as the header.
        sIncludes.setIncludes(2, 
            new String[] {"component_header"},
            new int[] {37},
            new int[] {com.quarolia.chargersync.R.layout.component_header});
        // Maps each listed view id to its slot so mapBindings can place views that are reached by
        // id. Several of them, such as the toolbar in slot 38 and the view pager in slot 55,
        // receive no values in this class and are only passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarolia.chargersync.R.id.mtbDashboard, 38);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.cvContainer, 39);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.guidelineVerticalConnection66, 40);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvSolarWattDeliveredText, 41);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvSolarPercentageDeliveredText, 42);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvDurationText, 43);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvCurrentText, 44);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvConnectionText, 45);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvFreeVendingText, 46);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.guidelineVerticalDashboard33, 47);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.guidelineVerticalDashboard66, 48);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.guidelineHorizontalDashboard50, 49);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvChargeModeText, 50);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.clNotification, 51);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvUpdateFirmwareTitle, 52);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvUpdateFirmwareSubtitle, 53);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.viewDismissNotifcations, 54);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.vpFragments, 55);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tabFragments, 56);
    }
    // views
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * View fields held by this class alone, cast from their slots in the private constructor.
     * executeBindings sets text, images, progress, padding or visibility on them.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView18;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView34;
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both masks start with every bit set, and the constructor's invalidateAll then replaces them.
     * mDirtyFlags holds the seventeen bits of the flag mapping. After construction mDirtyFlags_1
     * is only cleared, here and in executeBindings; its bits are set only on the local copy during
     * a pass.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Entry point with a root view. mapBindings walks the view tree once, using sIncludes,
     * sViewsWithIds and the 57-slot size, and returns the array that the private constructor casts
     * from.
     */
    public FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 as the number of local observable slots, matching ids 0 to 14 used by
     * onFieldChange and updateLiveDataRegistration. It then hands the superclass its views by slot
     * index, so each cast must match the view type found in that slot, or inflation fails with a
     * ClassCastException.
     */
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (com.quarolia.chargersync.databinding.ComponentHeaderBinding) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[38]
            , (com.google.android.material.tabs.TabLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[54]
            , (androidx.viewpager2.widget.ViewPager2) bindings[55]
            );
        // Clears the tag that marked each bound view for mapBindings, leaving every bound view
        // with a null tag.
        this.clDashboard.setTag(null);
        this.clDeliveredSolarEnergy.setTag(null);
        this.clInformation.setTag(null);
        this.cvChangeChargingMode.setTag(null);
        this.cvConnectionValue.setTag(null);
        this.cvFreeVendingValue.setTag(null);
        this.guidelineVerticalConnection33.setTag(null);
        // Makes this binding the container of the header binding, so rebind requests from the
        // header go through this binding, and the header's pending work is run by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.header);
        this.ivChargingMode.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.llConnectionStatus.setTag(null);
        this.llConnectorStatus.setTag(null);
        this.llDisconnected.setTag(null);
        this.llFirmwareNotification.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChargeModeValue.setTag(null);
        this.tvConnectionInformation.setTag(null);
        this.tvConnectionValue.setTag(null);
        this.tvCurrentValue.setTag(null);
        this.tvDurationValue.setTag(null);
        this.tvFreeVendingValue.setTag(null);
        this.tvSetupEnergyCost.setTag(null);
        this.tvSolarPercentageDeliveredValue.setTag(null);
        this.tvSolarWattDeliveredValue.setTag(null);
        this.tvSwitchCharger.setTag(null);
        this.tvTotalCostText.setTag(null);
        this.tvTotalCostValue.setTag(null);
        this.tvWattDeliveredText.setTag(null);
        this.tvWattDeliveredValue.setTag(null);
        this.tvWifiConnected.setTag(null);
        this.tvWithoutSolarSavingsText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show view-model data
        // even before any LiveData changes.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x10000 (flag 16) is part of every mask that executeBindings
     * builds from the mapped bits, such as 0x18001 for the charger status, so every value is
     * re-read on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The second mask is reset to zero because its bits are derived inside each pass
                // and are never inputs.
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately for a full
        // rebind to reach it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either mask of this binding is non-zero, or if the header has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 47 is the variable id that setViewModel reports, and it is the only id accepted. Any other
     * id returns false, so the caller learns this layout has no such variable. A non-null object
     * of another type under id 47 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x8000 (flag 15), which every mapped-bit mask includes. The
     * next pass therefore re-fetches each LiveData from the new model and moves each observer
     * registration. With null, the registrations are dropped, and the views get fallbacks such as
     * "-" texts and false visibility flags.
     */
    @Override
    public void setViewModel(com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells listeners of this binding that variable 47 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the header as well, so LiveData values in both bindings are
        // observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot localFieldId to the handler that marks its bit. The
     * slot numbers are the ones given to updateLiveDataRegistration in executeBindings. Slots 5
     * and 9 both observe viewModel.isChargingTab(), so one change to that LiveData sets both 0x20
     * and 0x200. Returning true makes the caller schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChargerStatus((androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.enums.ChargerStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelChargers((androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>>) object, fieldId);
            case 2 :
                return onChangeViewModelShowChargingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelConnectionStatus((androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.enums.ConnectionStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelShowChargingMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsChargingTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHeader((com.quarolia.chargersync.databinding.ComponentHeaderBinding) object, fieldId);
            case 7 :
                return onChangeViewModelShowChargerStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowEnergyPlanNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsChargingTabAlt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowFirmwareNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelChargeData((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.ChargeData>) object, fieldId);
            case 12 :
                return onChangeViewModelHasSolarEnergy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowConnectionIssueInformation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelShowConnectionStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots change nothing and request no rebind.
        return false;
    }
    /**
     * Every handler below has this shape. Only BR._all, meaning the whole observed value changed,
     * sets the slot's bit (0x1 for slot 0 here). Any other field id returns false and leaves the
     * masks untouched.
     */
    private boolean onChangeViewModelChargerStatus(androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.enums.ChargerStatus> ViewModelChargerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargers(androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>> ViewModelChargers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChargingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowChargingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionStatus(androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.enums.ConnectionStatus> ViewModelConnectionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChargingMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowChargingMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChargingTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChargingTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for the header appears in none of the masks that executeBindings tests, so a header
     * change alone updates no view of this binding. The header's own views are refreshed through
     * executeBindingsOn(header).
     */
    private boolean onChangeHeader(com.quarolia.chargersync.databinding.ComponentHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChargerStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowChargerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEnergyPlanNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEnergyPlanNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 watches the same isChargingTab LiveData as slot 5. Its bit, 0x200, is part of the
     * masks for showChargingData, hasSolarEnergy and the charging-mode card, which all end in the
     * chargingTabSelected read.
     */
    private boolean onChangeViewModelIsChargingTabAlt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChargingTabAlt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFirmwareNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFirmwareNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargeData(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.ChargeData> ViewModelChargeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSolarEnergy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSolarEnergy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConnectionIssueInformation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowConnectionIssueInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConnectionStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowConnectionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: snapshot the dirty bits, derive every value whose
     * inputs are dirty, then write the affected views in one block at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and zeroing both masks under the lock means a LiveData change that arrives during
        // this pass marks the fields again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so a setViewModel during the pass cannot mix values from two models in one
        // bind.
        DashboardViewModel viewModel = mViewModel;
        // Fallback values: false, 0 or null stand for an absent view model, LiveData or LiveData
        // value, and are what the views receive in those cases.
        boolean isChargingTab = false;
        MutableLiveData<Boolean> viewModelShowChargerStatus = null;
        MutableLiveData<Boolean> viewModelShowEnergyPlanNotification = null;
        Boolean viewModelShowEnergyPlanNotificationValue = null;
        Boolean viewModelShowFirmwareNotificationValue = null;
        MutableLiveData<Boolean> viewModelShowFirmwareNotification = null;
        int solarPercentage = 0;
        ChargeData chargeDataValue = null;
        Drawable connectionIcon = null;
        boolean freeVendingNotNull = false;
        boolean energyNotNull = false;
        boolean durationNotNull = false;
        Boolean freeVendingActive = null;
        Double energy = null;
        Boolean viewModelHasSolarEnergyValue = null;
        boolean showChargingData = false;
        boolean pluggedUnknown = false;
        boolean connectionStatusNotNull = false;
        int connectionType = 0;
        Boolean viewModelShowChargingDataValue = null;
        Boolean plugged = null;
        boolean activeChargingModeNull = false;
        boolean maximumCurrentOutputNotNull = false;
        boolean costNotNull = false;
        ChargingMode activeChargingMode = null;
        Integer maximumCurrentOutput = null;
        Boolean viewModelShowChargerStatusValue = null;
        LiveData<Boolean> viewModelHasSolarEnergy = null;
        int connectionText = 0;
        boolean solarPercentageError = false;
        boolean showConnectionStatus = false;
        String totalCostText = null;
        Drawable totalCostDrawableEnd = null;
        boolean hasMultipleChargers = false;
        ConnectionStatus connectionStatusValue = null;
        MutableLiveData<ConnectionStatus> viewModelConnectionStatus = null;
        boolean showConnectionIssueInformation = false;
        String duration = null;
        boolean isDisconnected = false;
        boolean showEnergyPlanNotification = false;
        String cost = null;
        boolean showFirmwareNotification = false;
        boolean showChargerStatus = false;
        MutableLiveData<Boolean> viewModelShowChargingData = null;
        boolean hasSolarEnergy = false;
        boolean noSolarEnergy = false;

        // 0x1ffbf is all seventeen mapped bits except the header's 0x40, so any view-model change,
        // replacement or invalidation enters this block.
        if ((dirtyFlags & 0x1ffbfL) != 0) {
            // 0x18001 combines invalidation (0x10000), a new view model (0x8000) and slot 0. The
            // same 0x18000 pair is part of every mask below, so each value is also re-read when
            // the model is replaced.
            long chargerStatusDirty = dirtyFlags & 0x18001L;
            if (chargerStatusDirty != 0) {
                MutableLiveData<ChargerStatus> viewModelChargerStatus = null;
                if (viewModel != null) {
                    viewModelChargerStatus = viewModel.getChargerStatus();
                }
                // Moves the slot-0 observer to the current LiveData, or removes it when the view
                // model is null, so changes to a previous LiveData stop marking this binding.
                updateLiveDataRegistration(0, viewModelChargerStatus);
                ChargerStatus chargerStatusValue = null;
                if (viewModelChargerStatus != null) {
                    chargerStatusValue = viewModelChargerStatus.getValue();
                }
                if (chargerStatusValue != null) {
                    plugged = chargerStatusValue.isPlugged();
                }
                // plugged stays null when the status LiveData or its value is null. For example, a
                // null view model gives pluggedUnknown true and, further down, the fault text.
                pluggedUnknown = plugged == null;
                if (chargerStatusDirty != 0) {
                    // Only 0x2000000000000 (plug state known) is tested later, to choose between
                    // the plugged and not-plugged texts. The unknown case uses pluggedUnknown
                    // directly.
                    dirtyFlags |= pluggedUnknown ? 0x4000000000000L : 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<List<Charger>> viewModelChargers = null;
                if (viewModel != null) {
                    viewModelChargers = viewModel.getChargers();
                }
                updateLiveDataRegistration(1, viewModelChargers);
                List<Charger> chargersValue = null;
                if (viewModelChargers != null) {
                    chargersValue = viewModelChargers.getValue();
                }
                // A null list counts as size 0. For example, one charger gives false and two give
                // true, which is what tvSwitchCharger's visibility receives.
                hasMultipleChargers = (chargersValue != null ? chargersValue.size() : 0) > 1;
            }
            // 0x18204 adds the slot-9 tab bit 0x200, so a tab change refreshes showChargingData
            // too. A null value unboxes to false. Bit 0x100000 (true) later allows
            // chargingTabSelected to be read.
            long showChargingDataDirty = dirtyFlags & 0x18204L;
            if (showChargingDataDirty != 0) {
                if (viewModel != null) {
                    viewModelShowChargingData = viewModel.getShowChargingData();
                }
                updateLiveDataRegistration(2, viewModelShowChargingData);
                if (viewModelShowChargingData != null) {
                    viewModelShowChargingDataValue = viewModelShowChargingData.getValue();
                }
                showChargingData = ViewDataBinding.safeUnbox(viewModelShowChargingDataValue);
                if (showChargingDataDirty != 0) {
                    if (showChargingData) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            long connectionStatusDirty = dirtyFlags & 0x18008L;
            if (connectionStatusDirty != 0) {
                if (viewModel != null) {
                    viewModelConnectionStatus = viewModel.getConnectionStatus();
                }
                updateLiveDataRegistration(3, viewModelConnectionStatus);
                if (viewModelConnectionStatus != null) {
                    connectionStatusValue = viewModelConnectionStatus.getValue();
                }
                // The icon, type text and status text resource ids all stay 0 when the status is
                // null. A zero icon id becomes a null drawable instead of a resource lookup.
                int connectionIconRes = 0;
                if (connectionStatusValue != null) {
                    connectionIconRes = connectionStatusValue.getIcon();
                    connectionType = connectionStatusValue.getType();
                    connectionText = connectionStatusValue.getText();
                }
                // A null status compares unequal to DISCONNECTED, so it gives false.
                isDisconnected = connectionStatusValue == ConnectionStatus.DISCONNECTED;
                connectionStatusNotNull = connectionStatusValue != null;
                if (connectionStatusDirty != 0) {
                    // 0x10000000000 (status present) later enables the connected-or-not card
                    // color. A null status takes the silver color after the ChargeData block.
                    dirtyFlags |= connectionStatusNotNull ? 0x10000000000L : 0x8000000000L;
                }
                connectionIcon = connectionIconRes != 0 ? getRoot().getContext().getDrawable(connectionIconRes) : null;
            }
            // 0x185ac adds the connection, charging-data, charger-status, energy-plan and firmware
            // slots to slot 5, because each of those values is later combined with isChargingTab.
            if ((dirtyFlags & 0x185acL) != 0) {
                MutableLiveData<Boolean> viewModelIsChargingTab = null;
                if (viewModel != null) {
                    viewModelIsChargingTab = viewModel.isChargingTab();
                }
                updateLiveDataRegistration(5, viewModelIsChargingTab);
                isChargingTab = ViewDataBinding.safeUnbox(viewModelIsChargingTab != null ? viewModelIsChargingTab.getValue() : null);
                if ((dirtyFlags & 0x185a4L) != 0) {
                    // 0x4000000 (on the charging tab) later triggers a second read of
                    // showFirmwareNotification. 0x10000000 triggers reading showChargingData to
                    // derive chargingTabWithoutData.
                    dirtyFlags |= isChargingTab ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x1802cL) != 0) {
                    dirtyFlags |= isChargingTab ? 0x10000000L : 0x8000000L;
                }
            }
            // 0x19080 adds hasSolarEnergy (0x1000), because the status group and the guideline
            // depend on showChargerStatus and hasSolarEnergy together. A true value sets
            // 0x40000000000000, which later forces hasSolarEnergy to be read for the AND.
            long showChargerStatusDirty = dirtyFlags & 0x19080L;
            if (showChargerStatusDirty != 0) {
                if (viewModel != null) {
                    viewModelShowChargerStatus = viewModel.getShowChargerStatus();
                }
                updateLiveDataRegistration(7, viewModelShowChargerStatus);
                if (viewModelShowChargerStatus != null) {
                    viewModelShowChargerStatusValue = viewModelShowChargerStatus.getValue();
                }
                showChargerStatus = ViewDataBinding.safeUnbox(viewModelShowChargerStatusValue);
                if (showChargerStatusDirty != 0) {
                    dirtyFlags |= showChargerStatus ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x4000000000L) != 0 || (dirtyFlags_1 & 0x1000000L) != 0) {
                    dirtyFlags_1 |= showChargerStatus ? 0x10000L : 0x8000L;
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    viewModelShowEnergyPlanNotification = viewModel.getShowEnergyPlanNotification();
                }
                updateLiveDataRegistration(8, viewModelShowEnergyPlanNotification);
                if (viewModelShowEnergyPlanNotification != null) {
                    viewModelShowEnergyPlanNotificationValue = viewModelShowEnergyPlanNotification.getValue();
                }
                showEnergyPlanNotification = ViewDataBinding.safeUnbox(viewModelShowEnergyPlanNotificationValue);
            }
            // 0x18584 adds the charging-data, charger-status and energy-plan slots, because
            // showFirmwareNotification feeds showNotification, which is combined with them. A
            // false result sets 0x8 in the second mask, which later reads
            // showEnergyPlanNotification, since the OR then depends on it.
            if ((dirtyFlags & 0x18584L) != 0) {
                if (viewModel != null) {
                    viewModelShowFirmwareNotification = viewModel.getShowFirmwareNotification();
                }
                updateLiveDataRegistration(10, viewModelShowFirmwareNotification);
                if (viewModelShowFirmwareNotification != null) {
                    viewModelShowFirmwareNotificationValue = viewModelShowFirmwareNotification.getValue();
                }
                showFirmwareNotification = ViewDataBinding.safeUnbox(viewModelShowFirmwareNotificationValue);
                if ((dirtyFlags & 0x4018584L) != 0) {
                    if (showFirmwareNotification) {
                        dirtyFlags_1 |= 0x10L;
                    } else {
                        dirtyFlags_1 |= 0x8L;
                    }
                }
            }
            // Copies every ChargeData field in one step. With null ChargeData they stay null or 0,
            // so most cards fall back to "-". The solar percentage, left at 0 and not -1, is
            // instead formatted as 0 through R.string.percentage.
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<ChargeData> viewModelChargeData = null;
                if (viewModel != null) {
                    viewModelChargeData = viewModel.getChargeData();
                }
                updateLiveDataRegistration(11, viewModelChargeData);
                if (viewModelChargeData != null) {
                    chargeDataValue = viewModelChargeData.getValue();
                }
                if (chargeDataValue != null) {
                    cost = chargeDataValue.getCost();
                    duration = chargeDataValue.getDuration();
                    maximumCurrentOutput = chargeDataValue.getMaximumCurrentOutput();
                    energy = chargeDataValue.getEnergy();
                    activeChargingMode = chargeDataValue.getActiveChargingMode();
                    freeVendingActive = chargeDataValue.isFreeVendingActive();
                    solarPercentage = chargeDataValue.getSolarPercentage();
                }
                costNotNull = cost != null;
                durationNotNull = duration != null;
                maximumCurrentOutputNotNull = maximumCurrentOutput != null;
                energyNotNull = energy != null;
                activeChargingModeNull = activeChargingMode == null;
                freeVendingNotNull = freeVendingActive != null;
                // -1 marks a solar percentage that could not be determined
                solarPercentageError = solarPercentage == -1;
                // Each null check sets one of two branch bits that the later text steps test. A
                // non-null energy sets 0x1000000001000000, which is two bits at once: 0x1000000
                // for the solar delivered text and 0x1000000000000000 for the plain delivered
                // text, so one Double formats both.
                dirtyFlags |= costNotNull ? 0x1000000000000L : 0x800000000000L;
                dirtyFlags_1 |= durationNotNull ? 0x4000L : 0x2000L;
                dirtyFlags_1 |= maximumCurrentOutputNotNull ? 0x400L : 0x200L;
                dirtyFlags |= energyNotNull ? 0x1000000001000000L : 0x800000000800000L;
                dirtyFlags_1 |= activeChargingModeNull ? 0x4L : 0x2L;
                // A non-null freeVendingActive sets 0x1000000000, which enables the on/off text,
                // and 0x400000, which enables the card color, both through 0x1000400000.
                dirtyFlags |= freeVendingNotNull ? 0x1000400000L : 0x800200000L;
                // A -1 percentage sets 0x40000 in the second mask. Any other value sets 0x20000
                // there, which lets the percentage string be formatted from the number.
                if (solarPercentageError) {
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags_1 |= 0x40000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags_1 |= 0x20000L;
                }
            }
            // 0x19214 adds showChargingData, showChargingMode and the slot-9 tab bit, which are
            // all combined with hasSolarEnergy. A true value sets 0x40000, which later re-reads
            // showChargingData, and 0x4000000000000000, which later reads showChargingMode.
            if ((dirtyFlags & 0x19214L) != 0) {
                if (viewModel != null) {
                    viewModelHasSolarEnergy = viewModel.getHasSolarEnergy();
                }
                updateLiveDataRegistration(12, viewModelHasSolarEnergy);
                if (viewModelHasSolarEnergy != null) {
                    viewModelHasSolarEnergyValue = viewModelHasSolarEnergy.getValue();
                }
                hasSolarEnergy = ViewDataBinding.safeUnbox(viewModelHasSolarEnergyValue);
                if ((dirtyFlags & 0x19204L) != 0) {
                    if (hasSolarEnergy) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (hasSolarEnergy) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags_1 |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags_1 |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x19210L) != 0) {
                    dirtyFlags |= hasSolarEnergy ? 0x4000000000000000L : 0x2000000000000000L;
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                    // With solar energy, the label switches to the asterisk variant and gains the
                    // info drawable at its end. Without it the drawable stays null, so
                    // setDrawableEnd clears any earlier one.
                    totalCostText = tvTotalCostText.getResources().getString(hasSolarEnergy ? R.string.estimated_cost_with_asterisk : R.string.estimated_cost);
                    if (hasSolarEnergy) {
                        totalCostDrawableEnd = AppCompatResources.getDrawable(tvTotalCostText.getContext(), R.drawable.ic_info);
                    }
                    noSolarEnergy = !hasSolarEnergy;
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData<Boolean> viewModelShowConnectionIssueInformation = null;
                if (viewModel != null) {
                    viewModelShowConnectionIssueInformation = viewModel.getShowConnectionIssueInformation();
                }
                updateLiveDataRegistration(13, viewModelShowConnectionIssueInformation);
                showConnectionIssueInformation = ViewDataBinding.safeUnbox(viewModelShowConnectionIssueInformation != null ? viewModelShowConnectionIssueInformation.getValue() : null);
            }
            // 0x1c008 adds the connection-status slot (0x8), because the status row also depends
            // on it. A false value sets 0x80 in the second mask, which later checks the status for
            // CONNECTING_TO_CHARGER.
            long showConnectionStatusDirty = dirtyFlags & 0x1c008L;
            if (showConnectionStatusDirty != 0) {
                MutableLiveData<Boolean> viewModelShowConnectionStatus = null;
                if (viewModel != null) {
                    viewModelShowConnectionStatus = viewModel.getShowConnectionStatus();
                }
                updateLiveDataRegistration(14, viewModelShowConnectionStatus);
                showConnectionStatus = ViewDataBinding.safeUnbox(viewModelShowConnectionStatus != null ? viewModelShowConnectionStatus.getValue() : null);
                if (showConnectionStatusDirty != 0) {
                    if (showConnectionStatus) {
                        dirtyFlags_1 |= 0x100L;
                    } else {
                        dirtyFlags_1 |= 0x80L;
                    }
                }
            }
        }
        String solarEnergyDeliveredText = null;
        // Formats only when energy was non-null, using that Double as the argument of
        // R.string.delivered_kwh. The null case gets "-" further down.
        if ((dirtyFlags & 0x1000000L) != 0) {
            solarEnergyDeliveredText = tvSolarWattDeliveredValue.getResources().getString(R.string.delivered_kwh, energy);
        }
        int solarProgress = 0;
        // With ChargeData dirty, a percentage of -1 leaves the progress bar at 0, and a null
        // duration becomes "-". For example, 45 sets progress 45. Otherwise duration is cleared,
        // and the duration view is not written in that pass.
        if ((dirtyFlags & 0x18800L) != 0) {
            if (!solarPercentageError) {
                solarProgress = solarPercentage;
            }
            if (!durationNotNull) {
                duration = "-";
            }
        } else {
            duration = null;
        }
        // A cost counts only if it is non-null and not exactly "0.0". For example, "0.0" or null
        // ends up shown as "-", while "3.2" is shown as is.
        boolean hasCost = (dirtyFlags & 0x1000000000000L) != 0 && !"0.0".equals(cost);
        String currentText = null;
        // Built only for a non-null maximum current. For example, 16 becomes "16" and is placed
        // into R.string.ampere.
        if ((dirtyFlags_1 & 0x400L) != 0) {
            String maximumCurrentOutputString = null;
            if (maximumCurrentOutput != null) {
                maximumCurrentOutputString = maximumCurrentOutput.toString();
            }
            currentText = tvCurrentValue.getResources().getString(R.string.ampere, maximumCurrentOutputString);
        }
        boolean connectionStatusVisible = false;
        boolean chargingTabWithoutData = false;
        int connectionColor = 0;
        // Enters for branch bits set above: status present (0x10000000000), on the charging tab
        // (0x10000000 or 0x4000000), or showConnectionStatus false (0x80 in the second mask). Each
        // inner part re-reads only the LiveData its result needs.
        if ((dirtyFlags & 0x10014000000L) != 0 || (dirtyFlags_1 & 0x80L) != 0) {
            // On the charging tab, chargingTabWithoutData is the inverse of showChargingData. Off
            // the tab it is reset to false further down.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewModel != null) {
                    viewModelShowChargingData = viewModel.getShowChargingData();
                }
                updateLiveDataRegistration(2, viewModelShowChargingData);
                if (viewModelShowChargingData != null) {
                    viewModelShowChargingDataValue = viewModelShowChargingData.getValue();
                }
                showChargingData = ViewDataBinding.safeUnbox(viewModelShowChargingDataValue);
                if ((dirtyFlags & 0x18204L) != 0) {
                    if (showChargingData) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                chargingTabWithoutData = !showChargingData;
            }
            long connectedDirty = dirtyFlags & 0x10000000000L;
            if (connectedDirty != 0 || (dirtyFlags_1 & 0x80L) != 0) {
                if (viewModel != null) {
                    viewModelConnectionStatus = viewModel.getConnectionStatus();
                }
                updateLiveDataRegistration(3, viewModelConnectionStatus);
                if (viewModelConnectionStatus != null) {
                    connectionStatusValue = viewModelConnectionStatus.getValue();
                }
                if (connectedDirty != 0) {
                    boolean connected = false;
                    if (connectionStatusValue != null) {
                        connected = connectionStatusValue.isConnected();
                    }
                    dirtyFlags |= connected ? 0x400000000L : 0x200000000L;
                    // A connected status gives the salem color resource, and any other non-null
                    // status gives silver. getColorFromResource resolves the resource through the
                    // card view.
                    connectionColor = getColorFromResource(cvConnectionValue, connected ? R.color.salem : R.color.silver);
                }
                // Only when showConnectionStatus is false does row visibility depend on the status
                // being CONNECTING_TO_CHARGER.
                if ((dirtyFlags_1 & 0x80L) != 0) {
                    connectionStatusVisible = connectionStatusValue == ConnectionStatus.CONNECTING_TO_CHARGER;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                // Falls back to the LiveData and value read earlier only when the view model is
                // null. The result again sets 0x10 or 0x8 in the second mask, and 0x8 gates the
                // energy-plan read.
                MutableLiveData<Boolean> firmwareNotificationData = viewModel != null ? viewModel.getShowFirmwareNotification() : viewModelShowFirmwareNotification;
                updateLiveDataRegistration(10, firmwareNotificationData);
                showFirmwareNotification = ViewDataBinding.safeUnbox(firmwareNotificationData != null ? firmwareNotificationData.getValue() : viewModelShowFirmwareNotificationValue);
                if ((dirtyFlags & 0x4018584L) != 0) {
                    if (showFirmwareNotification) {
                        dirtyFlags_1 |= 0x10L;
                    } else {
                        dirtyFlags_1 |= 0x8L;
                    }
                }
            }
        }
        String freeVendingText = null;
        int freeVendingColor = 0;
        if ((dirtyFlags & 0x1000400000L) != 0) {
            // A null freeVendingActive unboxes to false. A non-null true gives "on" text and a
            // salem card; false gives "off" and silver.
            boolean freeVendingOn = ViewDataBinding.safeUnbox(freeVendingActive);
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (freeVendingOn) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            long freeVendingColorDirty = dirtyFlags & 0x400000L;
            if (freeVendingColorDirty != 0) {
                dirtyFlags_1 |= freeVendingOn ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                freeVendingText = tvFreeVendingValue.getResources().getString(freeVendingOn ? R.string.on : R.string.off);
            }
            if (freeVendingColorDirty != 0) {
                freeVendingColor = getColorFromResource(cvFreeVendingValue, freeVendingOn ? R.color.salem : R.color.silver);
            }
        }
        String solarPercentageText = null;
        // In the non-error case, the percentage int is placed into R.string.percentage; for
        // example 45 is formatted into that string.
        if ((dirtyFlags_1 & 0x20000L) != 0) {
            solarPercentageText = tvSolarPercentageDeliveredValue.getResources().getString(R.string.percentage, solarPercentage);
        }
        String pluggedText = null;
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // Known plug state only: true selects car_plugged and false car_not_plugged. The
            // unknown case is handled after the ChargeData block.
            boolean isPlugged = ViewDataBinding.safeUnbox(plugged);
            dirtyFlags |= isPlugged ? 0x10000000000000L : 0x8000000000000L;
            pluggedText = mboundView12.getResources().getString(isPlugged ? R.string.car_plugged : R.string.car_not_plugged);
        }
        ChargingMode chargingMode = null;
        // Takes ChargeData.getChargingMode() only when the active mode is null. A non-null active
        // mode replaces it below, so the active mode wins when both exist.
        if ((dirtyFlags_1 & 0x4L) != 0 && chargeDataValue != null) {
            chargingMode = chargeDataValue.getChargingMode();
        }
        String energyDeliveredText = null;
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            energyDeliveredText = tvWattDeliveredValue.getResources().getString(R.string.delivered_kwh, energy);
        }
        Drawable chargingModeDrawable = null;
        String energyText = null;
        String chargingModeText = null;
        Drawable chargingModeIcon = null;
        // Replaces missing ChargeData fields with "-" or the silver color. It then resolves the
        // chosen charging mode into a text and two drawables, where a zero resource id gives null
        // instead of a lookup.
        if ((dirtyFlags & 0x18800L) != 0) {
            if (!freeVendingNotNull) {
                freeVendingColor = getColorFromResource(cvFreeVendingValue, R.color.silver);
            }
            if (!energyNotNull) {
                solarEnergyDeliveredText = "-";
            }
            if (!freeVendingNotNull) {
                freeVendingText = "-";
            }
            if (!costNotNull) {
                hasCost = false;
            }
            energyText = energyNotNull ? energyDeliveredText : "-";
            if (!activeChargingModeNull) {
                chargingMode = activeChargingMode;
            }
            if (!maximumCurrentOutputNotNull) {
                currentText = "-";
            }
            if (solarPercentageError) {
                solarPercentageText = tvSolarPercentageDeliveredValue.getResources().getString(R.string.percentage_error);
            }
            dirtyFlags |= hasCost ? 0x400000000000L : 0x200000000000L;
            int chargingModeName = 0;
            int chargingModeIconRes = 0;
            if (chargingMode != null) {
                chargingModeName = chargingMode.getValue();
                chargingModeDrawable = chargingMode.drawable(getRoot().getContext());
                chargingModeIconRes = chargingMode.getIcon();
            }
            // The same text goes into both mboundView10 and tvChargeModeValue.
            chargingModeText = chargingModeName != 0 ? getRoot().getContext().getString(chargingModeName) : null;
            chargingModeIcon = chargingModeIconRes != 0 ? getRoot().getContext().getDrawable(chargingModeIconRes) : null;
        } else {
            freeVendingColor = 0;
            currentText = null;
            hasCost = false;
            solarEnergyDeliveredText = null;
            solarPercentageText = null;
            freeVendingText = null;
        }
        // 0x1802c is the information panel's mask: tab, connection status and showChargingData.
        // Off the charging tab, chargingTabWithoutData is false. A true value sets
        // 0x400000000000000, which later checks the status against NONE.
        long informationDirty = dirtyFlags & 0x1802cL;
        if (informationDirty != 0) {
            if (!isChargingTab) {
                chargingTabWithoutData = false;
            }
            dirtyFlags |= chargingTabWithoutData ? 0x400000000000000L : 0x200000000000000L;
        } else {
            chargingTabWithoutData = false;
        }
        // A null status turns the card silver. Otherwise connectionColor keeps the value computed
        // from isConnected.
        if ((dirtyFlags & 0x18008L) != 0) {
            if (!connectionStatusNotNull) {
                connectionColor = getColorFromResource(cvConnectionValue, R.color.silver);
            }
        } else {
            connectionColor = 0;
        }
        // An unknown plug state shows the fault string instead of either plugged text.
        if ((dirtyFlags & 0x18001L) != 0) {
            if (pluggedUnknown) {
                pluggedText = mboundView12.getResources().getString(R.string.fault);
            }
        } else {
            pluggedText = null;
        }
        // A true showConnectionStatus shows the row whatever the status is. A false one keeps the
        // CONNECTING_TO_CHARGER result. A hidden result sets 0x20000000000, which re-reads the
        // status to decide isDisconnected.
        long connectionRowDirty = dirtyFlags & 0x1c008L;
        if (connectionRowDirty != 0) {
            if (showConnectionStatus) {
                connectionStatusVisible = true;
            }
            dirtyFlags |= connectionStatusVisible ? 0x40000000000L : 0x20000000000L;
        } else {
            connectionStatusVisible = false;
        }
        // A missing, null or "0.0" cost is displayed as "-".
        if ((dirtyFlags & 0x18800L) != 0) {
            if (!hasCost) {
                cost = "-";
            }
        } else {
            cost = null;
        }
        // 0x400020000000000 joins two branch bits: row not forced visible, and charging tab
        // without data. The block is also entered when the firmware notification is false (0x8 in
        // the second mask).
        long connectionStatusValueDirty = dirtyFlags & 0x400020000000000L;
        boolean connectionStatusNotNone = false;
        if (connectionStatusValueDirty != 0 || (dirtyFlags_1 & 0x8L) != 0) {
            if (connectionStatusValueDirty != 0) {
                MutableLiveData<ConnectionStatus> connectionStatusData = viewModel != null ? viewModel.getConnectionStatus() : viewModelConnectionStatus;
                updateLiveDataRegistration(3, connectionStatusData);
                ConnectionStatus status = connectionStatusData != null ? connectionStatusData.getValue() : connectionStatusValue;
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    // A hidden row still gets a second chance here, through a DISCONNECTED status.
                    isDisconnected = status == ConnectionStatus.DISCONNECTED;
                }
                // A null status counts as not NONE, so with no status the information panel can
                // still be shown.
                connectionStatusNotNone = (dirtyFlags & 0x400000000000000L) != 0 && status != ConnectionStatus.NONE;
            }
            if ((dirtyFlags_1 & 0x8L) != 0) {
                MutableLiveData<Boolean> energyPlanNotificationData = viewModel != null ? viewModel.getShowEnergyPlanNotification() : viewModelShowEnergyPlanNotification;
                updateLiveDataRegistration(8, energyPlanNotificationData);
                // Only when the firmware notification is false does the OR below need the
                // energy-plan value.
                showEnergyPlanNotification = ViewDataBinding.safeUnbox(energyPlanNotificationData != null ? energyPlanNotificationData.getValue() : viewModelShowEnergyPlanNotificationValue);
            }
        }
        boolean showConnectionStatusRow = false;
        if ((dirtyFlags & 0x1c008L) != 0) {
            // For example, with showConnectionStatus false and status DISCONNECTED, the row is
            // shown through isDisconnected.
            showConnectionStatusRow = connectionStatusVisible || isDisconnected;
        }
        boolean showInformation = false;
        if ((dirtyFlags & 0x1802cL) != 0) {
            // For example, on the charging tab with showChargingData false and status
            // CONNECTING_TO_CHARGER, clInformation receives true.
            showInformation = chargingTabWithoutData && connectionStatusNotNone;
        }
        boolean showNotification = false;
        if ((dirtyFlags & 0x4018584L) != 0) {
            // Either notification makes showNotification true. True sets 0x1000000 in the second
            // mask, which forces showChargerStatus to be read.
            showNotification = showFirmwareNotification || showEnergyPlanNotification;
            if ((dirtyFlags & 0x18584L) != 0) {
                if (showNotification) {
                    dirtyFlags_1 |= 0x1000000L;
                } else {
                    dirtyFlags_1 |= 0x800000L;
                }
            }
        }
        boolean chargingTabWithNotification = false;
        if ((dirtyFlags & 0x185a4L) != 0) {
            // True sets 0x4000000000, which is the other way the showChargerStatus read below is
            // entered.
            chargingTabWithNotification = isChargingTab && showNotification;
            if (chargingTabWithNotification) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        // Reads showChargerStatus for the OR with showChargingData. A false value sets 0x8000 in
        // the second mask, and only then is showChargingData read, so the second operand is
        // fetched only when it can change the result.
        if ((dirtyFlags & 0x4000000000L) != 0 || (dirtyFlags_1 & 0x1000000L) != 0) {
            MutableLiveData<Boolean> chargerStatusData = viewModel != null ? viewModel.getShowChargerStatus() : viewModelShowChargerStatus;
            updateLiveDataRegistration(7, chargerStatusData);
            showChargerStatus = ViewDataBinding.safeUnbox(chargerStatusData != null ? chargerStatusData.getValue() : viewModelShowChargerStatusValue);
            if ((dirtyFlags & 0x19080L) != 0) {
                dirtyFlags |= showChargerStatus ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x4000000000L) != 0 || (dirtyFlags_1 & 0x1000000L) != 0) {
                dirtyFlags_1 |= showChargerStatus ? 0x10000L : 0x8000L;
            }
        }
        if ((dirtyFlags_1 & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelShowChargingData = viewModel.getShowChargingData();
            }
            updateLiveDataRegistration(2, viewModelShowChargingData);
            if (viewModelShowChargingData != null) {
                viewModelShowChargingDataValue = viewModelShowChargingData.getValue();
            }
            showChargingData = ViewDataBinding.safeUnbox(viewModelShowChargingDataValue);
            if ((dirtyFlags & 0x18204L) != 0) {
                if (showChargingData) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // Reached when showChargerStatus is true, because chargerStatusWithSolar then depends on
        // hasSolarEnergy. It sets the same branch bits as the first hasSolarEnergy read.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            LiveData<Boolean> hasSolarEnergyData = viewModel != null ? viewModel.getHasSolarEnergy() : viewModelHasSolarEnergy;
            updateLiveDataRegistration(12, hasSolarEnergyData);
            hasSolarEnergy = ViewDataBinding.safeUnbox(hasSolarEnergyData != null ? hasSolarEnergyData.getValue() : viewModelHasSolarEnergyValue);
            if ((dirtyFlags & 0x19204L) != 0) {
                dirtyFlags |= hasSolarEnergy ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                if (hasSolarEnergy) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags_1 |= 0x400000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags_1 |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x19210L) != 0) {
                dirtyFlags |= hasSolarEnergy ? 0x4000000000000000L : 0x2000000000000000L;
            }
        }
        boolean chargerStatusWithSolar = false;
        float guideBegin = 0f;
        if ((dirtyFlags & 0x19080L) != 0) {
            chargerStatusWithSolar = showChargerStatus && hasSolarEnergy;
            dirtyFlags |= chargerStatusWithSolar ? 0x100000000000000L : 0x80000000000000L;
            // For example, showChargerStatus true and hasSolarEnergy true give 0.33f and true for
            // linearLayoutCompat. If either is false, the guideline gets 1.0f.
            guideBegin = chargerStatusWithSolar ? 0.33f : 1.0f;
        }
        boolean chargerStatusOrChargingData = false;
        if ((dirtyFlags & 0x4000000000L) != 0 || (dirtyFlags_1 & 0x1000000L) != 0) {
            chargerStatusOrChargingData = showChargerStatus || showChargingData;
        }
        // mboundView34 gets true only on the charging tab, with a notification showing, and with
        // charger status or charging data.
        boolean showChargingTabContent = (dirtyFlags & 0x185a4L) != 0 && chargingTabWithNotification && chargerStatusOrChargingData;
        float paddingBottom = 0f;
        // For example, a notification plus showChargerStatus true gives spacing_none, while no
        // notification gives spacing_normal_16dp for mboundView2's bottom padding.
        if ((dirtyFlags & 0x18584L) != 0) {
            if (!showNotification) {
                chargerStatusOrChargingData = false;
            }
            if (chargerStatusOrChargingData) {
                dirtyFlags_1 |= 0x100000L;
            } else {
                dirtyFlags_1 |= 0x80000L;
            }
            Resources resources = mboundView2.getResources();
            int dimenRes = chargerStatusOrChargingData ? R.dimen.spacing_none : R.dimen.spacing_normal_16dp;
            paddingBottom = resources.getDimension(dimenRes);
        }
        // Reached when hasSolarEnergy is true, because solarWithChargingData then needs
        // showChargingData.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelShowChargingData = viewModel.getShowChargingData();
            }
            updateLiveDataRegistration(2, viewModelShowChargingData);
            showChargingData = ViewDataBinding.safeUnbox(viewModelShowChargingData != null ? viewModelShowChargingData.getValue() : viewModelShowChargingDataValue);
            if ((dirtyFlags & 0x18204L) != 0) {
                if (showChargingData) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        boolean showChargingMode = false;
        // showChargingMode is read only when hasSolarEnergy is true. Without solar energy it is
        // forced to false below.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            MutableLiveData<Boolean> viewModelShowChargingMode = null;
            if (viewModel != null) {
                viewModelShowChargingMode = viewModel.getShowChargingMode();
            }
            updateLiveDataRegistration(4, viewModelShowChargingMode);
            showChargingMode = ViewDataBinding.safeUnbox(viewModelShowChargingMode != null ? viewModelShowChargingMode.getValue() : null);
        }
        boolean solarWithChargingData = false;
        if ((dirtyFlags & 0x19204L) != 0) {
            solarWithChargingData = hasSolarEnergy && showChargingData;
            dirtyFlags_1 |= solarWithChargingData ? 0x1000L : 0x800L;
        }
        if ((dirtyFlags & 0x19210L) != 0) {
            if (!hasSolarEnergy) {
                showChargingMode = false;
            }
            dirtyFlags |= showChargingMode ? 0x100000000L : 0x80000000L;
        } else {
            showChargingMode = false;
        }
        boolean chargingTabSelected = false;
        // chargingTabSelected is read through slot 9 only when a tab-gated card could be shown:
        // showChargingData true (0x100000), showChargingMode true (0x100000000), or solar with
        // charging data (0x1000 in the second mask).
        if ((dirtyFlags & 0x100100000L) != 0 || (dirtyFlags_1 & 0x1000L) != 0) {
            MutableLiveData<Boolean> viewModelIsChargingTabAlt = null;
            if (viewModel != null) {
                viewModelIsChargingTabAlt = viewModel.isChargingTab();
            }
            updateLiveDataRegistration(9, viewModelIsChargingTabAlt);
            chargingTabSelected = ViewDataBinding.safeUnbox(viewModelIsChargingTabAlt != null ? viewModelIsChargingTabAlt.getValue() : null);
        }
        // Each card flag needs its mask dirty, its condition true and the charging tab selected.
        // For example, showChargingData true on another tab gives mboundView19 false.
        long chargingDataDirty = dirtyFlags & 0x18204L;
        boolean showChargingDataInTab = chargingDataDirty != 0 && showChargingData && chargingTabSelected;
        long chargingModeCardDirty = dirtyFlags & 0x19210L;
        boolean showChargingModeCard = chargingModeCardDirty != 0 && showChargingMode && chargingTabSelected;
        long solarEnergyDirty = dirtyFlags & 0x19204L;
        boolean showSolarEnergy = solarEnergyDirty != 0 && solarWithChargingData && chargingTabSelected;

        // From here on the views are written. Each write is guarded by the mask of its inputs, so
        // views whose inputs did not change keep their current state.
        if (solarEnergyDirty != 0) {
            BindingAdaptersKt.goneUnless(this.clDeliveredSolarEnergy, showSolarEnergy);
        }
        if ((dirtyFlags & 0x1802cL) != 0) {
            BindingAdaptersKt.goneUnless(this.clInformation, showInformation);
        }
        if (chargingModeCardDirty != 0) {
            BindingAdaptersKt.goneUnless(this.cvChangeChargingMode, showChargingModeCard);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // The card color, the icon and two texts given as resource ids rather than strings all
            // come from the connection status.
            this.cvConnectionValue.setCardBackgroundColor(connectionColor);
            BindingAdaptersKt.goneUnless(this.llDisconnected, isDisconnected);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, connectionIcon);
            this.tvConnectionValue.setText(connectionType);
            this.tvWifiConnected.setText(connectionText);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // One ChargeData change rewrites every card bound to it, including both charging-mode
            // drawables and the solar progress.
            this.cvFreeVendingValue.setCardBackgroundColor(freeVendingColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivChargingMode, chargingModeDrawable);
            TextViewBindingAdapter.setText(this.mboundView10, chargingModeText);
            this.mboundView18.setProgress(solarProgress);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, chargingModeIcon);
            TextViewBindingAdapter.setText(this.tvChargeModeValue, chargingModeText);
            TextViewBindingAdapter.setText(this.tvCurrentValue, currentText);
            TextViewBindingAdapter.setText(this.tvDurationValue, duration);
            TextViewBindingAdapter.setText(this.tvFreeVendingValue, freeVendingText);
            TextViewBindingAdapter.setText(this.tvSolarPercentageDeliveredValue, solarPercentageText);
            TextViewBindingAdapter.setText(this.tvSolarWattDeliveredValue, solarEnergyDeliveredText);
            TextViewBindingAdapter.setText(this.tvTotalCostValue, cost);
            TextViewBindingAdapter.setText(this.tvWattDeliveredValue, energyText);
        }
        if ((dirtyFlags & 0x19080L) != 0) {
            // The guideline receives 0.33f or 1.0f from the charger-status-and-solar result, and
            // the group next to it receives that same result.
            BindingsKt.setLayoutConstraintGuideBegin(this.guidelineVerticalConnection33, guideBegin);
            BindingAdaptersKt.goneUnless(this.linearLayoutCompat, chargerStatusWithSolar);
        }
        if ((dirtyFlags & 0x1c008L) != 0) {
            BindingAdaptersKt.goneUnless(this.llConnectionStatus, showConnectionStatusRow);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            BindingAdaptersKt.goneUnless(this.llConnectorStatus, showChargerStatus);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            BindingAdaptersKt.goneUnless(this.llFirmwareNotification, showFirmwareNotification);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Shows car_plugged, car_not_plugged or fault, depending on the plug state.
            TextViewBindingAdapter.setText(this.mboundView12, pluggedText);
        }
        if (chargingDataDirty != 0) {
            BindingAdaptersKt.goneUnless(this.mboundView19, showChargingDataInTab);
        }
        if ((dirtyFlags & 0x18584L) != 0) {
            // mboundView2 is the view that includes the header, so its bottom padding also follows
            // the notification state.
            ViewBindingAdapter.setPaddingBottom(this.mboundView2, paddingBottom);
        }
        if ((dirtyFlags & 0x185a4L) != 0) {
            BindingAdaptersKt.goneUnless(this.mboundView34, showChargingTabContent);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            BindingAdaptersKt.goneUnless(this.tvConnectionInformation, showConnectionIssueInformation);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            BindingAdaptersKt.goneUnless(this.tvSetupEnergyCost, showEnergyPlanNotification);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdaptersKt.goneUnless(this.tvSwitchCharger, hasMultipleChargers);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // The two delivered-watt views get noSolarEnergy and the without-solar savings text
            // gets hasSolarEnergy, so they always receive opposite flags.
            TextViewBindingAdapter.setDrawableEnd(this.tvTotalCostText, totalCostDrawableEnd);
            TextViewBindingAdapter.setText(this.tvTotalCostText, totalCostText);
            BindingAdaptersKt.goneUnless(this.tvWattDeliveredText, noSolarEnergy);
            BindingAdaptersKt.goneUnless(this.tvWattDeliveredValue, noSolarEnergy);
            BindingAdaptersKt.goneUnless(this.tvWithoutSolarSavingsText, hasSolarEnergy);
        }
        // Runs the header binding's pending work as the last step, after this binding's own views
        // are set.
        executeBindingsOn(header);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.chargerStatus
        flag 1 (0x2L): viewModel.chargers
        flag 2 (0x4L): viewModel.showChargingData
        flag 3 (0x8L): viewModel.connectionStatus
        flag 4 (0x10L): viewModel.showChargingMode
        flag 5 (0x20L): viewModel.isChargingTab
        flag 6 (0x40L): header
        flag 7 (0x80L): viewModel.showChargerStatus
        flag 8 (0x100L): viewModel.showEnergyPlanNotification
        flag 9 (0x200L): viewModel.isChargingTab
        flag 10 (0x400L): viewModel.showFirmwareNotification
        flag 11 (0x800L): viewModel.chargeData
        flag 12 (0x1000L): viewModel.hasSolarEnergy
        flag 13 (0x2000L): viewModel.showConnectionIssueInformation
        flag 14 (0x4000L): viewModel.showConnectionStatus
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}

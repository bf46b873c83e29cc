/*
 * Binds a charger-detail view model to the views of a fragment layout by pushing LiveData values
 * into text, subtitles and visibility. The constructor resolves each view from a 24-slot bindings
 * array, then calls invalidateAll to schedule a full first pass. Later changes come in through
 * setViewModel or, when one of four observed LiveData fields emits, through onFieldChange. Each of
 * these sets a bit in mDirtyFlags. executeBindings then reads and clears those bits, re-registers
 * observers and updates only the views whose bits are set. After construction, every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class FragmentChargerDetailBindingImpl extends FragmentChargerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the bindings array,
        // here slots 15 to 23. Slots 0 to 14 hold the views that are bound below and are filled by
        // mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.pabPinCode, 16);
        sViewsWithIds.put(R.id.tvPerfomanceTitle, 17);
        sViewsWithIds.put(R.id.tvPowerTitle, 18);
        sViewsWithIds.put(R.id.tvMaxCurrentTitle, 19);
        sViewsWithIds.put(R.id.tvPhasesTitle, 20);
        sViewsWithIds.put(R.id.tvOutletTitle, 21);
        sViewsWithIds.put(R.id.tvConnectionTypeTitle, 22);
        sViewsWithIds.put(R.id.tvCertificationTitle, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Progress indicator from slot 12. Its visibility follows deletingCharger, the opposite of the
     * delete button.
     */
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView12;
    /**
     * Progress indicator from slot 14. Its visibility follows loading, the opposite of the scroll
     * view.
     */
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView14;

    public FragmentChargerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 24 slots because the indices used below run from 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentChargerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches the four LiveData observer slots (0 to 3)
        // handled in onFieldChange. The cast views must follow the superclass constructor's
        // parameter order, since it stores them positionally.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (be.evrorio.core.ui.custom.ProfileActionButton) bindings[5]
            , (be.evrorio.core.ui.custom.ProfileActionButton) bindings[16]
            , (be.evrorio.core.ui.custom.ProfileActionButton) bindings[4]
            , (be.evrorio.core.ui.custom.ProfileActionButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Tags are cleared only on views that carry binding expressions; the static views in slots
        // 15 to 23 keep theirs.
        this.btnDeleteCharger.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14];
        this.mboundView14.setTag(null);
        this.pabChargerLocation.setTag(null);
        this.pabProductType.setTag(null);
        this.pabSerialNumber.setTag(null);
        this.scroll.setTag(null);
        this.tvCertification.setTag(null);
        this.tvConnectionType.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvMaxCurrent.setTag(null);
        this.tvOutlet.setTag(null);
        this.tvPhases.setTag(null);
        this.tvPower.setTag(null);
        // Ties this binding to the root view so later lookups on that view can find it.
        setRootTag(root);
        // Forces a first executeBindings so every view is filled even before any LiveData emits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38)
                // contains it, so this single bit makes every branch run. Plain assignment is
                // enough because this bit already covers all branches.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, from the all-ones initial value until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.chargerdetail.ChargerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.chargerdetail.ChargerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4 and appears in all four per-field masks. A new view model therefore
            // re-reads and re-registers all four LiveData fields and refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // deletingCharger, 1 loading, 2 countryName, 3 charger. A true result tells the caller a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeletingCharger((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCharger((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Charger>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeletingCharger(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeletingCharger, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other fieldId is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Same rule, for bit 0x2 (loading).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        // Same rule, for bit 0x4 (countryName).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharger(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Charger> ViewModelCharger, int fieldId) {
        // Same rule, for bit 0x8 (charger).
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
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedElecPowerWatToKW = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeletingCharger = null;
        boolean ViewModelLoadingGetValueFalse = false;
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Charger> ViewModelCharger = null;
        com.quarolia.chargersync.data.entities.Charger ViewModelChargerGetValue = null;
        java.lang.String formatCertified = null;
        java.lang.String formattedRatedCurrentA = null;
        boolean viewModelDeletingChargerGetValue = false;
        boolean viewModelDeletingChargerGetValueBoolean0 = false;
        java.lang.String outlet = null;
        java.lang.String ViewModelCountryNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.String aliasNumber = null;
        // mViewModel is read once. If it is null, every LiveData local stays null, so all four
        // observer slots are unregistered and the views get false, null or 0 values.
        com.quarolia.chargersync.ui.chargerdetail.ChargerDetailViewModel viewModel = mViewModel;
        java.lang.String formattedPowerType = null;
        java.lang.String formatNetType = null;
        java.lang.String hardwareModel = null;
        long getPowerTypeViewModelChargerGetValue = 0;
        long getRatedCurrentViewModelChargerGetValue = 0;
        long getElecPowerViewModelChargerGetValue = 0;
        long getElecPowerViewModelChargerGetValueDivide1000 = 0;
        java.lang.String deviceNumber = null;
        boolean viewModelLoadingGetValue = false;

        // 0x3f covers flags 0 to 5. With none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deletingCharger
                        ViewModelDeletingCharger = viewModel.isDeletingCharger();
                    }
                    // Moves the slot-0 observer onto the current LiveData, or removes it when
                    // null, so onFieldChange keeps hearing from the right object.
                    updateLiveDataRegistration(0, ViewModelDeletingCharger);
                }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, ViewModelLoading);
                }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryName
                        ViewModelCountryName = viewModel.getCountryName();
                    }
                    updateLiveDataRegistration(2, ViewModelCountryName);
                }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.charger
                        ViewModelCharger = viewModel.getCharger();
                    }
                    updateLiveDataRegistration(3, ViewModelCharger);
                }


            if ((dirtyFlags & 0x31L) != 0) {



                    if (ViewModelDeletingCharger != null) {
                        // read viewModel.deletingCharger.getValue()
                        viewModelDeletingChargerGetValue = ViewDataBinding.safeUnbox(ViewModelDeletingCharger.getValue());
                    }


                    // read !viewModel.deletingCharger.getValue()
                    viewModelDeletingChargerGetValueBoolean0 = !viewModelDeletingChargerGetValue;
                }
            if ((dirtyFlags & 0x32L) != 0) {



                    // A null loading value counts as false, so mboundView14 gets false and the
                    // scroll view gets true.
                    if (ViewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(ViewModelLoading.getValue());
                    }


                    // read !viewModel.loading.getValue()
                    ViewModelLoadingGetValueFalse = !viewModelLoadingGetValue;
                }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (ViewModelCountryName != null) {
                        // read viewModel.countryName.getValue()
                        ViewModelCountryNameGetValue = ViewModelCountryName.getValue();
                    }
                }
            // Every charger-derived string is rebuilt from one Charger snapshot whenever bit 0x8,
            // 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (ViewModelCharger != null) {
                        // read viewModel.charger.getValue()
                        ViewModelChargerGetValue = ViewModelCharger.getValue();
                    }


                    // If the LiveData or its value is null, the strings stay null and the numbers
                    // stay 0, so phases shows "0" and both resource strings are formatted with 0.
                    // Example: elecPower 7400 gives 7400 / 1000L = 7 for kw_value, because integer
                    // division truncates (999 gives 0). ratedCurrent is passed to ampere unscaled.
                    // powerType 3 becomes "3".
                    if (ViewModelChargerGetValue != null) {
                        // read viewModel.charger.getValue().hardwareModel
                        hardwareModel = ViewModelChargerGetValue.getHardwareModel();
                        // read viewModel.charger.getValue().getPowerType()
                        getPowerTypeViewModelChargerGetValue = ViewModelChargerGetValue.getPowerType();
                        // read viewModel.charger.getValue().outlet
                        outlet = ViewModelChargerGetValue.getOutlet();
                        // read viewModel.charger.getValue().aliasNumber
                        aliasNumber = ViewModelChargerGetValue.getAliasNumber();
                        // read viewModel.charger.getValue().formatNetType()
                        formatNetType = ViewModelChargerGetValue.formatNetType();
                        // read viewModel.charger.getValue().getRatedCurrent()
                        getRatedCurrentViewModelChargerGetValue = ViewModelChargerGetValue.getRatedCurrent();
                        // read viewModel.charger.getValue().getElecPower()
                        getElecPowerViewModelChargerGetValue = ViewModelChargerGetValue.getElecPower();
                        // read viewModel.charger.getValue().formatCertified()
                        formatCertified = ViewModelChargerGetValue.formatCertified();
                        // read viewModel.charger.getValue().deviceNumber
                        deviceNumber = ViewModelChargerGetValue.getDeviceNumber();
                    }


                    // read String.valueOf(viewModel.charger.getValue().getPowerType())
                    formattedPowerType = String.valueOf(getPowerTypeViewModelChargerGetValue);
                    // read tvMaxCurrent.getResources().getString(R.string.ampere, viewModel.charger.getValue().getRatedCurrent())
                    formattedRatedCurrentA = tvMaxCurrent.getResources().getString(R.string.ampere, getRatedCurrentViewModelChargerGetValue);
                    // read viewModel.charger.getValue().getElecPower() / 1000L
                    getElecPowerViewModelChargerGetValueDivide1000 = (getElecPowerViewModelChargerGetValue) / (1000L);
                    // read tvPower.getResources().getString(R.string.kw_value, (viewModel.charger.getValue().getElecPower() / 1000L))
                    formattedElecPowerWatToKW = tvPower.getResources().getString(R.string.kw_value, (getElecPowerViewModelChargerGetValueDivide1000));
                }
            }
        // Views are touched only after all values are computed. The delete button and mboundView12
        // always receive opposite booleans.
        if ((dirtyFlags & 0x31L) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnDeleteCharger, viewModelDeletingChargerGetValueBoolean0);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView12, viewModelDeletingChargerGetValue);
        }
        // mboundView14 and the scroll view receive opposite booleans derived from loading.
        if ((dirtyFlags & 0x32L) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView14, viewModelLoadingGetValue);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.scroll, ViewModelLoadingGetValueFalse);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the country name as the location subtitle; this is null when the view model or
            // its value is absent.
            this.pabChargerLocation.setSubTitle(ViewModelCountryNameGetValue);
        }
        // All nine charger-driven views are written together so they always reflect the same
        // Charger value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.pabProductType.setSubTitle(hardwareModel);
            this.pabSerialNumber.setSubTitle(deviceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertification, formatCertified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectionType, formatNetType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, aliasNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxCurrent, formattedRatedCurrentA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutlet, outlet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhases, formattedPowerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPower, formattedElecPowerWatToKW);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deletingCharger
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.countryName
        flag 3 (0x8L): viewModel.charger
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds a dashboard view model and a charging view model to the charging screen's views. It
 * observes fourteen LiveData and StateFlow sources, and each change sets one bit in mDirtyFlags.
 * The view-model setters and invalidateAll set their own bits and then request a rebind.
 * executeBindings takes and clears the mask under the lock, re-reads only the sources whose bits
 * are set, and combines them into visibility, enabled and text values. It then applies each value
 * only to the views whose inputs changed. Sources are registered for observation inside
 * executeBindings, so nothing is observed until the first bind has run.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.ChargeData;
import com.quarolia.chargersync.data.entities.DowngradeUpgradeRule;
import com.quarolia.chargersync.data.enums.ChargerStatus;
import com.quarolia.chargersync.data.enums.ConnectionStatus;
import com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel;
import com.quarolia.chargersync.ui.main.dashboard.charging.ChargingViewModel;
import com.quarolia.chargersync.ui.views.TitleSubtitleActionCardView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Uses one long dirty mask. Bits 0x1 to 0x2000 stand for observed slots 0 to 13, 0x4000 and 0x8000
 * for the two view-model variables, and 0x10000 for a full refresh. Bits from 0x20000 upward are
 * branch markers that executeBindings sets only in its local copy of the mask.
 */
public class FragmentChargingBindingImpl extends FragmentChargingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. mapBindings stores them at indices 13 to
        // 22 so the constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pvOrbs, 13);
        sViewsWithIds.put(R.id.tvDelayedChargingTitle, 14);
        sViewsWithIds.put(R.id.circularProgressIndicator, 15);
        sViewsWithIds.put(R.id.tvDelayedChargingDescription, 16);
        sViewsWithIds.put(R.id.llTitle, 17);
        sViewsWithIds.put(R.id.ivWifiNotConnected, 18);
        sViewsWithIds.put(R.id.tvTitleConnectToInternetInformation, 19);
        sViewsWithIds.put(R.id.ivClose, 20);
        sViewsWithIds.put(R.id.appCompatTextView2, 21);
        sViewsWithIds.put(R.id.btnSkipDelayedCharging, 22);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10000. Every
     * read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views that have no id-named field are kept by their index in the bindings array. Index 0 is
     * the root layout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final CircularProgressIndicator mboundView12;
    @NonNull
    private final ConstraintLayout mboundView4;

    public FragmentChargingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 23 covers every index from 0 to 22 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentChargingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the superclass is the number of observable slots, and it matches local
        // ids 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (AppCompatTextView) bindings[21]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[22]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (CircularProgressIndicator) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (MaterialCardView) bindings[2]
            , (TitleSubtitleActionCardView) bindings[3]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[18]
            , (LinearLayout) bindings[17]
            , (StyledPlayerView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[19]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views have
        // been resolved.
        this.btnAddCharger.setTag(null);
        this.btnStartCharging.setTag(null);
        this.btnStopCharging.setTag(null);
        this.clChargingButtons.setTag(null);
        this.connectToInternetInformation.setTag(null);
        this.cvMandatoryUpdate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (CircularProgressIndicator) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCurrentPowerUsage.setTag(null);
        this.tvPausedStateSubtitle.setTag(null);
        this.tvPausedStateTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no LiveData or StateFlow is observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10000 is part of every mask that executeBindings tests, so each section
            // recomputes and each view is written again.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setter calls made before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 47 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which leaves the variable unset.
        if (11 == variableId) {
            setDashboardViewModel((DashboardViewModel) variable);
        }
        else if (47 == variableId) {
            setViewModel((ChargingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardViewModel(@Nullable DashboardViewModel DashboardViewModel) {
        // Setting bit 0x4000 makes executeBindings call the dashboard getters again. This moves
        // every dashboard registration to the new instance, or drops it when the instance is null.
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChargingViewModel ViewModel) {
        // Bit 0x8000 does the same for the charging view model's seven sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or
        // updateStateFlowRegistration, and slot n sets bit 1 << n. An unknown slot returns false,
        // so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPausedState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowStopButton((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDashboardViewModelShowConnectToInternetInformation((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeDashboardViewModelChargerStatus((MutableLiveData<ChargerStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelPausedStateTitle((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDelayedCharging((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeDashboardViewModelChargeData((LiveData<ChargeData>) object, fieldId);
            case 8 :
                return onChangeViewModelPausedStateSubtitle((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeDashboardViewModelShowChargingData((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeDashboardViewModelConnectionStatus((MutableLiveData<ConnectionStatus>) object, fieldId);
            case 11 :
                return onChangeViewModelShowStartDisabledButton((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeDashboardViewModelNewFirmwareUpdate((LiveData<DowngradeUpgradeRule>) object, fieldId);
            case 13 :
                return onChangeViewModelShowStartButton((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPausedState(MutableLiveData<Boolean> ViewModelIsPausedState, int fieldId) {
        // fieldId 0 is the whole-value change from the observed source. Only then is bit 0x1
        // marked and true returned, and the true return is what makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStopButton(MutableLiveData<Boolean> ViewModelShowStopButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelShowConnectToInternetInformation(StateFlow<Boolean> DashboardViewModelShowConnectToInternetInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The StateFlow in slot 2 reports here the same way the LiveData slots do.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelChargerStatus(MutableLiveData<ChargerStatus> DashboardViewModelChargerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPausedStateTitle(MutableLiveData<String> ViewModelPausedStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDelayedCharging(MutableLiveData<Boolean> ViewModelIsDelayedCharging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelChargeData(LiveData<ChargeData> DashboardViewModelChargeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPausedStateSubtitle(MutableLiveData<String> ViewModelPausedStateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelShowChargingData(MutableLiveData<Boolean> DashboardViewModelShowChargingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelConnectionStatus(MutableLiveData<ConnectionStatus> DashboardViewModelConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartDisabledButton(MutableLiveData<Boolean> ViewModelShowStartDisabledButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelNewFirmwareUpdate(LiveData<DowngradeUpgradeRule> DashboardViewModelNewFirmwareUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Firmware changes mark bit 0x1000. Several masks include this bit because the
                    // mandatory flag affects the title, the connect-info banner and the update
                    // card.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartButton(MutableLiveData<Boolean> ViewModelShowStartButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A change that arrives while binding
            // runs therefore sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DashboardViewModel dashboardViewModel = mDashboardViewModel;
        ChargingViewModel viewModel = mViewModel;
        // Always null. It is the fallback when showChargingData is absent, so safeUnbox turns that
        // case into false.
        Boolean missingValue = null;
        boolean showConnectInfoValue;
        int chargingState;
        String currentPowerText;
        boolean noDevicesFound;
        Boolean mandatory;
        boolean isMandatory;
        LiveData<DowngradeUpgradeRule> newFirmwareUpdate;
        DowngradeUpgradeRule firmwareUpdate;
        ConnectionStatus connectionStatusValue;
        MutableLiveData<ConnectionStatus> connectionStatus;

        // values read from the dashboard view model
        if ((0x1568cL & dirtyFlags) != 0L) {
            // Mask 0x15004 also holds the firmware bit, because the banner is hidden when an
            // update is mandatory.
            long connectInfoFlags = dirtyFlags & 0x15004L;
            if (connectInfoFlags != 0L) {
                StateFlow<Boolean> showConnectToInternetInformation;
                if (dashboardViewModel != null) {
                    showConnectToInternetInformation = dashboardViewModel.getShowConnectToInternetInformation();
                } else {
                    showConnectToInternetInformation = null;
                }
                // Registration is redone on every pass through this branch, so a replaced or null
                // dashboard view model moves or drops the observation of slot 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, showConnectToInternetInformation);
                // safeUnbox maps a null flow, or a null value, to false.
                showConnectInfoValue = ViewDataBinding.safeUnbox(showConnectToInternetInformation != null
                        ? showConnectToInternetInformation.getValue() : null);
                if (connectInfoFlags != 0L) {
                    // When the value is true, marker 0x4000000 is set so that the mandatory flag
                    // is fetched later. When it is false, marker 0x2000000 is set instead.
                    dirtyFlags |= showConnectInfoValue ? 67108864L : 33554432L;
                }
            } else {
                showConnectInfoValue = false;
            }
            // Mask 0x14208 also holds bit 0x200, because the charging card depends on both the
            // status and showChargingData.
            long chargerStatusFlags = dirtyFlags & 0x14208L;
            if (chargerStatusFlags != 0L) {
                MutableLiveData<ChargerStatus> chargerStatus;
                if (dashboardViewModel != null) {
                    chargerStatus = dashboardViewModel.getChargerStatus();
                } else {
                    chargerStatus = null;
                }
                updateLiveDataRegistration(3, chargerStatus);
                // chargingState is 1 only for ChargerStatus.CHARGING. A null LiveData, a null
                // value, or any other status gives 0.
                if ((chargerStatus != null ? chargerStatus.getValue() : null) == ChargerStatus.CHARGING) {
                    chargingState = 1;
                } else {
                    chargingState = 0;
                }
                if (chargerStatusFlags != 0L) {
                    if (chargingState != 0) {
                        // Marker 0x40000000 makes the later section read showChargingData, and it
                        // is read only while charging.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                chargingState = 0;
            }
            if ((dirtyFlags & 0x14080L) != 0L) {
                LiveData<ChargeData> chargeData;
                if (dashboardViewModel != null) {
                    chargeData = dashboardViewModel.getChargeData();
                } else {
                    chargeData = null;
                }
                updateLiveDataRegistration(7, chargeData);
                ChargeData chargeDataValue;
                if (chargeData != null) {
                    chargeDataValue = chargeData.getValue();
                } else {
                    chargeDataValue = null;
                }
                // power is null when there is no dashboard view model or no ChargeData. It is
                // still passed to getString as the format argument.
                Double power = chargeDataValue != null ? chargeDataValue.getPower() : null;
                currentPowerText = tvCurrentPowerUsage.getResources().getString(R.string.current_power, power);
            } else {
                currentPowerText = null;
            }
            if ((dirtyFlags & 0x14400L) != 0L) {
                if (dashboardViewModel != null) {
                    connectionStatus = dashboardViewModel.getConnectionStatus();
                } else {
                    connectionStatus = null;
                }
                updateLiveDataRegistration(10, connectionStatus);
                if (connectionStatus != null) {
                    connectionStatusValue = connectionStatus.getValue();
                } else {
                    connectionStatusValue = null;
                }
                // noDevicesFound is true only for NO_DEVICES_FOUND. A null status gives false.
                if (connectionStatusValue == ConnectionStatus.NO_DEVICES_FOUND) {
                    noDevicesFound = true;
                } else {
                    noDevicesFound = false;
                }
            } else {
                connectionStatus = null;
                connectionStatusValue = null;
                noDevicesFound = false;
            }
            // Mask 0x15400 also holds the connection bit 0x400, because the update card is also
            // suppressed by some connection states.
            long firmwareFlags = dirtyFlags & 0x15400L;
            if (firmwareFlags != 0L) {
                if (dashboardViewModel != null) {
                    newFirmwareUpdate = dashboardViewModel.getNewFirmwareUpdate();
                } else {
                    newFirmwareUpdate = null;
                }
                updateLiveDataRegistration(12, newFirmwareUpdate);
                if (newFirmwareUpdate != null) {
                    firmwareUpdate = newFirmwareUpdate.getValue();
                } else {
                    firmwareUpdate = null;
                }
                if (firmwareUpdate != null) {
                    mandatory = firmwareUpdate.isMandatory();
                } else {
                    mandatory = null;
                }
                // A missing rule, or a null mandatory value, unboxes to false.
                isMandatory = ViewDataBinding.safeUnbox(mandatory);
                if (firmwareFlags != 0L) {
                    if (isMandatory) {
                        // Marker 0x10000000 sends the mandatory case to the connection-status
                        // check further down. Marker 0x8000000 records the non-mandatory case.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                newFirmwareUpdate = null;
                firmwareUpdate = null;
                mandatory = null;
                isMandatory = false;
            }
        } else {
            // These are placeholders. Later branch sections fetch dashboard sources again when
            // their marker bits need them.
            currentPowerText = null;
            newFirmwareUpdate = null;
            firmwareUpdate = null;
            connectionStatus = null;
            connectionStatusValue = null;
            mandatory = null;
            chargingState = 0;
            noDevicesFound = false;
            showConnectInfoValue = false;
            isMandatory = false;
        }

        boolean showStopButtonValue;
        MutableLiveData<String> pausedStateSubtitle;
        Boolean showStartDisabledValue;
        MutableLiveData<Boolean> showStartDisabledButton;
        boolean showStartButtonValue;
        boolean delayedChargingValue;
        boolean pausedStateValue;
        boolean loadingValue;
        boolean startEnabled;
        boolean notLoading;
        String pausedStateTitleValue;
        boolean startDisabledValue;
        String pausedStateSubtitleValue;

        // values read from the charging view model
        if ((dirtyFlags & 0x1fd73L) != 0L) {
            // Mask 0x1d101 holds the firmware and subtitle bits as well, because pausedState gates
            // both the title, together with the mandatory flag, and the subtitle.
            if ((dirtyFlags & 0x1d101L) != 0L) {
                MutableLiveData<Boolean> pausedState;
                if (viewModel != null) {
                    pausedState = viewModel.isPausedState();
                } else {
                    pausedState = null;
                }
                updateLiveDataRegistration(0, pausedState);
                pausedStateValue = ViewDataBinding.safeUnbox(pausedState != null ? pausedState.getValue() : null);
                if ((dirtyFlags & 0x1d001L) != 0L) {
                    // Marker 0x100000 means paused, and it makes the mandatory flag load later so
                    // the title can be decided. Marker 0x80000 means not paused.
                    dirtyFlags |= pausedStateValue ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x18101L) != 0L) {
                    if (pausedStateValue) {
                        // Marker 0x400000 means paused, and it makes the subtitle text be checked
                        // for emptiness later.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                pausedStateValue = false;
            }
            // Mask 0x1c402 holds the dashboard and connection bits, because the stop button also
            // needs the connection status.
            long stopButtonFlags = dirtyFlags & 0x1c402L;
            if (stopButtonFlags != 0L) {
                MutableLiveData<Boolean> showStopButton;
                if (viewModel != null) {
                    showStopButton = viewModel.getShowStopButton();
                } else {
                    showStopButton = null;
                }
                updateLiveDataRegistration(1, showStopButton);
                showStopButtonValue = ViewDataBinding.safeUnbox(showStopButton != null ? showStopButton.getValue() : null);
                if (stopButtonFlags != 0L) {
                    // Marker 0x400000000 means stop is wanted, and it triggers the
                    // connection-status read. Marker 0x200000000 means it is not wanted.
                    dirtyFlags |= showStopButtonValue ? 17179869184L : 8589934592L;
                }
            } else {
                showStopButtonValue = false;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                MutableLiveData<String> pausedStateTitle;
                if (viewModel != null) {
                    pausedStateTitle = viewModel.getPausedStateTitle();
                } else {
                    pausedStateTitle = null;
                }
                updateLiveDataRegistration(4, pausedStateTitle);
                if (pausedStateTitle != null) {
                    pausedStateTitleValue = pausedStateTitle.getValue();
                } else {
                    pausedStateTitleValue = null;
                }
            } else {
                pausedStateTitleValue = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(5, loading);
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                // notLoading is the negation of loadingValue. A null loading value gives
                // loadingValue false and notLoading true.
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!loadingValue));
            } else {
                loadingValue = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                MutableLiveData<Boolean> delayedCharging;
                if (viewModel != null) {
                    delayedCharging = viewModel.isDelayedCharging();
                } else {
                    delayedCharging = null;
                }
                updateLiveDataRegistration(6, delayedCharging);
                delayedChargingValue = ViewDataBinding.safeUnbox(delayedCharging != null ? delayedCharging.getValue() : null);
            } else {
                delayedChargingValue = false;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                if (viewModel != null) {
                    pausedStateSubtitle = viewModel.getPausedStateSubtitle();
                } else {
                    pausedStateSubtitle = null;
                }
                updateLiveDataRegistration(8, pausedStateSubtitle);
                if (pausedStateSubtitle != null) {
                    pausedStateSubtitleValue = pausedStateSubtitle.getValue();
                } else {
                    pausedStateSubtitleValue = null;
                }
            } else {
                pausedStateSubtitleValue = null;
                pausedStateSubtitle = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                if (viewModel != null) {
                    showStartDisabledButton = viewModel.getShowStartDisabledButton();
                } else {
                    showStartDisabledButton = null;
                }
                updateLiveDataRegistration(11, showStartDisabledButton);
                if (showStartDisabledButton != null) {
                    showStartDisabledValue = showStartDisabledButton.getValue();
                } else {
                    showStartDisabledValue = null;
                }
                startDisabledValue = ViewDataBinding.safeUnbox(showStartDisabledValue);
                // startEnabled is the negation of showStartDisabledButton. For example, a null
                // value unboxes to false, so the button is enabled.
                startEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!startDisabledValue));
            } else {
                showStartDisabledButton = null;
                showStartDisabledValue = null;
                startDisabledValue = false;
                startEnabled = false;
            }
            // Mask 0x1ec00 holds the start, start-disabled and connection bits, because the start
            // button's visibility combines all three.
            long startButtonFlags = dirtyFlags & 0x1ec00L;
            if (startButtonFlags != 0L) {
                MutableLiveData<Boolean> showStartButton;
                if (viewModel != null) {
                    showStartButton = viewModel.getShowStartButton();
                } else {
                    showStartButton = null;
                }
                updateLiveDataRegistration(13, showStartButton);
                showStartButtonValue = ViewDataBinding.safeUnbox(showStartButton != null ? showStartButton.getValue() : null);
                if (startButtonFlags != 0L) {
                    if (showStartButtonValue) {
                        // Marker 0x100000000 means start is wanted. Marker 0x80000000 makes the
                        // disabled flag be read at the next step instead.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                showStartButtonValue = false;
            }
        } else {
            pausedStateTitleValue = null;
            pausedStateSubtitleValue = null;
            pausedStateSubtitle = null;
            showStartDisabledButton = null;
            showStartDisabledValue = null;
            delayedChargingValue = false;
            showStartButtonValue = false;
            notLoading = false;
            startEnabled = false;
            loadingValue = false;
            showStopButtonValue = false;
            pausedStateValue = false;
            startDisabledValue = false;
        }

        boolean hasPausedSubtitle;
        if ((dirtyFlags & 0x400000L) != 0L) {
            // When the charging view model is null, this falls back to the subtitle LiveData
            // captured above, which is null in that case.
            MutableLiveData<String> subtitleData = viewModel != null ? viewModel.getPausedStateSubtitle()
                    : pausedStateSubtitle;
            updateLiveDataRegistration(8, subtitleData);
            if (subtitleData != null) {
                pausedStateSubtitleValue = subtitleData.getValue();
            }
            // A null subtitle counts as present, and only an empty string counts as absent. For
            // example, null gives true, an empty string gives false, and "x" gives true.
            hasPausedSubtitle = !(pausedStateSubtitleValue != null ? pausedStateSubtitleValue.isEmpty() : false);
        } else {
            hasPausedSubtitle = false;
        }
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // Reached only when start is not wanted. The disabled flag then decides whether the
            // start button still shows.
            MutableLiveData<Boolean> disabledData = viewModel != null ? viewModel.getShowStartDisabledButton()
                    : showStartDisabledButton;
            updateLiveDataRegistration(11, disabledData);
            startDisabledValue = ViewDataBinding.safeUnbox(disabledData != null ? disabledData.getValue() : showStartDisabledValue);
        }

        boolean showChargingDataValue;
        boolean notMandatory;
        boolean devicesFound;
        // Mask 0x444100000 runs this section only when a branch needs dashboard values: stop
        // wanted, charging, connect info true, or paused.
        if ((dirtyFlags & 0x444100000L) != 0L) {
            if ((dirtyFlags & 0x40000000L) != 0L) {
                MutableLiveData<Boolean> showChargingData;
                if (dashboardViewModel != null) {
                    showChargingData = dashboardViewModel.getShowChargingData();
                } else {
                    showChargingData = null;
                }
                updateLiveDataRegistration(9, showChargingData);
                // A null LiveData falls back to missingValue, which is null, so the charging card
                // stays hidden.
                showChargingDataValue = ViewDataBinding.safeUnbox(showChargingData != null ? showChargingData.getValue() : missingValue);
            } else {
                showChargingDataValue = false;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (dashboardViewModel != null) {
                    connectionStatus = dashboardViewModel.getConnectionStatus();
                }
                updateLiveDataRegistration(10, connectionStatus);
                if (connectionStatus != null) {
                    connectionStatusValue = connectionStatus.getValue();
                }
                // devicesFound is true for any status except NO_DEVICES_FOUND, including null.
                if (connectionStatusValue != ConnectionStatus.NO_DEVICES_FOUND) {
                    devicesFound = true;
                } else {
                    devicesFound = false;
                }
            } else {
                devicesFound = false;
            }
            // Mask 0x4100000 means connect info true or paused true. Both need notMandatory, so
            // the firmware rule is read again here even when the dashboard section was skipped.
            if ((dirtyFlags & 0x4100000L) != 0L) {
                if (dashboardViewModel != null) {
                    newFirmwareUpdate = dashboardViewModel.getNewFirmwareUpdate();
                }
                updateLiveDataRegistration(12, newFirmwareUpdate);
                if (newFirmwareUpdate != null) {
                    firmwareUpdate = newFirmwareUpdate.getValue();
                }
                isMandatory = ViewDataBinding.safeUnbox(firmwareUpdate != null ? firmwareUpdate.isMandatory() : mandatory);
                // The mandatory marker is set again because this path can run on a pass where the
                // dashboard section did not set it.
                if ((dirtyFlags & 0x15400L) != 0L) {
                    if (isMandatory) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                notMandatory = !isMandatory;
            } else {
                notMandatory = false;
            }
        } else {
            notMandatory = false;
            devicesFound = false;
            showChargingDataValue = false;
        }

        boolean showPausedTitle;
        if ((dirtyFlags & 0x1d001L) != 0L) {
            // The title shows only when paused and no update is mandatory. For example, paused
            // true with mandatory true gives false.
            showPausedTitle = pausedStateValue ? notMandatory : false;
        } else {
            showPausedTitle = false;
        }
        boolean showPausedSubtitle;
        if ((dirtyFlags & 0x18101L) != 0L) {
            // The subtitle shows only when paused and hasPausedSubtitle is true.
            showPausedSubtitle = !pausedStateValue ? false : hasPausedSubtitle;
        } else {
            showPausedSubtitle = false;
        }
        // The banner shows when the flow value is true and no update is mandatory.
        boolean showConnectInfo = (dirtyFlags & 0x15004L) != 0L ? !showConnectInfoValue ? false : notMandatory : false;
        // The charging card shows when the status is CHARGING and showChargingData is true.
        boolean showChargingInfo = (dirtyFlags & 0x14208L) != 0L ? chargingState == 0 ? false : showChargingDataValue : false;
        long startFlags = dirtyFlags & 0x1ec00L;
        if (startFlags != 0L) {
            if (showStartButtonValue) {
                // From here on, startDisabledValue holds showStartButton OR
                // showStartDisabledButton. For example, start false with disabled true gives true.
                startDisabledValue = true;
            }
            if (startFlags != 0L) {
                // Marker 0x1000000 means the start button may show, and it makes the connection
                // status be read below. Marker 0x800000 means it may not.
                dirtyFlags |= startDisabledValue ? 16777216L : 8388608L;
            }
        } else {
            startDisabledValue = false;
        }
        boolean showStopButton;
        if ((dirtyFlags & 0x1c402L) != 0L) {
            // devicesFound still holds the value from the 0x400000000 branch here, before it is
            // reused for the start button.
            showStopButton = showStopButtonValue ? devicesFound : false;
        } else {
            showStopButton = false;
        }
        int mandatoryUpdateState;
        // Mask 0x11000000 means mandatory true or start-visible true. Both cases need the current
        // connection status.
        if ((dirtyFlags & 0x11000000L) != 0L) {
            if (dashboardViewModel != null) {
                connectionStatus = dashboardViewModel.getConnectionStatus();
            }
            updateLiveDataRegistration(10, connectionStatus);
            if (connectionStatus != null) {
                connectionStatusValue = connectionStatus.getValue();
            }
            // The update state becomes 1 only when the update is mandatory and the status is not
            // CONNECTING_TO_CHARGER.
            if ((dirtyFlags & 0x10000000L) != 0L && connectionStatusValue != ConnectionStatus.CONNECTING_TO_CHARGER) {
                mandatoryUpdateState = 1;
            } else {
                mandatoryUpdateState = 0;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                // devicesFound now takes its value for the start button.
                devicesFound = connectionStatusValue != ConnectionStatus.NO_DEVICES_FOUND;
            }
        } else {
            mandatoryUpdateState = 0;
        }
        // The start button's flag is cleared unless its section is dirty and the combined flag is
        // true. For example, showStart true with status NO_DEVICES_FOUND gives false.
        if ((dirtyFlags & 0x1ec00L) == 0L || !startDisabledValue) {
            devicesFound = false;
        }
        long mandatoryFlags = dirtyFlags & 0x15400L;
        if (mandatoryFlags != 0L) {
            // A non-mandatory update forces the state to 0. Marker 0x40000 then requests the
            // DISCONNECTED check.
            if (!isMandatory) {
                mandatoryUpdateState = 0;
            }
            if (mandatoryFlags != 0L) {
                dirtyFlags |= mandatoryUpdateState != 0 ? 262144L : 131072L;
            }
        } else {
            mandatoryUpdateState = 0;
        }
        boolean notDisconnected;
        if ((dirtyFlags & 0x40000L) != 0L) {
            MutableLiveData<ConnectionStatus> statusData = dashboardViewModel != null
                    ? dashboardViewModel.getConnectionStatus() : connectionStatus;
            updateLiveDataRegistration(10, statusData);
            // The status is read again directly when a view model exists. Otherwise it falls back
            // to the value read earlier, and a null status counts as not disconnected.
            if ((statusData != null ? statusData.getValue() : connectionStatusValue) != ConnectionStatus.DISCONNECTED) {
                notDisconnected = true;
            } else {
                notDisconnected = false;
            }
        } else {
            notDisconnected = false;
        }
        long mandatoryCardFlags = dirtyFlags & 0x15400L;
        // The card shows when the update is mandatory and the status is neither
        // CONNECTING_TO_CHARGER nor DISCONNECTED. For example, mandatory with a null status gives
        // true.
        boolean showMandatoryUpdate = mandatoryCardFlags != 0L ? mandatoryUpdateState != 0 ? notDisconnected : false : false;

        if ((dirtyFlags & 0x14400L) != 0L) {
            // The add-charger flag is true only for NO_DEVICES_FOUND. Each block below writes a
            // view only when its input bits are dirty.
            BindingAdaptersKt.invisibleUnless(this.btnAddCharger, noDevicesFound);
        }
        if ((dirtyFlags & 0x1ec00L) != 0L) {
            BindingAdaptersKt.invisibleUnless(this.btnStartCharging, devicesFound);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            // The enabled state is set separately from visibility, so a visible start button can
            // still be disabled.
            this.btnStartCharging.setEnabled(startEnabled);
        }
        if ((dirtyFlags & 0x1c402L) != 0L) {
            BindingAdaptersKt.invisibleUnless(this.btnStopCharging, showStopButton);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            // The button group and the progress indicator get opposite flags.
            BindingAdaptersKt.goneUnless(this.clChargingButtons, notLoading);
            BindingAdaptersKt.goneUnless(this.mboundView12, loadingValue);
        }
        if ((dirtyFlags & 0x15004L) != 0L) {
            BindingAdaptersKt.goneUnless(this.connectToInternetInformation, showConnectInfo);
        }
        if (mandatoryCardFlags != 0L) {
            BindingAdaptersKt.goneUnless(this.cvMandatoryUpdate, showMandatoryUpdate);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            // Container index 1 follows the delayed-charging flag alone.
            BindingAdaptersKt.goneUnless(this.mboundView1, delayedChargingValue);
        }
        if ((dirtyFlags & 0x14208L) != 0L) {
            // Container index 4 follows the charging-card flag computed above.
            BindingAdaptersKt.goneUnless(this.mboundView4, showChargingInfo);
        }
        if ((dirtyFlags & 0x14080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCurrentPowerUsage, currentPowerText);
        }
        if ((dirtyFlags & 0x18101L) != 0L) {
            BindingAdaptersKt.goneUnless(this.tvPausedStateSubtitle, showPausedSubtitle);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            // The subtitle text uses its own mask, so it updates even when the visibility mask,
            // which also holds the paused bit, is clear.
            TextViewBindingAdapter.setText(this.tvPausedStateSubtitle, pausedStateSubtitleValue);
        }
        if ((dirtyFlags & 0x1d001L) != 0L) {
            BindingAdaptersKt.goneUnless(this.tvPausedStateTitle, showPausedTitle);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            // The title text is set from the raw LiveData value, and a null value is passed
            // through unchanged.
            TextViewBindingAdapter.setText(this.tvPausedStateTitle, pausedStateTitleValue);
        }
    }
}

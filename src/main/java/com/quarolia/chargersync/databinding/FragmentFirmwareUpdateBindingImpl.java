/*
 * Observes twelve LiveData values of a FirmwareUpdateViewModel and turns them into visibility,
 * texts, an icon and keep-screen-on for one layout. Each LiveData change reaches onFieldChange,
 * which sets one dirty bit. setViewModel sets 0x1000 and invalidateAll sets 0x2000, and both bits
 * appear in every mask. executeBindings takes the bits and re-reads and re-registers only the
 * LiveData whose read mask matches. It then derives flags and strings from the two FirmwareState
 * values and the two rules, and writes only the views whose apply mask matches. Each apply mask is
 * contained in the read mask of every value it uses.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;

/**
 * Binds fragment_firmware_update to FirmwareUpdateViewModel. The update card and the downgrade
 * card each follow their FirmwareState: its button text, progress text, icon, changelog and
 * "stay close" note, and the download or install percentage while busy.
 */
public class FragmentFirmwareUpdateBindingImpl extends FragmentFirmwareUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 21 to 25 are views with no expressions, found by id. Slots 1 to 20 come from layout
        // tags on bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.clTop, 21);
        sViewsWithIds.put(R.id.tvFirmwareUpdateTitle, 22);
        sViewsWithIds.put(R.id.tvCurrentFirmwareVersion, 23);
        sViewsWithIds.put(R.id.ivInfo, 24);
        sViewsWithIds.put(R.id.tvFirmwareDowngradeInfo, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView13;

    public FragmentFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 20 tagged slots plus the 5 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observed local fields, matching the LiveData ids 0 to 11 used in
        // onFieldChange and updateLiveDataRegistration. The views follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 12
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (com.quarolia.chargersync.ui.views.TitleSubtitleImageCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each tagged view, including the private root
        // and card; the views found by id are not touched.
        this.btnDownloadOrDowngradeFirmware.setTag(null);
        this.btnDownloadOrUpdateFirmware.setTag(null);
        this.cpiFirmwareLoading.setTag(null);
        this.cvNoUpdates.setTag(null);
        this.cvUpgradeVersion.setTag(null);
        this.flLoadingOrSuccess.setTag(null);
        this.flLoadingOrSuccessDowngrade.setTag(null);
        this.ivFirmwareUpdateAvailable.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvFirmwareDowngradeAvailable.setTag(null);
        this.tvFirmwareDowngradeChangelogs.setTag(null);
        this.tvFirmwareDowngradingDownloadOrInstall.setTag(null);
        this.tvFirmwareDowngradingPercentage.setTag(null);
        this.tvFirmwareStayClose.setTag(null);
        this.tvFirmwareStayCloseDowngrading.setTag(null);
        this.tvFirmwareUpdateAvailable.setTag(null);
        this.tvFirmwareUpdateChangelogs.setTag(null);
        this.tvFirmwareUpdatingDownloadOrInstall.setTag(null);
        this.tvFirmwareUpdatingPercentage.setTag(null);
        this.tvReturnToOlderVersion.setTag(null);
        setRootTag(root);
        // Makes sure the first pass reads every LiveData and registers all twelve observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every mask in executeBindings, so a full invalidate re-reads and
                // rewrites everything.
                mDirtyFlags = 0x2000L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted, and it goes to setViewModel; any other id returns false.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.FirmwareUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.FirmwareUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is also in every mask. A new or null model therefore forces every LiveData to
            // be fetched again and re-registered, which replaces the observers held on the
            // previous model's LiveData.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so each
        // case must keep the same number and LiveData type as its registration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateState((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.FirmwareState>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateRule((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.DowngradeUpgradeRule>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdatePercentage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDowngradeState((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.FirmwareState>) object, fieldId);
            case 4 :
                return onChangeViewModelDowngradeRule((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.DowngradeUpgradeRule>) object, fieldId);
            case 5 :
                return onChangeViewModelDowngradePercentage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDowngradeOption((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowDowngradeCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowUpgradeCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUpdateIsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelKeepScreenOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateState(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.FirmwareState> ViewModelUpdateState, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true tells the base class to
        // schedule a rebind, while false leaves the event unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in read mask 0x3203, so the update state, update rule and
                    // updateIsAvailable are re-read together. It is also in apply masks 0x3001 and
                    // 0x3203.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateRule(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.DowngradeUpgradeRule> ViewModelUpdateRule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatePercentage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUpdatePercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDowngradeState(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.FirmwareState> ViewModelDowngradeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDowngradeRule(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.DowngradeUpgradeRule> ViewModelDowngradeRule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDowngradePercentage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDowngradePercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDowngradeOption(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDowngradeOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDowngradeCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDowngradeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUpgradeCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowUpgradeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateIsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepScreenOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelKeepScreenOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a LiveData change arriving during this pass
        // sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once per pass. A null model leaves every LiveData null, so every
        // value is null and unboxes to false or 0.
        com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.FirmwareUpdateViewModel viewModel = mViewModel;
        // Strings and drawables are resolved against the root view's context.
        android.content.Context context = getRoot().getContext();
        // viewModel.firmwareUpdateState
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.FirmwareState> viewModelUpdateState = null;
        // Each LiveData and value pair starts as null. If its read block is skipped the value
        // stays null, which is why no apply block uses a value outside the mask it was read under.
        com.quarolia.chargersync.data.enums.FirmwareState updateStateValue = null;
        // viewModel.firmwareUpdateRule
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.DowngradeUpgradeRule> viewModelUpdateRule = null;
        com.quarolia.chargersync.data.entities.DowngradeUpgradeRule updateRuleValue = null;
        // viewModel.updatePercentage
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUpdatePercentage = null;
        java.lang.Integer updatePercentageValue = null;
        // viewModel.firmwareDowngradeState
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.FirmwareState> viewModelDowngradeState = null;
        com.quarolia.chargersync.data.enums.FirmwareState downgradeStateValue = null;
        // viewModel.firmwareDowngradeRule
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.DowngradeUpgradeRule> viewModelDowngradeRule = null;
        com.quarolia.chargersync.data.entities.DowngradeUpgradeRule downgradeRuleValue = null;
        // viewModel.downgradePercentage
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDowngradePercentage = null;
        java.lang.Integer downgradePercentageValue = null;
        // viewModel.showDowngradeOption
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDowngradeOption = null;
        java.lang.Boolean showDowngradeOptionValue = null;
        // viewModel.showDowngradeCard
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDowngradeCard = null;
        java.lang.Boolean showDowngradeCardValue = null;
        // viewModel.showUpgradeCard
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowUpgradeCard = null;
        java.lang.Boolean showUpgradeCardValue = null;
        // viewModel.updateIsAvailable
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpdateIsAvailable = null;
        java.lang.Boolean updateIsAvailableValue = null;
        // viewModel.keepScreenOn
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelKeepScreenOn = null;
        java.lang.Boolean keepScreenOnValue = null;
        // viewModel.loading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean loadingValue = null;

        // 0x3203 is 0x2000, 0x1000, 0x200, 0x2 and 0x1 combined. Any change to the update state,
        // update rule or updateIsAvailable re-reads all three, because the changelog visibility
        // needs state and availability together under the same mask.
        if ((dirtyFlags & 0x3203L) != 0) {
                if (viewModel != null) {
                    viewModelUpdateState = viewModel.getFirmwareUpdateState();
                }
                // Registering as id 0 routes later changes of this LiveData to onFieldChange case
                // 0. With a null model the LiveData is null, and the earlier registration for id 0
                // is dropped.
                updateLiveDataRegistration(0, viewModelUpdateState);
                if (viewModelUpdateState != null) {
                    // getValue is null until the LiveData holds a value; the flags derived below
                    // treat a null state as false.
                    updateStateValue = viewModelUpdateState.getValue();
                }
        }

        // The rule is read under the same mask as the state; the version text (0x3202) and the
        // changelog (0x3203) are applied under masks contained in it.
        if ((dirtyFlags & 0x3203L) != 0) {
                if (viewModel != null) {
                    viewModelUpdateRule = viewModel.getFirmwareUpdateRule();
                }
                updateLiveDataRegistration(1, viewModelUpdateRule);
                if (viewModelUpdateRule != null) {
                    updateRuleValue = viewModelUpdateRule.getValue();
                }
        }

        // Example: only updatePercentage changed, so the flags are 0x4. 0x4 & 0x3004 is nonzero
        // and this block runs, while 0x4 & 0x3203 and every other mask give 0, so those blocks are
        // skipped.
        if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    viewModelUpdatePercentage = viewModel.getUpdatePercentage();
                }
                updateLiveDataRegistration(2, viewModelUpdatePercentage);
                if (viewModelUpdatePercentage != null) {
                    updatePercentageValue = viewModelUpdatePercentage.getValue();
                }
        }

        // 0x3058 is 0x2000, 0x1000, 0x40, 0x10 and 0x8 combined. The downgrade state, downgrade
        // rule and showDowngradeOption are read together because showReturnToOlderVersion depends
        // on all three.
        if ((dirtyFlags & 0x3058L) != 0) {
                if (viewModel != null) {
                    viewModelDowngradeState = viewModel.getFirmwareDowngradeState();
                }
                updateLiveDataRegistration(3, viewModelDowngradeState);
                if (viewModelDowngradeState != null) {
                    downgradeStateValue = viewModelDowngradeState.getValue();
                }
        }

        if ((dirtyFlags & 0x3058L) != 0) {
                if (viewModel != null) {
                    viewModelDowngradeRule = viewModel.getFirmwareDowngradeRule();
                }
                updateLiveDataRegistration(4, viewModelDowngradeRule);
                if (viewModelDowngradeRule != null) {
                    downgradeRuleValue = viewModelDowngradeRule.getValue();
                }
        }

        if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    viewModelDowngradePercentage = viewModel.getDowngradePercentage();
                }
                updateLiveDataRegistration(5, viewModelDowngradePercentage);
                if (viewModelDowngradePercentage != null) {
                    downgradePercentageValue = viewModelDowngradePercentage.getValue();
                }
        }

        // Because showDowngradeOption shares the downgrade mask, its own bit 0x40 also re-reads
        // the downgrade state and rule.
        if ((dirtyFlags & 0x3058L) != 0) {
                if (viewModel != null) {
                    viewModelShowDowngradeOption = viewModel.getShowDowngradeOption();
                }
                updateLiveDataRegistration(6, viewModelShowDowngradeOption);
                if (viewModelShowDowngradeOption != null) {
                    showDowngradeOptionValue = viewModelShowDowngradeOption.getValue();
                }
        }

        // showDowngradeCard and showUpgradeCard each have their own bit and drive only their own
        // card's visibility.
        if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    viewModelShowDowngradeCard = viewModel.getShowDowngradeCard();
                }
                updateLiveDataRegistration(7, viewModelShowDowngradeCard);
                if (viewModelShowDowngradeCard != null) {
                    showDowngradeCardValue = viewModelShowDowngradeCard.getValue();
                }
        }

        if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    viewModelShowUpgradeCard = viewModel.getShowUpgradeCard();
                }
                updateLiveDataRegistration(8, viewModelShowUpgradeCard);
                if (viewModelShowUpgradeCard != null) {
                    showUpgradeCardValue = viewModelShowUpgradeCard.getValue();
                }
        }

        // Bit 0x200 is in 0x3203, so an availability change also re-reads state and rule and
        // triggers apply masks 0x3202 and 0x3203. 0x3001 lacks 0x200, so the state-driven views
        // are not rewritten.
        if ((dirtyFlags & 0x3203L) != 0) {
                if (viewModel != null) {
                    viewModelUpdateIsAvailable = viewModel.getUpdateIsAvailable();
                }
                updateLiveDataRegistration(9, viewModelUpdateIsAvailable);
                if (viewModelUpdateIsAvailable != null) {
                    updateIsAvailableValue = viewModelUpdateIsAvailable.getValue();
                }
        }

        // keepScreenOn is applied to the root LinearLayout; setKeepScreenOn holds the display on
        // only while that view's window is visible.
        if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    viewModelKeepScreenOn = viewModel.getKeepScreenOn();
                }
                updateLiveDataRegistration(10, viewModelKeepScreenOn);
                if (viewModelKeepScreenOn != null) {
                    keepScreenOnValue = viewModelKeepScreenOn.getValue();
                }
        }

        // loading drives only the progress indicator, so this block runs on 0x800 or a full
        // refresh.
        if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(11, viewModelLoading);
                if (viewModelLoading != null) {
                    loadingValue = viewModelLoading.getValue();
                }
        }

        // The update card follows updateState; a null state shows nothing of the card's contents.
        boolean updateHasNoUpdate = updateStateValue != null && updateStateValue.getHasNoUpdateAvailable();
        // Example: with updateStateValue null, every flag derived from the update state is false,
        // and the state-driven views receive false or null.
        boolean updateShowChangeLogs = updateStateValue != null && updateStateValue.getShouldShowChangeLogs();
        boolean updateShowProgress = updateStateValue != null && updateStateValue.getShowProgress();
        // isBusy gates the percentage text while showProgress gates its frame, so a state can show
        // the frame without a percentage.
        boolean updateIsBusy = updateStateValue != null && updateStateValue.isBusy();
        boolean updateShowStayClose = updateStateValue != null && updateStateValue.getShowStayCloseText();
        boolean updateShowButton = updateStateValue != null && updateStateValue.getShowButton();
        // safeUnbox turns a null Boolean into false, so an availability that is not yet known
        // hides whatever depends on it.
        boolean updateAvailable = ViewDataBinding.safeUnbox(updateIsAvailableValue);
        boolean downgradeShowChangeLogs = downgradeStateValue != null && downgradeStateValue.getShouldShowChangeLogs();
        boolean downgradeShowProgress = downgradeStateValue != null && downgradeStateValue.getShowProgress();
        boolean downgradeIsBusy = downgradeStateValue != null && downgradeStateValue.isBusy();
        boolean downgradeShowStayClose = downgradeStateValue != null && downgradeStateValue.getShowStayCloseText();
        boolean downgradeShowButton = downgradeStateValue != null && downgradeStateValue.getShowButton();
        // "Return to an older version" is offered while a downgrade rule exists, the downgrade
        // card is not open yet and the downgrade state still allows it.
        boolean showReturnToOlderVersion = downgradeRuleValue != null
                && !ViewDataBinding.safeUnbox(showDowngradeOptionValue)
                && downgradeStateValue != null && downgradeStateValue.getOlderVersionPossibility();
        // firmware_version_x is formatted with the rule's version. With no rule the text is null,
        // and TextViewBindingAdapter.setText then empties the view.
        java.lang.String updateVersionText = updateRuleValue != null ? context.getString(R.string.firmware_version_x, updateRuleValue.getVersion()) : null;
        // A rule without package info gives a null changelog instead of a NullPointerException.
        java.lang.String updateChangelog = updateRuleValue != null && updateRuleValue.getPackageInfo() != null ? updateRuleValue.getPackageInfo().getFeatureDetails() : null;
        java.lang.String downgradeVersionText = downgradeRuleValue != null ? context.getString(R.string.firmware_version_x, downgradeRuleValue.getVersion()) : null;
        java.lang.String downgradeChangelog = downgradeRuleValue != null && downgradeRuleValue.getPackageInfo() != null ? downgradeRuleValue.getPackageInfo().getFeatureDetails() : null;
        // batch finished
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            this.mboundView0.setKeepScreenOn(ViewDataBinding.safeUnbox(keepScreenOnValue));
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1

            BindingAdaptersKt.goneUnless(this.cpiFirmwareLoading, ViewDataBinding.safeUnbox(loadingValue));
        }
        // Example: a downgrade rule exists, showDowngradeOption is null (unboxed to false) and the
        // state allows an older version, so the link receives true. Once showDowngradeOption turns
        // true, bit 0x40 re-runs this block and passes false.
        if ((dirtyFlags & 0x3058L) != 0) {
            // api target 1

            BindingAdaptersKt.goneUnless(this.tvReturnToOlderVersion, showReturnToOlderVersion);
        }
        // Writes everything driven by the update FirmwareState on 0x1 or a full refresh. With a
        // null state the icon, progress text and button text become null, and each goneUnless flag
        // is false.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            BindingAdaptersKt.goneUnless(this.cvNoUpdates, updateHasNoUpdate);
            ImageViewBindingAdapter.setImageDrawable(this.ivFirmwareUpdateAvailable, updateStateValue != null ? updateStateValue.newVersionIcon(context) : null);
            BindingAdaptersKt.goneUnless(this.flLoadingOrSuccess, updateShowProgress);
            TextViewBindingAdapter.setText(this.tvFirmwareUpdatingDownloadOrInstall, updateStateValue != null ? updateStateValue.progressText(context) : null);
            BindingAdaptersKt.goneUnless(this.tvFirmwareUpdatingPercentage, updateIsBusy);
            BindingAdaptersKt.goneUnless(this.tvFirmwareStayClose, updateShowStayClose);
            TextViewBindingAdapter.setText(this.btnDownloadOrUpdateFirmware, updateStateValue != null ? updateStateValue.buttonText(context) : null);
            BindingAdaptersKt.goneUnless(this.btnDownloadOrUpdateFirmware, updateShowButton);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            BindingAdaptersKt.goneUnless(this.cvUpgradeVersion, ViewDataBinding.safeUnbox(showUpgradeCardValue));
        }
        // Runs on 0x2 (rule) or 0x200 (availability); the version text is set before its
        // visibility.
        if ((dirtyFlags & 0x3202L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvFirmwareUpdateAvailable, updateVersionText);
            BindingAdaptersKt.goneUnless(this.tvFirmwareUpdateAvailable, updateAvailable);
        }
        // The changelog needs both the state's changelog flag and updateIsAvailable to be true,
        // and a change in any of the three bits re-evaluates it.
        if ((dirtyFlags & 0x3203L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvFirmwareUpdateChangelogs, updateChangelog);
            BindingAdaptersKt.goneUnless(this.tvFirmwareUpdateChangelogs, updateShowChangeLogs && updateAvailable);
        }
        // Example: an updatePercentage of 42 formats R.string.percentage with 42, and a null value
        // unboxes to 0.
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvFirmwareUpdatingPercentage, context.getString(R.string.percentage, ViewDataBinding.safeUnbox(updatePercentageValue)));
        }
        // mboundView13 is the downgrade card, found by its tag in slot 13 and held privately here.
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            BindingAdaptersKt.goneUnless(this.mboundView13, ViewDataBinding.safeUnbox(showDowngradeCardValue));
        }
        // Downgrade version text and changelog change with the rule (0x10), while their visibility
        // is handled by the state block below on 0x8.
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvFirmwareDowngradeAvailable, downgradeVersionText);
            TextViewBindingAdapter.setText(this.tvFirmwareDowngradeChangelogs, downgradeChangelog);
        }
        // Mirrors the update-state block for the downgrade FirmwareState, except that changelog
        // visibility depends on the state alone, with no availability check.
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            BindingAdaptersKt.goneUnless(this.tvFirmwareDowngradeChangelogs, downgradeShowChangeLogs);
            BindingAdaptersKt.goneUnless(this.flLoadingOrSuccessDowngrade, downgradeShowProgress);
            TextViewBindingAdapter.setText(this.tvFirmwareDowngradingDownloadOrInstall, downgradeStateValue != null ? downgradeStateValue.progressText(context) : null);
            BindingAdaptersKt.goneUnless(this.tvFirmwareDowngradingPercentage, downgradeIsBusy);
            BindingAdaptersKt.goneUnless(this.tvFirmwareStayCloseDowngrading, downgradeShowStayClose);
            TextViewBindingAdapter.setText(this.btnDownloadOrDowngradeFirmware, downgradeStateValue != null ? downgradeStateValue.buttonText(context) : null);
            BindingAdaptersKt.goneUnless(this.btnDownloadOrDowngradeFirmware, downgradeShowButton);
        }
        // Uses the same formatting as the update percentage, driven by bit 0x20.
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvFirmwareDowngradingPercentage, context.getString(R.string.percentage, ViewDataBinding.safeUnbox(downgradePercentageValue)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firmwareUpdateState
        flag 1 (0x2L): viewModel.firmwareUpdateRule
        flag 2 (0x4L): viewModel.updatePercentage
        flag 3 (0x8L): viewModel.firmwareDowngradeState
        flag 4 (0x10L): viewModel.firmwareDowngradeRule
        flag 5 (0x20L): viewModel.downgradePercentage
        flag 6 (0x40L): viewModel.showDowngradeOption
        flag 7 (0x80L): viewModel.showDowngradeCard
        flag 8 (0x100L): viewModel.showUpgradeCard
        flag 9 (0x200L): viewModel.updateIsAvailable
        flag 10 (0x400L): viewModel.keepScreenOn
        flag 11 (0x800L): viewModel.loading
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}

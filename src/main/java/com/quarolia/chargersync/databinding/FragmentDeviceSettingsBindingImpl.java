/*
 * Binds the device settings screen's views to LiveData exposed by a DeviceSettingsViewModel: the
 * charger list, the extra info entry, the loading state, the selected tab and the upgrade rule for
 * the charger. Setters and LiveData change callbacks set bits in the shared mDirtyFlags word under
 * the instance lock and then request a rebind. executeBindings later takes a snapshot of those
 * bits and clears them, reads only the LiveData the set bits touch, re-registers observers, and
 * updates visibility, alpha and text. Low bits mark inputs (0x1 devices, 0x2 extra info, 0x4
 * loading, 0x8 selected tab, 0x10 upgrade rule, 0x40 view model, 0x80 full refresh). Higher bits
 * are added during one pass to record which branch a condition took, so later steps compute only
 * the values they need.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.data.entities.Charger;
import com.quarolia.chargersync.data.entities.DowngradeUpgradeRule;
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo;
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel;

import java.util.List;

public class FragmentDeviceSettingsBindingImpl extends FragmentDeviceSettingsBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to their slots in the bindings array, here
     * slots 9 to 12 of the 13 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarolia.chargersync.R.id.toolbar, 9);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.rvDeviceSettingsSections, 10);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.clExtraInfo, 11);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.vpDeviceSettings, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    private final com.google.android.material.progressindicator.CircularProgressIndicator pbLoading;
    private final androidx.constraintlayout.widget.ConstraintLayout clContent;

    /**
     * Collects the 13 views of the inflated layout into an array indexed by slot, then delegates
     * to the private constructor.
     */
    public FragmentDeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of LiveData observer slots, which matches
        // the slot ids 0 to 4 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.quarolia.chargersync.ui.views.TitleSubtitleActionCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, so they do
        // not stay on the views.
        this.cvExtraDeviceSettingsInfo.setTag(null);
        this.cvMandatoryUpdate.setTag(null);
        this.ivSwitchCharger.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.pbLoading = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2];
        this.pbLoading.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.clContent.setTag(null);
        this.tvDeviceSettingsInfoAction.setTag(null);
        this.tvDeviceSettingsInfoDescription.setTag(null);
        this.tvDeviceSettingsInfoTitle.setTag(null);
        setRootTag(root);
        // Setting 0x80 makes the first executeBindings pass match every mask, so every bound view
        // gets an initial value.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone. That is enough because every mask tested in
     * executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a change has not yet reached the
     * views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a layout variable by its numeric id and returns false for ids this layout does not
     * declare, so the caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setInfo((com.quarolia.chargersync.data.enums.DeviceSettingsInfo) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mInfo.
     */
    @Override
    public void setInfo(com.quarolia.chargersync.data.enums.DeviceSettingsInfo Info) {
        this.mInfo = Info;
    }

    @Override
    public void setViewModel(com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every executeBindings mask, so a new view model re-reads every
            // LiveData and moves all observers to the new model's instances.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the variable with id 47 changed before the rebind
        // is scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * The localFieldId is the observer slot given to updateLiveDataRegistration: 0 devices, 1
     * extra info, 2 loading, 3 selected tab, 4 upgrade rule. Returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevices((androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>>) object, fieldId);
            case 1 :
                return onChangeViewModelExtraInfo((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.DeviceSettingsInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUpgradeForCharger((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.DowngradeUpgradeRule>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevices(androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>> ViewModelDevices, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, marks the input dirty. Any other
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraInfo(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.enums.DeviceSettingsInfo> ViewModelExtraInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeForCharger(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.DowngradeUpgradeRule> ViewModelUpgradeForCharger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each bound value is computed only when a mask shows that one of its inputs changed. Example:
     * a loading change alone sets 0x4, which matches 0xc4 and 0xce but not 0xc1, so the charger
     * switch icon is left as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSettingsViewModel viewModel = mViewModel;
        float contentAlpha = 0f;
        boolean hasMultipleDevices;
        LiveData<DeviceSettingsInfo> viewModelExtraInfo;
        DeviceSettingsInfo extraInfoValue;
        boolean hasExtraInfo;
        boolean isLoading;
        boolean isUpgradeMandatory;
        // 0xdf covers every input bit. When none is set, the else branch gives all derived values
        // neutral defaults.
        if ((dirtyFlags & 0xdfL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData<List<Charger>> viewModelDevices;
                if (viewModel != null) {
                    viewModelDevices = viewModel.getDevices();
                } else {
                    viewModelDevices = null;
                }
                // Re-registering in every pass keeps slot 0 observing the current view model's
                // LiveData. A null view model passes null, which leaves nothing observed in that
                // slot.
                updateLiveDataRegistration(0, viewModelDevices);
                List<Charger> devices;
                if (viewModelDevices != null) {
                    devices = viewModelDevices.getValue();
                } else {
                    devices = null;
                }
                // the charger switch icon is only shown when there is more than one device
                hasMultipleDevices = (devices != null ? devices.size() : 0) > 1;
            } else {
                hasMultipleDevices = false;
            }
            long extraInfoFlags = dirtyFlags & 0xcaL;
            if (extraInfoFlags != 0L) {
                if (viewModel != null) {
                    viewModelExtraInfo = viewModel.getExtraInfo();
                } else {
                    viewModelExtraInfo = null;
                }
                updateLiveDataRegistration(1, viewModelExtraInfo);
                if (viewModelExtraInfo != null) {
                    extraInfoValue = viewModelExtraInfo.getValue();
                } else {
                    extraInfoValue = null;
                }
                // A null value also counts as having extra info, because only the NONE constant
                // compares equal here.
                hasExtraInfo = extraInfoValue != DeviceSettingsInfo.NONE;
                if (extraInfoFlags != 0L) {
                    if (hasExtraInfo) {
                        // Bits 0x800000 and 0x400000 record which branch hasExtraInfo took. Later
                        // steps test 0x800000 to decide whether to read the value again.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                viewModelExtraInfo = null;
                extraInfoValue = null;
                hasExtraInfo = false;
            }
            long loadingFlags = dirtyFlags & 0xceL;
            if (loadingFlags != 0L) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a missing Boolean into false, so a null view model or an unset
                // LiveData counts as not loading.
                isLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // 0x200000 or 0x100000 records the loading branch used for the alpha.
                if ((dirtyFlags & 0xc4L) != 0L) {
                    dirtyFlags |= isLoading ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                    // dim the content while loading
                    contentAlpha = isLoading ? 0.3F : 1.0F;
                }
            } else {
                isLoading = false;
            }
            // The upgrade rule only matters together with the selected tab, so a tab change (0x8)
            // also recomputes it.
            long upgradeFlags = dirtyFlags & 0xd8L;
            if (upgradeFlags != 0L) {
                LiveData<DowngradeUpgradeRule> viewModelUpgradeForCharger;
                if (viewModel != null) {
                    viewModelUpgradeForCharger = viewModel.getUpgradeForCharger();
                } else {
                    viewModelUpgradeForCharger = null;
                }
                updateLiveDataRegistration(4, viewModelUpgradeForCharger);
                DowngradeUpgradeRule upgradeRule;
                if (viewModelUpgradeForCharger != null) {
                    upgradeRule = viewModelUpgradeForCharger.getValue();
                } else {
                    upgradeRule = null;
                }
                // A null rule or a null isMandatory unboxes to false.
                isUpgradeMandatory = ViewDataBinding.safeUnbox(upgradeRule != null ? upgradeRule.isMandatory() : null);
                if (upgradeFlags != 0L) {
                    dirtyFlags |= isUpgradeMandatory ? 0x8000000L : 0x4000000L;
                }
            } else {
                isUpgradeMandatory = false;
            }
        } else {
            contentAlpha = 0f;
            hasMultipleDevices = false;
            isUpgradeMandatory = false;
            isLoading = false;
            viewModelExtraInfo = null;
            extraInfoValue = null;
            hasExtraInfo = false;
        }
        // Set when isLoading is true. When only loading changed, extra info was not read in the
        // block above, but loadingWithExtraInfo needs hasExtraInfo, so the value is read here.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                viewModelExtraInfo = viewModel.getExtraInfo();
            }
            updateLiveDataRegistration(1, viewModelExtraInfo);
            if (viewModelExtraInfo != null) {
                extraInfoValue = viewModelExtraInfo.getValue();
            }
            hasExtraInfo = extraInfoValue != DeviceSettingsInfo.NONE;
            if ((dirtyFlags & 0xcaL) != 0L) {
                dirtyFlags |= hasExtraInfo ? 0x800000L : 0x400000L;
            }
        }
        MutableLiveData<Integer> viewModelSelectedTab;
        Integer selectedTabValue;
        boolean showMandatoryUpdate;
        // The selected tab is read only when the upgrade is mandatory, since showMandatoryUpdate
        // does not depend on it otherwise.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.getSelectedTab();
            } else {
                viewModelSelectedTab = null;
            }
            updateLiveDataRegistration(3, viewModelSelectedTab);
            if (viewModelSelectedTab != null) {
                selectedTabValue = viewModelSelectedTab.getValue();
            } else {
                selectedTabValue = null;
            }
            // A null tab unboxes to 0. Example: tab 3 gives false, which hides the mandatory
            // update card on that tab; tab 0 gives true.
            showMandatoryUpdate = ViewDataBinding.safeUnbox(selectedTabValue) != 3;
        } else {
            viewModelSelectedTab = null;
            showMandatoryUpdate = false;
            selectedTabValue = null;
        }
        long loadingInfoFlags = dirtyFlags & 0xceL;
        boolean loadingWithExtraInfo;
        if (loadingInfoFlags != 0L) {
            if (isLoading) {
                loadingWithExtraInfo = hasExtraInfo;
            } else {
                loadingWithExtraInfo = false;
            }
            if (loadingInfoFlags != 0L) {
                dirtyFlags |= loadingWithExtraInfo ? 0x2000000L : 0x1000000L;
            }
        } else {
            loadingWithExtraInfo = false;
        }
        // Forces the card hidden whenever the upgrade rule is not mandatory. This also covers
        // passes where the tab or upgrade bits are clear.
        if ((dirtyFlags & 0xd8L) == 0L || !isUpgradeMandatory) {
            showMandatoryUpdate = false;
        }
        boolean isNotChargerSwitch;
        // 0x2000000 means loading with extra info, and 0x800000 means extra info is present.
        // Either one needs to know whether the entry is CHARGER_SWITCH.
        if ((dirtyFlags & 0x2800000L) != 0L) {
            if (viewModel != null) {
                viewModelExtraInfo = viewModel.getExtraInfo();
            }
            updateLiveDataRegistration(1, viewModelExtraInfo);
            if (viewModelExtraInfo != null) {
                extraInfoValue = viewModelExtraInfo.getValue();
            }
            isNotChargerSwitch = extraInfoValue != DeviceSettingsInfo.CHARGER_SWITCH;
        } else {
            isNotChargerSwitch = false;
        }
        // showExtraInfoContent is true only when extra info is present and is not CHARGER_SWITCH.
        long extraInfoCardFlags = dirtyFlags & 0xcaL;
        boolean showExtraInfoContent;
        if (extraInfoCardFlags != 0L) {
            if (hasExtraInfo) {
                showExtraInfoContent = isNotChargerSwitch;
            } else {
                showExtraInfoContent = false;
            }
            if (extraInfoCardFlags != 0L) {
                dirtyFlags |= showExtraInfoContent ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                // On the true branch, the added bits request the title (0x2000), the description
                // (0x20000) and the action check (0x20000000). The false bits mark that those
                // values were skipped.
                dirtyFlags |= showExtraInfoContent ? 0x20022000L : 0x10011000L;
            }
        } else {
            showExtraInfoContent = false;
        }
        // loadingWithOtherInfo holds only while loading, with extra info present, and with an
        // entry other than CHARGER_SWITCH. It gates the progress indicator further down.
        long loadingOtherInfoFlags = dirtyFlags & 0xceL;
        boolean loadingWithOtherInfo;
        if (loadingOtherInfoFlags != 0L) {
            if (loadingWithExtraInfo) {
                loadingWithOtherInfo = isNotChargerSwitch;
            } else {
                loadingWithOtherInfo = false;
            }
            if (loadingOtherInfoFlags != 0L) {
                dirtyFlags |= loadingWithOtherInfo ? 0x80000000L : 0x40000000L;
            }
        } else {
            loadingWithOtherInfo = false;
        }
        String infoDescription;
        // The description, title and button text are read from the entry as resource ids and
        // resolved through the root view's Context.
        if ((dirtyFlags & 0x20000L) != 0L) {
            int descriptionRes = ViewDataBinding.safeUnbox(extraInfoValue != null ? extraInfoValue.getDescription() : null);
            infoDescription = getRoot().getContext().getString(descriptionRes);
        } else {
            infoDescription = null;
        }
        String infoTitle;
        if ((dirtyFlags & 0x2000L) != 0L) {
            int titleRes = ViewDataBinding.safeUnbox(extraInfoValue != null ? extraInfoValue.getTitle() : null);
            infoTitle = getRoot().getContext().getString(titleRes);
        } else {
            infoTitle = null;
        }
        boolean showInfoAction;
        // The action is offered for every displayed entry except UNSUPPORTED.
        if ((dirtyFlags & 0x20000000L) != 0L && extraInfoValue != DeviceSettingsInfo.UNSUPPORTED) {
            showInfoAction = true;
        } else {
            showInfoAction = false;
        }
        boolean isNotTabTwo;
        // The tab is needed either for the extra info card (0x200) or for the progress indicator
        // (0x80000000), so it is read when either bit is set.
        if ((dirtyFlags & 0x80000200L) != 0L) {
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.getSelectedTab();
            }
            updateLiveDataRegistration(3, viewModelSelectedTab);
            if (viewModelSelectedTab != null) {
                selectedTabValue = viewModelSelectedTab.getValue();
            }
            isNotTabTwo = ViewDataBinding.safeUnbox(selectedTabValue) != 2;
        } else {
            isNotTabTwo = false;
        }
        // Computed before isNotTabTwo is reused for the progress indicator below. Moving this line
        // after that block would change the card's visibility.
        boolean showExtraInfoCard = (dirtyFlags & 0xcaL) != 0L && showExtraInfoContent ? isNotTabTwo : false;
        long infoTextFlags = dirtyFlags & 0xc2L;
        // When the entry is hidden, the title and description become empty strings rather than
        // null, and the action is hidden. This clears text left over from an earlier entry.
        if (infoTextFlags != 0L) {
            if (!showExtraInfoContent) {
                infoTitle = "";
            }
            if (!showExtraInfoContent) {
                infoDescription = "";
            }
            if (!showExtraInfoContent) {
                showInfoAction = false;
            }
            if (infoTextFlags != 0L) {
                if (showInfoAction) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            infoDescription = null;
            infoTitle = null;
            showInfoAction = false;
        }
        // From here on, isNotTabTwo means "loading with other info and not on tab 2". It then
        // decides whether tab 5 needs checking.
        long progressFlags = dirtyFlags & 0xceL;
        if (progressFlags != 0L) {
            if (!loadingWithOtherInfo) {
                isNotTabTwo = false;
            }
            if (progressFlags != 0L) {
                if (isNotTabTwo) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            isNotTabTwo = false;
        }
        String actionText;
        if ((dirtyFlags & 0x800L) != 0L) {
            int buttonTextRes = ViewDataBinding.safeUnbox(extraInfoValue != null ? extraInfoValue.getButtonText() : null);
            actionText = getRoot().getContext().getString(buttonTextRes);
        } else {
            actionText = null;
        }
        boolean isNotTabFive;
        // Falls back to the tab value read earlier when the LiveData is null, and a null value
        // unboxes to 0, which counts as not tab 5.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.getSelectedTab();
            }
            updateLiveDataRegistration(3, viewModelSelectedTab);
            // Example: with loading true and info that is neither NONE nor CHARGER_SWITCH, tab 4
            // gives true here and the progress indicator shows. Tab 5 or tab 2 hides it.
            isNotTabFive = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.getValue() : selectedTabValue) != 5;
        } else {
            isNotTabFive = false;
        }
        long actionFlags = dirtyFlags & 0xc2L;
        if (actionFlags != 0L) {
            if (!showInfoAction) {
                actionText = "";
            }
        } else {
            actionText = null;
        }
        long loadingViewFlags = dirtyFlags & 0xceL;
        // The progress indicator shows only when all the conditions above hold, and only in a pass
        // where a loading, extra info, tab or view model bit is set.
        boolean showLoading = loadingViewFlags != 0L ? isNotTabTwo ? isNotTabFive : false : false;
        // Each view is written only when a bit it depends on is set, so unchanged views are not
        // touched.
        if ((dirtyFlags & 0xcaL) != 0L) {
            BindingAdaptersKt.goneUnless(this.cvExtraDeviceSettingsInfo, showExtraInfoCard);
        }
        if ((dirtyFlags & 0xd8L) != 0L) {
            BindingAdaptersKt.goneUnless(this.cvMandatoryUpdate, showMandatoryUpdate);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingAdaptersKt.goneUnless(this.ivSwitchCharger, hasMultipleDevices);
        }
        if (loadingViewFlags != 0L) {
            BindingAdaptersKt.goneUnless(this.pbLoading, showLoading);
        }
        // The SDK check guards setAlpha, which the platform added in API level 11. Content is
        // drawn at 0.3 alpha while loading and at full alpha otherwise.
        if ((dirtyFlags & 0xc4L) != 0L && getBuildSdkInt() >= 11) {
            clContent.setAlpha(contentAlpha);
        }
        // The action button's visibility and the three info texts all depend on extra info alone,
        // so they update together under the 0xc2 mask.
        if (actionFlags != 0L) {
            BindingAdaptersKt.goneUnless(this.tvDeviceSettingsInfoAction, showInfoAction);
            TextViewBindingAdapter.setText(this.tvDeviceSettingsInfoAction, actionText);
            TextViewBindingAdapter.setText(this.tvDeviceSettingsInfoDescription, infoDescription);
            TextViewBindingAdapter.setText(this.tvDeviceSettingsInfoTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

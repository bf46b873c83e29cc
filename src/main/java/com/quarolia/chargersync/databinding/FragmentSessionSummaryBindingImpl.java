/*
 * Binds a charging-session summary screen's views to a SessionSummaryViewModel's LiveData and
 * StateFlow values. Each observable change, and each swap of the view model, sets a bit in
 * mDirtyFlags under this object's lock and asks for a rebind. executeBindings then takes and
 * clears those bits, re-reads only the observables whose bits are set, and re-registers observers
 * for them. It then pushes text, progress, session data and visibility into the views. Branch
 * results, such as whether the solar percentage is -1 or whether solar charging is supported, are
 * folded into higher bits of a local copy of the flags. Later steps test those bits instead of
 * repeating the checks.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.constants.SessionType;
import com.quarolia.chargersync.data.entities.Currency;
import com.quarolia.chargersync.data.entities.Session;
import com.quarolia.chargersync.ui.main.dashboard.charging.summary.SessionSummaryViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentSessionSummaryBindingImpl extends FragmentSessionSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve through this argument.
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slot in the bindings
        // array. Slots 13 to 27 follow the 0 to 12 that the bound views use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tvActivityDetails, 14);
        sViewsWithIds.put(R.id.tvYourSession, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.aavTotalSent, 17);
        sViewsWithIds.put(R.id.ivCharger, 18);
        sViewsWithIds.put(R.id.tvSent, 19);
        sViewsWithIds.put(R.id.divider2, 20);
        sViewsWithIds.put(R.id.divider3, 21);
        sViewsWithIds.put(R.id.divider4, 22);
        sViewsWithIds.put(R.id.divider5, 23);
        sViewsWithIds.put(R.id.divider6, 24);
        sViewsWithIds.put(R.id.cbSessionCharging, 25);
        sViewsWithIds.put(R.id.tvSessionCharging, 26);
        sViewsWithIds.put(R.id.btnGoBackToDashboard, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.SeekBar solarSeekBar;

    public FragmentSessionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 28 slots, one past the highest index (27) used by either the tagged
        // views or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSessionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observer registration slots, matching localFieldIds 0 to 8 in
        // onFieldChange; the casts fix which array slot each superclass view field receives.
        super(bindingComponent, root, 9
            , (com.quarolia.chargersync.ui.views.ActivityAttributeView) bindings[7]
            , (com.quarolia.chargersync.ui.views.ActivityAttributeView) bindings[8]
            , (com.quarolia.chargersync.ui.views.ActivityAttributeView) bindings[10]
            , (com.quarolia.chargersync.ui.views.ActivityAttributeView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[16]
            , (com.google.android.material.divider.MaterialDivider) bindings[20]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[22]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (com.google.android.material.divider.MaterialDivider) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The bound views were found through their tags during mapBindings; the tags are cleared
        // once each view is captured.
        this.aavCost.setTag(null);
        this.aavDate.setTag(null);
        this.aavDuration.setTag(null);
        this.aavTimeFrame.setTag(null);
        this.btnReleaseCable.setTag(null);
        this.cvContainer.setTag(null);
        // Slot 0 is the layout root; slots 11, 5 and 6 are kept here because the superclass holds
        // no field for them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.solarSeekBar = (android.widget.SeekBar) bindings[6];
        this.solarSeekBar.setTag(null);
        this.tvSolarEnergy.setTag(null);
        this.tvSolarPercentage.setTag(null);
        this.tvTotalCharging.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough, since every mask tested in
                // executeBindings includes 0x400, so a full rebind reaches every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether it comes from an observable, from the view model, or
            // from a full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.dashboard.charging.summary.SessionSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.dashboard.charging.summary.SessionSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every observable's mask, so a new view model, including null,
            // makes the next pass re-read and re-register all of its observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or
        // updateStateFlowRegistration. Slot n maps to dirty bit 1 << n, and an unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSolarPercentage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSupportCableRelease((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalCharging((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelSolarCharging((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrencies((androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Currency>>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCableRelease((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSession((androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.Session>) object, fieldId);
            case 8 :
                return onChangeViewModelSolarChargingSupported((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSolarPercentage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSolarPercentage, int fieldId) {
        // Only a fieldId of 0, meaning the whole value changed, marks the bit; returning true
        // tells the superclass to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportCableRelease(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportCableRelease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCharging(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTotalCharging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSolarCharging(androidx.lifecycle.LiveData<java.lang.Float> ViewModelSolarCharging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencies(androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Currency>> ViewModelCurrencies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCableRelease(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCableRelease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSession(androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.Session> ViewModelSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSolarChargingSupported(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSolarChargingSupported, int fieldId) {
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
        // Takes the flags and clears them under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot switch view models partway
        // through this pass.
        SessionSummaryViewModel viewModel = mViewModel;
        int solarPercentageUnboxed;
        boolean solarPercentageMissing;
        String solarChargingText;
        List<Currency> currenciesValue;
        boolean showCableReleaseUnboxed;
        Boolean loadingValue;
        boolean loadingUnboxed;
        boolean notLoading;
        boolean solarChargingSupportedUnboxed;
        Session sessionValue;
        LiveData<Integer> solarPercentage;
        boolean notLoadingUnboxed;
        Integer solarPercentageValue;
        LiveData<Boolean> loading;
        String totalChargingText;

        // 0x7ff covers bits 0 to 10. If none is set, every read is skipped and the else branch
        // supplies neutral defaults.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is the solar percentage bit plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    solarPercentage = viewModel.getSolarPercentage();
                } else {
                    solarPercentage = null;
                }
                // Moves slot 0's observer onto the current LiveData, or drops it when null, so
                // later changes set 0x1 again.
                updateLiveDataRegistration(0, solarPercentage);
                if (solarPercentage != null) {
                    solarPercentageValue = solarPercentage.getValue();
                } else {
                    solarPercentageValue = null;
                }
                // safeUnbox turns a null Integer into 0, so an unset percentage counts as 0 rather
                // than missing.
                solarPercentageUnboxed = ViewDataBinding.safeUnbox(solarPercentageValue);
                // -1 means the solar percentage could not be determined
                solarPercentageMissing = solarPercentageUnboxed == -1;
                // A valid percentage sets 0x2000, which enables the percentage text, and 0x8000,
                // which joins the solar-charging visibility check below.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (solarPercentageMissing) {
                        dirtyFlags |= 0x10000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x2000L;
                    }
                }
            } else {
                solarPercentage = null;
                solarPercentageValue = null;
                solarPercentageUnboxed = 0;
                solarPercentageMissing = false;
            }
            // 0x604 covers the total charging bit; the text is rebuilt only when that value, the
            // view model or everything is dirty.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Float> totalCharging;
                if (viewModel != null) {
                    totalCharging = viewModel.getTotalCharging();
                } else {
                    totalCharging = null;
                }
                updateLiveDataRegistration(2, totalCharging);
                Float totalChargingValue = totalCharging != null ? totalCharging.getValue() : null;
                // The boxed Float, possibly null, is passed straight to the format string without
                // unboxing.
                totalChargingText = tvTotalCharging.getResources().getString(R.string.grid_kwh, totalChargingValue);
            } else {
                totalChargingText = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Float> solarCharging;
                if (viewModel != null) {
                    solarCharging = viewModel.getSolarCharging();
                } else {
                    solarCharging = null;
                }
                updateLiveDataRegistration(3, solarCharging);
                Float solarChargingValue = solarCharging != null ? solarCharging.getValue() : null;
                solarChargingText = mboundView5.getResources().getString(R.string.solar_kwh, solarChargingValue);
            } else {
                solarChargingText = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<List<Currency>> currencies;
                if (viewModel != null) {
                    currencies = viewModel.getCurrencies();
                } else {
                    currencies = null;
                }
                updateLiveDataRegistration(4, currencies);
                if (currencies != null) {
                    currenciesValue = currencies.getValue();
                } else {
                    currenciesValue = null;
                }
            } else {
                currenciesValue = null;
            }
            // 0x662 also includes the loading bit 0x40 and the supportCableRelease bit 0x2,
            // because the release button depends on all three values.
            if ((dirtyFlags & 0x662L) != 0) {
                LiveData<Boolean> showCableRelease;
                if (viewModel != null) {
                    showCableRelease = viewModel.getShowCableRelease();
                } else {
                    showCableRelease = null;
                }
                updateLiveDataRegistration(5, showCableRelease);
                showCableReleaseUnboxed = ViewDataBinding.safeUnbox(showCableRelease != null ? showCableRelease.getValue() : null);
                if ((dirtyFlags & 0x662L) != 0) {
                    // 0x40000 marks the release button as wanted, which makes the pass re-read
                    // loading further down.
                    if (showCableReleaseUnboxed) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                showCableReleaseUnboxed = false;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(6, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
                // A null loading value counts as not loading, so the content card shows and the
                // progress indicator hides.
                loadingUnboxed = ViewDataBinding.safeUnbox(loadingValue);
                notLoading = !loadingUnboxed;
                notLoadingUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
            } else {
                loading = null;
                loadingValue = null;
                loadingUnboxed = false;
                notLoading = false;
                notLoadingUnboxed = false;
            }
            // 0x680 covers the session bit; the same Session object is handed to all four
            // attribute views below.
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<Session> session;
                if (viewModel != null) {
                    session = viewModel.getSession();
                } else {
                    session = null;
                }
                updateLiveDataRegistration(7, session);
                if (session != null) {
                    sessionValue = session.getValue();
                } else {
                    sessionValue = null;
                }
            } else {
                sessionValue = null;
            }
            // 0x701 includes the solar percentage bit as well as the support bit, because the
            // solar charging line's visibility combines both values.
            if ((dirtyFlags & 0x701L) != 0) {
                StateFlow<Boolean> solarChargingSupported;
                if (viewModel != null) {
                    solarChargingSupported = viewModel.getSolarChargingSupported();
                } else {
                    solarChargingSupported = null;
                }
                // The StateFlow uses the Kotlin helper rather than a LiveData registration, but it
                // occupies slot 8 and sets 0x100 in the same way.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, solarChargingSupported);
                solarChargingSupportedUnboxed = ViewDataBinding.safeUnbox(solarChargingSupported != null
                        ? solarChargingSupported.getValue() : null);
                if ((dirtyFlags & 0x701L) != 0) {
                    // 0x1000 records "supported" for the visibility step; 0x800 records the
                    // opposite.
                    if (solarChargingSupportedUnboxed) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                solarChargingSupportedUnboxed = false;
            }
        } else {
            sessionValue = null;
            totalChargingText = null;
            solarPercentageValue = null;
            solarChargingText = null;
            currenciesValue = null;
            loading = null;
            loadingValue = null;
            solarPercentage = null;
            solarChargingSupportedUnboxed = false;
            notLoadingUnboxed = false;
            solarPercentageUnboxed = 0;
            showCableReleaseUnboxed = false;
            loadingUnboxed = false;
            solarPercentageMissing = false;
            notLoading = false;
        }
        boolean showSolarCharging;
        String solarPercentageText;
        // 0xb000 is 0x8000, 0x2000 or 0x1000. When only support changed, for example flags 0x100,
        // the percentage block above did not run, so the value is re-read here and the -1 check
        // sees the current percentage.
        if ((dirtyFlags & 0xb000L) != 0L) {
            LiveData<Integer> percentageData = viewModel != null ? viewModel.getSolarPercentage() : solarPercentage;
            updateLiveDataRegistration(0, percentageData);
            if (percentageData != null) {
                solarPercentageValue = percentageData.getValue();
            }
            if ((dirtyFlags & 0x9000L) != 0L) {
                solarPercentageUnboxed = ViewDataBinding.safeUnbox(solarPercentageValue);
                // For example, support true with percentage 40 gives true, while support true with
                // percentage -1 gives false.
                if ((dirtyFlags & 0x1000L) != 0L && solarPercentageUnboxed != -1) {
                    showSolarCharging = true;
                } else {
                    showSolarCharging = false;
                }
            } else {
                showSolarCharging = false;
            }
            // 0x2000 is set only when this pass found the percentage not equal to -1, so the error
            // case never formats this string.
            if ((dirtyFlags & 0x2000L) != 0L) {
                solarPercentageText = tvSolarPercentage.getResources().getString(R.string.solar_percentage, solarPercentageValue);
            } else {
                solarPercentageText = null;
            }
        } else {
            solarPercentageText = null;
            showSolarCharging = false;
        }
        // The loading block runs only for 0x640. Without this re-read, a change to
        // showCableRelease alone (0x20) would leave notLoading false and keep the button hidden.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            updateLiveDataRegistration(6, loading);
            loadingUnboxed = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : loadingValue);
            notLoading = !loadingUnboxed;
        }
        // Forces the solar charging line hidden unless the support block ran in this pass and
        // reported true.
        if ((dirtyFlags & 0x701L) == 0L || !solarChargingSupportedUnboxed) {
            showSolarCharging = false;
        }
        String solarPercentageLabel;
        if ((dirtyFlags & 0x601L) != 0L) {
            // A -1 percentage shows the percentage_error text instead of a formatted number.
            solarPercentageLabel = solarPercentageMissing
                    ? tvSolarPercentage.getResources().getString(R.string.percentage_error) : solarPercentageText;
            if (solarPercentageMissing) {
                // The seek bar gets 0 instead of -1 when the percentage is missing.
                solarPercentageUnboxed = 0;
            }
        } else {
            solarPercentageLabel = null;
            solarPercentageUnboxed = 0;
        }
        boolean cableReleaseAvailable;
        if ((dirtyFlags & 0x662L) != 0L) {
            // For example, showCableRelease true and loading false make this true and set
            // 0x100000; any other combination sets 0x80000.
            cableReleaseAvailable = showCableReleaseUnboxed && notLoading;
            if ((dirtyFlags & 0x662L) != 0L) {
                if (cableReleaseAvailable) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            cableReleaseAvailable = false;
        }
        boolean supportCableReleaseUnboxed;
        // supportCableRelease is read and registered in slot 1 only when the button could be shown
        // at all; otherwise it stays false.
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData<Boolean> supportCableRelease;
            if (viewModel != null) {
                supportCableRelease = viewModel.getSupportCableRelease();
            } else {
                supportCableRelease = null;
            }
            updateLiveDataRegistration(1, supportCableRelease);
            supportCableReleaseUnboxed = ViewDataBinding.safeUnbox(supportCableRelease != null ? supportCableRelease.getValue() : null);
        } else {
            supportCableReleaseUnboxed = false;
        }
        // The release button needs all three values: showCableRelease true, not loading, and
        // supportCableRelease true.
        boolean showReleaseCable = (dirtyFlags & 0x662L) != 0L && cableReleaseAvailable && supportCableReleaseUnboxed;

        if ((dirtyFlags & 0x610L) != 0) {
            this.aavCost.setCurrencies(currenciesValue);
        }
        // Only a full rebind sets 0x400, so the fixed icons, titles, types and extra info are
        // applied once rather than on every change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.aavCost.setExtraInfo(this.aavCost.getResources().getString(R.string.cost_extra_info));
            this.aavCost.setIcon(AppCompatResources.getDrawable(this.aavCost.getContext(), R.drawable.ic_money));
            this.aavCost.setTitle(this.aavCost.getResources().getString(R.string.estimated_cost));
            this.aavCost.setType(SessionType.COST);
            this.aavDate.setIcon(AppCompatResources.getDrawable(this.aavDate.getContext(), R.drawable.ic_calendar_large));
            this.aavDate.setTitle(this.aavDate.getResources().getString(R.string.starting_date));
            this.aavDate.setType(SessionType.DATE);
            this.aavDuration.setIcon(AppCompatResources.getDrawable(this.aavDuration.getContext(), R.drawable.ic_hourglass));
            this.aavDuration.setTitle(this.aavDuration.getResources().getString(R.string.duration));
            this.aavDuration.setType(SessionType.DURATION);
            this.aavTimeFrame.setIcon(AppCompatResources.getDrawable(this.aavTimeFrame.getContext(), R.drawable.ic_clock));
            this.aavTimeFrame.setTitle(this.aavTimeFrame.getResources().getString(R.string.time_frame));
            this.aavTimeFrame.setType(SessionType.TIME);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.aavCost.setSession(sessionValue);
            this.aavDate.setSession(sessionValue);
            this.aavDuration.setSession(sessionValue);
            this.aavTimeFrame.setSession(sessionValue);
        }
        // 0x700 covers the support bit, the view model and a full rebind; support also toggles the
        // cost view's info icon.
        if ((dirtyFlags & 0x700L) != 0) {
            this.aavCost.showInfoIcon(solarChargingSupportedUnboxed);
            BindingAdaptersKt.goneUnless(this.solarSeekBar, solarChargingSupportedUnboxed);
            BindingAdaptersKt.goneUnless(this.tvSolarEnergy, solarChargingSupportedUnboxed);
            BindingAdaptersKt.goneUnless(this.tvSolarPercentage, solarChargingSupportedUnboxed);
        }
        if ((dirtyFlags & 0x662L) != 0) {
            BindingAdaptersKt.goneUnless(this.btnReleaseCable, showReleaseCable);
        }
        // The content card and the progress indicator get opposite visibility from the same
        // loading value.
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdaptersKt.goneUnless(this.cvContainer, notLoadingUnboxed);
            BindingAdaptersKt.goneUnless(this.mboundView11, loadingUnboxed);
        }
        // Uses showSolarCharging, which needs both support and a percentage other than -1.
        if ((dirtyFlags & 0x701L) != 0) {
            BindingAdaptersKt.goneUnless(this.mboundView5, showSolarCharging);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, solarChargingText);
        }
        // Seek bar progress and label change together, so a missing percentage shows 0 progress
        // next to the error text.
        if ((dirtyFlags & 0x601L) != 0) {
            SeekBarBindingAdapter.setProgress(this.solarSeekBar, solarPercentageUnboxed);
            TextViewBindingAdapter.setText(this.tvSolarPercentage, solarPercentageLabel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The text can be null when no view model is set, because the format call then
            // receives a null value.
            TextViewBindingAdapter.setText(this.tvTotalCharging, totalChargingText);
        }
    }
    // Bits 0-8 track the view model's observables, bit 9 the view model itself,
    // bit 10 a full rebind; higher bits carry intermediate branch results.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an energy-plan screen to an EnergyPlanViewModel in both directions. Three LiveData sources
 * are observed: the plan-and-currencies pair, a loading flag and the selected currency. Each
 * change sets one bit in mDirtyFlags, and executeBindings later takes and clears those bits under
 * the instance lock, then pushes only the affected groups of values into the views. Edits in ten
 * text fields flow back through InverseBindingListener objects, which write the new string into
 * the EnergyPlan held as the first element of the data pair. The constructor locates the views and
 * calls invalidateAll; setViewModel must then supply a model, because every read is guarded
 * against a null one.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.Currency;
import com.quarolia.chargersync.data.entities.EnergyPlan;
import com.quarolia.chargersync.ui.main.devicesettings.energyplan.EnergyPlanViewModel;

import java.util.List;

import kotlin.Pair;

/**
 * Extends FragmentEnergyPlanBinding, whose view fields are filled from the array passed to super
 * in the private constructor. This class adds the root layout, the ten inverse listeners and the
 * dirty-flag bookkeeping that decides which views each bind pass touches.
 */
public class FragmentEnergyPlanBindingImpl extends FragmentEnergyPlanBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; these take slots 17 to 44, while slots 0 to 16 hold the views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static initializer and shared by every instance, since the layout's
        // id-to-slot layout never changes at runtime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvEnergyPlanContainer, 17);
        sViewsWithIds.put(R.id.tvEnergyPlanTitle, 18);
        sViewsWithIds.put(R.id.tvEnergyPlanCurrencyLabel, 19);
        sViewsWithIds.put(R.id.actvEnergyPlanCurrency, 20);
        sViewsWithIds.put(R.id.tvEnergyPlanDescription, 21);
        sViewsWithIds.put(R.id.tlEnergyPlan, 22);
        sViewsWithIds.put(R.id.clSelectedEnergyPlan, 23);
        sViewsWithIds.put(R.id.clAveragePricing, 24);
        sViewsWithIds.put(R.id.tvAveragePriceDescription, 25);
        sViewsWithIds.put(R.id.tilEnergyPlanAveragePrice, 26);
        sViewsWithIds.put(R.id.clTimeOfUsePricing, 27);
        sViewsWithIds.put(R.id.tvTimeOfUseDescription, 28);
        sViewsWithIds.put(R.id.tvOffPeakLabel, 29);
        sViewsWithIds.put(R.id.tvOffPeakPriceLabel, 30);
        sViewsWithIds.put(R.id.tilEnergyPlanOffPeakPrice, 31);
        sViewsWithIds.put(R.id.tvStartTimeOffPeakLabel, 32);
        sViewsWithIds.put(R.id.tvEndTimeOffPeakLabel, 33);
        sViewsWithIds.put(R.id.tvMidPeakLabel, 34);
        sViewsWithIds.put(R.id.tvMidPeakPriceLabel, 35);
        sViewsWithIds.put(R.id.tilEnergyPlanMidPeakPrice, 36);
        sViewsWithIds.put(R.id.tvStartTimeMidPeakLabel, 37);
        sViewsWithIds.put(R.id.tvEndTimeMidPeakLabel, 38);
        sViewsWithIds.put(R.id.tvOnPeakLabel, 39);
        sViewsWithIds.put(R.id.tvOnPeakPriceLabel, 40);
        sViewsWithIds.put(R.id.tilEnergyPlanOnPeakPrice, 41);
        sViewsWithIds.put(R.id.tvStartTimeOnPeakLabel, 42);
        sViewsWithIds.put(R.id.tvEndTimeOnPeakLabel, 43);
        // The guideline takes the highest slot, 44, which is why the public constructor asks
        // mapBindings for an array of 45 entries.
        sViewsWithIds.put(R.id.guideline50, 44);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener actvEndTimeMidPeakandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes an edit of the mid-peak end-time field back into the plan; onChange reads the
        // view's current text each time rather than caching it, so it always reflects what the
        // user sees.
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.midPeakEt
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.actvEndTimeMidPeak);
            // Reads mViewModel at the moment of the edit, so a model swapped in by setViewModel is
            // used without reattaching this listener.
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // Walks viewModel, data, value and first in turn, and stops silently at the first
                // null link; an edit made before the plan has loaded is simply dropped.
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            // The string goes into the current EnergyPlan through its setter; the
                            // LiveData itself is not given a new value here.
                            viewModelDataFirst.setMidPeakEt(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk as the mid-peak end-time listener, but for the off-peak end-time field; an edit is
     * dropped if any link up to the plan is null.
     */
    private InverseBindingListener actvEndTimeOffPeakandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.offPeakEt
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.actvEndTimeOffPeak);
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            viewModelDataFirst.setOffPeakEt(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the on-peak end-time field's text into the plan through setOnPeakEt, following the
     * same null-guarded chain.
     */
    private InverseBindingListener actvEndTimeOnPeakandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.onPeakEt
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.actvEndTimeOnPeak);
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            viewModelDataFirst.setOnPeakEt(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the mid-peak start-time field's text into the plan through setMidPeakSt; paired with
     * the end-time listener above, so the two mid-peak bounds are stored independently.
     */
    private InverseBindingListener actvStartTimeMidPeakandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.midPeakSt
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.actvStartTimeMidPeak);
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            viewModelDataFirst.setMidPeakSt(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the off-peak start-time field's text into the plan through setOffPeakSt, dropping the
     * edit when no plan is present.
     */
    private InverseBindingListener actvStartTimeOffPeakandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.offPeakSt
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.actvStartTimeOffPeak);
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            viewModelDataFirst.setOffPeakSt(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the on-peak start-time field's text into the plan through setOnPeakSt, dropping the
     * edit when no plan is present.
     */
    private InverseBindingListener actvStartTimeOnPeakandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.onPeakSt
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.actvStartTimeOnPeak);
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            viewModelDataFirst.setOnPeakSt(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the average-price field into the plan as raw text; no number parsing happens here, so
     * whatever the user typed is stored as-is.
     */
    private InverseBindingListener etEnergyPlanAveragePriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.averagePrice
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.etEnergyPlanAveragePrice);
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            viewModelDataFirst.setAveragePrice(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the mid-peak price field's raw text into the plan through setMidPeakPrice, with the
     * same null-guarded walk.
     */
    private InverseBindingListener etEnergyPlanMidPeakPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.midPeakPrice
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.etEnergyPlanMidPeakPrice);
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            viewModelDataFirst.setMidPeakPrice(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the off-peak price field's raw text into the plan through setOffPeakPrice, with the
     * same null-guarded walk.
     */
    private InverseBindingListener etEnergyPlanOffPeakPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.offPeakPrice
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.etEnergyPlanOffPeakPrice);
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            viewModelDataFirst.setOffPeakPrice(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the on-peak price field's raw text into the plan through setOnPeakPrice; this is the
     * last of the ten listeners that setTextWatcher attaches on a full invalidation.
     */
    private InverseBindingListener etEnergyPlanOnPeakPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.value.first.onPeakPrice
            String textString = TextViewBindingAdapter.getTextString(FragmentEnergyPlanBindingImpl.this.etEnergyPlanOnPeakPrice);
            EnergyPlanViewModel viewModel = FragmentEnergyPlanBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData<Pair<EnergyPlan, List<Currency>>> viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    Pair<EnergyPlan, List<Currency>> viewModelDataGetValue = viewModelData.getValue();
                    if (viewModelDataGetValue != null) {
                        EnergyPlan viewModelDataFirst = viewModelDataGetValue.getFirst();
                        if (viewModelDataFirst != null) {
                            viewModelDataFirst.setOnPeakPrice(textString);
                        }
                    }
                }
            }
        }
    };

    /**
     * Instantiates a new Fragment energy plan binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public FragmentEnergyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Resolves all 45 view slots, 0 to 44, from the inflated hierarchy using the tags and the
        // sViewsWithIds map, then hands the array to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 45, sIncludes, sViewsWithIds));
    }
    private FragmentEnergyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the registration slots 0, 1 and 2
        // that executeBindings uses and onFieldChange switches on; the casts pick views out of the
        // array by slot.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Clears the tags on the bound views once they are located, since the tags served only to
        // find them during mapping.
        this.actvEndTimeMidPeak.setTag(null);
        this.actvEndTimeOffPeak.setTag(null);
        this.actvEndTimeOnPeak.setTag(null);
        this.actvStartTimeMidPeak.setTag(null);
        this.actvStartTimeOffPeak.setTag(null);
        this.actvStartTimeOnPeak.setTag(null);
        this.btnSaveEnergyPlan.setTag(null);
        this.cpiConnectingToDevice.setTag(null);
        this.etEnergyPlanAveragePrice.setTag(null);
        this.etEnergyPlanMidPeakPrice.setTag(null);
        this.etEnergyPlanOffPeakPrice.setTag(null);
        this.etEnergyPlanOnPeakPrice.setTag(null);
        // Slot 0 is the root layout; it is kept in this class and its tag cleared like the other
        // bound views.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAveragePriceCurrency.setTag(null);
        this.tvCurrencyMidPeakPrice.setTag(null);
        this.tvCurrencyOffPeakPrice.setTag(null);
        this.tvCurrencyOnPeakPrice.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first bind with every group marked dirty, which is also the pass that
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with flag 4 alone. Since
                // 0x10 is part of the masks 0x19, 0x1a and 0x1c and is the whole of the watcher
                // mask, this one bit refreshes every view group and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // Asks for executeBindings to run later instead of binding at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings zeroes the flags at its
        // start, so this turns false once a pass has begun.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only for an unknown id, letting the caller tell whether this
        // binding handled the variable.
        boolean variableSet = true;
        // 47 is the id of the viewModel variable
        if (47 == variableId) {
            // A null value is accepted for id 47 and clears the model; later binds then push null
            // or false into every bound view.
            setViewModel((com.quarolia.chargersync.ui.main.devicesettings.energyplan.EnergyPlanViewModel) variable);
        }
        else {
            // Any other variable id is not handled by this layout and is reported back as unset.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets view model.
     *
     * @param ViewModel the view model
     */
    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.devicesettings.energyplan.EnergyPlanViewModel ViewModel) {
        // Stores the model before marking dirty, so the bind pass that the flag triggers reads the
        // new model and not the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 appears in the masks 0x19, 0x1a and 0x1c but not in 0x10, so a new model
            // refreshes all three value groups and re-registers their LiveData while leaving the
            // attached text watchers alone.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 47, the same id that setVariable routes to this setter.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // data, 1 for loading, 2 for selectedCurrency; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<kotlin.Pair<com.quarolia.chargersync.data.entities.EnergyPlan, java.util.List<com.quarolia.chargersync.data.entities.Currency>>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCurrency((androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.Currency>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<kotlin.Pair<com.quarolia.chargersync.data.entities.EnergyPlan, java.util.List<com.quarolia.chargersync.data.entities.Currency>>> ViewModelData, int fieldId) {
        // Only field id 0 marks the data group dirty; returning true asks for a rebind, while
        // false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the data group; for example 0x1 & 0x19 is nonzero, while 0x1
                    // & 0x1a and 0x1 & 0x1c are zero, so only the ten text fields are rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Same pattern for the loading flag: field id 0 marks bit 0x2 and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0x1a, so a loading change touches just the
                    // save button and the progress indicator.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCurrency(androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.Currency> ViewModelSelectedCurrency, int fieldId) {
        // Same pattern for the selected currency: field id 0 marks bit 0x4 and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only inside mask 0x1c, so a currency change rewrites just the
                    // four price-per-kWh labels.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and zeroes the flags inside one lock, so a change arriving mid-pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so one pass never mixes values from two models if
        // setViewModel runs meanwhile.
        EnergyPlanViewModel viewModel = mViewModel;
        // Every local starts as null or false; when the model or any link in a chain is null,
        // those defaults are what reach the views, for example null text in the fields.
        java.lang.String viewModelDataOnPeakPrice = null;
        java.lang.String viewModelSelectedCurrencySymbolViewTvCurrencyOnPeakPriceAndroidStringPricePerKwh = null;
        java.lang.String viewModelDataOnPeakSt = null;
        java.lang.String viewModelDataAveragePrice = null;
        java.lang.String viewModelDataOffPeakPrice = null;
        java.lang.String viewModelDataMidPeakPrice = null;
        com.quarolia.chargersync.data.entities.EnergyPlan viewModelDataFirst = null;
        java.lang.String viewModelSelectedCurrencySymbolViewTvAveragePriceCurrencyResourcesGetStringPricePerK = null;
        java.lang.String viewModelDataMidPeakSt = null;
        kotlin.Pair<com.quarolia.chargersync.data.entities.EnergyPlan, java.util.List<com.quarolia.chargersync.data.entities.Currency>> viewModelDataGetValue = null;
        java.lang.String viewModelDataMidPeakEt = null;
        java.lang.String viewModelSelectedCurrencySymbolViewTvCurrencyOffPeakPriceAndroidStringPricePerKwh = null;
        java.lang.String viewModelSelectedCurrencySymbol = null;
        java.lang.String viewModelDataOnPeakEt = null;
        java.lang.String viewModelDataOffPeakEt = null;
        com.quarolia.chargersync.data.entities.Currency viewModelSelectedCurrencyGetValue = null;
        java.lang.String viewModelDataOffPeakSt = null;
        androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.data.entities.Currency> viewModelSelectedCurrency = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelSelectedCurrencySymbolViewTvCurrencyMidPeakPriceResourcesGetStringPricePer = null;
        androidx.lifecycle.LiveData<kotlin.Pair<com.quarolia.chargersync.data.entities.EnergyPlan, java.util.List<com.quarolia.chargersync.data.entities.Currency>>> viewModelData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueBooleanValue = false;
        boolean viewModelLoadingGetValueBooleanValueNot = false;

        // Runs for a data change, a new model or a full invalidation; for example dirtyFlags 0x2
        // gives 0x2 & 0x19 = 0, so a loading-only change skips all plan reads.
        if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    // Called even when viewModelData is null, which drops the observer on any
                    // LiveData registered earlier in slot 0, such as the one from a replaced
                    // model.
                    updateLiveDataRegistration(0, viewModelData);


                    // Each step of the chain runs only if the previous one produced a value, so a
                    // missing pair or a missing plan leaves all ten strings null.
                    if (viewModelData != null) {
                        // read viewModel.data.value
                        viewModelDataGetValue = viewModelData.getValue();
                    }


                    if (viewModelDataGetValue != null) {
                        // read viewModel.data.value.first
                        viewModelDataFirst = viewModelDataGetValue.getFirst();
                    }


                    // All ten plan fields are read together in one block, so they always come from
                    // the same EnergyPlan instance.
                    if (viewModelDataFirst != null) {
                        // read viewModel.data.value.first.offPeakSt
                        viewModelDataOffPeakSt = viewModelDataFirst.getOffPeakSt();
                        // read viewModel.data.value.first.offPeakPrice
                        viewModelDataOffPeakPrice = viewModelDataFirst.getOffPeakPrice();
                        // read viewModel.data.value.first.averagePrice
                        viewModelDataAveragePrice = viewModelDataFirst.getAveragePrice();
                        // read viewModel.data.value.first.midPeakEt
                        viewModelDataMidPeakEt = viewModelDataFirst.getMidPeakEt();
                        // read viewModel.data.value.first.midPeakPrice
                        viewModelDataMidPeakPrice = viewModelDataFirst.getMidPeakPrice();
                        // read viewModel.data.value.first.onPeakEt
                        viewModelDataOnPeakEt = viewModelDataFirst.getOnPeakEt();
                        // read viewModel.data.value.first.offPeakEt
                        viewModelDataOffPeakEt = viewModelDataFirst.getOffPeakEt();
                        // read viewModel.data.value.first.onPeakSt
                        viewModelDataOnPeakSt = viewModelDataFirst.getOnPeakSt();
                        // read viewModel.data.value.first.onPeakPrice
                        viewModelDataOnPeakPrice = viewModelDataFirst.getOnPeakPrice();
                        // read viewModel.data.value.first.midPeakSt
                        viewModelDataMidPeakSt = viewModelDataFirst.getMidPeakSt();
                    }
        }
        // Runs for a loading change, a new model or a full invalidation: mask 0x1a is 0x10, 0x8
        // and 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 1 must match case 1 in onFieldChange, otherwise loading changes would
                    // be routed to the wrong handler.
                    updateLiveDataRegistration(1, viewModelLoading);


                    // If the loading LiveData or its value is null, safeUnbox below yields false,
                    // so the save button ends up enabled and goneUnless receives false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read viewModel.loading.getValue().booleanValue()
                    viewModelLoadingGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                // read !viewModel.loading.getValue().booleanValue()
                viewModelLoadingGetValueBooleanValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingGetValueBooleanValue);
        }
        // Runs for a currency change, a new model or a full invalidation: mask 0x1c is 0x10, 0x8
        // and 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedCurrency
                        viewModelSelectedCurrency = viewModel.getSelectedCurrency();
                    }
                    // Slot 2 must match case 2 in onFieldChange; passing null here detaches the
                    // previous currency LiveData.
                    updateLiveDataRegistration(2, viewModelSelectedCurrency);


                    if (viewModelSelectedCurrency != null) {
                        // read viewModel.selectedCurrency.value
                        viewModelSelectedCurrencyGetValue = viewModelSelectedCurrency.getValue();
                    }


                    // With no currency selected the symbol stays null, and that null is still
                    // passed as the format argument of price_per_kwh for all four labels.
                    if (viewModelSelectedCurrencyGetValue != null) {
                        // read viewModel.selectedCurrency.value.symbol
                        viewModelSelectedCurrencySymbol = viewModelSelectedCurrencyGetValue.getSymbol();
                    }

                    // read tvCurrencyOffPeakPrice.resources.getString(R.string.price_per_kwh, viewModel.selectedCurrency.value.symbol)
                    viewModelSelectedCurrencySymbolViewTvCurrencyOffPeakPriceAndroidStringPricePerKwh = tvCurrencyOffPeakPrice.getResources().getString(R.string.price_per_kwh, viewModelSelectedCurrencySymbol);
                    // read tvCurrencyMidPeakPrice.resources.getString(R.string.price_per_kwh, viewModel.selectedCurrency.value.symbol)
                    viewModelSelectedCurrencySymbolViewTvCurrencyMidPeakPriceResourcesGetStringPricePer = tvCurrencyMidPeakPrice.getResources().getString(R.string.price_per_kwh, viewModelSelectedCurrencySymbol);
                    // read tvCurrencyOnPeakPrice.resources.getString(R.string.price_per_kwh, viewModel.selectedCurrency.value.symbol)
                    viewModelSelectedCurrencySymbolViewTvCurrencyOnPeakPriceAndroidStringPricePerKwh = tvCurrencyOnPeakPrice.getResources().getString(R.string.price_per_kwh, viewModelSelectedCurrencySymbol);
                    // read tvAveragePriceCurrency.resources.getString(R.string.price_per_kwh, viewModel.selectedCurrency.value.symbol)
                    viewModelSelectedCurrencySymbolViewTvAveragePriceCurrencyResourcesGetStringPricePerK = tvAveragePriceCurrency.getResources().getString(R.string.price_per_kwh, viewModelSelectedCurrencySymbol);
        }

        // Rewrites the ten editable fields only when their group is dirty.
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, which
        // keeps these writes from bouncing back through the inverse listeners.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvEndTimeMidPeak, viewModelDataMidPeakEt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvEndTimeOffPeak, viewModelDataOffPeakEt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvEndTimeOnPeak, viewModelDataOnPeakEt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvStartTimeMidPeak, viewModelDataMidPeakSt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvStartTimeOffPeak, viewModelDataOffPeakSt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvStartTimeOnPeak, viewModelDataOnPeakSt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnergyPlanAveragePrice, viewModelDataAveragePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnergyPlanMidPeakPrice, viewModelDataMidPeakPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnergyPlanOffPeakPrice, viewModelDataOffPeakPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnergyPlanOnPeakPrice, viewModelDataOnPeakPrice);
        }
        // Only a full invalidation carries 0x10, so the watchers are attached on the first pass
        // after construction and are not re-added when the model changes. They stay valid because
        // each listener reads mViewModel at the time of the edit.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvEndTimeMidPeak, null, null, null, actvEndTimeMidPeakandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvEndTimeOffPeak, null, null, null, actvEndTimeOffPeakandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvEndTimeOnPeak, null, null, null, actvEndTimeOnPeakandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvStartTimeMidPeak, null, null, null, actvStartTimeMidPeakandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvStartTimeOffPeak, null, null, null, actvStartTimeOffPeakandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvStartTimeOnPeak, null, null, null, actvStartTimeOnPeakandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnergyPlanAveragePrice, null, null, null, etEnergyPlanAveragePriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnergyPlanMidPeakPrice, null, null, null, etEnergyPlanMidPeakPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnergyPlanOffPeakPrice, null, null, null, etEnergyPlanOffPeakPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnergyPlanOnPeakPrice, null, null, null, etEnergyPlanOnPeakPriceandroidTextAttrChanged);
        }
        // The save button is enabled exactly when loading is false, and goneUnless gets the
        // unnegated loading value for the progress indicator.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnSaveEnergyPlan.setEnabled(viewModelLoadingGetValueBooleanValueNot);
            BindingAdaptersKt.goneUnless(this.cpiConnectingToDevice, viewModelLoadingGetValueBooleanValue);
        }
        // Sets the four currency labels from the strings formatted above; these are plain
        // TextViews with no inverse listener, so they only receive values and never write back.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAveragePriceCurrency, viewModelSelectedCurrencySymbolViewTvAveragePriceCurrencyResourcesGetStringPricePerK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyMidPeakPrice, viewModelSelectedCurrencySymbolViewTvCurrencyMidPeakPriceResourcesGetStringPricePer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyOffPeakPrice, viewModelSelectedCurrencySymbolViewTvCurrencyOffPeakPriceAndroidStringPricePerKwh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyOnPeakPrice, viewModelSelectedCurrencySymbolViewTvCurrencyOnPeakPriceAndroidStringPricePerKwh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.selectedCurrency
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Declares the typed view holder for the fragment_energy_plan layout. It holds one public final
 * field per view with an id, plus a bindable EnergyPlanViewModel reference. Every static inflate
 * and bind factory ends in ViewDataBinding with R.layout.fragment_energy_plan and returns the
 * concrete subclass, which fills the fields through the protected constructor and supplies
 * setViewModel. Callers get an instance from a factory, attach a view model through setViewModel,
 * and read it back through getViewModel.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.energyplan.EnergyPlanViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that only a concrete subclass, built by the binding machinery, can supply the view
 * references and implement setViewModel.
 */
public abstract class FragmentEnergyPlanBinding extends ViewDataBinding {
  /**
   * The seven AppCompatAutoCompleteTextView fields that start here are the layout's drop-down
   * style inputs; all of them are assigned once in the constructor and never reassigned.
   */
  public final AppCompatAutoCompleteTextView actvEndTimeMidPeak;

  public final AppCompatAutoCompleteTextView actvEndTimeOffPeak;

  public final AppCompatAutoCompleteTextView actvEndTimeOnPeak;

  public final AppCompatAutoCompleteTextView actvEnergyPlanCurrency;

  public final AppCompatAutoCompleteTextView actvStartTimeMidPeak;

  public final AppCompatAutoCompleteTextView actvStartTimeOffPeak;

  public final AppCompatAutoCompleteTextView actvStartTimeOnPeak;

  /**
   * Fields from here to guideline50 are the save button, the three ConstraintLayout groups, the
   * progress indicator, the card container and the four TextInputEditText price inputs.
   */
  public final MaterialButton btnSaveEnergyPlan;

  public final ConstraintLayout clAveragePricing;

  public final ConstraintLayout clSelectedEnergyPlan;

  public final ConstraintLayout clTimeOfUsePricing;

  public final CircularProgressIndicator cpiConnectingToDevice;

  public final MaterialCardView cvEnergyPlanContainer;

  public final TextInputEditText etEnergyPlanAveragePrice;

  public final TextInputEditText etEnergyPlanMidPeakPrice;

  public final TextInputEditText etEnergyPlanOffPeakPrice;

  public final TextInputEditText etEnergyPlanOnPeakPrice;

  public final Guideline guideline50;

  /**
   * Each TextInputLayout wraps one of the four price inputs above; code that shows input errors or
   * hints for a price goes through these wrappers, not through the edit texts.
   */
  public final TextInputLayout tilEnergyPlanAveragePrice;

  public final TextInputLayout tilEnergyPlanMidPeakPrice;

  public final TextInputLayout tilEnergyPlanOffPeakPrice;

  public final TextInputLayout tilEnergyPlanOnPeakPrice;

  public final TabLayout tlEnergyPlan;

  /**
   * The remaining AppCompatTextView fields are the static labels, descriptions and currency texts
   * of the layout.
   */
  public final AppCompatTextView tvAveragePriceCurrency;

  public final AppCompatTextView tvAveragePriceDescription;

  public final AppCompatTextView tvCurrencyMidPeakPrice;

  public final AppCompatTextView tvCurrencyOffPeakPrice;

  public final AppCompatTextView tvCurrencyOnPeakPrice;

  public final AppCompatTextView tvEndTimeMidPeakLabel;

  public final AppCompatTextView tvEndTimeOffPeakLabel;

  public final AppCompatTextView tvEndTimeOnPeakLabel;

  public final AppCompatTextView tvEnergyPlanCurrencyLabel;

  public final AppCompatTextView tvEnergyPlanDescription;

  public final AppCompatTextView tvEnergyPlanTitle;

  public final AppCompatTextView tvMidPeakLabel;

  public final AppCompatTextView tvMidPeakPriceLabel;

  public final AppCompatTextView tvOffPeakLabel;

  public final AppCompatTextView tvOffPeakPriceLabel;

  public final AppCompatTextView tvOnPeakLabel;

  public final AppCompatTextView tvOnPeakPriceLabel;

  public final AppCompatTextView tvStartTimeMidPeakLabel;

  public final AppCompatTextView tvStartTimeOffPeakLabel;

  public final AppCompatTextView tvStartTimeOnPeakLabel;

  public final AppCompatTextView tvTimeOfUseDescription;

  @Bindable
  protected EnergyPlanViewModel mViewModel;

  /**
   * The view arguments arrive in the same alphabetical order as the fields, and each is stored
   * unchanged, so a layout change that adds or removes an id changes this signature too.
   */
  protected FragmentEnergyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView actvEndTimeMidPeak, AppCompatAutoCompleteTextView actvEndTimeOffPeak,
      AppCompatAutoCompleteTextView actvEndTimeOnPeak, AppCompatAutoCompleteTextView actvEnergyPlanCurrency,
      AppCompatAutoCompleteTextView actvStartTimeMidPeak, AppCompatAutoCompleteTextView actvStartTimeOffPeak,
      AppCompatAutoCompleteTextView actvStartTimeOnPeak, MaterialButton btnSaveEnergyPlan,
      ConstraintLayout clAveragePricing, ConstraintLayout clSelectedEnergyPlan,
      ConstraintLayout clTimeOfUsePricing, CircularProgressIndicator cpiConnectingToDevice,
      MaterialCardView cvEnergyPlanContainer, TextInputEditText etEnergyPlanAveragePrice,
      TextInputEditText etEnergyPlanMidPeakPrice, TextInputEditText etEnergyPlanOffPeakPrice,
      TextInputEditText etEnergyPlanOnPeakPrice, Guideline guideline50,
      TextInputLayout tilEnergyPlanAveragePrice, TextInputLayout tilEnergyPlanMidPeakPrice,
      TextInputLayout tilEnergyPlanOffPeakPrice, TextInputLayout tilEnergyPlanOnPeakPrice,
      TabLayout tlEnergyPlan, AppCompatTextView tvAveragePriceCurrency,
      AppCompatTextView tvAveragePriceDescription, AppCompatTextView tvCurrencyMidPeakPrice,
      AppCompatTextView tvCurrencyOffPeakPrice, AppCompatTextView tvCurrencyOnPeakPrice,
      AppCompatTextView tvEndTimeMidPeakLabel, AppCompatTextView tvEndTimeOffPeakLabel,
      AppCompatTextView tvEndTimeOnPeakLabel, AppCompatTextView tvEnergyPlanCurrencyLabel,
      AppCompatTextView tvEnergyPlanDescription, AppCompatTextView tvEnergyPlanTitle,
      AppCompatTextView tvMidPeakLabel, AppCompatTextView tvMidPeakPriceLabel,
      AppCompatTextView tvOffPeakLabel, AppCompatTextView tvOffPeakPriceLabel,
      AppCompatTextView tvOnPeakLabel, AppCompatTextView tvOnPeakPriceLabel,
      AppCompatTextView tvStartTimeMidPeakLabel, AppCompatTextView tvStartTimeOffPeakLabel,
      AppCompatTextView tvStartTimeOnPeakLabel, AppCompatTextView tvTimeOfUseDescription) {
    // _localFieldCount tells the base class how many observable slots the subclass will register
    // for its binding expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.actvEndTimeMidPeak = actvEndTimeMidPeak;
    this.actvEndTimeOffPeak = actvEndTimeOffPeak;
    this.actvEndTimeOnPeak = actvEndTimeOnPeak;
    this.actvEnergyPlanCurrency = actvEnergyPlanCurrency;
    this.actvStartTimeMidPeak = actvStartTimeMidPeak;
    this.actvStartTimeOffPeak = actvStartTimeOffPeak;
    this.actvStartTimeOnPeak = actvStartTimeOnPeak;
    this.btnSaveEnergyPlan = btnSaveEnergyPlan;
    this.clAveragePricing = clAveragePricing;
    this.clSelectedEnergyPlan = clSelectedEnergyPlan;
    this.clTimeOfUsePricing = clTimeOfUsePricing;
    this.cpiConnectingToDevice = cpiConnectingToDevice;
    this.cvEnergyPlanContainer = cvEnergyPlanContainer;
    this.etEnergyPlanAveragePrice = etEnergyPlanAveragePrice;
    this.etEnergyPlanMidPeakPrice = etEnergyPlanMidPeakPrice;
    this.etEnergyPlanOffPeakPrice = etEnergyPlanOffPeakPrice;
    this.etEnergyPlanOnPeakPrice = etEnergyPlanOnPeakPrice;
    this.guideline50 = guideline50;
    this.tilEnergyPlanAveragePrice = tilEnergyPlanAveragePrice;
    this.tilEnergyPlanMidPeakPrice = tilEnergyPlanMidPeakPrice;
    this.tilEnergyPlanOffPeakPrice = tilEnergyPlanOffPeakPrice;
    this.tilEnergyPlanOnPeakPrice = tilEnergyPlanOnPeakPrice;
    this.tlEnergyPlan = tlEnergyPlan;
    this.tvAveragePriceCurrency = tvAveragePriceCurrency;
    this.tvAveragePriceDescription = tvAveragePriceDescription;
    this.tvCurrencyMidPeakPrice = tvCurrencyMidPeakPrice;
    this.tvCurrencyOffPeakPrice = tvCurrencyOffPeakPrice;
    this.tvCurrencyOnPeakPrice = tvCurrencyOnPeakPrice;
    this.tvEndTimeMidPeakLabel = tvEndTimeMidPeakLabel;
    this.tvEndTimeOffPeakLabel = tvEndTimeOffPeakLabel;
    this.tvEndTimeOnPeakLabel = tvEndTimeOnPeakLabel;
    this.tvEnergyPlanCurrencyLabel = tvEnergyPlanCurrencyLabel;
    this.tvEnergyPlanDescription = tvEnergyPlanDescription;
    this.tvEnergyPlanTitle = tvEnergyPlanTitle;
    this.tvMidPeakLabel = tvMidPeakLabel;
    this.tvMidPeakPriceLabel = tvMidPeakPriceLabel;
    this.tvOffPeakLabel = tvOffPeakLabel;
    this.tvOffPeakPriceLabel = tvOffPeakPriceLabel;
    this.tvOnPeakLabel = tvOnPeakLabel;
    this.tvOnPeakPriceLabel = tvOnPeakPriceLabel;
    this.tvStartTimeMidPeakLabel = tvStartTimeMidPeakLabel;
    this.tvStartTimeOffPeakLabel = tvStartTimeOffPeakLabel;
    this.tvStartTimeOnPeakLabel = tvStartTimeOnPeakLabel;
    this.tvTimeOfUseDescription = tvTimeOfUseDescription;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mViewModel and schedules a
   * rebind.
   */
  public abstract void setViewModel(EnergyPlanViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null when none has been set.
   */
  public EnergyPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, so most callers never pass one explicitly.
   */
  public static FragmentEnergyPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnergyPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters and the caller adds the view later.
    return ViewDataBinding.<FragmentEnergyPlanBinding>inflateInternal(inflater, R.layout.fragment_energy_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and must
   * be added somewhere by the caller.
   */
  public static FragmentEnergyPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnergyPlanBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentEnergyPlanBinding>inflateInternal(inflater, R.layout.fragment_energy_plan, null, false, component);
  }

  /**
   * For a view tree that was already inflated from fragment_energy_plan, such as a fragment's
   * existing view; it wraps that tree instead of creating a new one.
   */
  public static FragmentEnergyPlanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnergyPlanBinding bind(View view, Object component) {
    // The cast holds only when the view really came from fragment_energy_plan, because the base
    // bind looks the binding up by that layout id.
    return (FragmentEnergyPlanBinding)bind(component, view, R.layout.fragment_energy_plan);
  }
}

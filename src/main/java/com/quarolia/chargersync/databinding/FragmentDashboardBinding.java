/*
 * Holds the view references and factory methods for the dashboard layout's data binding. The
 * constructor receives every view of fragment_dashboard already located, plus the nested header
 * binding, and stores each in a final field. The static inflate and bind methods create or attach
 * a binding through ViewDataBinding, passing the default binding component unless one is given.
 * setViewModel is abstract, so a subclass stores the DashboardViewModel in mViewModel and drives
 * rebinding; getViewModel reads it back.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every view field is final and assigned once in the constructor, so callers use these references
 * directly instead of looking views up.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDashboard;

  @NonNull
  public final ConstraintLayout clDeliveredSolarEnergy;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final MaterialCardView cvChangeChargingMode;

  @NonNull
  public final MaterialCardView cvConnectionValue;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final MaterialCardView cvFreeVendingValue;

  @NonNull
  public final Guideline guidelineHorizontalDashboard50;

  @NonNull
  public final Guideline guidelineVerticalConnection33;

  @NonNull
  public final Guideline guidelineVerticalConnection66;

  @NonNull
  public final Guideline guidelineVerticalDashboard33;

  @NonNull
  public final Guideline guidelineVerticalDashboard66;

  /**
   * This field is a nested binding for an included layout, not a plain view; the included layout's
   * views are reached through it.
   */
  @NonNull
  public final ComponentHeaderBinding header;

  @NonNull
  public final ImageView ivChargingMode;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llConnectionStatus;

  @NonNull
  public final LinearLayoutCompat llConnectorStatus;

  @NonNull
  public final LinearLayoutCompat llDisconnected;

  @NonNull
  public final LinearLayoutCompat llFirmwareNotification;

  @NonNull
  public final MaterialToolbar mtbDashboard;

  @NonNull
  public final TabLayout tabFragments;

  @NonNull
  public final AppCompatTextView tvChargeModeText;

  @NonNull
  public final AppCompatTextView tvChargeModeValue;

  @NonNull
  public final TextView tvConnectionInformation;

  @NonNull
  public final AppCompatTextView tvConnectionText;

  @NonNull
  public final AppCompatTextView tvConnectionValue;

  @NonNull
  public final AppCompatTextView tvCurrentText;

  @NonNull
  public final AppCompatTextView tvCurrentValue;

  @NonNull
  public final AppCompatTextView tvDurationText;

  @NonNull
  public final AppCompatTextView tvDurationValue;

  @NonNull
  public final AppCompatTextView tvFreeVendingText;

  @NonNull
  public final AppCompatTextView tvFreeVendingValue;

  @NonNull
  public final MaterialTextView tvSetupEnergyCost;

  @NonNull
  public final AppCompatTextView tvSolarPercentageDeliveredText;

  @NonNull
  public final AppCompatTextView tvSolarPercentageDeliveredValue;

  @NonNull
  public final AppCompatTextView tvSolarWattDeliveredText;

  @NonNull
  public final AppCompatTextView tvSolarWattDeliveredValue;

  @NonNull
  public final AppCompatTextView tvSwitchCharger;

  @NonNull
  public final AppCompatTextView tvTotalCostText;

  @NonNull
  public final AppCompatTextView tvTotalCostValue;

  @NonNull
  public final MaterialTextView tvUpdateFirmwareSubtitle;

  @NonNull
  public final MaterialTextView tvUpdateFirmwareTitle;

  @NonNull
  public final AppCompatTextView tvWattDeliveredText;

  @NonNull
  public final AppCompatTextView tvWattDeliveredValue;

  @NonNull
  public final AppCompatTextView tvWifiConnected;

  @NonNull
  public final AppCompatTextView tvWithoutSolarSavingsText;

  @NonNull
  public final View viewDismissNotifcations;

  @NonNull
  public final ViewPager2 vpFragments;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed to
   * ViewDataBinding. The views must be passed in exactly this parameter order, since each argument
   * is stored in the field of the same name.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDashboard, ConstraintLayout clDeliveredSolarEnergy,
      ConstraintLayout clInformation, ConstraintLayout clNotification,
      MaterialCardView cvChangeChargingMode, MaterialCardView cvConnectionValue,
      MaterialCardView cvContainer, MaterialCardView cvFreeVendingValue,
      Guideline guidelineHorizontalDashboard50, Guideline guidelineVerticalConnection33,
      Guideline guidelineVerticalConnection66, Guideline guidelineVerticalDashboard33,
      Guideline guidelineVerticalDashboard66, ComponentHeaderBinding header, ImageView ivChargingMode,
      LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat llConnectionStatus,
      LinearLayoutCompat llConnectorStatus, LinearLayoutCompat llDisconnected,
      LinearLayoutCompat llFirmwareNotification, MaterialToolbar mtbDashboard, TabLayout tabFragments,
      AppCompatTextView tvChargeModeText, AppCompatTextView tvChargeModeValue,
      TextView tvConnectionInformation, AppCompatTextView tvConnectionText,
      AppCompatTextView tvConnectionValue, AppCompatTextView tvCurrentText,
      AppCompatTextView tvCurrentValue, AppCompatTextView tvDurationText,
      AppCompatTextView tvDurationValue, AppCompatTextView tvFreeVendingText,
      AppCompatTextView tvFreeVendingValue, MaterialTextView tvSetupEnergyCost,
      AppCompatTextView tvSolarPercentageDeliveredText,
      AppCompatTextView tvSolarPercentageDeliveredValue,
      AppCompatTextView tvSolarWattDeliveredText, AppCompatTextView tvSolarWattDeliveredValue,
      AppCompatTextView tvSwitchCharger, AppCompatTextView tvTotalCostText,
      AppCompatTextView tvTotalCostValue, MaterialTextView tvUpdateFirmwareSubtitle,
      MaterialTextView tvUpdateFirmwareTitle, AppCompatTextView tvWattDeliveredText,
      AppCompatTextView tvWattDeliveredValue, AppCompatTextView tvWifiConnected,
      AppCompatTextView tvWithoutSolarSavingsText, View viewDismissNotifcations,
      ViewPager2 vpFragments) {
    // The base class must be initialised before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDashboard = clDashboard;
    this.clDeliveredSolarEnergy = clDeliveredSolarEnergy;
    this.clInformation = clInformation;
    this.clNotification = clNotification;
    this.cvChangeChargingMode = cvChangeChargingMode;
    this.cvConnectionValue = cvConnectionValue;
    this.cvContainer = cvContainer;
    this.cvFreeVendingValue = cvFreeVendingValue;
    this.guidelineHorizontalDashboard50 = guidelineHorizontalDashboard50;
    this.guidelineVerticalConnection33 = guidelineVerticalConnection33;
    this.guidelineVerticalConnection66 = guidelineVerticalConnection66;
    this.guidelineVerticalDashboard33 = guidelineVerticalDashboard33;
    this.guidelineVerticalDashboard66 = guidelineVerticalDashboard66;
    this.header = header;
    this.ivChargingMode = ivChargingMode;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llConnectionStatus = llConnectionStatus;
    this.llConnectorStatus = llConnectorStatus;
    this.llDisconnected = llDisconnected;
    this.llFirmwareNotification = llFirmwareNotification;
    this.mtbDashboard = mtbDashboard;
    this.tabFragments = tabFragments;
    this.tvChargeModeText = tvChargeModeText;
    this.tvChargeModeValue = tvChargeModeValue;
    this.tvConnectionInformation = tvConnectionInformation;
    this.tvConnectionText = tvConnectionText;
    this.tvConnectionValue = tvConnectionValue;
    this.tvCurrentText = tvCurrentText;
    this.tvCurrentValue = tvCurrentValue;
    this.tvDurationText = tvDurationText;
    this.tvDurationValue = tvDurationValue;
    this.tvFreeVendingText = tvFreeVendingText;
    this.tvFreeVendingValue = tvFreeVendingValue;
    this.tvSetupEnergyCost = tvSetupEnergyCost;
    this.tvSolarPercentageDeliveredText = tvSolarPercentageDeliveredText;
    this.tvSolarPercentageDeliveredValue = tvSolarPercentageDeliveredValue;
    this.tvSolarWattDeliveredText = tvSolarWattDeliveredText;
    this.tvSolarWattDeliveredValue = tvSolarWattDeliveredValue;
    this.tvSwitchCharger = tvSwitchCharger;
    this.tvTotalCostText = tvTotalCostText;
    this.tvTotalCostValue = tvTotalCostValue;
    this.tvUpdateFirmwareSubtitle = tvUpdateFirmwareSubtitle;
    this.tvUpdateFirmwareTitle = tvUpdateFirmwareTitle;
    this.tvWattDeliveredText = tvWattDeliveredText;
    this.tvWattDeliveredValue = tvWattDeliveredValue;
    this.tvWifiConnected = tvWifiConnected;
    this.tvWithoutSolarSavingsText = tvWithoutSolarSavingsText;
    this.viewDismissNotifcations = viewDismissNotifcations;
    this.vpFragments = vpFragments;
  }

  /**
   * Implementations store the view model and schedule the rebind.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_dashboard under root using the default binding component. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil's default instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_dashboard layout and returns its binding, typed by the
    // declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_dashboard, such as a fragment's root view.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the view as fragment_dashboard and casts the result to this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}

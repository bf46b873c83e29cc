/*
 * Declares the typed handle for the load balancing layout: one public final field per view with an
 * id, and a bindable view model slot. Every static inflate and bind method ends in the data
 * binding library with R.layout.fragment_load_balance, and the forms without a component argument
 * supply the default component. A concrete subclass locates the views, passes them to the
 * constructor and implements setViewModel, so callers inflate or bind first and then set the model
 * for values to reach the views.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.loadbalance.LoadBalanceViewModel;
import com.quarolia.chargersync.ui.views.LoadBalancingSlider;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because view lookup and rebinding logic live in the subclass; this class only holds
 * view references and entry points.
 */
public abstract class FragmentLoadBalanceBinding extends ViewDataBinding {

  @NonNull public final MaterialButton btnAddTimeSlot;

  @NonNull public final ConstraintLayout clLoadBalancing;

  @NonNull public final ConstraintLayout clRemoveAllTimeSlots;

  @NonNull public final ConstraintLayout clSchedule;

  @NonNull public final ConstraintLayout clSmartMeterIsOn;

  @NonNull public final MaterialCardView cvLoadBalance;

  @NonNull public final MaterialCardView cvSchedule;

  @NonNull public final MaterialCardView cvSmartMeterIsON;

  @NonNull public final View divider1;

  @NonNull public final LinearLayout llActions;

  @NonNull public final LinearLayoutCompat llLoadBalanceContainer;

  @NonNull public final RecyclerView rvLoadBalancePlans;

  @NonNull public final LoadBalancingSlider slDefaultChargingSpeed;

  @NonNull public final AppCompatTextView tvCountrySpecific;

  @NonNull public final AppCompatTextView tvDefaultChargingSpeedDescription;

  @NonNull public final AppCompatTextView tvDefaultChargingSpeedTitle;

  @NonNull public final AppCompatTextView tvLoadBalanceInformation;

  @NonNull public final AppCompatTextView tvLoadBalanceTitle;

  @NonNull public final AppCompatTextView tvLoadBalanceWarningDescription;

  @NonNull public final AppCompatTextView tvLoadBalanceWarningTitle;

  @NonNull public final AppCompatTextView tvRemoveAllTimeSlots;

  @NonNull public final AppCompatTextView tvScheduleInformation;

  @NonNull public final AppCompatTextView tvScheduleTitle;

  @NonNull public final AppCompatTextView tvSmartMeterIsOnInformation;

  @NonNull public final AppCompatTextView tvSmartMeterIsOnTitle;

  @Bindable protected LoadBalanceViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes the located views;
   * _localFieldCount is the number of observable values the base class keeps registration slots
   * for.
   */
  protected FragmentLoadBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddTimeSlot, ConstraintLayout clLoadBalancing,
      ConstraintLayout clRemoveAllTimeSlots, ConstraintLayout clSchedule,
      ConstraintLayout clSmartMeterIsOn, MaterialCardView cvLoadBalance, MaterialCardView cvSchedule,
      MaterialCardView cvSmartMeterIsON, View divider1, LinearLayout llActions,
      LinearLayoutCompat llLoadBalanceContainer, RecyclerView rvLoadBalancePlans,
      LoadBalancingSlider slDefaultChargingSpeed, AppCompatTextView tvCountrySpecific,
      AppCompatTextView tvDefaultChargingSpeedDescription,
      AppCompatTextView tvDefaultChargingSpeedTitle, AppCompatTextView tvLoadBalanceInformation,
      AppCompatTextView tvLoadBalanceTitle, AppCompatTextView tvLoadBalanceWarningDescription,
      AppCompatTextView tvLoadBalanceWarningTitle, AppCompatTextView tvRemoveAllTimeSlots,
      AppCompatTextView tvScheduleInformation, AppCompatTextView tvScheduleTitle,
      AppCompatTextView tvSmartMeterIsOnInformation, AppCompatTextView tvSmartMeterIsOnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTimeSlot = btnAddTimeSlot;
    this.clLoadBalancing = clLoadBalancing;
    this.clRemoveAllTimeSlots = clRemoveAllTimeSlots;
    this.clSchedule = clSchedule;
    this.clSmartMeterIsOn = clSmartMeterIsOn;
    this.cvLoadBalance = cvLoadBalance;
    this.cvSchedule = cvSchedule;
    this.cvSmartMeterIsON = cvSmartMeterIsON;
    this.divider1 = divider1;
    this.llActions = llActions;
    this.llLoadBalanceContainer = llLoadBalanceContainer;
    this.rvLoadBalancePlans = rvLoadBalancePlans;
    this.slDefaultChargingSpeed = slDefaultChargingSpeed;
    this.tvCountrySpecific = tvCountrySpecific;
    this.tvDefaultChargingSpeedDescription = tvDefaultChargingSpeedDescription;
    this.tvDefaultChargingSpeedTitle = tvDefaultChargingSpeedTitle;
    this.tvLoadBalanceInformation = tvLoadBalanceInformation;
    this.tvLoadBalanceTitle = tvLoadBalanceTitle;
    this.tvLoadBalanceWarningDescription = tvLoadBalanceWarningDescription;
    this.tvLoadBalanceWarningTitle = tvLoadBalanceWarningTitle;
    this.tvRemoveAllTimeSlots = tvRemoveAllTimeSlots;
    this.tvScheduleInformation = tvScheduleInformation;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvSmartMeterIsOnInformation = tvSmartMeterIsOnInformation;
    this.tvSmartMeterIsOnTitle = tvSmartMeterIsOnTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and getViewModel then
   * returns null.
   */
  public abstract void setViewModel(@Nullable LoadBalanceViewModel viewModel);

  @Nullable
  public LoadBalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoadBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentLoadBalanceBinding>inflateInternal(inflater, R.layout.fragment_load_balance, null, false, component);
  }

  @NonNull
  public static FragmentLoadBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the root
    // is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_load_balance against the given parent, which supplies layout parameters
    // even when attachToRoot is false.
    return ViewDataBinding.<FragmentLoadBalanceBinding>inflateInternal(inflater, R.layout.fragment_load_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadBalanceBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as a fragment's root; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_load_balance layout; the layout id lets
    // the library pick the matching binding class.
    return (FragmentLoadBalanceBinding)bind(component, view, R.layout.fragment_load_balance);
  }
}

/*
 * Declares the binding for the charging dashboard layout: it holds public references to its
 * buttons, cards, text views, a progress indicator and a StyledPlayerView, plus two @Bindable
 * variables, a DashboardViewModel and a ChargingViewModel. The subclass must implement both
 * setters. The inflate and bind factories go through ViewDataBinding with the fragment_charging
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel;
import com.quarolia.chargersync.ui.main.dashboard.charging.ChargingViewModel;
import com.quarolia.chargersync.ui.views.TitleSubtitleActionCardView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentChargingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final MaterialButton btnAddCharger;

  @NonNull
  public final MaterialButton btnSkipDelayedCharging;

  @NonNull
  public final MaterialButton btnStartCharging;

  @NonNull
  public final MaterialButton btnStopCharging;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final ConstraintLayout clChargingButtons;

  @NonNull
  public final MaterialCardView connectToInternetInformation;

  /**
   * A TitleSubtitleActionCardView from this app's own views package.
   */
  @NonNull
  public final TitleSubtitleActionCardView cvMandatoryUpdate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWifiNotConnected;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Player view from the ExoPlayer UI library.
   */
  @NonNull
  public final StyledPlayerView pvOrbs;

  @NonNull
  public final AppCompatTextView tvCurrentPowerUsage;

  @NonNull
  public final AppCompatTextView tvDelayedChargingDescription;

  @NonNull
  public final AppCompatTextView tvDelayedChargingTitle;

  @NonNull
  public final AppCompatTextView tvPausedStateSubtitle;

  @NonNull
  public final AppCompatTextView tvPausedStateTitle;

  @NonNull
  public final TextView tvTitleConnectToInternetInformation;

  /**
   * Set through setDashboardViewModel, which a subclass provides, and returned by
   * getDashboardViewModel.
   */
  @Bindable
  protected DashboardViewModel mDashboardViewModel;

  /**
   * Set through setViewModel, which a subclass provides, and returned by getViewModel.
   */
  @Bindable
  protected ChargingViewModel mViewModel;

  /**
   * Views arrive in the order the subclass extracts them from the layout, and each is kept in the
   * matching final field.
   */
  protected FragmentChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, MaterialButton btnAddCharger,
      MaterialButton btnSkipDelayedCharging, MaterialButton btnStartCharging,
      MaterialButton btnStopCharging, CircularProgressIndicator circularProgressIndicator,
      ConstraintLayout clChargingButtons, MaterialCardView connectToInternetInformation,
      TitleSubtitleActionCardView cvMandatoryUpdate, AppCompatImageView ivClose,
      AppCompatImageView ivWifiNotConnected, LinearLayout llTitle, StyledPlayerView pvOrbs,
      AppCompatTextView tvCurrentPowerUsage, AppCompatTextView tvDelayedChargingDescription,
      AppCompatTextView tvDelayedChargingTitle, AppCompatTextView tvPausedStateSubtitle,
      AppCompatTextView tvPausedStateTitle, TextView tvTitleConnectToInternetInformation) {
    // _localFieldCount is the number of observable slots the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.btnAddCharger = btnAddCharger;
    this.btnSkipDelayedCharging = btnSkipDelayedCharging;
    this.btnStartCharging = btnStartCharging;
    this.btnStopCharging = btnStopCharging;
    this.circularProgressIndicator = circularProgressIndicator;
    this.clChargingButtons = clChargingButtons;
    this.connectToInternetInformation = connectToInternetInformation;
    this.cvMandatoryUpdate = cvMandatoryUpdate;
    this.ivClose = ivClose;
    this.ivWifiNotConnected = ivWifiNotConnected;
    this.llTitle = llTitle;
    this.pvOrbs = pvOrbs;
    this.tvCurrentPowerUsage = tvCurrentPowerUsage;
    this.tvDelayedChargingDescription = tvDelayedChargingDescription;
    this.tvDelayedChargingTitle = tvDelayedChargingTitle;
    this.tvPausedStateSubtitle = tvPausedStateSubtitle;
    this.tvPausedStateTitle = tvPausedStateTitle;
    this.tvTitleConnectToInternetInformation = tvTitleConnectToInternetInformation;
  }

  /**
   * Both variables are bound independently, each through its own abstract setter.
   */
  public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);

  @Nullable
  public DashboardViewModel getDashboardViewModel() {
    return mDashboardViewModel;
  }

  public abstract void setViewModel(@Nullable ChargingViewModel viewModel);

  @Nullable
  public ChargingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the non-deprecated way to inflate this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<FragmentChargingBinding>inflateInternal(inflater, R.layout.fragment_charging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentChargingBinding>inflateInternal(inflater, R.layout.fragment_charging, null, false, component);
  }

  public static FragmentChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_charging.
    return (FragmentChargingBinding)bind(component, view, R.layout.fragment_charging);
  }
}

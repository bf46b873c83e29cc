/*
 * Keeps direct references to the views of the session summary screen and a bindable session
 * summary view model, so a fragment can either inflate that layout or attach to an already
 * inflated view and then hand it one view model. Every static inflate and bind method resolves to
 * the layout R.layout.fragment_session_summary. The overloads without a component argument forward
 * to the component variants, passing DataBindingUtil's default component. The protected
 * constructor fills each view field once, and setViewModel is left to a subclass.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.charging.summary.SessionSummaryViewModel;
import com.quarolia.chargersync.ui.views.ActivityAttributeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Abstract, so instances come from the inflate and bind methods rather than direct construction.
 */
public abstract class FragmentSessionSummaryBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and is assigned only from the constructor
   * argument of the same name.
   */
  @NonNull
  public final ActivityAttributeView aavCost;

  @NonNull
  public final ActivityAttributeView aavDate;

  @NonNull
  public final ActivityAttributeView aavDuration;

  @NonNull
  public final ActivityAttributeView aavTimeFrame;

  @NonNull
  public final ConstraintLayout aavTotalSent;

  @NonNull
  public final MaterialButton btnGoBackToDashboard;

  @NonNull
  public final MaterialButton btnReleaseCable;

  @NonNull
  public final AppCompatCheckBox cbSessionCharging;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  @NonNull
  public final MaterialDivider divider4;

  @NonNull
  public final MaterialDivider divider5;

  @NonNull
  public final MaterialDivider divider6;

  @NonNull
  public final ImageView ivCharger;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvActivityDetails;

  @NonNull
  public final TextView tvSent;

  @NonNull
  public final AppCompatTextView tvSessionCharging;

  @NonNull
  public final TextView tvSolarEnergy;

  @NonNull
  public final TextView tvSolarPercentage;

  @NonNull
  public final TextView tvTotalCharging;

  @NonNull
  public final AppCompatTextView tvYourSession;

  @Bindable
  protected SessionSummaryViewModel mViewModel;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then copies
   * every view argument into its field; arguments are positional, so a caller must pass the views
   * in exactly this order.
   */
  protected FragmentSessionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityAttributeView aavCost, ActivityAttributeView aavDate,
      ActivityAttributeView aavDuration, ActivityAttributeView aavTimeFrame,
      ConstraintLayout aavTotalSent, MaterialButton btnGoBackToDashboard,
      MaterialButton btnReleaseCable, AppCompatCheckBox cbSessionCharging,
      MaterialCardView cvContainer, MaterialDivider divider1, MaterialDivider divider2,
      MaterialDivider divider3, MaterialDivider divider4, MaterialDivider divider5,
      MaterialDivider divider6, ImageView ivCharger, MaterialToolbar toolbar,
      AppCompatTextView tvActivityDetails, TextView tvSent, AppCompatTextView tvSessionCharging,
      TextView tvSolarEnergy, TextView tvSolarPercentage, TextView tvTotalCharging,
      AppCompatTextView tvYourSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aavCost = aavCost;
    this.aavDate = aavDate;
    this.aavDuration = aavDuration;
    this.aavTimeFrame = aavTimeFrame;
    this.aavTotalSent = aavTotalSent;
    this.btnGoBackToDashboard = btnGoBackToDashboard;
    this.btnReleaseCable = btnReleaseCable;
    this.cbSessionCharging = cbSessionCharging;
    this.cvContainer = cvContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.ivCharger = ivCharger;
    this.toolbar = toolbar;
    this.tvActivityDetails = tvActivityDetails;
    this.tvSent = tvSent;
    this.tvSessionCharging = tvSessionCharging;
    this.tvSolarEnergy = tvSolarEnergy;
    this.tvSolarPercentage = tvSolarPercentage;
    this.tvTotalCharging = tvTotalCharging;
    this.tvYourSession = tvYourSession;
  }

  public abstract void setViewModel(@Nullable SessionSummaryViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which may be null.
   */
  @Nullable
  public SessionSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true and root is non-null, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentSessionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for both attachment choices; the type argument on inflateInternal gives back this
   * binding type for the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentSessionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionSummaryBinding>inflateInternal(inflater, R.layout.fragment_session_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentSessionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is not added to any parent.
    return ViewDataBinding.<FragmentSessionSummaryBinding>inflateInternal(inflater, R.layout.fragment_session_summary, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentSessionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component, the view and the layout id, and its result is cast
    // to this binding type.
    return (FragmentSessionSummaryBinding)bind(component, view, R.layout.fragment_session_summary);
  }
}

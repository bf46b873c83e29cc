/*
 * Abstract view holder for the item_load_balance_plan_country layout. It holds the card, two
 * guidelines, the settings image, three text views and the LoadBalancePlan being shown. The
 * inflate overloads build the view tree from that layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent().
 * setPlan is left to the subclass, which stores the plan and schedules the update; getPlan just
 * reads mPlan. The text view that shows the limit has no public field here and is held only by the
 * subclass.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.adapters.LoadBalancePlan;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLoadBalancePlanCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivPlanSettings;

  @NonNull
  public final AppCompatTextView tvCountrySpecific;

  @NonNull
  public final AppCompatTextView tvCountrySpecificDays;

  /**
   * Plan last passed to setPlan, or null before any call.
   */
  @Bindable
  protected LoadBalancePlan mPlan;

  /**
   * Each view argument is stored in its matching final field; the subclass decides which mapped
   * slot supplies which view.
   */
  protected ItemLoadBalancePlanCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView, MaterialCardView cvContainer,
      Guideline guideline2, Guideline guideline3, AppCompatImageView ivPlanSettings,
      AppCompatTextView tvCountrySpecific, AppCompatTextView tvCountrySpecificDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.cvContainer = cvContainer;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivPlanSettings = ivPlanSettings;
    this.tvCountrySpecific = tvCountrySpecific;
    this.tvCountrySpecificDays = tvCountrySpecificDays;
  }

  /**
   * Null is accepted; the implementation then passes null from and to values and zero limit and
   * weekdays to the bound views.
   */
  public abstract void setPlan(@Nullable LoadBalancePlan plan);

  @Nullable
  public LoadBalancePlan getPlan() {
    return mPlan;
  }

  @NonNull
  public static ItemLoadBalancePlanCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadBalancePlanCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the card is
    // added to; a null root attaches nothing.
    return ViewDataBinding.<ItemLoadBalancePlanCountryBinding>inflateInternal(inflater, R.layout.item_load_balance_plan_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadBalancePlanCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadBalancePlanCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the card is returned detached, without parent layout params.
    return ViewDataBinding.<ItemLoadBalancePlanCountryBinding>inflateInternal(inflater, R.layout.item_load_balance_plan_country, null, false, component);
  }

  public static ItemLoadBalancePlanCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadBalancePlanCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_load_balance_plan_country.
    return (ItemLoadBalancePlanCountryBinding)bind(component, view, R.layout.item_load_balance_plan_country);
  }
}

/*
 * Abstract view holder for the item_load_balance_plan layout. It keeps final references to the
 * card, two guidelines, two images and three text views, plus the LoadBalancePlan being shown. The
 * static inflate methods build the view tree from that layout id through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view already inflated from it. Each
 * overload without a component argument forwards to the deprecated one with
 * DataBindingUtil.getDefaultComponent(). The subclass implements setPlan, which stores the plan in
 * mPlan and schedules the views to be refreshed, while getPlan only reads that field.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.adapters.LoadBalancePlan;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLoadBalancePlanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvLoadBalancePlan;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCountrySpecific;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTime;

  /**
   * Plan last passed to setPlan; it is null until a plan is set, and getPlan returns it unchanged.
   */
  @Bindable
  protected LoadBalancePlan mPlan;

  /**
   * Receives views the subclass has already located and stores each one in the matching final
   * field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemLoadBalancePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvLoadBalancePlan, Guideline guideline25, Guideline guideline50,
      ImageView ivArrow, ImageView ivCountrySpecific, TextView tvDays, TextView tvLimit,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLoadBalancePlan = cvLoadBalancePlan;
    this.guideline25 = guideline25;
    this.guideline50 = guideline50;
    this.ivArrow = ivArrow;
    this.ivCountrySpecific = ivCountrySpecific;
    this.tvDays = tvDays;
    this.tvLimit = tvLimit;
    this.tvTime = tvTime;
  }

  /**
   * Null is accepted; the implementation then writes a false country flag and null texts, so the
   * item is cleared instead of keeping the previous plan's values.
   */
  public abstract void setPlan(@Nullable LoadBalancePlan plan);

  @Nullable
  public LoadBalancePlan getPlan() {
    return mPlan;
  }

  @NonNull
  public static ItemLoadBalancePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadBalancePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<ItemLoadBalancePlanBinding>inflateInternal(inflater, R.layout.item_load_balance_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadBalancePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadBalancePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ItemLoadBalancePlanBinding>inflateInternal(inflater, R.layout.item_load_balance_plan, null, false, component);
  }

  public static ItemLoadBalancePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadBalancePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_load_balance_plan, because the
    // base lookup is keyed by that layout id.
    return (ItemLoadBalancePlanBinding)bind(component, view, R.layout.item_load_balance_plan);
  }
}

/*
 * Concrete binding that copies a LoadBalancePlan's country flag and time-range strings into the
 * item_load_balance_plan views. The constructor maps the layout into an eight-slot array, hands
 * the views to the parent, clears their tags and marks everything dirty. setPlan and setVariable
 * set a dirty bit and request a rebind. executeBindings later reads and clears mDirtyFlags under
 * the object lock and pushes the values into the views. Guarding mDirtyFlags with that lock means
 * a bit set by a setter during a pass is kept for the next pass rather than overwritten.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class ItemLoadBalancePlanBindingImpl extends ItemLoadBalancePlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists views that have ids but no bound expression; the numbers are their slots in the
    // bindings array, after slots 0 to 4, which hold the card and the four bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline25, 5);
    sViewsWithIds.put(R.id.guideline50, 6);
    sViewsWithIds.put(R.id.ivArrow, 7);
  }

  public ItemLoadBalancePlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 8 entries, matching slots 0 to 7 used in the constructor
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemLoadBalancePlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Only views with bound expressions have their tags cleared; the guidelines and arrow, found
    // by id, keep theirs.
    this.cvLoadBalancePlan.setTag(null);
    this.ivCountrySpecific.setTag(null);
    this.tvDays.setTag(null);
    this.tvLimit.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to write every view, even before any plan is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so a pending plan bit is replaced by the all-views bit; both bits
        // fall inside the 0x3 mask that executeBindings tests, so no update is skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 35 is the only variable id this layout accepts; any other id leaves the binding untouched
    // and returns false.
    if (35 == variableId) {
      setPlan((com.quarolia.chargersync.adapters.LoadBalancePlan) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPlan(@Nullable com.quarolia.chargersync.adapters.LoadBalancePlan Plan) {
    this.mPlan = Plan;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 35 first, then schedules executeBindings to apply the new
    // plan.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setPlan that arrives during the
      // pass sets a fresh bit and triggers another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean ivCountrySpecificIsCountrySpecificGetValue = false;
    java.lang.String tvDaysFormatRepeatValue = null;
    java.lang.String tvLimitGetMaxCurrentMeasurementValue = null;
    java.lang.String tvTimeFormatTimeValue = null;
    // The plan is read once into a local, so every view in this pass reflects the same object even
    // if mPlan changes meanwhile.
    com.quarolia.chargersync.adapters.LoadBalancePlan Plan = mPlan;
    com.quarolia.chargersync.data.entities.Plan tvTimeTimeRange = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null plan, or a plan whose time range is null, the defaults remain: false for the
        // country flag and null for all three texts.
        if (Plan != null) {
          // read Plan.isCountrySpecific
          ivCountrySpecificIsCountrySpecificGetValue = Plan.isCountrySpecific();
          // read Plan.timeRange
          tvTimeTimeRange = Plan.getTimeRange();
        }
        if (tvTimeTimeRange != null) {
          // read Plan.timeRange.formatRepeat()
          tvDaysFormatRepeatValue = tvTimeTimeRange.formatRepeat();
          // read Plan.timeRange.formatTime()
          tvTimeFormatTimeValue = tvTimeTimeRange.formatTime();
          // read Plan.timeRange.getMaxCurrentMeasurement()
          tvLimitGetMaxCurrentMeasurementValue = tvTimeTimeRange.getMaxCurrentMeasurement();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // goneUnless receives the country-specific boolean for the image; the three texts come from
      // the time range's formatRepeat, getMaxCurrentMeasurement and formatTime.
      be.evrorio.core.BindingAdaptersKt.goneUnless(this.ivCountrySpecific, ivCountrySpecificIsCountrySpecificGetValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, tvDaysFormatRepeatValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, tvLimitGetMaxCurrentMeasurementValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeFormatTimeValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): plan
      flag 1 (0x2L): null
    flag mapping end*/
}

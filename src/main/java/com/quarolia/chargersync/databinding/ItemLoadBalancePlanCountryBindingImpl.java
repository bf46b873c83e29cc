/*
 * Concrete binding that writes a LoadBalancePlan's time range into the country-plan card. The
 * start and end pair goes into one text view, the limit into another and the weekdays into a
 * third. The constructor maps views into eight slots, keeps the limit view as mboundView3, clears
 * the tags of bound views and marks everything dirty so a first pass runs. setPlan and setVariable
 * set bit 0x1 and request a rebind. executeBindings then takes and clears mDirtyFlags under the
 * lock, reads the time range once and calls three adapters from BindingsKt.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class ItemLoadBalancePlanCountryBindingImpl extends ItemLoadBalancePlanCountryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id-only views occupy slots 4 to 7; slots 0 to 3 hold the card and the three bound text
    // views.
    sViewsWithIds.put(R.id.tvCountrySpecific, 4);
    sViewsWithIds.put(R.id.ivPlanSettings, 5);
    sViewsWithIds.put(R.id.guideline2, 6);
    sViewsWithIds.put(R.id.guideline3, 7);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public ItemLoadBalancePlanCountryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 covers slots 0 to 7; mboundView3 is taken from slot 3 of the same array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemLoadBalancePlanCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.appCompatTextView.setTag(null);
    this.cvContainer.setTag(null);
    // Assigned after super because the parent constructor has no parameter for this view.
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvCountrySpecificDays.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit so the first pass writes all three text views even without a plan.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 35 is handled; any other id leaves the binding unchanged and returns false.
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
      // OR keeps a pending 0x2 bit; since both bits fall in the 0x3 mask, a plan set before the
      // first pass still produces a full write.
      mDirtyFlags |= 0x1L;
    }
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
      // Taking and zeroing the flags in one locked step makes a later setPlan schedule its own
      // pass rather than being cleared by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quarolia.chargersync.adapters.LoadBalancePlan Plan = mPlan;
    com.quarolia.chargersync.data.entities.Plan appCompatTextViewTimeRange = null;
    java.lang.String appCompatTextViewGetFromValue = null;
    java.lang.String appCompatTextViewGetToValue = null;
    // Limit and weekdays default to 0, and from and to default to null, when there is no plan or
    // time range; these defaults are exactly what the adapters receive.
    byte mboundView3GetLimit = 0x0;
    byte tvCountrySpecificDaysGetWeekdays = 0x0;

    if ((dirtyFlags & 0x3L) != 0) {



        // The time range is read once, so from, to, limit and weekdays all come from the same
        // object.
        if (Plan != null) {
          // read Plan.timeRange
          appCompatTextViewTimeRange = Plan.getTimeRange();
        }
        if (appCompatTextViewTimeRange != null) {
          // read Plan.timeRange.from
          appCompatTextViewGetFromValue = appCompatTextViewTimeRange.getFrom();
          // read Plan.timeRange.to
          appCompatTextViewGetToValue = appCompatTextViewTimeRange.getTo();
          // read Plan.timeRange.limit
          mboundView3GetLimit = appCompatTextViewTimeRange.getLimit();
          // read Plan.timeRange.weekdays
          tvCountrySpecificDaysGetWeekdays = appCompatTextViewTimeRange.getWeekdays();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // from and to go together to one adapter for the single time text view; the limit byte goes
      // to mboundView3 and the weekdays byte to tvCountrySpecificDays.
      com.quarolia.chargersync.BindingsKt.setSecondsToHourAndMinutes(this.appCompatTextView, appCompatTextViewGetFromValue, appCompatTextViewGetToValue);
      com.quarolia.chargersync.BindingsKt.byteToString(this.mboundView3, mboundView3GetLimit);
      com.quarolia.chargersync.BindingsKt.byteToDays(this.tvCountrySpecificDays, tvCountrySpecificDaysGetWeekdays);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): plan
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a LoadBalancingSlider to the etLimit text field in both directions. Setting the slider or
 * calling invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and copies getCurrentValueString into etLimit. On a
 * full invalidation it also installs a text watcher whose listener writes each edit back through
 * setCurrentValueString. A null slider leaves the field empty, and edits then go nowhere.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.views.LoadBalancingSlider;

public class ComponentLoadBalancingSliderBindingImpl extends ComponentLoadBalancingSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids without binding expressions to their slots in the bindings array. The slot
    // numbers must match the casts in the private constructor; for example slot 4 becomes
    // sliderSpeed.
    sViewsWithIds.put(R.id.defaultChargingSpeedIndicator, 2);
    sViewsWithIds.put(R.id.tvDefaultChargingSpeedIndicator, 3);
    sViewsWithIds.put(R.id.sliderSpeed, 4);
    sViewsWithIds.put(R.id.tilLimit, 5);
    sViewsWithIds.put(R.id.tvError, 6);
  }

  public ComponentLoadBalancingSliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root is in 0, etLimit is in 1 and is found by its tag rather than this
    // table, and the five mapped ids are in 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentLoadBalancingSliderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.slider.Slider) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that were used to locate these views while mapping.
    this.clRoot.setTag(null);
    this.etLimit.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings both fills the text and attaches the watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops a pending 0x1 bit. This does no harm because
        // executeBindings handles 0x1 and 0x2 together through the 0x3 mask.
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
    // Only variable id 29 is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (29 == variableId) {
      setLoadBalancingSlider((com.quarolia.chargersync.ui.views.LoadBalancingSlider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadBalancingSlider(@Nullable LoadBalancingSlider LoadBalancingSlider) {
    this.mLoadBalancingSlider = LoadBalancingSlider;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners under id 29, then schedules executeBindings.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setter running at the same time re-marks its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidTextStringm = null;
    com.quarolia.chargersync.ui.views.LoadBalancingSlider loadBalancingSlider = mLoadBalancingSlider;

    // Either bit 0x1 (new slider) or 0x2 (full refresh) recomputes the text. For example, flags
    // 0x1 refresh the text only, while 0x2 or 0x3 also reach the watcher step below.
    if ((dirtyFlags & 0x3L) != 0) {
      // read loadBalancingSlider != null
      boolean loadBalancingSliderJavaLangObjectNull = false;
      // read loadBalancingSlider != null ? loadBalancingSlider.getCurrentValueString() : null
      java.lang.String loadBalancingSliderCurrentValueString = null;



      loadBalancingSliderJavaLangObjectNull = (loadBalancingSlider) != (null);
      if (loadBalancingSliderJavaLangObjectNull) {




        loadBalancingSliderCurrentValueString = loadBalancingSlider.getCurrentValueString();
      }
      androidTextStringm = loadBalancingSliderCurrentValueString;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLimit, androidTextStringm);
    }
    // The watcher is attached only on a full invalidation, that is, at construction and after
    // invalidateAll, not on every slider change.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLimit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLimitandroidTextAttrChanged);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  /**
   * Runs on each text change the watcher reports. It reads etLimit's current text and pushes it
   * into whichever slider is set at that moment.
   */
  private InverseBindingListener etLimitandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of loadBalancingSlider.currentValueString
      //         is loadBalancingSlider.setCurrentValueString((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLimit);
      // loadBalancingSlider
      com.quarolia.chargersync.ui.views.LoadBalancingSlider loadBalancingSlider = mLoadBalancingSlider;
      // loadBalancingSlider != null
      boolean loadBalancingSliderJavaLangObjectNull = false;



      loadBalancingSliderJavaLangObjectNull = (loadBalancingSlider) != (null);
      if (loadBalancingSliderJavaLangObjectNull) {




        loadBalancingSlider.setCurrentValueString(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadBalancingSlider
      flag 1 (0x2L): null
    flag mapping end*/
}

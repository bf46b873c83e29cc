/*
 * Concrete binding that renders a GridMeter into the item_model card. The model name text comes
 * from showLetters(number), and the solar-support row's boolean is true only for a solar meter
 * whose number is 0. setGridMeter, setNumber and setVariable each set their own dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, derives both values
 * and passes them to the views. Two extra bits, 0x8 and 0x10, exist only in the local copy during
 * a pass and record which branch of the solar test was taken.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class ItemModelBindingImpl extends ItemModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon and label are found purely by id, in slots 3 and 4; slots 0 to 2 hold the
    // card, the name text and the solar row.
    sViewsWithIds.put(R.id.ivSolarSupported, 3);
    sViewsWithIds.put(R.id.tvSolarSupported, 4);
  }

  public ItemModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of slots, 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.llSolarSupport.setTag(null);
    this.mcvModel.setTag(null);
    this.tvModelName.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first pass renders even before a meter or number is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 16 selects the grid meter and 33 the number; any other id returns false without changing
    // anything.
    if (16 == variableId) {
      setGridMeter((com.quarolia.chargersync.data.entities.GridMeter) variable);
    }
    else if (33 == variableId) {
      // The Integer is unboxed into setNumber's int parameter.
      setNumber((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGridMeter(@Nullable com.quarolia.chargersync.data.entities.GridMeter GridMeter) {
    this.mGridMeter = GridMeter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setNumber(int Number) {
    this.mNumber = Number;
    synchronized(this) {
      // The number has a separate bit from the meter, but any of the three low bits triggers the
      // same full pass over both views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under one lock lets a setter called mid-pass set a new bit
      // and schedule another pass.
      mDirtyFlags = 0;
    }
    com.quarolia.chargersync.data.entities.GridMeter GridMeter = mGridMeter;
    int Number = mNumber;
    android.text.SpannableString tvModelNameShowLettersNumberValue = null;
    boolean containerSolarSupport = false;
    boolean gridMeterGetSolar = false;
    boolean gridMeterGetSolarNumber0 = false;

    if ((dirtyFlags & 0x7L) != 0) {



        // A null meter leaves solar false and the name text null, so the name is cleared and the
        // row's boolean is false whatever the number is.
        if (GridMeter != null) {
          // read GridMeter.getSolar()
          gridMeterGetSolar = GridMeter.getSolar();
          // read GridMeter.showLetters(number)
          tvModelNameShowLettersNumberValue = GridMeter.showLetters(Number);
        }
        if((dirtyFlags & 0x7L) != 0) {
          // Records the branch in the local flags, 0x10 for solar and 0x8 otherwise; only the 0x10
          // branch evaluates the number test below.
          if(gridMeterGetSolar) {
                  dirtyFlags |= 0x10L;
              }
              else {
                  dirtyFlags |= 0x8L;
              }
        }
    }
    // Example: with solar true and number 0, the test gives true; with number 2, it gives false.
    if ((dirtyFlags & 0x10L) != 0) {

            // read number == 0
            gridMeterGetSolarNumber0 = (Number) == (0);
    }
    // Non-solar meters short-circuit to false without consulting the number, so the row's boolean
    // equals solar && number == 0.
    if ((dirtyFlags & 0x7L) != 0) {

            // read GridMeter.getSolar() ? number == 0 : false
            containerSolarSupport = ((gridMeterGetSolar) ? (gridMeterGetSolarNumber0) : (false));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // goneUnless receives the combined boolean for the solar row; the name text is set
      // separately below from showLetters.
      be.evrorio.core.BindingAdaptersKt.goneUnless(this.llSolarSupport, containerSolarSupport);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelName, tvModelNameShowLettersNumberValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gridMeter
      flag 1 (0x2L): number
      flag 2 (0x4L): null
      flag 3 (0x8L): gridMeter.solar is false
      flag 4 (0x10L): gridMeter.solar is true
    flag mapping end*/
}

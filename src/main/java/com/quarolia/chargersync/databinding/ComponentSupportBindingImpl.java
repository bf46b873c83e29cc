/*
 * Fills the support contact views from a Charger.Support. setSupport stores the object, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock and reads phone, email, name and company once. It writes them to the
 * text views, formats the description from name and company, and feeds the description's
 * visibility helper with whether the name is empty. With no support set, every text receives null.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.Charger;

public class ComponentSupportBindingImpl extends ComponentSupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the two label views, which carry no expressions, are mapped by id, to slots 5 and 6.
    // The bound views in slots 1 to 4 and the root in slot 0 are found by their tags.
    sViewsWithIds.put(R.id.tvPhoneLabel, 5);
    sViewsWithIds.put(R.id.tvEmailLabel, 6);
  }
  /**
   * The root layout, kept here so its tag can be cleared. The parent class has no public field for
   * it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ComponentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentSupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matters: slot 1 is tvSupportName, 2 is tvSupportDescription, 3 is tvPhone and 4
    // is tvEmail, matching the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEmail.setTag(null);
    this.tvPhone.setTag(null);
    this.tvSupportDescription.setTag(null);
    this.tvSupportName.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops a pending 0x1 bit. This does no harm because both
        // bits share the 0x3 check in executeBindings.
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
    // Id 45 is the only variable this layout knows. Other ids return false.
    if (45 == variableId) {
      setSupport((com.quarolia.chargersync.data.entities.Charger.Support) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSupport(@Nullable Charger.Support Support) {
    this.mSupport = Support;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners under id 45 before scheduling the rebind.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping under the lock means a concurrent setSupport sets its bit for a later pass
      // instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quarolia.chargersync.data.entities.Charger.Support support = mSupport;
    java.lang.String androidTextStringsupportPhone = null;
    java.lang.String supportCompany = null;
    boolean supportNameIsEmpty = false;
    boolean supportNameIsEmptySupportNameIsEmptyFalseTrue = false;
    java.lang.String supportSupportName = null;
    java.lang.String androidTextViewResourcesGetStringR_stringSupportContactSupportNameSupportCompany = null;
    java.lang.String androidTextStringsupportEmail = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // All four strings stay null when support is null, and that null flows into every setText
      // below.
      if (support != null) {
        // read support.phone
        androidTextStringsupportPhone = support.getPhone();
        // read support.company
        supportCompany = support.getCompany();
        // read support.email
        androidTextStringsupportEmail = support.getEmail();
        // read support.name
        supportSupportName = support.getName();
      }
      // read support.name.isEmpty()
      supportNameIsEmpty = ((supportSupportName) != null) ? (supportSupportName.isEmpty()) : (false);
      // read support.name.isEmpty() ? false : true
      supportNameIsEmptySupportNameIsEmptyFalseTrue = (supportNameIsEmpty) ? (false) : (true);
      // read tvSupportDescription.getResources()
      android.content.res.Resources tvSupportDescriptionResources = tvSupportDescription.getResources();
      // read support.name
      // read support.company
      // read @string/support_contact
      java.lang.String tvSupportDescriptionResourcesGetStringR_stringSupportContactSupportNameSupportCompany = tvSupportDescriptionResources.getString(R.string.support_contact, supportSupportName, supportCompany);

      androidTextViewResourcesGetStringR_stringSupportContactSupportNameSupportCompany = tvSupportDescriptionResourcesGetStringR_stringSupportContactSupportNameSupportCompany;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, androidTextStringsupportEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, androidTextStringsupportPhone);
      // Receives true unless the name is an empty string. What it does with the view is defined
      // outside this class.
      be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvSupportDescription, supportNameIsEmptySupportNameIsEmptyFalseTrue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupportDescription, androidTextViewResourcesGetStringR_stringSupportContactSupportNameSupportCompany);
      // tvSupportName is filled with the company value, not the name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupportName, supportCompany);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered (count 0 in the constructor), so this always returns
    // false and never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): support
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Keeps the confirm-country views in step with three LiveData values of the view model: a loading
 * flag, an optional location alert and the selected location. A long bit set, mDirtyFlags, records
 * what changed. setViewModel, invalidateAll and the LiveData callbacks routed through
 * onFieldChange set bits and request a rebind; executeBindings later takes and clears the bits
 * under the object's lock and refreshes only the views whose inputs are marked. Whether an alert
 * is present goes to goneUnless for the icon, title and description. The loading value drives the
 * select button, the progress indicator and the location field's enabled state, and the button is
 * enabled only when a location is selected and loading is false.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class FragmentConfirmCountryBindingImpl extends FragmentConfirmCountryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only indices 8 to 11 are listed here and are found by view id. The other indices, 0 to 7,
    // are found by mapBindings through the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.tvCountryLabel, 9);
    sViewsWithIds.put(R.id.tvCountryInfoTitle, 10);
    sViewsWithIds.put(R.id.tvCountryInfoDescription, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Has no public field and is reachable only here. It receives the raw loading value in
   * executeBindings.
   */
  @NonNull
  private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView7;

  public FragmentConfirmCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the number of view slots mapBindings fills, matching the indices 0 to 11 read by the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentConfirmCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData sources observed, local field ids 0 to 2, which onFieldChange
    // dispatches. Each cast depends on its index holding that view type in the layout.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        );
    // Clears the tags mapBindings used to find these views by tag. The views found by id through
    // sViewsWithIds are not touched.
    this.appCompatImageView.setTag(null);
    this.btnSelectCountry.setTag(null);
    this.etChargerLocation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7];
    this.mboundView7.setTag(null);
    this.tilChargerLocation.setTag(null);
    this.tvCountryAlertDescription.setTag(null);
    this.tvCountryAlertTitle.setTag(null);
    // Attaches this binding to the root view, so the root can later be mapped back to it.
    setRootTag(root);
    // Runs last so the first rebind is requested only after every view field is assigned. It
    // replaces the all-ones initial flags with flag 4 alone, which the 0x1f, 0x19, 0x1a, 0x1d and
    // 0x1c masks all include, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work only through the flags. Once executeBindings has zeroed them, it
      // returns false until a setter or LiveData change marks something again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 is the binding id of the viewModel variable
    if (47 == variableId) {
      setViewModel((com.quarolia.chargersync.ui.main.dashboard.charging.confirmcountry.ConfirmCountryViewModel) variable);
    }
    else {
      // Any other id is returned as not handled; the view model is the only variable this method
      // accepts.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.dashboard.charging.confirmcountry.ConfirmCountryViewModel ViewModel) {
    // Assigns the field before marking flag 3 so the rebind reads the new model. Flag 3 is in the
    // 0x19, 0x1a, 0x1d and 0x1c masks, so every view group is rebound and all three LiveData
    // registrations are renewed for the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies observers of the viewModel property before the rebind is scheduled.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
    // loading, 1 is locationAlert and 2 is selectedLocation. Unknown slots return false and mark
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelLocationAlert((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Alert>) object, fieldId);
      case 2 :
        return onChangeViewModelSelectedLocation((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Location>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only field id 0 counts as a change. Flag 0 feeds the 0x19 and 0x1d groups, which set the
    // button's visibility and enabled state, the indicator and the field's enabled state.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLocationAlert(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Alert> ViewModelLocationAlert, int fieldId) {
    // Flag 1 feeds only the 0x1a group: the alert icon, title and description.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedLocation(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Location> ViewModelSelectedLocation, int fieldId) {
    // Flag 2 feeds the 0x1d group for the button's enabled state and the 0x1c group for the field
    // text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits and gets another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Alert> viewModelLocationAlert = null;
    java.lang.String viewModelLocationAlertBody = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Location> viewModelSelectedLocation = null;
    com.quarolia.chargersync.ui.main.dashboard.charging.confirmcountry.ConfirmCountryViewModel viewModel = mViewModel;
    java.lang.String viewModelLocationAlertTitle = null;
    com.quarolia.chargersync.data.entities.Alert viewModelLocationAlertGetValue = null;
    com.quarolia.chargersync.data.entities.Location viewModelSelectedLocationGetValue = null;
    java.lang.String viewModelSelectedLocationVisibleName = null;
    boolean viewModelLocationAlertGetValueNull = false;
    boolean viewModelSelectedLocationGetValueNull = false;
    boolean viewModelLoadingGetValueInvViewModelLoadingGetValueViewModelSelectedLocationGetValueNull = false;
    java.lang.Boolean viewModelLoadingGetValue = null;
    boolean viewModelLoadingGetValueInvViewModelLoadingGetValue = false;
    boolean viewModelLoadingGetValueInvViewModelLoadingGetValue_ = false;
    boolean viewModelLoadingGetValue_ = false;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Mask 0x19 means loading, viewModel or a full invalidation. With a null view model the
        // LiveData stays null and safeUnbox turns the missing value into false, so the inverse
        // becomes true.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering each pass makes slot 0 follow whichever LiveData the current view
                // model returns.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // Example: a null or false value gives false and an inverse of true; a value of
                // true gives an inverse of false, which goes to invisibleUnless and disables the
                // location field.
                viewModelLoadingGetValue_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueInvViewModelLoadingGetValue = !viewModelLoadingGetValue_;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.loading.getValue())
                viewModelLoadingGetValueInvViewModelLoadingGetValue_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueInvViewModelLoadingGetValue);
        }

        // Mask 0x1a means alert, viewModel or full invalidation. A null alert leaves title and
        // body null and the presence flag false.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationAlert
                    viewModelLocationAlert = viewModel.getLocationAlert();
                }
                updateLiveDataRegistration(1, viewModelLocationAlert);


                if (viewModelLocationAlert != null) {
                    // read viewModel.locationAlert.getValue()
                    viewModelLocationAlertGetValue = viewModelLocationAlert.getValue();
                }


                // read viewModel.locationAlert.getValue() != null
                viewModelLocationAlertGetValueNull = (viewModelLocationAlertGetValue) != (null);


                if (viewModelLocationAlertGetValue != null) {
                    // read viewModel.locationAlert.getValue().getTitle()
                    viewModelLocationAlertTitle = viewModelLocationAlertGetValue.getTitle();
                    // read viewModel.locationAlert.getValue().getBody()
                    viewModelLocationAlertBody = viewModelLocationAlertGetValue.getBody();
                }
        }

        // Mask 0x1d also includes flag 0, because the button's enabled state needs both the
        // location and the loading value.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedLocation
                    viewModelSelectedLocation = viewModel.getSelectedLocation();
                }
                updateLiveDataRegistration(2, viewModelSelectedLocation);


                if (viewModelSelectedLocation != null) {
                    // read viewModel.selectedLocation.getValue()
                    viewModelSelectedLocationGetValue = viewModelSelectedLocation.getValue();
                }


                // read viewModel.selectedLocation.getValue() != null
                viewModelSelectedLocationGetValueNull = (viewModelSelectedLocationGetValue) != (null);
            // The flags chosen here mark which branch of the button condition applies. They go
            // only into the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelSelectedLocationGetValueNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Mask 0x1c leaves out loading, so a change to loading alone does not reset the field
            // text.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelSelectedLocationGetValue != null) {
                    // read viewModel.selectedLocation.getValue().getVisibleName()
                    viewModelSelectedLocationVisibleName = viewModelSelectedLocationGetValue.getVisibleName();
                }
            }
        }
    }
    // a selected location makes the button state depend on the loading value, so read it here too
    if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                viewModelLoadingGetValue_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueInvViewModelLoadingGetValue = !viewModelLoadingGetValue_;
    }
    // With no selected location the button gets false whatever loading holds. Example: dirty 0x4
    // with a non-null location skips the 0x19 block, sets 0x40, reads loading false, so the
    // inverse and the result are true.
    if ((dirtyFlags & 0x1dL) != 0) {

                // read (viewModel.selectedLocation.getValue() != null) ? !viewModel.loading.getValue() : false
                viewModelLoadingGetValueInvViewModelLoadingGetValueViewModelSelectedLocationGetValueNull = ((viewModelSelectedLocationGetValueNull) ? (viewModelLoadingGetValueInvViewModelLoadingGetValue) : (false));
    }
    // Title and body are set even when null, so a cleared alert empties both texts as well as
    // passing false to goneUnless.
    if ((dirtyFlags & 0x1aL) != 0) {

        be.evrorio.core.BindingAdaptersKt.goneUnless(this.appCompatImageView, viewModelLocationAlertGetValueNull);
        be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvCountryAlertDescription, viewModelLocationAlertGetValueNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryAlertDescription, viewModelLocationAlertBody);
        be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvCountryAlertTitle, viewModelLocationAlertGetValueNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryAlertTitle, viewModelLocationAlertTitle);
    }
    // The button gets the inverse and the indicator the raw value, so exactly one of the two
    // adapters is given true.
    if ((dirtyFlags & 0x19L) != 0) {

        be.evrorio.core.BindingAdaptersKt.invisibleUnless(this.btnSelectCountry, viewModelLoadingGetValueInvViewModelLoadingGetValue_);
        be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView7, viewModelLoadingGetValue_);
        this.tilChargerLocation.setEnabled(viewModelLoadingGetValueInvViewModelLoadingGetValue_);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

            // Enabled state is applied apart from visibility, so the button gets the combined
            // location-and-loading value whether or not it is shown.
            this.btnSelectCountry.setEnabled(viewModelLoadingGetValueInvViewModelLoadingGetValueViewModelSelectedLocationGetValueNull);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            // A null location or view model leaves the name null, which clears the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChargerLocation, viewModelSelectedLocationVisibleName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.locationAlert
      flag 2 (0x4L): viewModel.selectedLocation
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.selectedLocation.getValue() == null
      flag 6 (0x40L): viewModel.selectedLocation.getValue() != null
    flag mapping end*/
}

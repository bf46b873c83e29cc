/*
 * Concrete binding for the country selection layout. It observes three LiveData values of the view
 * model (loading, locationAlert and selectedLocation) in slots 0 to 2 and maps them onto
 * visibility inputs, enabled state and text. Each source, the model itself and a full refresh own
 * one bit in mDirtyFlags. Changes set bits and request a rebind. executeBindings then reads only
 * the sources whose masks match and updates only the views those masks feed. The select button's
 * enabled state depends on two sources, so a change in either one reruns that part.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectCountryBindingImpl extends FragmentSelectCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvCountryLabel, 8);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvCountryInfoTitle, 9);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvCountryInfoDescription, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView7;

    public FragmentSelectCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eleven slots, and the private constructor casts each index to the view
        // type the layout places there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots match the LiveData registrations at indices 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.appCompatImageView.setTag(null);
        this.btnSelectCountry.setTag(null);
        this.cvContainer.setTag(null);
        this.etChargerLocation.setTag(null);
        this.mboundView7 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7];
        this.mboundView7.setTag(null);
        this.tilChargerLocation.setTag(null);
        this.tvCountryAlertDescription.setTag(null);
        this.tvCountryAlertTitle.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets visibility, text and enabled state even
        // without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings checks (0x19, 0x1a, 0x1c and 0x1d),
                // so every section runs.
                mDirtyFlags = 0x10L;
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
        // 47 matches the id that setViewModel sends through notifyPropertyChanged. Other ids
        // return false and change nothing.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.addcharger.selectcountry.SelectCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.addcharger.selectcountry.SelectCountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so a new model re-reads all three LiveData sources and
            // refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number identifies the changed LiveData: 0 is loading, 1 is locationAlert and 2
        // is selectedLocation, as registered in executeBindings.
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
        // Only the catch-all id marks the loading bit. A false return means no rebind is queued
        // for this notification.
        if (fieldId == com.quarolia.chargersync.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationAlert(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Alert> ViewModelLocationAlert, int fieldId) {
        // Same pattern as loading, but it sets bit 0x2, which feeds the alert image and both alert
        // texts.
        if (fieldId == com.quarolia.chargersync.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives the location text and, together with loading, the select button's
     * enabled state.
     */
    private boolean onChangeViewModelSelectedLocation(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Location> ViewModelSelectedLocation, int fieldId) {
        if (fieldId == com.quarolia.chargersync.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any change that arrives during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.ui.addcharger.selectcountry.SelectCountryViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean viewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        com.quarolia.chargersync.data.entities.Alert viewModelLocationAlertGetValue = null;
        boolean viewModelSelectedLocationGetValueInt0 = false;
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Alert> viewModelLocationAlert = null;
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Location> viewModelSelectedLocation = null;
        java.lang.Boolean viewModelLoadingGetValue1 = null;
        com.quarolia.chargersync.data.entities.Location viewModelSelectedLocationGetValue = null;
        boolean viewModelLoadingGetValue2 = false;
        boolean viewModelLocationAlertGetValue0 = false;
        java.lang.String viewModelLocationAlertTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading1 = null;
        java.lang.String viewModelSelectedLocationVisibleName = null;
        boolean viewModelSelectedLocationAndNotLoading = false;
        java.lang.String viewModelLocationAlertBody = null;

        // 0x1f covers every stored bit. Each inner mask picks one LiveData plus the model and
        // invalidate-all bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading1 = viewModel.getLoading();
                        }
                        // Re-registering on each pass moves the observer when the model or its
                        // loading object changes, and a null LiveData clears slot 0.
                        updateLiveDataRegistration(0, viewModelLoading1);


                        if (viewModelLoading1 != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue1 = viewModelLoading1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        viewModelLoading = !viewModelLoadingGetValue2;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading);
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationAlert
                        viewModelLocationAlert = viewModel.getLocationAlert();
                    }
                    updateLiveDataRegistration(1, viewModelLocationAlert);


                    // A null LiveData or null value leaves the title and body null and the
                    // presence flag false, so the alert views receive false and null text.
                    if (viewModelLocationAlert != null) {
                        // read viewModel.locationAlert.getValue()
                        viewModelLocationAlertGetValue = viewModelLocationAlert.getValue();
                    }


                    // read viewModel.locationAlert.getValue() != null
                    viewModelLocationAlertGetValue0 = (viewModelLocationAlertGetValue) != (null);
                    // read viewModel.locationAlert.getValue().title
                    viewModelLocationAlertTitle = ((viewModelLocationAlertGetValue != null) ? (viewModelLocationAlertGetValue.getTitle()) : (null));
                    // read viewModel.locationAlert.getValue().body
                    viewModelLocationAlertBody = ((viewModelLocationAlertGetValue != null) ? (viewModelLocationAlertGetValue.getBody()) : (null));
            }
            // Mask 0x1d includes the loading bit because the button's enabled state combines
            // location and loading, so a change in either one re-reads selectedLocation.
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
                    viewModelSelectedLocationGetValueInt0 = (viewModelSelectedLocationGetValue) != (null);
                // Bits 0x40 and 0x20 exist only in the local copy and are never written back to
                // mDirtyFlags. Only 0x40 triggers the loading read below.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelSelectedLocationGetValueInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Mask 0x1c excludes loading, so the location text is recomputed only when the
                // location, the model or everything changed.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.selectedLocation.getValue().visibleName
                        viewModelSelectedLocationVisibleName = ((viewModelSelectedLocationGetValue == null) ? (null) : (viewModelSelectedLocationGetValue.getVisibleName()));

                }
            }
        }
        // Loading is read again here because a pass triggered only by a location change (0x4)
        // skips the 0x19 block and would otherwise see viewModelLoading as false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue1 = viewModelLoading1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoading = !viewModelLoadingGetValue2;
        }
        // Example: a set location with loading false sets 0x40, giving viewModelLoading true and a
        // final value of true. A null location sets 0x20, skips the loading read and yields false.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read (viewModel.selectedLocation.getValue() != null) ? (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())) : (false)
                viewModelSelectedLocationAndNotLoading = ((viewModelSelectedLocationGetValueInt0) ? (viewModelLoading) : (false));
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedLocationAndNotLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The image and both alert texts receive the same non-null test. The texts get null
            // when no alert is present.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.appCompatImageView, viewModelLocationAlertGetValue0);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvCountryAlertDescription, viewModelLocationAlertGetValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryAlertDescription, viewModelLocationAlertBody);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvCountryAlertTitle, viewModelLocationAlertGetValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryAlertTitle, viewModelLocationAlertTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button and the location input receive the negated loading flag, and the progress
            // indicator receives the plain one, so they get opposite values. A null loading value
            // unboxes to false.
            be.evrorio.core.BindingAdaptersKt.invisibleUnless(this.btnSelectCountry, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView7, viewModelLoadingGetValue2);
            this.tilChargerLocation.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // True only when a location is selected and loading is false or null. It runs under
            // mask 0x1d, so either source can change it.
            this.btnSelectCountry.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model, LiveData or location writes null text into the location field.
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
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.selectedLocation.getValue() == null
        flag 6 (0x40L): viewModel.selectedLocation.getValue() != null
    flag mapping end*/
}

/*
 * Keeps the charger-edit layout's views in step with an EditChargerViewModel, and writes the
 * device-name field back into the charger's alias number. Setting the view model, invalidating, or
 * a change in one of its four observed LiveData values sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * LiveData whose bits are set, re-registers observers on them and pushes the values into the
 * views. Typed text flows the other way through etDeviceNameTextAttrChanged, which is attached to
 * etDeviceName on the first full bind.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quarolia.chargersync.R;

public class FragmentChargerEditBindingImpl extends FragmentChargerEditBinding  {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no binding expression to their slot in the array
     * built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when etDeviceName's text changes, once the watcher is installed in executeBindings, and
     * copies the text into the current Charger's alias number. It changes the Charger object in
     * place and calls no setter on the charger LiveData itself. With no view model, no LiveData or
     * a null charger value, the text is dropped without error.
     */
    private InverseBindingListener etDeviceNameTextAttrChanged =new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getCharger().getValue()
            com.quarolia.chargersync.data.entities.Charger viewModelChargerValue = null;
            // viewModel
            com.quarolia.chargersync.ui.chargerdetail.editcharger.EditChargerViewModel viewModel = mViewModel;
            // viewModel.getCharger() != null
            boolean viewModelChargerJavaLangObjectNull = false;
            // viewModel.getCharger()
            androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Charger> viewModelCharger = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Inverse of viewModel.charger.value.aliasNumber
            //         is etDeviceName.getText()
            java.lang.String etDeviceNameTextString = TextViewBindingAdapter.getTextString(etDeviceName);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each level of viewModel.charger.value can be null, so each is checked before the
            // next is read.
            if (viewModelJavaLangObjectNull) {

                // viewModel.getCharger()
                viewModelCharger = viewModel.getCharger();

                viewModelChargerJavaLangObjectNull = (viewModelCharger) != (null);
                if (viewModelChargerJavaLangObjectNull) {

                    viewModelChargerValue = viewModelCharger.getValue();
                    if (viewModelChargerValue != null) {
                        viewModelChargerValue.setAliasNumber(((java.lang.String) (etDeviceNameTextString)));
                    }
                }
            }
        }
    };

    /**
     * Bitmask of pending work: 0x1 loading, 0x2 charger, 0x4 locationAlert, 0x8 selectedLocation,
     * 0x10 view model replaced, 0x20 full invalidate. The -1 start is overwritten with 0x20 by
     * invalidateAll in the constructor, and after that every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L ;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Its visibility follows whether a location alert is present, via goneUnless in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    static {
        sIncludes = null;
        // Slots 11 to 16 sit after the expression-bound views 0 to 10, so the constructor can cast
        // bindings[11] through bindings[16] to the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvDeviceName, 12);
        sViewsWithIds.put(R.id.tvChargerLocationTitle, 13);
        sViewsWithIds.put(R.id.tvCountryInfoTitle, 14);
        sViewsWithIds.put(R.id.tvCountryInfoDescription, 15);
        sViewsWithIds.put(R.id.appCompatImageView, 16);
    }

    /**
     * mapBindings walks the root and fills a 17-slot array, indices 0 to 16, with the views it
     * finds through their tags or through sViewsWithIds.
     */
    public FragmentChargerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChargerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching localFieldId 0 to 3 in onFieldChange and
        // in updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.ProgressBar) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // The tags were only needed to locate these views. setRootTag(root) then ties the root
        // view to this binding.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.etChargerLocation.setTag(null);
        this.etDeviceName.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pbLoading.setTag(null);
        this.tilChargerLocation.setTag(null);
        this.tilDeviceName.setTag(null);
        this.tvCountryAlertDescription.setTag(null);
        this.tvCountryAlertTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // It assigns rather than ORs because 0x20 is part of every mask tested in
            // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20). So a full invalidate
            // refreshes every view and also installs the text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted and routed to setViewModel. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.chargerdetail.editcharger.EditChargerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.chargerdetail.editcharger.EditChargerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in masks 0x31, 0x32, 0x34 and 0x38, so all four LiveData are read again
            // from the new model and their observers are moved to it. 0x20 stays clear, so the
            // text watcher is not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 charger, 2
        // locationAlert, 3 selectedLocation. Returning true makes ViewDataBinding request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCharger((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Charger>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationAlert((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Alert>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedLocation((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Location>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData reports a change of its value as field 0. For example, a new loading value
        // sets 0x1, which only mask 0x31 in executeBindings matches, so only the loading-driven
        // views are updated.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharger(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Charger> ViewModelCharger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationAlert(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Alert> ViewModelLocationAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLocation(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Location> ViewModelSelectedLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this bind sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.ui.chargerdetail.editcharger.EditChargerViewModel viewModel = mViewModel;
        //         is viewModel.selectedLocation.value.visibleName
        java.lang.String viewModelSelectedLocationValueVisibleName = null;
        //         is viewModel.charger.value.aliasNumber
        java.lang.String viewModelChargerValueAliasNumber = null;
        //         is viewModel.locationAlert.value.title
        java.lang.String viewModelLocationAlertValueTitle = null;
        //         is viewModel.locationAlert.value.body
        java.lang.String viewModelLocationAlertValueBody = null;
        //         is viewModel.loading.value
        boolean viewModelLoadingValue = false;
        //         is !viewModel.loading.value
        boolean viewModelGetLoadingValueNot = false;
        //         is viewModel.locationAlert.value != null
        boolean viewModelLocationAlertValueJavaLangObjectNotNull = false;

        // 0x3f covers all six bits. Any block that is skipped leaves its locals at the defaults
        // declared above.
        if ((dirtyFlags & 0x3fL) != 0) {

            // With dirtyFlags 0x1, 0x1 & 0x31 is nonzero but 0x1 & 0x32, 0x34 and 0x38 are zero,
            // so only loading is read again.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.loading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // Moves observation in slot 0 to this LiveData, or drops it when null, so later
                // changes reach onChangeViewModelLoading.
                updateLiveDataRegistration(0, viewModelLoading);
                // read viewModel.loading.value
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // read !viewModel.loading.value
                viewModelGetLoadingValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelLoadingValue));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.charger
                androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Charger> viewModelCharger = viewModel != null ? viewModel.getCharger() : null;
                updateLiveDataRegistration(1, viewModelCharger);
                // read viewModel.charger.value
                com.quarolia.chargersync.data.entities.Charger viewModelChargerValue = viewModelCharger != null ? viewModelCharger.getValue() : null;
                // Without a charger the alias stays null, and etDeviceName is given null text.
                if (viewModelChargerValue != null) {
                    // read viewModel.charger.value.aliasNumber
                    viewModelChargerValueAliasNumber = ((viewModelChargerValue).getAliasNumber());
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.locationAlert
                androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Alert> viewModelLocationAlert = viewModel != null ? viewModel.getLocationAlert() : null;
                updateLiveDataRegistration(2, viewModelLocationAlert);
                // read viewModel.locationAlert.value
                com.quarolia.chargersync.data.entities.Alert viewModelLocationAlertValue = viewModelLocationAlert != null ? viewModelLocationAlert.getValue() : null;
                // The not-null result alone drives the alert container's visibility. Title and
                // body stay null when there is no alert.
                viewModelLocationAlertValueJavaLangObjectNotNull = (viewModelLocationAlertValue) != (null);
                if (viewModelLocationAlertValueJavaLangObjectNotNull) {
                    // read viewModel.locationAlert.value.title
                    viewModelLocationAlertValueTitle = ((viewModelLocationAlertValue).getTitle());
                    // read viewModel.locationAlert.value.body
                    viewModelLocationAlertValueBody = ((viewModelLocationAlertValue).getBody());
                }
            }
            // 0x38 also matches a full invalidate or a new view model, not only a changed selected
            // location.
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.selectedLocation
                androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Location> viewModelSelectedLocation = viewModel != null ? viewModel.getSelectedLocation() : null;
                updateLiveDataRegistration(3, viewModelSelectedLocation);
                // read viewModel.selectedLocation.value
                com.quarolia.chargersync.data.entities.Location viewModelSelectedLocationValue = viewModelSelectedLocation != null ? viewModelSelectedLocation.getValue() : null;
                if (viewModelSelectedLocationValue != null) {
                    // read viewModel.selectedLocation.value.visibleName
                    viewModelSelectedLocationValueVisibleName = ((viewModelSelectedLocationValue).getVisibleName());
                }
            }
        }
        // With loading true, false goes to goneUnless and setEnabled for both buttons and both
        // input layouts, and true goes to goneUnless for pbLoading.
        if ((dirtyFlags & 0x31L) != 0) {
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnCancel, viewModelGetLoadingValueNot);
            this.btnCancel.setEnabled(viewModelGetLoadingValueNot);
            this.btnSave.setEnabled(viewModelGetLoadingValueNot);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnSave, viewModelGetLoadingValueNot);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.pbLoading, viewModelLoadingValue);
            this.tilChargerLocation.setEnabled(viewModelGetLoadingValueNot);
            this.tilDeviceName.setEnabled(viewModelGetLoadingValueNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChargerLocation, viewModelSelectedLocationValueVisibleName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText skips text whose contents already match, so the value
            // echoed back through the inverse listener does not reset the field while the user
            // types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceName, viewModelChargerValueAliasNumber);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener field never changes, so it is attached only on a full invalidate
            // (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeviceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeviceNameTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The container and the description both get the not-null flag, while the title only
            // receives its text.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView5, viewModelLocationAlertValueJavaLangObjectNotNull);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvCountryAlertDescription, viewModelLocationAlertValueJavaLangObjectNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryAlertDescription, viewModelLocationAlertValueBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryAlertTitle, viewModelLocationAlertValueTitle);
        }
    }
}

/*
 * Shows either the country list or a text view, depending on the view model's hasCountries
 * LiveData, and keeps that choice current as the LiveData changes. Three dirty bits drive this:
 * 0x1 when hasCountries emits, 0x2 when a model is set, and 0x4 from invalidateAll. Any of them
 * leads to executeBindings. That pass re-reads hasCountries, registers the LiveData in observed
 * slot 0, and passes the value to the list and its negation to the text view.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.search_country.SearchCountriesViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentSearchCountryBindingImpl extends FragmentSearchCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 come from ids. Slots 1 and 2, the list and the text view, are found by
        // binding tags, and the constructor's indexes must match this split.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.svSearch, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;

    public FragmentSearchCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, list 1, text view 2, toolbar 3, search view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed slot that hasCountries occupies.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SearchView) bindings[4]
            , (MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        // The two bound views have their locating tags cleared once captured, as the root does.
        this.mboundView2.setTag(null);
        this.rvCountries.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone, replacing the all-ones starting value; any bit inside mask 0x7
                // makes the next pass recompute visibility.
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
        switch(variableId) {
            // variable id of viewModel
            case 47:
                setViewModel((SearchCountriesViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchCountriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 marks the model as replaced. notifyPropertyChanged(47) then informs listeners of
        // the viewModel property, and requestRebind schedules executeBindings to read the new
        // model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only slot ever registered, holding the hasCountries LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCountries((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCountries(LiveData<Boolean> ViewModelHasCountries, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData update reports. Setting 0x1 and returning
        // true makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives mid-pass set bits for
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchCountriesViewModel viewModel = mViewModel;
        Boolean viewModelHasCountriesGetValue = null;
        boolean safeUnboxViewModelHasCountriesGetValue = false;
        LiveData<Boolean> viewModelHasCountries = null;
        boolean viewModelHasCountriesGetValueNot = false;

        // All three bits fall under this one mask, so an emission, a new model, or invalidateAll
        // all lead to the same full recompute.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the LiveData stays null, so the registration below drops any
                // LiveData from an earlier model.
                if (viewModel != null) {
                    // read viewModel.hasCountries
                    viewModelHasCountries = viewModel.getHasCountries();
                }
                // Registering on every pass keeps slot 0 pointed at the current model's LiveData,
                // and the binding's lifecycle owner governs when its updates arrive.
                updateLiveDataRegistration(0, viewModelHasCountries);

                // A missing LiveData and one with no value yet both leave the Boolean null, which
                // safeUnbox turns into false.
                if (viewModelHasCountries != null) {
                    // read viewModel.hasCountries.getValue()
                    viewModelHasCountriesGetValue = viewModelHasCountries.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.hasCountries.getValue())
                safeUnboxViewModelHasCountriesGetValue = ViewDataBinding.safeUnbox(viewModelHasCountriesGetValue);
            // read !ViewDataBinding.safeUnbox(viewModel.hasCountries.getValue())
            viewModelHasCountriesGetValueNot = !safeUnboxViewModelHasCountriesGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: if hasCountries holds true, the text view gets false and the list gets
            // true. If the value is null, the text view gets true and the list gets false. The two
            // flags are always opposite.
            BindingAdaptersKt.goneUnless(this.mboundView2, viewModelHasCountriesGetValueNot);
            BindingAdaptersKt.goneUnless(this.rvCountries, safeUnboxViewModelHasCountriesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the region search layout. It observes one LiveData, the view model's
 * hasRegions flag, and feeds it to two views with opposite values: the list gets the flag and the
 * text view gets its negation. Setting the model, or a change in that LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads the model, re-registers slot 0 and applies the values.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchRegionBindingImpl extends FragmentSearchRegionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quarolia.chargersync.R.id.toolbar, 3);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.svSearch, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentSearchRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-slot array whose indices the
        // private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot matches the single LiveData that executeBindings registers at index
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvCountries.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass sets both views even before any model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, since 0x4 alone already falls inside the
                // 0x7 mask that executeBindings tests.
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
        // 47 is the same id that setViewModel sends through notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.search_country.region.SearchRegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.search_country.region.SearchRegionViewModel ViewModel) {
        // A null model is accepted. executeBindings then reads hasRegions as false, so the list
        // gets false and the text view gets true.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasRegions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all field id marks bit 0x1. Any other id returns false, and no rebind is
     * queued for it.
     */
    private boolean onChangeViewModelHasRegions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasRegions, int fieldId) {
        if (fieldId == com.quarolia.chargersync.BR._all) {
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
            // Copying and zeroing under the lock keeps any flag set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.ui.search_country.region.SearchRegionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasRegions = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasRegions = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasRegions1 = null;
        boolean viewModelHasRegionsGetValue = false;
        java.lang.Boolean viewModelHasRegionsGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasRegions
                    viewModelHasRegions1 = viewModel.getHasRegions();
                }
                // Registering on every pass moves the observer when the model or its hasRegions
                // object changes, and a null LiveData clears slot 0.
                updateLiveDataRegistration(0, viewModelHasRegions1);


                if (viewModelHasRegions1 != null) {
                    // read viewModel.hasRegions.getValue()
                    viewModelHasRegionsGetValue1 = viewModelHasRegions1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasRegions.getValue())
                viewModelHasRegionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRegionsGetValue1);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasRegions.getValue())
                viewModelHasRegions = !viewModelHasRegionsGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasRegions.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasRegions = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRegions);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a hasRegions value of null or false unboxes to false, so mboundView2
            // receives true and rvCountries receives false; a value of true swaps them.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelHasRegions);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.rvCountries, viewModelHasRegionsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasRegions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

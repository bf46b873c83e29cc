/*
 * Keeps the cable-stuck screen's views in step with CableStuckViewModel by watching one LiveData
 * and four StateFlows of Boolean, and rewriting visibility, enabled state and alpha when they
 * change. Each watched source owns one bit in mDirtyFlags, setting the view model owns another,
 * and invalidateAll a third. Change callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later takes and clears the bits and updates just the views whose inputs are
 * marked. Loading dims the content container, shows the progress indicator and disables the
 * controls, and the view-disabled flow is read only while not loading. The unlocked flag swaps the
 * save button for the retry button and its text.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.cableStuck.CableStuckViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentCableStuckBindingImpl extends FragmentCableStuckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. They take slots 8 to 10, after the
        // eight expression views in slots 0 to 7, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvEnergyPlanContainer, 8);
        sViewsWithIds.put(R.id.tvEnergyPlanTitle, 9);
        sViewsWithIds.put(R.id.tvEnergyPlanDescription, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView2 is the LinearLayout whose alpha follows loading, and mboundView0 above is the
     * root, which is hidden unless force release is supported.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Divider that is shown or hidden together with the force-lock switch.
     */
    @NonNull
    private final MaterialDivider mboundView4;
    /**
     * Text shown only after unlocking, alongside the retry button.
     */
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks the root once and fills an 11-slot array by tag and by the id table above.
     * The private constructor then casts each slot to its view type.
     */
    public FragmentCableStuckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCableStuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five local field ids 0 to 4 used by onFieldChange and by the
        // registration calls. The slot order 7, 6, 1, 8, 3, 10, 9 must follow the parameter order
        // of the base constructor.
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[6]
            , (CircularProgressIndicator) bindings[1]
            , (MaterialCardView) bindings[8]
            , (SwitchMaterial) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Tags used to locate the views during mapping are cleared now that each view is held in a
        // field.
        this.btnSaveEnergyPlan.setTag(null);
        this.btnTryAgain.setTag(null);
        this.cpiConnectingToDevice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (MaterialDivider) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.swForceLock.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on the same view finds
        // it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value. 0x40 alone is
                // enough because every mask tested in executeBindings includes it, so the next
                // pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a callback since the last pass, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the binding id of the viewModel variable
        if (47 == variableId) {
            setViewModel((CableStuckViewModel) variable);
        }
        else {
            // Ids other than 47 are left alone and reported with false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CableStuckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a new model re-reads all sources
            // and moves the observers onto the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        // Announces the viewModel change to property observers before the views are refreshed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the source was registered: 0 loading, 1 force
        // release, 2 force lock, 3 view disabled, 4 unlocked. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsForceReleaseSupported((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsForceLockSupported((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsViewDisabled((StateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasUnlocked((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 is acted on, and it marks bit 0x1. Returning true lets the base class
        // request a rebind. The four handlers below follow the same pattern with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForceReleaseSupported(StateFlow<Boolean> ViewModelIsForceReleaseSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForceLockSupported(StateFlow<Boolean> ViewModelIsForceLockSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsViewDisabled(StateFlow<Boolean> ViewModelIsViewDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUnlocked(StateFlow<Boolean> ViewModelHasUnlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives during this
        // pass then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts at false or 0 and keeps that default when its block is
        // skipped. This is harmless, because the view update that uses it is guarded by the same
        // mask.
        float contentAlpha = 0.0f;
        LiveData<Boolean> viewModelLoading = null;
        StateFlow<Boolean> viewModelIsForceReleaseSupported = null;
        StateFlow<Boolean> viewModelIsForceLockSupported = null;
        boolean forceReleaseSupported = false;
        StateFlow<Boolean> viewModelIsViewDisabled = null;
        StateFlow<Boolean> viewModelHasUnlocked = null;
        boolean loading = false;
        boolean notViewDisabled = false;
        boolean notLoading = false;
        boolean controlsEnabled = false;
        CableStuckViewModel viewModel = mViewModel;
        boolean forceLockSupported = false;
        boolean viewDisabled = false;
        boolean notHasUnlocked = false;
        boolean hasUnlocked = false;

        // 0x7f covers the five source bits plus the model and invalidate-all bits. Each inner mask
        // is 0x60 plus the bits of the sources it depends on, for example 0x69 for loading and
        // view disabled.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 rather than 0x61 because controlsEnabled also depends on loading, so a change
            // in view disabled must re-read loading too.
            if ((dirtyFlags & 0x69L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers slot 0 on the current LiveData, dropping any observer on a
                    // previous model's LiveData. With a null model the slot is cleared, and
                    // loading falls back to false through safeUnbox.
                    updateLiveDataRegistration(0, viewModelLoading);


                    loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(loading) {
                                // Example: loading true gives alpha 0.25 on the content container,
                                // and loading false gives 1.0.
                                contentAlpha = 0.25f;
                    }
                    else {
                                contentAlpha = 1.0f;
                    }
                }
                if ((dirtyFlags & 0x69L) != 0) {
                        // read !viewModel.loading
                        notLoading = !loading;
                }
                if((dirtyFlags & 0x69L) != 0) {
                    if(notLoading) {
                            // 0x100 marks the not-loading case, and only then is isViewDisabled
                            // read below. While loading, controlsEnabled is false anyway, so the
                            // flow is not consulted.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isForceReleaseSupported
                        viewModelIsForceReleaseSupported = viewModel.isForceReleaseSupported();
                    }
                    // Observes the StateFlow in slot 1. A null model clears the slot and the flag
                    // reads as false, which hides the root view.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsForceReleaseSupported);


                    forceReleaseSupported = ViewDataBinding.safeUnbox(viewModelIsForceReleaseSupported != null ? viewModelIsForceReleaseSupported.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isForceLockSupported
                        viewModelIsForceLockSupported = viewModel.isForceLockSupported();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsForceLockSupported);


                    forceLockSupported = ViewDataBinding.safeUnbox(viewModelIsForceLockSupported != null ? viewModelIsForceLockSupported.getValue() : null);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasUnlocked
                        viewModelHasUnlocked = viewModel.getHasUnlocked();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelHasUnlocked);


                    hasUnlocked = ViewDataBinding.safeUnbox(viewModelHasUnlocked != null ? viewModelHasUnlocked.getValue() : null);
                    notHasUnlocked = ViewDataBinding.safeUnbox(!hasUnlocked);
                }
        }
        // Tested on the local copy, so it sees the 0x100 set above in this same pass rather than a
        // stored bit.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isViewDisabled
                    viewModelIsViewDisabled = viewModel.isViewDisabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsViewDisabled);


                viewDisabled = ViewDataBinding.safeUnbox(viewModelIsViewDisabled != null ? viewModelIsViewDisabled.getValue() : null);
                // read !viewModel.isViewDisabled
                notViewDisabled = !viewDisabled;
        }
        if ((dirtyFlags & 0x69L) != 0) {
                // read !viewModel.loading && !viewModel.isViewDisabled
                controlsEnabled = (notLoading) && (notViewDisabled);
        }

        if ((dirtyFlags & 0x70L) != 0) {

            // hasUnlocked false keeps the save button and hides the retry button and its text, and
            // true does the reverse.
            BindingAdaptersKt.goneUnless(this.btnSaveEnergyPlan, notHasUnlocked);
            BindingAdaptersKt.goneUnless(this.btnTryAgain, hasUnlocked);
            BindingAdaptersKt.goneUnless(this.mboundView5, hasUnlocked);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // The same flag goes to both buttons and the switch, so they are enabled or disabled
            // together.
            BindingAdaptersKt.enabledIf(this.btnSaveEnergyPlan, controlsEnabled);
            BindingAdaptersKt.enabledIf(this.btnTryAgain, controlsEnabled);
            BindingAdaptersKt.enabledIf(this.swForceLock, controlsEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdaptersKt.goneUnless(this.cpiConnectingToDevice, loading);

            // View.setAlpha needs API 11, so the running SDK level is checked first.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView2.setAlpha(contentAlpha);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView0 is the root layout, so without force release support the whole screen
            // content is hidden.
            BindingAdaptersKt.goneUnless(this.mboundView0, forceReleaseSupported);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The divider and the force-lock switch appear or vanish together.
            BindingAdaptersKt.goneUnless(this.mboundView4, forceLockSupported);
            BindingAdaptersKt.goneUnless(this.swForceLock, forceLockSupported);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.isForceReleaseSupported
        flag 2 (0x4L): viewModel.isForceLockSupported
        flag 3 (0x8L): viewModel.isViewDisabled
        flag 4 (0x10L): viewModel.hasUnlocked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings invalidated
        flag 7 (0x80L): !viewModel.loading ? !viewModel.isViewDisabled : false, false branch
        flag 8 (0x100L): !viewModel.loading ? !viewModel.isViewDisabled : false, true branch
        flag 9 (0x200L): viewModel.loading ? 0.25f : 1.0f, false branch
        flag 10 (0x400L): viewModel.loading ? 0.25f : 1.0f, true branch
    flag mapping end*/
}

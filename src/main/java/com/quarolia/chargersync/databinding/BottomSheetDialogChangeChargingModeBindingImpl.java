/*
 * Keeps the change-charging-mode sheet in step with its view model through a bit mask of dirty
 * flags. Setting the view model or calling invalidateAll sets a flag and schedules a rebind, and a
 * change in the view model's loading LiveData sets another through onFieldChange. executeBindings
 * then reads the flags, recomputes only the values whose inputs changed, and writes texts,
 * visibility, enabled state and alpha to the views. The low bits record why a rebind is needed;
 * the higher bits are added during executeBindings to record which side of each condition was
 * taken.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;

public class BottomSheetDialogChangeChargingModeBindingImpl extends BottomSheetDialogChangeChargingModeBinding {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views
     * to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The sheet's root card has no public field; in this class it is used only to clear its tag.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    /**
     * mapBindings walks the tree and fills a seven-slot array, one slot per bound view, which the
     * private constructor unpacks.
     */
    public BottomSheetDialogChangeChargingModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogChangeChargingModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, and slot 0 is the loading LiveData. Array slots
        // map as 0 root card, 1 progress indicator, 2 content container, 3 title, 4 subtitle, 5
        // got-it button, 6 keep-current button.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view, now that every reference is held
        // in a field.
        this.btnGotIt.setTag(null);
        this.btnKeepCurrentMode.setTag(null);
        this.cpiChargeModeChanged.setTag(null);
        this.llContentContainer.setTag(null);
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It matches both the 0x7 and 0x6 masks in
                // executeBindings, so every value is recomputed, and it replaces the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag-setting call, such as setViewModel, until the next
            // executeBindings clears the mask.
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
            setViewModel((com.quarolia.chargersync.ui.bottom_sheet_modal.changechargingmode.BsdChangeChargingModeViewModel) variable);
        }
        else {
            // Any id other than the view model's is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quarolia.chargersync.ui.bottom_sheet_modal.changechargingmode.BsdChangeChargingModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. It matches both masks, so loading and active-session
            // values are both recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        // The loading observer is not registered here; executeBindings does that through
        // updateLiveDataRegistration(0, …).
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot under which executeBindings registers the loading LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 triggers only the loading-dependent block, so the title and subtitle are
                    // left untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a flag set while this pass runs is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActiveSessionTvTitleAndroidStringApplyChargingModeToActiveSessionTvSubtitleAndroidStringApplyChargingModeToActiveSessionDescriptionJavaLangObjectJavaLangObjectJavaLangObject = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.quarolia.chargersync.ui.bottom_sheet_modal.changechargingmode.BsdChangeChargingModeViewModel viewModel = mViewModel;
        // Defaults to false, so a missing view model or LiveData leaves loading off.
        java.lang.Boolean viewModelLoadingGetValue = false;
        float viewModelLoadingViewLlContentContainerAndroidAttrAlphaViewLlContentContainerAndroidAttrAlphaFloat03f10f = 0;
        java.lang.String viewModelActiveSessionBtnGotItAndroidStringApplyToActiveSessionBtnGotItAndroidStringGotIt = null;
        boolean viewModelActiveSession = false;
        boolean viewModelLoadingViewModelLoading = false;
        boolean viewModelNotLoading = false;
        java.lang.String viewModelActiveSessionTvTitleAndroidStringApplyChargingModeToActiveSessionTvTitleAndroidStringDefaultChargingModeUpdated = null;

        // Example: setViewModel with an active session and loading false gives 0x2. That runs this
        // block (0x20, alpha 1.0, buttons enabled), the 0x6 block (0x10|0x100|0x400), and the
        // 0x180 block with the active-session description. A later loading change sets only 0x1
        // and touches just the buttons, the indicator and the alpha.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points observation slot 0 at the current view model's LiveData; passing null
                // when there is no view model clears the slot.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // Records which side of the loading test was taken: 0x40 when loading, 0x20 otherwise.
            // Loading true gives alpha 0.3, disabled buttons and a visible indicator; a null value
            // unboxes to false and gives alpha 1.0.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingViewModelLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(viewModel.loading.getValue()) ? 0.3f : 1.0f
                viewModelLoadingViewLlContentContainerAndroidAttrAlphaViewLlContentContainerAndroidAttrAlphaFloat03f10f = (viewModelLoadingViewModelLoading) ? (0.3f) : (1.0f);
                // read safeUnbox(viewModel.loading.getValue()) ? false : true
                viewModelNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingViewModelLoading) ? false : true;
        }

        // Runs only when the view model was set or everything was invalidated, so a loading change
        // alone does not reread isActiveSession.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isActiveSession()
                    viewModelActiveSession = viewModel.isActiveSession();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // An active session sets 0x10, 0x100 and 0x400, otherwise 0x8, 0x80 and 0x200; the
                // 0x180 block below tests these.
                if(viewModelActiveSession) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.isActiveSession() ? btnGotIt.getResources().getString(R.string.apply_to_active_session) : btnGotIt.getResources().getString(R.string.got_it)
                viewModelActiveSessionBtnGotItAndroidStringApplyToActiveSessionBtnGotItAndroidStringGotIt = ((viewModelActiveSession) ? (btnGotIt.getResources().getString(R.string.apply_to_active_session)) : (btnGotIt.getResources().getString(R.string.got_it)));
                // read viewModel.isActiveSession() ? tvTitle.getResources().getString(R.string.apply_charging_mode_to_active_session) : tvTitle.getResources().getString(R.string.default_charging_mode_updated)
                viewModelActiveSessionTvTitleAndroidStringApplyChargingModeToActiveSessionTvTitleAndroidStringDefaultChargingModeUpdated = ((viewModelActiveSession) ? (tvTitle.getResources().getString(R.string.apply_charging_mode_to_active_session)) : (tvTitle.getResources().getString(R.string.default_charging_mode_updated)));
        }

        // 0x80 or 0x100 is set only by the active-session block, so the subtitle is rebuilt
        // exactly when that block ran.
        if ((dirtyFlags & 0x180L) != 0) {
                java.lang.String viewModelActiveSessionTvSubtitleAndroidStringApplyChargingModeToActiveSessionDescriptionJavaLangObjectJavaLangObject = null;
                java.lang.String viewModelChargingModeGetValueGetRootGetContextGetStringViewModelChargingModeGetValueAndroidStringDefaultChargingModeUpdatedDescriptionTvSubtitleAndroidStringApplyChargingModeToActiveSessionDescriptionJavaLangObjectJavaLangObjectJavaLangObject = null;
                java.lang.String viewModelChargingModeGetValueGetRootGetContextGetStringViewModelChargingModeGetValue = null;
                com.quarolia.chargersync.constants.ChargingMode viewModelChargingMode = null;
                int viewModelChargingModeGetValue = 0;

                // chargingMode is read here but never registered for observation, so a later
                // change shows only after the next setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.chargingMode
                    viewModelChargingMode = viewModel.getChargingMode();
                }

                // getValue yields an int that is passed to getString as a string resource id for
                // the mode's name.
                if (viewModelChargingMode != null) {
                    // read viewModel.chargingMode.getValue()
                    viewModelChargingModeGetValue = viewModelChargingMode.getValue();
                }

                // read getRoot().getContext().getString(viewModel.chargingMode.getValue())
                viewModelChargingModeGetValueGetRootGetContextGetStringViewModelChargingModeGetValue = getRoot().getContext().getString(viewModelChargingModeGetValue);

                // read tvSubtitle.getResources().getString(R.string.apply_charging_mode_to_active_session_description, getRoot().getContext().getString(viewModel.chargingMode.getValue()), getRoot().getContext().getString(viewModel.chargingMode.getValue()))
                viewModelActiveSessionTvSubtitleAndroidStringApplyChargingModeToActiveSessionDescriptionJavaLangObjectJavaLangObject = ((dirtyFlags & 0x100L) != 0) ? (tvSubtitle.getResources().getString(R.string.apply_charging_mode_to_active_session_description, viewModelChargingModeGetValueGetRootGetContextGetStringViewModelChargingModeGetValue, viewModelChargingModeGetValueGetRootGetContextGetStringViewModelChargingModeGetValue)) : (null);
                // read tvSubtitle.getResources().getString(R.string.default_charging_mode_updated_description, getRoot().getContext().getString(viewModel.chargingMode.getValue()))
                viewModelChargingModeGetValueGetRootGetContextGetStringViewModelChargingModeGetValueAndroidStringDefaultChargingModeUpdatedDescriptionTvSubtitleAndroidStringApplyChargingModeToActiveSessionDescriptionJavaLangObjectJavaLangObjectJavaLangObject = ((dirtyFlags & 0x80L) != 0) ? (tvSubtitle.getResources().getString(R.string.default_charging_mode_updated_description, viewModelChargingModeGetValueGetRootGetContextGetStringViewModelChargingModeGetValue)) : (null);

                // read viewModel.isActiveSession() ? the active session description : the default mode description
                viewModelActiveSessionTvTitleAndroidStringApplyChargingModeToActiveSessionTvSubtitleAndroidStringApplyChargingModeToActiveSessionDescriptionJavaLangObjectJavaLangObjectJavaLangObject = ((viewModelActiveSession) ? (viewModelActiveSessionTvSubtitleAndroidStringApplyChargingModeToActiveSessionDescriptionJavaLangObjectJavaLangObject) : (viewModelChargingModeGetValueGetRootGetContextGetStringViewModelChargingModeGetValueAndroidStringDefaultChargingModeUpdatedDescriptionTvSubtitleAndroidStringApplyChargingModeToActiveSessionDescriptionJavaLangObjectJavaLangObjectJavaLangObject));
        }

        // Texts and the keep-current button's visibility change only with the view model. An
        // active session puts apply_to_active_session on btnGotIt and reveals btnKeepCurrentMode.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGotIt, viewModelActiveSessionBtnGotItAndroidStringApplyToActiveSessionBtnGotItAndroidStringGotIt);
            BindingAdaptersKt.goneUnless(this.btnKeepCurrentMode, viewModelActiveSession);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelActiveSessionTvTitleAndroidStringApplyChargingModeToActiveSessionTvSubtitleAndroidStringApplyChargingModeToActiveSessionDescriptionJavaLangObjectJavaLangObjectJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelActiveSessionTvTitleAndroidStringApplyChargingModeToActiveSessionTvTitleAndroidStringDefaultChargingModeUpdated);
        }
        // Loading-dependent state is rewritten on any rebind, so setting a new view model also
        // refreshes enabled state, indicator and alpha.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.enabledIf(this.btnGotIt, viewModelNotLoading);
            BindingAdaptersKt.enabledIf(this.btnKeepCurrentMode, viewModelNotLoading);
            BindingAdaptersKt.goneUnless(this.cpiChargeModeChanged, viewModelLoadingViewModelLoading);
            // setAlpha exists from API level 11, so older builds skip the dimming.
            if(getBuildSdkInt() >= 11) {

                this.llContentContainer.setAlpha(viewModelLoadingViewLlContentContainerAndroidAttrAlphaViewLlContentContainerAndroidAttrAlphaFloat03f10f);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately replaces this with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

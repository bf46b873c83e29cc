/*
 * Concrete binding for the good-news sheet: it picks the title, subtitle and button text from
 * isCompatible and fades the content while the view model's loading LiveData is true. Setting
 * either variable, or a loading change, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * they hit.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.evrorio.core.ui.base.BaseViewModel;

import com.quarolia.chargersync.R;

/**
 * Bit layout of mDirtyFlags: 0x1 loading, 0x2 viewModel, 0x4 isCompatible, 0x8 full invalidation.
 * Bits 0x10 to 0x800 are set only on the local copy in executeBindings, to record branch choices.
 */
public class BottomsheetGoodNewsBindingImpl extends BottomsheetGoodNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so there are no included layouts and no id-only views; every mapped view
        // comes from the layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    // Stale state flags for tracking whether the associated UI is dirty.
    // Each-bit maps to each-bindable that may modify the associated UI.
    private long mDirtyFlags = -1L;

    public BottomsheetGoodNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card root, 1 content container, 2 title, 3 subtitle, 4 button, as the
        // casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetGoodNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the loading LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnGotIt.setTag(null);
        this.llContentContainer.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xb and 0xc, so a full pass recomputes the alpha and all
                // three texts.
                mDirtyFlags = 0x8L;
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
        // 47 routes to viewModel and 21 to isCompatible; any other id returns false.
        if (47 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else if (21 == variableId) {
            // The value is cast to Boolean and then unboxed for the setter.
            setIsCompatible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies only in 0xb, so a new view model refreshes the alpha and leaves the texts
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsCompatible(boolean IsCompatible) {
        this.mIsCompatible = IsCompatible;
        synchronized(this) {
            // 0x4 lies only in 0xc, so a compatibility change rewrites the texts and leaves the
            // alpha alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loading LiveData, is observed; every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 then recomputes the container alpha on the
        // next pass.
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
            // Snapshot and clear under the lock, so changes arriving during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        float viewModelLoadingGetValueBooleanTrueFloat1f = 0;
        boolean viewModelLoadingGetValueBooleanTrue = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String isCompatibleTitleText = null;
        java.lang.String isCompatibleSubtitleText = null;
        java.lang.String btnGotItResourcesGetStringCloseBtnGotItResourcesGetStringGotIt = null;

        BaseViewModel viewModel = mViewModel;
        boolean isCompatible = mIsCompatible;

        if ((dirtyFlags & 0xbL) != 0) {

                    // A null view model leaves loading null; safeUnbox turns that into false,
                    // giving alpha 1.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 0 is re-registered on each pass through this block, so observation
                    // follows the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelLoadingGetValueBooleanTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? 0.3f : 1f
                    viewModelLoadingGetValueBooleanTrueFloat1f = ((viewModelLoadingGetValueBooleanTrue) ? (0.3f) : (1f));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                // Sets three branch bits for the true case and three for the false case, one per
                // text chosen below.
                if(isCompatible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read isCompatible ? @string/good_news_text : @string/grid_meter_does_not_support_solar_text
                isCompatibleSubtitleText = ((isCompatible) ? (tvSubtitle.getResources().getString(R.string.good_news_text)) : (tvSubtitle.getResources().getString(R.string.grid_meter_does_not_support_solar_text)));
                // read isCompatible ? @string/got_it : @string/close
                btnGotItResourcesGetStringCloseBtnGotItResourcesGetStringGotIt = ((isCompatible) ? (btnGotIt.getResources().getString(R.string.got_it)) : (btnGotIt.getResources().getString(R.string.close)));
                // read isCompatible ? @string/good_news : @string/grid_meter_does_not_support_solar
                isCompatibleTitleText = ((isCompatible) ? (tvTitle.getResources().getString(R.string.good_news)) : (tvTitle.getResources().getString(R.string.grid_meter_does_not_support_solar)));
        }
        // The texts are written only when 0xc is hit, so a loading-only change never rewrites
        // them.
        if ((0xcL & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGotIt, btnGotItResourcesGetStringCloseBtnGotItResourcesGetStringGotIt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, isCompatibleSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, isCompatibleTitleText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // setAlpha is available from API 11, so the check guards the call on older builds.
            if(getBuildSdkInt() >= 11) {
                this.llContentContainer.setAlpha(viewModelLoadingGetValueBooleanTrueFloat1f);
            }
        }
    }
}

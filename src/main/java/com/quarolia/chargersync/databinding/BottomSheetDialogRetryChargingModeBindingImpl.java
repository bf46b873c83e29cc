/*
 * Binds the retry charging mode sheet to BsdRetryChargingModeViewModel's loading LiveData.
 * setViewModel sets bit 0x2, a LiveData change sets 0x1 and invalidateAll sets 0x4, each under a
 * lock on this. Each change leads to a rebind, and executeBindings then recomputes from the
 * current loading value. A true value hands true to goneUnless for the progress indicator and dims
 * the content container to alpha 0.3. A false or null value hands false and keeps alpha at 1.0.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.retrychargingmode.BsdRetryChargingModeViewModel;
import com.google.android.material.card.MaterialCardView;

public class BottomSheetDialogRetryChargingModeBindingImpl extends BottomSheetDialogRetryChargingModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four text and button views are found by id into slots 3 to 6. Slots 0 to 2 (root card,
    // progress indicator, container) are found by their binding tags.
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvSubtitle, 4);
    sViewsWithIds.put(R.id.btnRetry, 5);
    sViewsWithIds.put(R.id.btnClose, 6);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass. The
   * constructor's invalidateAll then narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public BottomSheetDialogRetryChargingModeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BottomSheetDialogRetryChargingModeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is one observed field: slot 0, the loading LiveData registered in executeBindings. The
    // casts pick each view out of the 7-slot array by index.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the tags used to find the tag-located views. The other four were found by id.
    this.cpiChargeModeChanged.setTag(null);
    this.llContentContainer.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 passes the 0x7 check in executeBindings and forces a full recompute.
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
    // 47 is the only variable id accepted here. Every other id returns false.
    if (47 == variableId) {
      setViewModel((BsdRetryChargingModeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BsdRetryChargingModeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the viewModel property, then schedules executeBindings instead of
    // binding right away.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the LiveData registered with updateLiveDataRegistration(0, ...), so the cast
        // matches.
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only fieldId 0 sets 0x1. Returning true tells the base class to request a rebind.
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
    float viewModelViewModelLoadingViewModelLoadingAlphaViewModelViewModelLoadingUnboxViewModelLoadingLlContentContainerAndroidAttrAlpha0pt3LlContentContainerAndroidAttrAlpha1pt0 = 0f;
    boolean viewModelViewModelLoadingUnbox = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    com.quarolia.chargersync.ui.bottom_sheet_modal.retrychargingmode.BsdRetryChargingModeViewModel viewModel;

    // Takes a snapshot of the flags and clears them under the lock, so a change arriving mid-pass
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    viewModel = mViewModel;

    viewModelViewModelLoadingUnbox = false;
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers again on every pass so the observer follows the current view model's
                // LiveData. A null view model registers null.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelViewModelLoadingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelViewModelLoadingUnbox) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? 0.3 : 1.0
        viewModelViewModelLoadingViewModelLoadingAlphaViewModelViewModelLoadingUnboxViewModelLoadingLlContentContainerAndroidAttrAlpha0pt3LlContentContainerAndroidAttrAlpha1pt0 = viewModelViewModelLoadingUnbox ? 0.3F : 1.0F;
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // The progress indicator's flag is the same unboxed loading value that picks the
            // alpha.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.cpiChargeModeChanged, viewModelViewModelLoadingUnbox);

        // setAlpha is applied only when getBuildSdkInt() is 11 or higher.
        if (getBuildSdkInt() >= 11) {

            this.llContentContainer.setAlpha(viewModelViewModelLoadingViewModelLoadingAlphaViewModelViewModelLoadingUnboxViewModelLoadingLlContentContainerAndroidAttrAlpha0pt3LlContentContainerAndroidAttrAlpha1pt0);
        }
    }
  }

}

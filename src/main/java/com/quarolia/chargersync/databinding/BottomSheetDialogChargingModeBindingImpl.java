/*
 * Binds the charging-mode sheet to the loading LiveData of a BsdChargingModeViewModel and fixes
 * which mode each option view shows. Setting the view model, or a change in loading, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then reads loading, passes it to goneUnless
 * for the progress indicator and dims the content container. The three mode views receive their
 * modes only on a full refresh.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class BottomSheetDialogChargingModeBindingImpl extends BottomSheetDialogChargingModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the close icon and the title have ids here; slots 1 to 5 (the indicator, the container
    // and the mode views) are found without them.
    sViewsWithIds.put(R.id.ivClose, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public BottomSheetDialogChargingModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BottomSheetDialogChargingModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: slot 0 holds the loading LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.quarolia.chargersync.ui.views.ChargingModeView) bindings[4]
        , (com.quarolia.chargersync.ui.views.ChargingModeView) bindings[5]
        , (com.quarolia.chargersync.ui.views.ChargingModeView) bindings[3]
        );
    this.cpiChargeModeChanged.setTag(null);
    this.llContentContainer.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.viewEcoMix.setTag(null);
    this.viewSolar.setTag(null);
    this.viewSpeed.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit that reapplies the fixed modes, so it must be set for the first bind.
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
    if (47 == variableId) {
      setViewModel((com.quarolia.chargersync.ui.bottom_sheet_modal.chargingmode.BsdChargingModeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quarolia.chargersync.ui.bottom_sheet_modal.chargingmode.BsdChargingModeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 re-reads loading from the new model but does not re-run the setMode calls, which
      // depend on 0x4 alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Any fieldId other than 0 is ignored and reports no change.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float viewModelLoadingIsLoadingViewAlphaFloat1 = 0.0f;
    com.quarolia.chargersync.ui.bottom_sheet_modal.chargingmode.BsdChargingModeViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    boolean viewModelLoadingBoolean = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Passing null when there is no view model drops any earlier observer; LiveData updates
        // reach the binding only once a lifecycle owner is set on it.
        updateLiveDataRegistration(0, viewModelLoading);


        // safeUnbox turns a null value into false, so an unset loading value leaves the content at
        // full opacity.
        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelLoadingBoolean) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
        // read viewModel.loading.getValue() ? 0.3f : 1.0f
        viewModelLoadingIsLoadingViewAlphaFloat1 = (viewModelLoadingBoolean) ? (0.3f) : (1.0f);
    }
    // Example: loading true passes true to goneUnless and sets the container's alpha to 0.3;
    // loading false, or no view model, passes false and gives alpha 1.0.
    if ((dirtyFlags & 0x7L) != 0) {

      be.evrorio.core.BindingAdaptersKt.goneUnless(this.cpiChargeModeChanged, viewModelLoadingBoolean);
      // setAlpha exists from API 11, hence the version check.
      if (getBuildSdkInt() >= 11) {
          this.llContentContainer.setAlpha(viewModelLoadingIsLoadingViewAlphaFloat1);
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Each view gets a fixed mode: viewEcoMix gets smart solar, viewSolar gets solar only and
        // viewSpeed gets max power.
        this.viewEcoMix.setMode(com.quarolia.chargersync.constants.ChargingMode.SMART_SOLAR);
        this.viewSolar.setMode(com.quarolia.chargersync.constants.ChargingMode.SOLAR_ONLY);
        this.viewSpeed.setMode(com.quarolia.chargersync.constants.ChargingMode.MAX_POWER);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.loading.getValue() ? 0.3f : 1.0f
      flag 4 (0x10L): viewModel.loading.getValue() ? 0.3f : 1.0f
    flag mapping end*/
}

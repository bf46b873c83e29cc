/*
 * Keeps one text field and the visibility of two views in step with the export-statistics view
 * model. setViewModel and the two LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock. It then
 * reads the model's loading and user LiveData, re-registers observers on them and pushes the
 * values into the views. The bits mean: 0x1 loading changed, 0x2 user changed, 0x4 new view model,
 * 0x8 full invalidation.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.User;
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.ExportStatisticsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class FragmentExportStatisticsBindingImpl extends FragmentExportStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 8 hold views found by id. Slots 0 to 3 hold the root, the text field, the export
    // button and the progress indicator, as the constructor's casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.cvContainer, 5);
    sViewsWithIds.put(R.id.tvExportTimePeriod, 6);
    sViewsWithIds.put(R.id.tvExportFormat, 7);
    sViewsWithIds.put(R.id.tvSetAutoExports, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextInputEditText mboundView1;

  @NonNull
  private final CircularProgressIndicator mboundView3;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentExportStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the length of the bindings array, one slot for each indexed view from 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentExportStatisticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves two observed-field slots: 0 for loading and 1 for user, the same ids used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (MaterialButton) bindings[2]
        , (MaterialCardView) bindings[5]
        , (MaterialToolbar) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (MaterialTextView) bindings[8]
        );
    this.btnExport.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (CircularProgressIndicator) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views reflect the no-model state until setViewModel is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone falls inside both the 0xd and 0xe masks, so the next
        // pass recomputes every binding.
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
    // Only id 47 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any other
    // id returns false, telling the caller this layout has no such variable.
    if (47 == variableId) {
      setViewModel((ExportStatisticsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExportStatisticsViewModel ViewModel) {
    // The model is stored before bit 0x4 is set, so the pass triggered below reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelUser((LiveData<User>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only fieldId 0 marks the loading bit; any other id returns false and schedules no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUser(LiveData<User> ViewModelUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and zeroes the flags under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanTrueViewModelLoadingGetValueBooleanFalse = false;
    LiveData<User> viewModelUser = null;
    User viewModelUserGetValue = null;
    java.lang.String viewModelUserGetValueAuthen = null;
    ExportStatisticsViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0xd covers a loading change, a new model or an invalidation. A user-only change
        // (0x2) skips this block and leaves the button and indicator untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, so slot 0 always follows the current
                // model's loading source.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no model or no value yet,
                // loading counts as false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // read !viewModel.loading.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanTrueViewModelLoadingGetValueBooleanFalse = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                updateLiveDataRegistration(1, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                // With no user, null is what reaches setText below.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().authen
                    viewModelUserGetValueAuthen = viewModelUserGetValue.getAuthen();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The button and the indicator receive opposite values. For example, loading true passes
        // false to invisibleUnless and true to goneUnless.
        BindingAdaptersKt.invisibleUnless(this.btnExport, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanTrueViewModelLoadingGetValueBooleanFalse);
        BindingAdaptersKt.goneUnless(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, viewModelUserGetValueAuthen);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.user
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}

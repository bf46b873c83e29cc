/*
 * Keeps the bottom sheet card's caused-by title in step with how many limitations a
 * ChannelInfoViewModel holds. Setting the view model, or a new value from its limitations
 * StateFlow, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, re-registers the flow observer and writes the plural text. Only
 * tvCausedByTitle receives bound data; the other views are looked up once and exposed through the
 * base class fields.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quarolia.chargersync.R;
import com.google.android.material.card.MaterialCardView;

public class BottomSheetDialogChannelInfoBindingImpl extends BottomSheetDialogChannelInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids map to fixed slots 2 to 5 of the bindings array; slot 0 is the root card and
    // slot 1, the title text view, has no id entry here.
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvCurrentLimitedTo, 4);
    sViewsWithIds.put(R.id.rvLimitations, 5);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public BottomSheetDialogChannelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BottomSheetDialogChannelInfoBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields; slot 0 holds the limitations flow.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCausedByTitle.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind writes the title even before a view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because executeBindings refreshes on any of the three low bits,
      // so 0x4 alone is enough.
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
    // Only id 47 is routed to setViewModel; any other id returns false so the caller knows this
    // layout has no such variable.
    if (47 == variableId) {
      setViewModel((com.quarolia.chargersync.ui.main.dashboard.channelinfodialog.ChannelInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.dashboard.channelinfodialog.ChannelInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes executeBindings read the limitations flow again from the new view model,
      // which also moves the observer to that flow.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLimitations((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.Integer>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLimitations(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.Integer>> ViewModelLimitations, int fieldId) {
    // Only fieldId 0 marks the title dirty; returning true lets the base class schedule a rebind.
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
      // Flags are copied and cleared under the lock, so a change that arrives mid-bind sets fresh
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLimitationsJavaUtilListLimitationsSize = null;
    com.quarolia.chargersync.ui.main.dashboard.channelinfodialog.ChannelInfoViewModel viewModel = mViewModel;
    int viewModelLimitationsSize = 0;
    java.util.List<java.lang.Integer> viewModelLimitations = null;
    kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.Integer>> viewModelLimitations1 = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.limitations
          viewModelLimitations1 = viewModel.getLimitations();
        }
        // Runs even when the view model is null and then passes null, which drops any earlier flow
        // subscription in slot 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLimitations1);


        if (viewModelLimitations1 != null) {
          // read viewModel.limitations.getValue()
          viewModelLimitations = viewModelLimitations1.getValue();
        }


        if (viewModelLimitations != null) {
          // read viewModel.limitations.getValue().size()
          viewModelLimitationsSize = viewModelLimitations.size();
        }
      // A null view model, flow or list leaves the count at 0. With 3 limitations, the count 3
      // only picks the plural form, because no format arguments are passed.
      androidxDatabindingViewDataBindingSafeUnboxViewModelLimitationsJavaUtilListLimitationsSize = tvCausedByTitle.getResources().getQuantityString(R.plurals.this_is_caused_by_the_following_limitation, viewModelLimitationsSize);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.tvCausedByTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelLimitationsJavaUtilListLimitationsSize);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.limitations
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

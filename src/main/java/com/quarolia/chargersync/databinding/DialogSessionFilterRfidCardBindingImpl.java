/*
 * Keeps the RFID filter dialog in step with its title and view model through a bit mask of dirty
 * flags. The setters and the LiveData change callbacks only set bits and request a rebind.
 * executeBindings later takes a snapshot of the mask, clears it and re-reads only the inputs whose
 * bits are set. Three LiveData slots (0 to 2) are re-registered on each pass that touches them, so
 * changing the view model moves the observers. From those three flags and the title it sets the
 * active and deleted list visibility, the empty-state texts, the toggle icons and the header.
 */
package com.quarolia.chargersync.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.bottom_sheet_modal.session_filter.BsdSessionFilterRfidCardViewModel;

public class DialogSessionFilterRfidCardBindingImpl extends DialogSessionFilterRfidCardBinding {

  /**
   * No included sub-layouts, so nothing nested needs its own binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression get fixed slots 10 to 17 in the bindings array. Slots 0 to 9
   * belong to views whose layout tags carry binding expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.tvCancel, 11);
    sViewsWithIds.put(R.id.tvOk, 12);
    sViewsWithIds.put(R.id.cbAll, 13);
    sViewsWithIds.put(R.id.llActive, 14);
    sViewsWithIds.put(R.id.cbActiveAll, 15);
    sViewsWithIds.put(R.id.cbDeletedAll2, 16);
    sViewsWithIds.put(R.id.cbDeletedAll, 17);
  }

  /**
   * mapBindings walks the root once and fills an 18-slot array, one slot for each view the binding
   * knows about.
   */
  public DialogSessionFilterRfidCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private DialogSessionFilterRfidCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed LiveData slots used by updateLiveDataRegistration and
    // onFieldChange. Each array index must match the slot the layout assigned to that view, or a
    // cast fails or the wrong view is bound.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[10]
        );
    // The bound views carried marker tags from the layout; clearing them leaves each tag free for
    // other code.
    this.ivToggleDeletedList.setTag(null);
    this.ivToggleDeletedList2.setTag(null);
    this.llDeleted.setTag(null);
    this.llDeleted2.setTag(null);
    this.rlParent.setTag(null);
    this.rvActive.setTag(null);
    this.rvDeleted.setTag(null);
    this.tvActiveEmpty.setTag(null);
    this.tvDeletedEmpty.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass so every view shows the current state before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 5 is set. It falls inside every mask used in executeBindings, so a full pass
        // refreshes all views.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the initial all-ones value, counts as pending work.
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
    // Routes a generic variable id to its typed setter: 46 goes to setTitle, 47 to setViewModel.
    // Any other id returns false, so the caller knows this layout has no such variable.
    if (46 == variableId) {
      setTitle((String) variable);
    }
    else if (47 == variableId) {
      setViewModel((com.quarolia.chargersync.ui.bottom_sheet_modal.session_filter.BsdSessionFilterRfidCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Flag 3 only selects the title step. For example, with mask 0x8, 0x8 & 0x37 is 0 so the
        // view model work is skipped, while 0x8 & 0x28 is nonzero so only the header is rewritten.
        mDirtyFlags |= 0x8L;
    }
    // Notifies anything observing this binding's properties, then the rebind applies the change.
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable BsdSessionFilterRfidCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 4 falls inside masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
        // LiveData values and re-registers their observers.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for active cards, 1 for
    // deleted cards, 2 for the collapsed state. Returning true makes the base class schedule a
    // rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelHasAnyActiveCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelHasAnyDeletedCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelIsDeletedListCollapsed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasAnyActiveCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAnyActiveCard, int fieldId) {
    // Only a whole-value change (field id 0) marks the flag; other ids are ignored and trigger no
    // rebind.
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeViewModelHasAnyDeletedCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAnyDeletedCard, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeViewModelIsDeletedListCollapsed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDeletedListCollapsed, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The snapshot is taken and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    BsdSessionFilterRfidCardViewModel viewModel = mViewModel;
    boolean viewModelHasAnyActive = false;
    boolean viewModelNoActive = false;
    boolean viewModelHasAnyDeleted = false;
    boolean viewModelNoDeleted = false;
    boolean viewModelIsDeletedListCollapsedValue = false;
    boolean viewModelIsDeletedListExpanded = false;
    Drawable androidxAppcompatResourcesGetDrawableIvToggleDeletedList2Contex = null;
    Drawable androidxAppcompatResourcesGetDrawableIvToggleDeletedListContex = null;

    // 0x37 joins flags 0, 1, 2, 4 and 5, so this block runs whenever any LiveData value, the view
    // model or a full refresh is pending.
    if ((dirtyFlags & 0x37) != 0) {
        if ((dirtyFlags & 0x31) != 0) {
            LiveData<Boolean> viewModelHasAnyActiveCard = null;
            if (viewModel != null) {
                viewModelHasAnyActiveCard = viewModel.getHasAnyActiveCard();
            }
            // Passing null when there is no view model drops any earlier observer in slot 0, so an
            // old model can no longer trigger rebinds.
            updateLiveDataRegistration(0, viewModelHasAnyActiveCard);
            // safeUnbox turns a null value into false. A missing view model or an unset LiveData
            // therefore hides the active list and shows its empty text.
            viewModelHasAnyActive = ViewDataBinding.safeUnbox(viewModelHasAnyActiveCard != null ? viewModelHasAnyActiveCard.getValue() : null);
            viewModelNoActive = !viewModelHasAnyActive;
        }
        if ((dirtyFlags & 0x32) != 0) {
            LiveData<Boolean> viewModelHasAnyDeletedCard = null;
            if (viewModel != null) {
                viewModelHasAnyDeletedCard = viewModel.getHasAnyDeletedCard();
            }
            updateLiveDataRegistration(1, viewModelHasAnyDeletedCard);
            viewModelHasAnyDeleted = ViewDataBinding.safeUnbox(viewModelHasAnyDeletedCard != null ? viewModelHasAnyDeletedCard.getValue() : null);
            viewModelNoDeleted = !viewModelHasAnyDeleted;
        }
        if ((dirtyFlags & 0x34) != 0) {
            LiveData<Boolean> viewModelIsDeletedListCollapsed = null;
            if (viewModel != null) {
                viewModelIsDeletedListCollapsed = viewModel.isDeletedListCollapsed();
            }
            updateLiveDataRegistration(2, viewModelIsDeletedListCollapsed);
            viewModelIsDeletedListCollapsedValue = ViewDataBinding.safeUnbox(viewModelIsDeletedListCollapsed != null ? viewModelIsDeletedListCollapsed.getValue() : null);
            if (viewModelIsDeletedListCollapsedValue) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
            // A collapsed list shows ic_expand_list on both toggles, and an expanded one shows
            // ic_collapse_list. AppCompatResources resolves the drawables from each view's own
            // context.
            Context context = ivToggleDeletedList2.getContext();
            if (viewModelIsDeletedListCollapsedValue) {
                androidxAppcompatResourcesGetDrawableIvToggleDeletedList2Contex = AppCompatResources.getDrawable(context, R.drawable.ic_expand_list);
            }
            else {
                androidxAppcompatResourcesGetDrawableIvToggleDeletedList2Contex = AppCompatResources.getDrawable(context, R.drawable.ic_collapse_list);
            }
            if (viewModelIsDeletedListCollapsedValue) {
                androidxAppcompatResourcesGetDrawableIvToggleDeletedListContex = AppCompatResources.getDrawable(ivToggleDeletedList.getContext(), R.drawable.ic_expand_list);
            }
            else {
                androidxAppcompatResourcesGetDrawableIvToggleDeletedListContex = AppCompatResources.getDrawable(ivToggleDeletedList.getContext(), R.drawable.ic_collapse_list);
            }
            // The expanded flag is the inverse of collapsed. A null collapsed value reads as
            // false, so the deleted section starts out expanded.
            viewModelIsDeletedListExpanded = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsDeletedListCollapsedValue));
        }
    }
    // llDeleted gets the expanded flag and llDeleted2 gets the collapsed flag, so exactly one of
    // the two sections is driven on at a time.
    if ((dirtyFlags & 0x34) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivToggleDeletedList, androidxAppcompatResourcesGetDrawableIvToggleDeletedListContex);
        ImageViewBindingAdapter.setImageDrawable(this.ivToggleDeletedList2, androidxAppcompatResourcesGetDrawableIvToggleDeletedList2Contex);
        BindingAdaptersKt.invisibleUnless(this.llDeleted, viewModelIsDeletedListExpanded);
        BindingAdaptersKt.goneUnless(this.llDeleted2, viewModelIsDeletedListCollapsedValue);
    }
    // The list and its empty text take opposite flags: with no active cards the RecyclerView gets
    // false and tvActiveEmpty gets true.
    if ((dirtyFlags & 0x31) != 0) {
        BindingAdaptersKt.goneUnless(this.rvActive, viewModelHasAnyActive);
        BindingAdaptersKt.goneUnless(this.tvActiveEmpty, viewModelNoActive);
    }
    if ((dirtyFlags & 0x32) != 0) {
        BindingAdaptersKt.goneUnless(this.rvDeleted, viewModelHasAnyDeleted);
        BindingAdaptersKt.goneUnless(this.tvDeletedEmpty, viewModelNoDeleted);
    }
    // 0x28 covers the title flag and the full refresh, so the header is rewritten only when
    // setTitle ran or everything was invalidated.
    if ((dirtyFlags & 0x28) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.hasAnyActiveCard
      flag 1 (0x2L): viewModel.hasAnyDeletedCard
      flag 2 (0x4L): viewModel.isDeletedListCollapsed
      flag 3 (0x8L): title
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}

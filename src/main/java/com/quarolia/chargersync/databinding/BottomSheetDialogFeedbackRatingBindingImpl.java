/*
 * Binds the feedback rating bottom sheet's views to FeedbackRatingViewModel. Calling setViewModel,
 * or a change in the view model's state StateFlow, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads the state's title, description and button resource ids,
 * resolves them through the root view's context and writes the strings to the views. mDirtyFlags
 * is shared across threads under a lock on this: 0x1 marks a state change, 0x2 a new view model
 * and 0x4 a full invalidation. A state with a null description gives the description view empty
 * text and a false flag for goneUnless.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quarolia.chargersync.R;

public class BottomSheetDialogFeedbackRatingBindingImpl extends BottomSheetDialogFeedbackRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the close icon's id to slot 5, so mapBindings finds it by id. Slots 0 to 4 are views
     * found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetDialogFeedbackRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count. Going by the casts below, slot 0 holds the root card, 1 the
        // title, 2 the description view, 3 btnYes, 4 btnNo and 5 the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogFeedbackRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only slot, 0, is the state StateFlow
        // that executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup tags that mapBindings used to find these views. The close icon was
        // found by id, so it has no tag to clear.
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view, even though no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 check in executeBindings, so a full invalidation
                // recomputes every view.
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
        // 47 is the one variable id this binding accepts. Any other id returns false, telling the
        // caller that this layout lacks that variable.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating.FeedbackRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating.FeedbackRatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets listeners on this binding see the new view model.
        // requestRebind schedules executeBindings rather than binding immediately.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the StateFlow registered in executeBindings, so the cast matches what
                // was registered.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating.FeedbackRatingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating.FeedbackRatingState> ViewModelState, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class that the binding is
        // dirty and needs a rebind.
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
        // Takes a snapshot of the flags and resets them under the lock. Any bit set by another
        // thread after this point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelViewStateDescription = null;
        boolean viewModelViewStateDescriptionNull = false;
        int viewModelViewStateStringPositiveButtonInt0 = 0;
        kotlinx.coroutines.flow.StateFlow<com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating.FeedbackRatingState> viewModelState = null;
        java.lang.String viewModelViewStateStringPositiveButtonContextGetStringViewModelViewStatePositiveButtonViewModelViewStatePositiveButton = null;
        com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating.FeedbackRatingViewModel viewModel = mViewModel;
        com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating.FeedbackRatingState viewModelViewState = null;
        int viewModelViewStateStringNegativeButtonTextButtonNoInt0 = 0;
        int viewModelViewStatePositiveButton = 0;
        java.lang.String viewModelViewStateStringNegativeButtonNoButtonContextGetStringViewModelViewStateStringNegativeButtonInt0 = null;
        java.lang.String viewModelViewStateStringPositiveButtonContextGetStringViewModelViewStatePositiveButtonInt0 = null;
        int viewModelViewStateDescription0 = 0;
        java.lang.String mboundView2ContextGetStringSafeUnboxViewModelViewStateDescription = null;
        java.lang.String descriptionText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers again on every pass, so the observer follows the current view model's
                // flow. With a null view model, the slot is registered with null and no flow is
                // watched.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelViewState = viewModelState.getValue();
                }


                // If the state is null, every resource id stays 0 and the description stays null.
                if (viewModelViewState != null) {
                    // read viewModel.state.value.negativeButton
                    viewModelViewStateStringNegativeButtonTextButtonNoInt0 = viewModelViewState.getNegativeButton();
                    // read viewModel.state.value.positiveButton
                    viewModelViewStatePositiveButton = viewModelViewState.getPositiveButton();
                    // read viewModel.state.value.description
                    viewModelViewStateDescription = viewModelViewState.getDescription();
                    // read viewModel.state.value.title
                    viewModelViewStateStringPositiveButtonInt0 = viewModelViewState.getTitle();
                }


                // read getRoot().getContext().getString(viewModel.state.value.negativeButton)
                viewModelViewStateStringNegativeButtonNoButtonContextGetStringViewModelViewStateStringNegativeButtonInt0 = getRoot().getContext().getString(viewModelViewStateStringNegativeButtonTextButtonNoInt0);
                // read getRoot().getContext().getString(viewModel.state.value.positiveButton)
                viewModelViewStateStringPositiveButtonContextGetStringViewModelViewStatePositiveButtonInt0 = getRoot().getContext().getString(viewModelViewStatePositiveButton);


                // read viewModel.state.value.description != null
                viewModelViewStateDescriptionNull = viewModelViewStateDescription != null;
                // Bits 0x10 (description present) and 0x8 (absent) are set only in the local copy.
                // They steer the 0x18 block below and never reach mDirtyFlags.
                if (viewModelViewStateDescriptionNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }


                // read getRoot().getContext().getString(viewModel.state.value.title)
                viewModelViewStateStringPositiveButtonContextGetStringViewModelViewStatePositiveButtonViewModelViewStatePositiveButton = getRoot().getContext().getString(viewModelViewStateStringPositiveButtonInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // For example, a non-null description id sets 0x10: safeUnbox gives the int and
                // getString resolves the text. With a null description only 0x8 is set, and the
                // string here stays null.
                if((dirtyFlags & 0x10L) != 0) {
                        if(viewModelViewStateDescription != null) {
                            // read safeUnbox(viewModel.state.value.description)
                            viewModelViewStateDescription0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewStateDescription);
                        }


                        // read getRoot().getContext().getString(safeUnbox(viewModel.state.value.description))
                        mboundView2ContextGetStringSafeUnboxViewModelViewStateDescription = getRoot().getContext().getString(viewModelViewStateDescription0);
                }
        }
        // Falls back to "" when the description is null, so the text view never receives the
        // unresolved null string.
        if ((dirtyFlags & 0x7L) != 0) {
            // the description text is empty when there is no description
            descriptionText = viewModelViewStateDescriptionNull ? mboundView2ContextGetStringSafeUnboxViewModelViewStateDescription : "";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNo, viewModelViewStateStringNegativeButtonNoButtonContextGetStringViewModelViewStateStringNegativeButtonInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnYes, viewModelViewStateStringPositiveButtonContextGetStringViewModelViewStatePositiveButtonInt0);
            // One presence flag drives both goneUnless for the description view and the choice of
            // its text on the next line.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView2, viewModelViewStateDescriptionNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, descriptionText);
            // tvTitle receives the string resolved from getTitle(), held in the local whose name
            // mentions the positive button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelViewStateStringPositiveButtonContextGetStringViewModelViewStatePositiveButtonViewModelViewStatePositiveButton);
        }
    }

}

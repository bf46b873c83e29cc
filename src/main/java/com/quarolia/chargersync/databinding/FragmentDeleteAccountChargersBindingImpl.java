/*
 * Keeps the delete-account chargers screen in step with three LiveData values of its view model:
 * loading, user and chargers. Each change sets a bit in mDirtyFlags under a lock and asks for a
 * rebind. executeBindings later takes and clears those bits, reads only the values they call for,
 * and re-registers the observers. It then pushes visibility flags and texts to the views. During
 * that pass, branch bits record which strings the current list state needs, so the user value is
 * read only when a text depends on it.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolia.chargersync.R;

public class FragmentDeleteAccountChargersBindingImpl extends FragmentDeleteAccountChargersBinding {

    /**
     * There are no included layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression are found by id and stored at the given slot:
     * toolbar at 7 and cvContainer at 8. Slots 0 to 6 hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.cvContainer, 8);
    }
    /**
     * These bound views have no id and are reachable only through the slots that mapBindings
     * fills.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * Nine is the slot count, matching indices 0 to 8 in the array the private constructor reads.
     */
    public FragmentDeleteAccountChargersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountChargersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 for loading, 1 for user and 2 for chargers. These are
        // the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Each tag is cleared once its view is taken from the array, so the lookup tags do not
        // stay on the views.
        this.btnIChangedMyMind.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDeleteMyAccount.setTag(null);
        // Marks the root view so that a later bind on it finds this instance.
        setRootTag(root);
        // Forces the first pass to compute every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, so pending bits are dropped. This loses nothing, because
                // 0x10 alone falls inside the 0x1f, 0x1d, 0x1e and 0x19 masks and so enables every
                // block in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only variable id 47 is routed to setViewModel. Any other id returns false and changes
        // nothing.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.deleteaccount.chargers.DeleteAccountChargersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.deleteaccount.chargers.DeleteAccountChargersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x1d, 0x1e and 0x19 masks, so a new model re-reads all
            // three LiveData and refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners with the same id that setVariable routes here.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change. The slot number picks which LiveData changed,
     * and a true return asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.User>) object, fieldId);
            case 2 :
                return onChangeViewModelChargers((androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change and sets bit 0x1. Any other id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargers(androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>> ViewModelChargers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the bits collected since the last pass. It first decides which values and strings to
     * read, then writes only to views whose inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserAuthen = null;
        java.util.List<com.quarolia.chargersync.data.entities.Charger> viewModelChargersValue = null;
        android.text.Spanned androidxDatabindingViewDataBindingSafeUnboxViewModelChargersIsEmptyBooleanAndroidClassStringViewTvStillHaveChargers = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        // The model is read once into a local so the whole pass uses one model. If it is null,
        // every derived value keeps its default below.
        com.quarolia.chargersync.ui.deleteaccount.chargers.DeleteAccountChargersViewModel viewModel = mViewModel;
        com.quarolia.chargersync.data.entities.User viewModelUserValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelChargersValueIsEmpty = false;
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.User> viewModelUser = null;
        androidx.lifecycle.LiveData<java.util.List<com.quarolia.chargersync.data.entities.Charger>> viewModelChargers = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChargersIsEmptyViewModelLoadingGetValue = false;
        java.lang.String mboundView3NoChargersUnderAccount = null;
        java.lang.String mboundView3ThereAreStillChargers = null;
        java.lang.String mboundView4PreparationDone = null;
        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;
        android.text.Spanned androidxDatabindingViewDataBindingSafeUnboxViewModelChargersIsEmptyBooleanAndroidClassStringViewTvHaveDone = null;

        // 0x1f covers bits 0 to 4, so any input change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is loading, chargers, viewModel or all. Chargers is part of the mask because
            // the value for the delete button depends on both loading and chargers.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when the
                    // model is null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                // Adds branch bit 0x400 when not loading and 0x200 when loading. A null loading
                // value unboxes to false, so it counts as not loading.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // 0x1e is user, chargers, viewModel or all. User is part of the mask because the
            // message texts embed getAuthen.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.chargers
                        viewModelChargers = viewModel.getChargers();
                    }
                    updateLiveDataRegistration(2, viewModelChargers);


                    if (viewModelChargers != null) {
                        // read viewModel.chargers.getValue()
                        viewModelChargersValue = viewModelChargers.getValue();
                    }


                    // A null list leaves viewModelChargersValueIsEmpty false, so it takes the
                    // non-empty branch.
                    if (viewModelChargersValue != null) {
                        // read viewModel.chargers.getValue().isEmpty()
                        viewModelChargersValueIsEmpty = viewModelChargersValue.isEmpty();
                    }
                // An empty list adds 0x140 (bits 6 and 8), and a non-empty list adds 0xa0 (bits 5
                // and 7). For example, a list of two chargers yields 0xa0.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelChargersValueIsEmpty) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
            }
        }
        // This block runs when not loading. Suppose only loading changed, so dirtyFlags is 0x1:
        // the chargers block above was skipped. The list is therefore read again here, which gives
        // the delete button a current isEmpty value and keeps slot 2 registered.
        if ((dirtyFlags & 0x400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.chargers
                    viewModelChargers = viewModel.getChargers();
                }
                updateLiveDataRegistration(2, viewModelChargers);


                if (viewModelChargers != null) {
                    // read viewModel.chargers.getValue()
                    viewModelChargersValue = viewModelChargers.getValue();
                }


                if (viewModelChargersValue != null) {
                    // read viewModel.chargers.getValue().isEmpty()
                    viewModelChargersValueIsEmpty = viewModelChargersValue.isEmpty();
                }
            // With only 0x1 set this check is false, so no text bits are added and the texts are
            // not rebuilt.
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelChargersValueIsEmpty) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
        }
        // The delete-button value is true only when not loading and the list is empty. With
        // loading false and an empty list it is true; with loading true it is false, whatever the
        // list holds.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read !loading ? viewModel.chargers.getValue().isEmpty() : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelChargersIsEmptyViewModelLoadingGetValue = notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue ? viewModelChargersValueIsEmpty : false;
        }
        // 0x160 is bits 5, 6 and 8, the three texts that embed getAuthen. The
        // please_delete_chargers text (bit 7) needs no user, but each text branch sets one of
        // these bits, so user is read whenever the texts are rebuilt.
        if ((dirtyFlags & 0x160L) != 0) {


                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Slot 1 is registered only here, so the user observer follows the same condition
                // as the texts.
                updateLiveDataRegistration(1, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValue = viewModelUser.getValue();
                }


                if (viewModelUserValue != null) {
                    // read viewModel.user.getValue().getAuthen()
                    viewModelUserAuthen = viewModelUserValue.getAuthen();
                }

                // Only the strings for the branch taken are formatted. A null user passes null as
                // the format argument.
                if ((dirtyFlags & 0x100L) != 0) {
                        mboundView4PreparationDone = this.mboundView4.getResources().getString(R.string.preparation_done, viewModelUserAuthen);
                }
                if ((dirtyFlags & 0x40L) != 0) {
                        mboundView3NoChargersUnderAccount = this.mboundView3.getResources().getString(R.string.no_chargers_under_account, viewModelUserAuthen);
                }
                if ((dirtyFlags & 0x20L) != 0) {
                        mboundView3ThereAreStillChargers = this.mboundView3.getResources().getString(R.string.there_are_still_chargers, viewModelUserAuthen);
                }
        }
        // For an empty list the two text views get no_chargers_under_account and preparation_done;
        // otherwise they get there_are_still_chargers and please_delete_chargers.
        if ((dirtyFlags & 0x1eL) != 0) {

                mboundView3Text = viewModelChargersValueIsEmpty ? mboundView3NoChargersUnderAccount : mboundView3ThereAreStillChargers;
                mboundView4Text = !viewModelChargersValueIsEmpty ? this.mboundView4.getResources().getString(R.string.please_delete_chargers) : mboundView4PreparationDone;
                // Both texts are parsed as HTML, so markup in the string resources becomes spans.
                androidxDatabindingViewDataBindingSafeUnboxViewModelChargersIsEmptyBooleanAndroidClassStringViewTvStillHaveChargers = android.text.Html.fromHtml(mboundView3Text);
                androidxDatabindingViewDataBindingSafeUnboxViewModelChargersIsEmptyBooleanAndroidClassStringViewTvHaveDone = android.text.Html.fromHtml(mboundView4Text);
        }

        // 0x19 is loading, viewModel or all. The progress indicator gets the loading value and the
        // other two views get its negation, so the two values are always opposite.
        if ((dirtyFlags & 0x19L) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnIChangedMyMind, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.mboundView2, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // Text is pushed when user, chargers, viewModel or all changed.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelChargersIsEmptyBooleanAndroidClassStringViewTvStillHaveChargers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelChargersIsEmptyBooleanAndroidClassStringViewTvHaveDone);
        }
        // Uses 0x1d rather than 0x19 because this value also depends on the chargers list.
        if ((dirtyFlags & 0x1dL) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvDeleteMyAccount, androidxDatabindingViewDataBindingSafeUnboxViewModelChargersIsEmptyViewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel.chargers
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): chargers not empty: there_are_still_chargers text
        flag 6 (0x40L): chargers empty: no_chargers_under_account text
        flag 7 (0x80L): chargers not empty: please_delete_chargers text
        flag 8 (0x100L): chargers empty: preparation_done text
        flag 9 (0x200L): loading
        flag 10 (0x400L): not loading: chargers read for tvDeleteMyAccount
    flag mapping end*/
}

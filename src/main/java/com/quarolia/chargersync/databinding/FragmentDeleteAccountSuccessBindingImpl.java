/*
 * Finds the views of the delete-account success layout once, then keeps one text view in step with
 * the view model. Changes arrive in three ways, each setting a bit in mDirtyFlags: invalidateAll
 * sets 0x4, setViewModel sets 0x2, and an emission from the view model's user LiveData sets 0x1
 * through onFieldChange. When a rebind runs, executeBindings takes and clears the flags, then
 * rereads user.authen and formats the account_has_been_deleted string with it. It parses that
 * string as HTML and puts the result into the text view.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class FragmentDeleteAccountSuccessBindingImpl extends FragmentDeleteAccountSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 (root) and slot 1 (text view) are
        // found through their binding tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cvContainer, 3);
        sViewsWithIds.put(R.id.btnDeletedAccountOk, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentDeleteAccountSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // user LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind so the text is set even before any view model arrives; in that case
        // the format argument is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes the 0x7 mask tested in
                // executeBindings.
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
        // variable id of viewModel
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.deleteaccount.success.DeleteAccountSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.deleteaccount.success.DeleteAccountSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit is set before the rebind request, so the next executeBindings
            // finds work to do.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; other slot numbers fall through and report no
                // change.
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.User> ViewModelUser, int fieldId) {
        // 0 is BR._all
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
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quarolia.chargersync.ui.deleteaccount.success.DeleteAccountSuccessViewModel viewModel = mViewModel;
        java.lang.CharSequence textViewDeleteAccountSuccessAccountHasBeenDeletedJavaLangObjectAndroidTextHtmlFromHtmlTextViewDeleteAccountSuccessViewModelUserGetValueAuthenTextViewDeleteAccountSuccessViewModelUserGetValueAuthenJavaLangObjectNullViewDataBindingSafeUnboxTextViewTextViewModelUserGetValue0 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.user
                androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.User> viewModelUser = null;
                // read viewModel.user.getValue()
                com.quarolia.chargersync.data.entities.User viewModelUserGetValue = null;
                // read user.authen
                java.lang.String userAuthen = null;
                // read @android:string/account_has_been_deleted
                java.lang.String androidStringAccountHasBeenDeleted = null;
                // read Html.fromHtml(@android:string/account_has_been_deleted)
                java.lang.CharSequence AndroidStringAccountHasBeenDeletedAndroidTextHtmlFromHtmlAndroidStringAccountHasBeenDeletedInt0 = null;

                // The chain viewModel, user, value, authen stops at the first null and leaves
                // userAuthen null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelUser = viewModel.getUser();
                }

                // Registers slot 0 with the current LiveData, or clears it when there is none.
                // Later user emissions then reach onFieldChange only for the view model now bound.
                updateLiveDataRegistration(0, viewModelUser);

                if (viewModelUser != null) {
                    viewModelUserGetValue = viewModelUser.getValue();
                }

                if (viewModelUserGetValue != null) {
                    userAuthen = viewModelUserGetValue.getAuthen();
                }


                // The string is formatted even when userAuthen is null; the text view's resources
                // supply the current configuration.
                androidStringAccountHasBeenDeleted = mboundView1.getResources().getString(R.string.account_has_been_deleted, userAuthen);


                AndroidStringAccountHasBeenDeletedAndroidTextHtmlFromHtmlAndroidStringAccountHasBeenDeletedInt0 = android.text.Html.fromHtml(androidStringAccountHasBeenDeleted);
                textViewDeleteAccountSuccessAccountHasBeenDeletedJavaLangObjectAndroidTextHtmlFromHtmlTextViewDeleteAccountSuccessViewModelUserGetValueAuthenTextViewDeleteAccountSuccessViewModelUserGetValueAuthenJavaLangObjectNullViewDataBindingSafeUnboxTextViewTextViewModelUserGetValue0 = AndroidStringAccountHasBeenDeletedAndroidTextHtmlFromHtmlAndroidStringAccountHasBeenDeletedInt0;
        }
        // Uses the same mask as above, so the text view is written exactly when the text was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewDeleteAccountSuccessAccountHasBeenDeletedJavaLangObjectAndroidTextHtmlFromHtmlTextViewDeleteAccountSuccessViewModelUserGetValueAuthenTextViewDeleteAccountSuccessViewModelUserGetValueAuthenJavaLangObjectNullViewDataBindingSafeUnboxTextViewTextViewModelUserGetValue0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

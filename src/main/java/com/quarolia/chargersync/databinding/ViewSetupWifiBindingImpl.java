/*
 * Maps the inflated Wi-Fi setup layout into 14 view slots and keeps two of those views in step
 * with one Integer: the password field's maximum length and the label that states that limit.
 * setAmountOfWifiPasswordCharacters stores the value, ORs bit 0x1 into mDirtyFlags under a lock
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the
 * bits, and if either bit is set it applies the value to both views in one block.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class ViewSetupWifiBindingImpl extends ViewSetupWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 13 come from view ids. Slots 0, 1 and 2 (the root, tvWifiMaxCharacters and
        // etPassword) are not listed, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clWifiAlreadySetup, 3);
        sViewsWithIds.put(R.id.ivCheckMark, 4);
        sViewsWithIds.put(R.id.tvWifiName, 5);
        sViewsWithIds.put(R.id.tvSsid, 6);
        sViewsWithIds.put(R.id.tilSsid, 7);
        sViewsWithIds.put(R.id.btnPhoneWifi, 8);
        sViewsWithIds.put(R.id.tvPassword, 9);
        sViewsWithIds.put(R.id.tilPassword, 10);
        sViewsWithIds.put(R.id.tvWifiPasswordSubtitle, 11);
        sViewsWithIds.put(R.id.tvWifiSsidNotFound, 12);
        sViewsWithIds.put(R.id.tvWifiSsidNeedsToBe24, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Only this class sets the maximum length of this field, in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etPassword;

    public ViewSetupWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indices 0 through 13; the highest one holds
        // tvWifiSsidNeedsToBe24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewSetupWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the base constructor's parameter order, which differs from
        // slot order; tvWifiMaxCharacters, for example, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etPassword = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.etPassword.setTag(null);
        this.tvWifiMaxCharacters.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the length limit and the label are applied even if the setter
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; 0x2 & 0x3 is nonzero, so the next pass
                // updates both views.
                mDirtyFlags = 0x2L;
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
        // Accepts only the id that this class's setter also passes to notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setAmountOfWifiPasswordCharacters((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmountOfWifiPasswordCharacters(@Nullable java.lang.Integer AmountOfWifiPasswordCharacters) {
        // Written before the dirty bit is set, so the pass that sees bit 0x1 reads this value.
        this.mAmountOfWifiPasswordCharacters = AmountOfWifiPasswordCharacters;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing that arrives here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter call made during this pass raise a new bit and
            // get its own pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer AmountOfWifiPasswordCharacters = mAmountOfWifiPasswordCharacters;
        int amountOfWifiPasswordCharactersInt2 = 0;
        java.lang.String textViewTvWifiMaxCharactersAndroidStringWifiPasswordMaxCharactersTvWifiMaxCharactersAndroidStringWifiPasswordMaxCharactersTvWifiMaxCharactersAndroidStringWifiPasswordMaxCharactersJavaLangStringAmountOfWifiPasswordCharacters = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null Integer into 0, so the length limit becomes 0 when no
                // value has been set.
                amountOfWifiPasswordCharactersInt2 = androidx.databinding.ViewDataBinding.safeUnbox(AmountOfWifiPasswordCharacters);

                // read R.string.wifi_password_max_characters
                textViewTvWifiMaxCharactersAndroidStringWifiPasswordMaxCharactersTvWifiMaxCharactersAndroidStringWifiPasswordMaxCharactersTvWifiMaxCharactersAndroidStringWifiPasswordMaxCharactersJavaLangStringAmountOfWifiPasswordCharacters = tvWifiMaxCharacters.getResources().getString(R.string.wifi_password_max_characters, AmountOfWifiPasswordCharacters);
        }
        // Example: after setting 63, bit 0x1 is raised and 0x1 & 0x3 is nonzero, so the pass sets
        // a max length of 63 on etPassword and fills the label with the string resource formatted
        // with 63.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etPassword, amountOfWifiPasswordCharactersInt2);
            // The label is formatted with the boxed value itself, not with the unboxed int used
            // for the length limit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiMaxCharacters, textViewTvWifiMaxCharactersAndroidStringWifiPasswordMaxCharactersTvWifiMaxCharactersAndroidStringWifiPasswordMaxCharactersTvWifiMaxCharactersAndroidStringWifiPasswordMaxCharactersJavaLangStringAmountOfWifiPasswordCharacters);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amountOfWifiPasswordCharacters
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds four nullable Integer values to a dialog whose root is a ConstraintLayout, following the
 * same dirty-flag cycle as the other binding implementations. Each setter sets its own bit, and
 * executeBindings converts the dirty values to int. It passes the button and title values to
 * setText(int) and the body value to setHtmlText. The constructor's invalidateAll sets 0x10 so the
 * first pass writes all four views.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class DialogNewAppVersionInstalledBindingImpl extends DialogNewAppVersionInstalledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivClose has no binding expression and is found by id into slot 5 of the six slots.
        sViewsWithIds.put(R.id.ivClose, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public DialogNewAppVersionInstalledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNewAppVersionInstalledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnActionPrimary.setTag(null);
        this.btnActionSecondary.setTag(null);
        // Slot 0 is the layout root, and its binding tag is cleared like those of the text views
        // and buttons.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvBody.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit remains, and it matches every mask in executeBindings.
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
        // The check order is arbitrary because each identifier matches one branch. A value that is
        // not an Integer throws ClassCastException.
        if (3 == variableId) {
            setBody((Integer) variable);
        }
        else if (39 == variableId) {
            setSecondaryButtonText((Integer) variable);
        }
        else if (36 == variableId) {
            setPrimaryButtonText((Integer) variable);
        }
        else if (46 == variableId) {
            setTitle((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBody(@Nullable Integer Body) {
        this.mBody = Body;
        synchronized(this) {
            // The bit layout is body 0x1, secondary 0x2, primary 0x4, title 0x8. This differs from
            // the string-based firmware dialog binding, so the masks are not interchangeable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSecondaryButtonText(@Nullable Integer SecondaryButtonText) {
        this.mSecondaryButtonText = SecondaryButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPrimaryButtonText(@Nullable Integer PrimaryButtonText) {
        this.mPrimaryButtonText = PrimaryButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer body = mBody;
        java.lang.Integer secondaryButtonText = mSecondaryButtonText;
        java.lang.Integer primaryButtonText = mPrimaryButtonText;
        java.lang.Integer title = mTitle;
        // Each int stays 0 when its variable is clean or null, and 0 is what reaches the view in
        // the null case.
        int bodyInt = 0;
        int secondaryButtonTextInt = 0;
        int primaryButtonTextInt = 0;
        int titleInt = 0;

        // A value is unboxed only when its own bit or 0x10 is set. Values that are clean keep the
        // 0 default but are not written either.
        if ((dirtyFlags & 0x11L) != 0) {
                if(body!= null) {
                    bodyInt = ViewDataBinding.safeUnbox(body);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if(secondaryButtonText!= null) {
                    secondaryButtonTextInt = ViewDataBinding.safeUnbox(secondaryButtonText);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if(primaryButtonText!= null) {
                    primaryButtonTextInt = ViewDataBinding.safeUnbox(primaryButtonText);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if(title!= null) {
                    titleInt = ViewDataBinding.safeUnbox(title);
                }
        }
        // After only setPrimaryButtonText, dirtyFlags is 0x4. Only the 0x14 mask matches, so
        // btnActionPrimary receives the int and the other three views are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnActionPrimary.setText(primaryButtonTextInt);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnActionSecondary.setText(secondaryButtonTextInt);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The body is not written with setText. It goes to setHtmlText in BindingAdaptersKt
            // along with tvBody.
            be.evrorio.core.BindingAdaptersKt.setHtmlText(this.tvBody, bodyInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvTitle.setText(titleInt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

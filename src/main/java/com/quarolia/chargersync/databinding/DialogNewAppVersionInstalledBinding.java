/*
 * Declares the abstract binding for the dialog_new_app_version_installed layout. It holds
 * references to two buttons, a close image and two text views, plus four nullable Integer bindable
 * values. Each value has a concrete getter here and an abstract setter that the Impl subclass
 * overrides to store the value and schedule a rebind. The static inflate and bind methods create
 * the binding with the default DataBindingUtil component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.google.android.material.button.MaterialButton;

/**
 * UI binding class for layout {@code dialog_new_app_version_installed}.
 **/
public abstract class DialogNewAppVersionInstalledBinding extends ViewDataBinding {

    /**
     * The four values are Integers rather than Strings. The Impl class passes them to setText(int)
     * and setHtmlText as int values, and null becomes 0.
     */
    @Bindable
    protected Integer mBody;
    @Bindable
    protected Integer mPrimaryButtonText;
    @Bindable
    protected Integer mSecondaryButtonText;
    @Bindable
    protected Integer mTitle;

    @NonNull
    public final MaterialButton btnActionPrimary;
    @NonNull
    public final MaterialButton btnActionSecondary;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvBody;
    @NonNull
    public final AppCompatTextView tvTitle;

    protected DialogNewAppVersionInstalledBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, MaterialButton btnActionPrimary
    , MaterialButton btnActionSecondary
    , AppCompatImageView ivClose
    , AppCompatTextView tvBody
    , AppCompatTextView tvTitle
    ) {
        // The view references are assigned once from the slots that the subclass casts, and they
        // never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActionPrimary = btnActionPrimary;
        this.btnActionSecondary = btnActionSecondary;
        this.ivClose = ivClose;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;

    }

    /**
     * Overrides of these setters must record a dirty bit and request a rebind, or the views keep
     * showing the old value.
     */
    public abstract void setBody(@Nullable Integer Body);
    @Nullable
    public Integer getBody() {
        return mBody;
    }

    public abstract void setPrimaryButtonText(@Nullable Integer PrimaryButtonText);
    @Nullable
    public Integer getPrimaryButtonText() {
        return mPrimaryButtonText;
    }

    public abstract void setSecondaryButtonText(@Nullable Integer SecondaryButtonText);
    @Nullable
    public Integer getSecondaryButtonText() {
        return mSecondaryButtonText;
    }

    public abstract void setTitle(@Nullable Integer Title);
    @Nullable
    public Integer getTitle() {
        return mTitle;
    }

    @NonNull
    public static DialogNewAppVersionInstalledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DialogNewAppVersionInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return ViewDataBinding.<DialogNewAppVersionInstalledBinding>inflateInternal(inflater, R.layout.dialog_new_app_version_installed, null, false, component);
    }



    @NonNull
    public static DialogNewAppVersionInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewAppVersionInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as it is created.
        return ViewDataBinding.<DialogNewAppVersionInstalledBinding>inflateInternal(inflater, R.layout.dialog_new_app_version_installed, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewAppVersionInstalledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewAppVersionInstalledBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from this same layout.
        return (DialogNewAppVersionInstalledBinding)bind(component, view, R.layout.dialog_new_app_version_installed);
    }
}

/*
 * Base data binding for a firmware-upgrade notice dialog. It has final fields for two buttons, the
 * parent layout, a close icon and the title and body text views, plus four bindable strings for
 * the title, body and button labels. The string setters are abstract, so a concrete subclass
 * decides how a new value reaches the views; the getters here just return the stored fields. Every
 * static inflate and bind overload ends in the library's inflateInternal or bind with this
 * dialog's layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogFirmwareUpgradeNoticeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnActionPrimary;
    @NonNull
    public final MaterialButton btnActionSecondary;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvBody;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * These fields are protected so the subclass setters can assign them, and they stay null until
     * a setter runs.
     */
    @Bindable
    protected String mBody;
    @Bindable
    protected String mPrimaryButtonText;
    @Bindable
    protected String mSecondaryButtonText;
    @Bindable
    protected String mTitle;
    protected DialogFirmwareUpgradeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 MaterialButton btnActionPrimary, MaterialButton btnActionSecondary, ConstraintLayout clParent,
                                                 AppCompatImageView ivClose, AppCompatTextView tvBody, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActionPrimary = btnActionPrimary;
        this.btnActionSecondary = btnActionSecondary;
        this.clParent = clParent;
        this.ivClose = ivClose;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }
    /**
     * Uses the default component; when attachToRoot is true, the inflated layout is added to root.
     */
    public static DialogFirmwareUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFirmwareUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, and its generic return
        // type lets the result be returned as this type without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_firmware_upgrade_notice, root, attachToRoot, component);
    }
    public static DialogFirmwareUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFirmwareUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_firmware_upgrade_notice, null, false, component);
    }
    public static DialogFirmwareUpgradeNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFirmwareUpgradeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view must come from this dialog
        // layout.
        return (DialogFirmwareUpgradeNoticeBinding) bind(component, view, R.layout.dialog_firmware_upgrade_notice);
    }
    public abstract void setBody(@Nullable String Body);
    /**
     * The getters return the last value set through the setters and do not read the views.
     */
    public String getTitle() {
        return mTitle;
    }
    public String getBody() {
        return mBody;
    }
    public abstract void setTitle(@Nullable String Title);
    public String getPrimaryButtonText() {
        return mPrimaryButtonText;
    }
    public String getSecondaryButtonText() {
        return mSecondaryButtonText;
    }
    public abstract void setPrimaryButtonText(@Nullable String PrimaryButtonText);
    public abstract void setSecondaryButtonText(@Nullable String SecondaryButtonText);
}

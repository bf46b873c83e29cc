/*
 * Declares the abstract binding for the add-card fragment layout. It keeps a public final
 * reference to each of 17 views, an AddCardViewModel variable marked @Bindable, and static
 * factories that create or attach a binding. The inflate overloads inflate
 * R.layout.fragment_add_card, and bind attaches to a view already inflated from that layout.
 * Overloads without a component argument use DataBindingUtil's default component, and the
 * deprecated overloads pass the given component straight on. setViewModel is abstract, so a
 * subclass decides how a new model reaches the views.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

/**
 * The view fields are set once in the constructor and never reassigned; mViewModel is the only
 * mutable state and starts out null.
 */
public abstract class FragmentAddCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAbbWallCharger;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilName;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAdding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddingFailed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCardDetails;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInstructions1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInstructions2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoCard;
    // variables
    @Bindable
    protected com.quarolia.chargersync.ui.main.share.addcard.AddCardViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class as the number of observable slots a
     * subclass will register; each view argument is stored in the field of the same name, so
     * callers must keep the parameter order.
     */
    protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAction
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.google.android.material.textfield.TextInputEditText etEmail
        , com.google.android.material.textfield.TextInputEditText etName
        , androidx.appcompat.widget.AppCompatImageView ivAbbWallCharger
        , android.widget.ProgressBar pbLoading
        , com.google.android.material.textfield.TextInputLayout tilEmail
        , com.google.android.material.textfield.TextInputLayout tilName
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvAdding
        , androidx.appcompat.widget.AppCompatTextView tvAddingFailed
        , androidx.appcompat.widget.AppCompatTextView tvCardDetails
        , com.google.android.material.textview.MaterialTextView tvEmail
        , androidx.appcompat.widget.AppCompatTextView tvInstructions1
        , androidx.appcompat.widget.AppCompatTextView tvInstructions2
        , com.google.android.material.textview.MaterialTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvNoCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.constraintLayout = constraintLayout;
        this.etEmail = etEmail;
        this.etName = etName;
        this.ivAbbWallCharger = ivAbbWallCharger;
        this.pbLoading = pbLoading;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.toolbar = toolbar;
        this.tvAdding = tvAdding;
        this.tvAddingFailed = tvAddingFailed;
        this.tvCardDetails = tvCardDetails;
        this.tvEmail = tvEmail;
        this.tvInstructions1 = tvInstructions1;
        this.tvInstructions2 = tvInstructions2;
        this.tvName = tvName;
        this.tvNoCard = tvNoCard;
    }
    /**
     * getViewModel only returns mViewModel, so it reports null until an implementation of this
     * method assigns that field.
     */
    public abstract void setViewModel(@Nullable com.quarolia.chargersync.ui.main.share.addcard.AddCardViewModel viewModel);
    @Nullable
    public com.quarolia.chargersync.ui.main.share.addcard.AddCardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates without a parent, so no parent layout parameters are applied to the new root.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
     * view as a child.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is passed on unchanged to inflateInternal together with the layout id.
        return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
    }
    /**
     * The view must come from fragment_add_card, because the layout id passed below selects which
     * binding is created.
     */
    @NonNull
    public static FragmentAddCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to a subclass of this type.
        return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
    }
}

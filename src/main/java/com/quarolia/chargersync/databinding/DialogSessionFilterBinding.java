/*
 * Declares the abstract binding for the dialog_session_filter layout. It holds a RecyclerView, a
 * cancel and an OK text view, a title text view and a plain View, plus one bindable String title.
 * The concrete subclass implements setTitle to store the value and schedule a rebind, and getTitle
 * returns the stored value. The static inflate and bind methods create the binding with the
 * default DataBindingUtil component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;

/**
 * UI binding class for layout {@code dialog_session_filter}.
 **/
public abstract class DialogSessionFilterBinding extends ViewDataBinding {

    /**
     * The title may be null, and the subclass passes it through to tvTitle unchanged.
     */
    @Bindable
    protected String mTitle;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvOk;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View view;

    protected DialogSessionFilterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, RecyclerView recyclerView
    , AppCompatTextView tvCancel
    , AppCompatTextView tvOk
    , AppCompatTextView tvTitle
    , View view
    ) {
        // Each view reference is assigned once from the subclass's casted slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.view = view;

    }

    /**
     * An implementation must mark the title dirty and request a rebind, or tvTitle keeps its old
     * text.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static DialogSessionFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DialogSessionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<DialogSessionFilterBinding>inflateInternal(inflater, R.layout.dialog_session_filter, null, false, component);
    }



    @NonNull
    public static DialogSessionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSessionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root immediately.
        return ViewDataBinding.<DialogSessionFilterBinding>inflateInternal(inflater, R.layout.dialog_session_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSessionFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSessionFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from this same layout.
        return (DialogSessionFilterBinding)bind(component, view, R.layout.dialog_session_filter);
    }
}

/*
 * Declares the abstract binding for the dialog_fragment_country_list layout, which holds a
 * RecyclerView and a SearchView and has no bindable variables. The static inflate and bind methods
 * create the binding with the default DataBindingUtil component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;

/**
 * UI binding class for layout {@code dialog_fragment_country_list}.
 **/
public abstract class DialogFragmentCountryListBinding extends ViewDataBinding {

    public final RecyclerView rvItems;
    public final SearchView svCountries;

    protected DialogFragmentCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItems
    , SearchView svCountries
    ) {
        // The local field count comes from the subclass, and the two view references are fixed
        // once they are assigned here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.svCountries = svCountries;

    }

    public static DialogFragmentCountryListBinding inflate(LayoutInflater inflater) {
        // This passes no parent, so the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DialogFragmentCountryListBinding inflate(LayoutInflater inflater, Object component) {
        // A null root together with attachToRoot false leaves the returned root view without a
        // parent until the caller adds it.
        return ViewDataBinding.<DialogFragmentCountryListBinding>inflateInternal(inflater, R.layout.dialog_fragment_country_list, null, false, component);
    }



    public static DialogFragmentCountryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentCountryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogFragmentCountryListBinding>inflateInternal(inflater, R.layout.dialog_fragment_country_list, root, attachToRoot, component);
    }

    public static DialogFragmentCountryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentCountryListBinding bind(View view, Object component) {
        // The cast assumes that view was inflated from this same layout.
        return (DialogFragmentCountryListBinding)bind(component, view, R.layout.dialog_fragment_country_list);
    }
}

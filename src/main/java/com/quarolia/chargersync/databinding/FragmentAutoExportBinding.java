/*
 * Declares the view handles and the view model slot for the auto-export screen, and offers static
 * factories that inflate or bind R.layout.fragment_auto_export. FragmentAutoExportBindingImpl
 * supplies the change tracking and view updates.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto.AutoExportViewModel;

public abstract class FragmentAutoExportBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner actvSelectTimePeriod;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSaveAutoExport;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvContainer;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial swEnableAutoExport;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Holds the AutoExportViewModel set through setViewModel; getViewModel returns it, and it may
     * be null.
     */
    @Bindable
    protected AutoExportViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views are
     * stored as final fields once the subclass has looked them up.
     */
    protected FragmentAutoExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatSpinner actvSelectTimePeriod,
        com.google.android.material.button.MaterialButton btnSaveAutoExport,
        com.google.android.material.card.MaterialCardView cvContainer, ProgressBar pbLoading,
        com.google.android.material.switchmaterial.SwitchMaterial swEnableAutoExport,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actvSelectTimePeriod = actvSelectTimePeriod;
        this.btnSaveAutoExport = btnSaveAutoExport;
        this.cvContainer = cvContainer;
        this.pbLoading = pbLoading;
        this.swEnableAutoExport = swEnableAutoExport;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AutoExportViewModel viewModel);

    @Nullable
    public AutoExportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAutoExportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAutoExportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<FragmentAutoExportBinding>inflateInternal(inflater, R.layout.fragment_auto_export, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAutoExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAutoExportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so layout params from a container are
        // not applied.
        return ViewDataBinding.<FragmentAutoExportBinding>inflateInternal(inflater, R.layout.fragment_auto_export, null, false, component);
    }

    public static FragmentAutoExportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAutoExportBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout, and the
        // result is cast to this type.
        return (FragmentAutoExportBinding)bind(component, view, R.layout.fragment_auto_export);
    }
}

/*
 * Declares the view fields and the inflate and bind factories for the fragment_graph layout's
 * binding, with a GraphViewModel as its single bindable variable. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass R.layout.fragment_graph to the data binding library. A concrete subclass must
 * implement setViewModel and supply the views through the protected constructor.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.quarolia.chargersync.R;

//@formatter:off
public abstract class FragmentGraphBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnExport;
    public final androidx.appcompat.widget.AppCompatCheckBox cbCost;
    public final androidx.appcompat.widget.AppCompatCheckBox cbEnergy;
    public final com.quarolia.chargersync.ui.views.charts.ChargeStatisticsChart ccStatistics;
    public final com.google.android.material.button.MaterialButton cpCompany;
    public final com.google.android.material.button.MaterialButton cpRfid;
    public final com.google.android.material.button.MaterialButton cpTimePeriod;
    public final com.google.android.material.card.MaterialCardView cvContainer;
    public final android.widget.HorizontalScrollView hsvFilters;
    public final androidx.appcompat.widget.LinearLayoutCompat llFilters;
    public final android.widget.ProgressBar pbLoading;
    public final androidx.appcompat.widget.AppCompatTextView tvCustomDate;
    public final androidx.appcompat.widget.AppCompatTextView tvView;
    @Bindable
    protected com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * watches. Each view argument is stored as given in its public final field.
     */
    protected FragmentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnExport
        , androidx.appcompat.widget.AppCompatCheckBox cbCost
        , androidx.appcompat.widget.AppCompatCheckBox cbEnergy
        , com.quarolia.chargersync.ui.views.charts.ChargeStatisticsChart ccStatistics
        , com.google.android.material.button.MaterialButton cpCompany
        , com.google.android.material.button.MaterialButton cpRfid
        , com.google.android.material.button.MaterialButton cpTimePeriod
        , com.google.android.material.card.MaterialCardView cvContainer
        , android.widget.HorizontalScrollView hsvFilters
        , androidx.appcompat.widget.LinearLayoutCompat llFilters
        , android.widget.ProgressBar pbLoading
        , androidx.appcompat.widget.AppCompatTextView tvCustomDate
        , androidx.appcompat.widget.AppCompatTextView tvView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExport = btnExport;
        this.cbCost = cbCost;
        this.cbEnergy = cbEnergy;
        this.ccStatistics = ccStatistics;
        this.cpCompany = cpCompany;
        this.cpRfid = cpRfid;
        this.cpTimePeriod = cpTimePeriod;
        this.cvContainer = cvContainer;
        this.hsvFilters = hsvFilters;
        this.llFilters = llFilters;
        this.pbLoading = pbLoading;
        this.tvCustomDate = tvCustomDate;
        this.tvView = tvView;
    }

    public abstract void setViewModel(com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphViewModel ViewModel);

    public com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static FragmentGraphBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGraphBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.fragment_graph and returns the binding attached to
        // that layout, cast to this type.
        return androidx.databinding.ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    public static FragmentGraphBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGraphBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The cast in the component overload assumes the view
     * came from fragment_graph.
     */
    public static FragmentGraphBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGraphBinding bind(android.view.View view, Object component) {
        return (FragmentGraphBinding)bind(component, view, R.layout.fragment_graph);
    }
}
//@formatter:on

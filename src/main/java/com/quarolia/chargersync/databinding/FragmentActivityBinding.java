/*
 * Holds typed references to the views of the fragment_activity layout and the ActivityViewModel
 * bound to them; a generated subclass supplies setViewModel and the binding logic. The static
 * inflate and bind methods go through ViewDataBinding, which creates the views, builds the
 * concrete binding for that layout and returns it as this type. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail.ActivityViewModel;
import com.quarolia.chargersync.ui.views.ActivityAttributeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentActivityBinding extends ViewDataBinding {
        
    @NonNull
    public final ActivityAttributeView aavCost;
    @NonNull
    public final ActivityAttributeView aavDate;
    @NonNull
    public final ActivityAttributeView aavDuration;
    @NonNull
    public final ActivityAttributeView aavTimeFrame;
    @NonNull
    public final ConstraintLayout aavTotalSent;
    @NonNull
    public final AppCompatCheckBox cbSessionCharging;
    @NonNull
    public final MaterialCardView cvContainer;
    @NonNull
    public final MaterialDivider divider1;
    @NonNull
    public final MaterialDivider divider2;
    @NonNull
    public final MaterialDivider divider3;
    @NonNull
    public final MaterialDivider divider4;
    @NonNull
    public final MaterialDivider divider5;
    @NonNull
    public final MaterialDivider divider6;
    @NonNull
    public final AppCompatImageView ivCharger;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppCompatTextView tvActivityDetails;
    @NonNull
    public final TextView tvSent;
    @NonNull
    public final AppCompatTextView tvSessionCharging;
    @NonNull
    public final TextView tvSolarEnergy;
    @NonNull
    public final TextView tvSolarPercentage;
    @NonNull
    public final TextView tvTotalCharging;
    @NonNull
    public final AppCompatTextView tvYourSession;
    @Bindable
    protected ActivityViewModel mViewModel;

    /**
     * Receives views already found in the inflated layout and stores each one in its public final
     * field; _localFieldCount is the number of observable slots the subclass will register.
     */
    protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityAttributeView aavCost
        , ActivityAttributeView aavDate
        , ActivityAttributeView aavDuration
        , ActivityAttributeView aavTimeFrame
        , ConstraintLayout aavTotalSent
        , AppCompatCheckBox cbSessionCharging
        , MaterialCardView cvContainer
        , MaterialDivider divider1
        , MaterialDivider divider2
        , MaterialDivider divider3
        , MaterialDivider divider4
        , MaterialDivider divider5
        , MaterialDivider divider6
        , AppCompatImageView ivCharger
        , MaterialToolbar toolbar
        , AppCompatTextView tvActivityDetails
        , TextView tvSent
        , AppCompatTextView tvSessionCharging
        , TextView tvSolarEnergy
        , TextView tvSolarPercentage
        , TextView tvTotalCharging
        , AppCompatTextView tvYourSession
    ) {
        // The root view and slot count go to ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aavCost = aavCost;
        this.aavDate = aavDate;
        this.aavDuration = aavDuration;
        this.aavTimeFrame = aavTimeFrame;
        this.aavTotalSent = aavTotalSent;
        this.cbSessionCharging = cbSessionCharging;
        this.cvContainer = cvContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.ivCharger = ivCharger;
        this.toolbar = toolbar;
        this.tvActivityDetails = tvActivityDetails;
        this.tvSent = tvSent;
        this.tvSessionCharging = tvSessionCharging;
        this.tvSolarEnergy = tvSolarEnergy;
        this.tvSolarPercentage = tvSolarPercentage;
        this.tvTotalCharging = tvTotalCharging;
        this.tvYourSession = tvYourSession;
    }

    /**
     * Implemented by the generated subclass, which also starts the rebind that pushes the model's
     * values into the views.
     */
    public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

    /**
     * Returns the field directly, so it is null until setViewModel has run.
     */
    @Nullable
    public ActivityViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * attachToRoot follows LayoutInflater: when true the new views are added to root, and root may
     * be null.
     */
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_activity, binds it with the given component
        // and returns the result as this type.
        return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
    }
    /**
     * The view is expected to be the root of an inflated fragment_activity layout; the default
     * component is used.
     */
    public static FragmentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding being created for R.layout.fragment_activity.
        return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
    }
}

/*
 * Declares the view references and view model slot for the charger-detail layout, plus static
 * inflate and bind factories that return this type. Every factory goes through the
 * fragment_charger_detail layout: the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call the base class's inflateInternal or bind. The views
 * are handed in once through the constructor and stay final. setViewModel is left to a concrete
 * subclass, while getViewModel reads the protected mViewModel field.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.evrorio.core.ui.custom.ProfileActionButton;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.chargerdetail.ChargerDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so the binding used at runtime is a subclass that implements setViewModel.
 */
public abstract class FragmentChargerDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnDeleteCharger;

    @NonNull
    public final ProfileActionButton pabChargerLocation;

    @NonNull
    public final ProfileActionButton pabPinCode;

    @NonNull
    public final ProfileActionButton pabProductType;

    @NonNull
    public final ProfileActionButton pabSerialNumber;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvCertification;

    @NonNull
    public final AppCompatTextView tvCertificationTitle;

    @NonNull
    public final AppCompatTextView tvConnectionType;

    @NonNull
    public final AppCompatTextView tvConnectionTypeTitle;

    @NonNull
    public final AppCompatTextView tvDeviceName;

    @NonNull
    public final AppCompatTextView tvMaxCurrent;

    @NonNull
    public final AppCompatTextView tvMaxCurrentTitle;

    @NonNull
    public final AppCompatTextView tvOutlet;

    @NonNull
    public final AppCompatTextView tvOutletTitle;

    @NonNull
    public final AppCompatTextView tvPerfomanceTitle;

    @NonNull
    public final AppCompatTextView tvPhases;

    @NonNull
    public final AppCompatTextView tvPhasesTitle;

    @NonNull
    public final AppCompatTextView tvPower;

    @NonNull
    public final AppCompatTextView tvPowerTitle;

    /**
     * Protected so a subclass's setViewModel can store into it; getViewModel returns it unchanged,
     * so it is null until something is stored.
     */
    @Bindable
    protected ChargerDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The views arrive
     * in alphabetical order by field name and are stored as given, with no null check.
     */
    protected FragmentChargerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnDeleteCharger, ProfileActionButton pabChargerLocation,
        ProfileActionButton pabPinCode, ProfileActionButton pabProductType,
        ProfileActionButton pabSerialNumber, NestedScrollView scroll, MaterialToolbar toolbar,
        AppCompatTextView tvCertification, AppCompatTextView tvCertificationTitle,
        AppCompatTextView tvConnectionType, AppCompatTextView tvConnectionTypeTitle,
        AppCompatTextView tvDeviceName, AppCompatTextView tvMaxCurrent,
        AppCompatTextView tvMaxCurrentTitle, AppCompatTextView tvOutlet,
        AppCompatTextView tvOutletTitle, AppCompatTextView tvPerfomanceTitle,
        AppCompatTextView tvPhases, AppCompatTextView tvPhasesTitle, AppCompatTextView tvPower,
        AppCompatTextView tvPowerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteCharger = btnDeleteCharger;
        this.pabChargerLocation = pabChargerLocation;
        this.pabPinCode = pabPinCode;
        this.pabProductType = pabProductType;
        this.pabSerialNumber = pabSerialNumber;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.tvCertification = tvCertification;
        this.tvCertificationTitle = tvCertificationTitle;
        this.tvConnectionType = tvConnectionType;
        this.tvConnectionTypeTitle = tvConnectionTypeTitle;
        this.tvDeviceName = tvDeviceName;
        this.tvMaxCurrent = tvMaxCurrent;
        this.tvMaxCurrentTitle = tvMaxCurrentTitle;
        this.tvOutlet = tvOutlet;
        this.tvOutletTitle = tvOutletTitle;
        this.tvPerfomanceTitle = tvPerfomanceTitle;
        this.tvPhases = tvPhases;
        this.tvPhasesTitle = tvPhasesTitle;
        this.tvPower = tvPower;
        this.tvPowerTitle = tvPowerTitle;
    }

    /**
     * Implemented by the concrete subclass, which receives the view model for this layout.
     */
    public abstract void setViewModel(@Nullable ChargerDetailViewModel viewModel);

    @Nullable
    public ChargerDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChargerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_charger_detail through inflateInternal with the caller's component and
        // returns the typed binding.
        return ViewDataBinding.<FragmentChargerDetailBinding>inflateInternal(inflater, R.layout.fragment_charger_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChargerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChargerDetailBinding>inflateInternal(inflater, R.layout.fragment_charger_detail, null, false, component);
    }

    @NonNull
    public static FragmentChargerDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_charger_detail, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChargerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the base bind returns a binding of another type.
        return (FragmentChargerDetailBinding)bind(component, view, R.layout.fragment_charger_detail);
    }
}

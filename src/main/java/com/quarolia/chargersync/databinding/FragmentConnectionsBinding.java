/*
 * Declares the data-binding type for the fragment_connections layout: final fields hold each view
 * found in it, and two bindable variables, a ConnectionsViewModel and a firmware flag, are kept
 * for the concrete subclass to bind. The static inflate methods create the layout through
 * inflateInternal. The bind methods attach to a view that already exists. Setters are abstract,
 * while getters return the stored fields directly.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.addcharger.connections.ConnectionsViewModel;
import com.quarolia.chargersync.ui.views.ConnectionSetup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentConnectionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnFinishConnections;
    @NonNull
    public final ConstraintLayout clErrorMessage;
    @NonNull
    public final CircularProgressIndicator cpiConnectingToDevice;
    @NonNull
    public final ConnectionSetup csEthernet;
    @NonNull
    public final ConnectionSetup csMobile;
    @NonNull
    public final ConnectionSetup csOffline;
    @NonNull
    public final ConnectionSetup csWiFi;
    @NonNull
    public final MaterialCardView cvContainer;
    @NonNull
    public final AppCompatImageView ivAbbWallCharger;
    @NonNull
    public final ImageView ivErrorMessage;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final AppCompatTextView tvSkipConnections;
    /**
     * The getter returns this field, which stays null until a subclass's setViewModel stores a
     * value.
     */
    @Bindable
    protected ConnectionsViewModel mViewModel;
    /**
     * Defaults to false until setFwVersionHighEnough stores a value in a subclass.
     */
    @Bindable
    protected boolean mFwVersionHighEnough;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed field slots; the view
     * arguments are stored in the order given, so a subclass must pass them in this order.
     */
    protected FragmentConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnFinishConnections, ConstraintLayout clErrorMessage,
            CircularProgressIndicator cpiConnectingToDevice, ConnectionSetup csEthernet, ConnectionSetup csMobile,
            ConnectionSetup csOffline, ConnectionSetup csWiFi, MaterialCardView cvContainer,
            AppCompatImageView ivAbbWallCharger, ImageView ivErrorMessage, NestedScrollView nestedScrollView,
            TextView tvErrorMessage, AppCompatTextView tvSkipConnections) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishConnections = btnFinishConnections;
        this.clErrorMessage = clErrorMessage;
        this.cpiConnectingToDevice = cpiConnectingToDevice;
        this.csEthernet = csEthernet;
        this.csMobile = csMobile;
        this.csOffline = csOffline;
        this.csWiFi = csWiFi;
        this.cvContainer = cvContainer;
        this.ivAbbWallCharger = ivAbbWallCharger;
        this.ivErrorMessage = ivErrorMessage;
        this.nestedScrollView = nestedScrollView;
        this.tvErrorMessage = tvErrorMessage;
        this.tvSkipConnections = tvSkipConnections;
    }

    /**
     * Abstract so the implementing class can store the value, mark its bindings dirty and request
     * a rebind.
     */
    public abstract void setViewModel(@Nullable ConnectionsViewModel viewModel);

    @Nullable
    public ConnectionsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFwVersionHighEnough(boolean fwVersionHighEnough);

    public boolean getFwVersionHighEnough() {
        return mFwVersionHighEnough;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_connections ties this binding to that layout; inflating any other
        // layout through this class would not match the view fields.
        return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parameterless-parent form passes a null parent and attachToRoot false, so the
        // returned root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_connections layout, because the binding is
     * looked up for that layout id.
     */
    public static FragmentConnectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind resolves the binding for fragment_connections, which this
        // class represents.
        return (FragmentConnectionsBinding)bind(component, view, R.layout.fragment_connections);
    }
}

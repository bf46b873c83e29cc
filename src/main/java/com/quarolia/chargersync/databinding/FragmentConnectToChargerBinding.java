/*
 * Holds typed references to the twelve views of the connect-to-charger layout together with the
 * bound ConnectToChargerViewModel. The views include two buttons, two progress indicators, a card,
 * a swipe-to-refresh container, a RecyclerView and three text views. A subclass passes the view
 * instances in through the protected constructor and implements setViewModel to fill mViewModel,
 * which getViewModel returns. The static inflate and bind overloads all end in either
 * inflateInternal or the base bind method with R.layout.fragment_connect_to_charger, and the
 * non-deprecated ones supply the default binding component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.addcharger.connecttocharger.ConnectToChargerViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentConnectToChargerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnScanBarcode;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CircularProgressIndicator cpiConnectingToCharger;

  @NonNull
  public final CircularProgressIndicator cpiSearchBluetoothDevices;

  @NonNull
  public final MaterialCardView cvContainer;

  /**
   * Typed as a plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvBluetoothDevices;

  @NonNull
  public final SwipeRefreshLayout srlBluetoothResults;

  @NonNull
  public final MaterialTextView tvChooseChargerDescription;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  @NonNull
  public final MaterialTextView tvRetrySearching;

  /**
   * Protected so the subclass's setViewModel can assign it. It stays null until that setter runs,
   * so getViewModel can return null.
   */
  @Bindable
  protected ConnectToChargerViewModel mViewModel;

  /**
   * The view arguments are stored as given, so a subclass must pass the instances from the
   * inflated layout in this order. _localFieldCount tells the base class how many observable
   * sources it will track.
   */
  protected FragmentConnectToChargerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConnect, MaterialButton btnScanBarcode,
      ConstraintLayout clContainer, CircularProgressIndicator cpiConnectingToCharger,
      CircularProgressIndicator cpiSearchBluetoothDevices, MaterialCardView cvContainer,
      View divider, RecyclerView rvBluetoothDevices, SwipeRefreshLayout srlBluetoothResults,
      MaterialTextView tvChooseChargerDescription, MaterialTextView tvErrorMessage,
      MaterialTextView tvRetrySearching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnScanBarcode = btnScanBarcode;
    this.clContainer = clContainer;
    this.cpiConnectingToCharger = cpiConnectingToCharger;
    this.cpiSearchBluetoothDevices = cpiSearchBluetoothDevices;
    this.cvContainer = cvContainer;
    this.divider = divider;
    this.rvBluetoothDevices = rvBluetoothDevices;
    this.srlBluetoothResults = srlBluetoothResults;
    this.tvChooseChargerDescription = tvChooseChargerDescription;
    this.tvErrorMessage = tvErrorMessage;
    this.tvRetrySearching = tvRetrySearching;
  }

  public abstract void setViewModel(@Nullable ConnectToChargerViewModel viewModel);

  @Nullable
  public ConnectToChargerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectToChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectToChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated overload only in supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectToChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds. With attachToRoot true the new
    // root is added to root, and with false root only supplies layout params.
    return ViewDataBinding.<FragmentConnectToChargerBinding>inflateInternal(inflater, R.layout.fragment_connect_to_charger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectToChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentConnectToChargerBinding>inflateInternal(inflater, R.layout.fragment_connect_to_charger, null, false, component);
  }

  @NonNull
  public static FragmentConnectToChargerBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectToChargerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_connect_to_charger; a view from
    // another layout would not give this binding type.
    return (FragmentConnectToChargerBinding)bind(component, view, R.layout.fragment_connect_to_charger);
  }
}

/*
 * Holds typed references to the views of the fragment_cable_stuck layout and to the
 * CableStuckViewModel bound to them, and offers static factories that build a binding for that
 * layout. The inflate overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component. Those overloads inflate R.layout.fragment_cable_stuck
 * through ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The
 * view fields are set once in the constructor. The view model lives in mViewModel and is replaced
 * through the abstract setViewModel, which FragmentCableStuckBindingImpl implements.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.cableStuck.CableStuckViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentCableStuckBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveEnergyPlan;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final CircularProgressIndicator cpiConnectingToDevice;

  @NonNull
  public final MaterialCardView cvEnergyPlanContainer;

  @NonNull
  public final SwitchMaterial swForceLock;

  @NonNull
  public final TextView tvEnergyPlanDescription;

  @NonNull
  public final TextView tvEnergyPlanTitle;

  /**
   * Bindable, so setting it can be announced under the viewModel binding id. It stays null until a
   * model is set, and getViewModel returns it as is.
   */
  @Bindable
  protected CableStuckViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the concrete binding watches, and the
   * Impl passes 5. Each view argument must be the matching view from the layout, because the final
   * fields cannot be re-pointed afterwards.
   */
  protected FragmentCableStuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSaveEnergyPlan, MaterialButton btnTryAgain,
      CircularProgressIndicator cpiConnectingToDevice, MaterialCardView cvEnergyPlanContainer,
      SwitchMaterial swForceLock, TextView tvEnergyPlanDescription, TextView tvEnergyPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveEnergyPlan = btnSaveEnergyPlan;
    this.btnTryAgain = btnTryAgain;
    this.cpiConnectingToDevice = cpiConnectingToDevice;
    this.cvEnergyPlanContainer = cvEnergyPlanContainer;
    this.swForceLock = swForceLock;
    this.tvEnergyPlanDescription = tvEnergyPlanDescription;
    this.tvEnergyPlanTitle = tvEnergyPlanTitle;
  }

  /**
   * getViewModel only returns mViewModel, so an implementation must assign that field for the
   * getter to see the new model.
   */
  public abstract void setViewModel(@Nullable CableStuckViewModel viewModel);

  @Nullable
  public CableStuckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCableStuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCableStuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCableStuckBinding>inflateInternal(inflater, R.layout.fragment_cable_stuck, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCableStuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCableStuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentCableStuckBinding>inflateInternal(inflater, R.layout.fragment_cable_stuck, null, false, component);
  }

  public static FragmentCableStuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCableStuckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_cable_stuck layout. The layout id
    // tells the base bind which binding class to create.
    return (FragmentCableStuckBinding)bind(component, view, R.layout.fragment_cable_stuck);
  }
}

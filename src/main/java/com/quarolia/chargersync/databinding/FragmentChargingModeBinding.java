/*
 * Declares the binding for the charging-mode layout. Public final fields hold its views, and
 * protected bindable fields hold four variables: a charging-mode view model, a parent
 * device-settings view model, a Context and a DeviceSettingsInfo. The setters are abstract, so the
 * implementing subclass decides how a new value reaches the views. The static inflate overloads
 * create a binding by inflating R.layout.fragment_charging_mode, and the bind overloads wrap a
 * view already inflated from that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and callers set the variables on the binding they get
 * back.
 */
package com.quarolia.chargersync.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo;
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel;
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.ChargingModeViewModel;
import com.quarolia.chargersync.ui.views.ChargingModeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Each view field is assigned once in the constructor from the arguments the subclass passes, so
 * its value is fixed for the lifetime of the binding.
 */
public abstract class FragmentChargingModeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSolarState;

  @NonNull
  public final ConstraintLayout clSolarContainer;

  @NonNull
  public final MaterialCardView cvCharingMode;

  @NonNull
  public final MaterialCardView cvSolarPanels;

  @NonNull
  public final SwitchMaterial swEnableSolarPanels;

  @NonNull
  public final TextView tvChargingModeSubtitle;

  @NonNull
  public final TextView tvChargingModeTitle;

  @NonNull
  public final AppCompatTextView tvSolarPanelsDisabled;

  @NonNull
  public final TextView tvSolarPanelsSubtitle;

  @NonNull
  public final TextView tvSolarPanelsSwitch;

  @NonNull
  public final TextView tvSolarPanelsTitle;

  @NonNull
  public final TextView tvSolarStateMessage;

  @NonNull
  public final TextView tvSolarStateTitle;

  @NonNull
  public final ChargingModeView viewEcoMix;

  @NonNull
  public final ChargingModeView viewSolar;

  @NonNull
  public final ChargingModeView viewSpeed;

  /**
   * The four bindable fields stay null until their setters run, and the getters below return
   * whatever was last stored without reading any view.
   */
  @Bindable
  protected ChargingModeViewModel mViewModel;

  @Bindable
  protected DeviceSettingsViewModel mParentViewModel;

  @Bindable
  protected Context mContext;

  @Bindable
  protected DeviceSettingsInfo mInfo;

  /**
   * Only stores the view references; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding, where the count sizes the table of observed fields that the subclass
   * registers.
   */
  protected FragmentChargingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSolarState, ConstraintLayout clSolarContainer,
      MaterialCardView cvCharingMode, MaterialCardView cvSolarPanels,
      SwitchMaterial swEnableSolarPanels, TextView tvChargingModeSubtitle,
      TextView tvChargingModeTitle, AppCompatTextView tvSolarPanelsDisabled,
      TextView tvSolarPanelsSubtitle, TextView tvSolarPanelsSwitch, TextView tvSolarPanelsTitle,
      TextView tvSolarStateMessage, TextView tvSolarStateTitle, ChargingModeView viewEcoMix,
      ChargingModeView viewSolar, ChargingModeView viewSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSolarState = btnSolarState;
    this.clSolarContainer = clSolarContainer;
    this.cvCharingMode = cvCharingMode;
    this.cvSolarPanels = cvSolarPanels;
    this.swEnableSolarPanels = swEnableSolarPanels;
    this.tvChargingModeSubtitle = tvChargingModeSubtitle;
    this.tvChargingModeTitle = tvChargingModeTitle;
    this.tvSolarPanelsDisabled = tvSolarPanelsDisabled;
    this.tvSolarPanelsSubtitle = tvSolarPanelsSubtitle;
    this.tvSolarPanelsSwitch = tvSolarPanelsSwitch;
    this.tvSolarPanelsTitle = tvSolarPanelsTitle;
    this.tvSolarStateMessage = tvSolarStateMessage;
    this.tvSolarStateTitle = tvSolarStateTitle;
    this.viewEcoMix = viewEcoMix;
    this.viewSolar = viewSolar;
    this.viewSpeed = viewSpeed;
  }

  /**
   * The subclass both stores the value in mViewModel and decides whether the change schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChargingModeViewModel viewModel);

  @Nullable
  public ChargingModeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setParentViewModel(@Nullable DeviceSettingsViewModel parentViewModel);

  @Nullable
  public DeviceSettingsViewModel getParentViewModel() {
    return mParentViewModel;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setInfo(@Nullable DeviceSettingsInfo info);

  @Nullable
  public DeviceSettingsInfo getInfo() {
    return mInfo;
  }

  /**
   * Inflates the layout under root; when attachToRoot is true the new hierarchy is added to root,
   * otherwise root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_charging_mode through data binding and returns
    // the binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentChargingModeBinding>inflateInternal(inflater, R.layout.fragment_charging_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentChargingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChargingModeBinding>inflateInternal(inflater, R.layout.fragment_charging_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_charging_mode instead of inflating a new one.
   */
  public static FragmentChargingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargingModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class binds the view as that layout, and the result is cast
    // to this type.
    return (FragmentChargingModeBinding)bind(component, view, R.layout.fragment_charging_mode);
  }
}

/*
 * Exposes the views of the component_load_balancing_slider layout as final fields and holds one
 * bindable variable, a LoadBalancingSlider, whose setter a concrete subclass supplies. The static
 * inflate methods inflate that layout and bind it in one step, while bind attaches to a view
 * already inflated from it. The short overloads forward to the longer ones with DataBindingUtil's
 * default component. Fields are assigned once in the constructor, so the view references stay
 * fixed for the life of the binding.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.views.LoadBalancingSlider;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ComponentLoadBalancingSliderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout defaultChargingSpeedIndicator;

  @NonNull
  public final TextInputEditText etLimit;

  @NonNull
  public final Slider sliderSpeed;

  @NonNull
  public final TextInputLayout tilLimit;

  @NonNull
  public final TextView tvDefaultChargingSpeedIndicator;

  @NonNull
  public final TextView tvError;

  /**
   * Holds the slider last passed to setLoadBalancingSlider and stays null until then. The getter
   * returns it, and the subclass reads it whenever it refreshes the text field.
   */
  @Bindable
  protected LoadBalancingSlider mLoadBalancingSlider;

  protected ComponentLoadBalancingSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, LinearLayout defaultChargingSpeedIndicator,
      TextInputEditText etLimit, Slider sliderSpeed, TextInputLayout tilLimit,
      TextView tvDefaultChargingSpeedIndicator, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.defaultChargingSpeedIndicator = defaultChargingSpeedIndicator;
    this.etLimit = etLimit;
    this.sliderSpeed = sliderSpeed;
    this.tilLimit = tilLimit;
    this.tvDefaultChargingSpeedIndicator = tvDefaultChargingSpeedIndicator;
    this.tvError = tvError;
  }

  /**
   * Implementations store the value in mLoadBalancingSlider and schedule a rebind. Null is
   * accepted and leaves the limit field without text.
   */
  public abstract void setLoadBalancingSlider(@Nullable LoadBalancingSlider loadBalancingSlider);

  @Nullable
  public LoadBalancingSlider getLoadBalancingSlider() {
    return mLoadBalancingSlider;
  }

  @NonNull
  public static ComponentLoadBalancingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentLoadBalancingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentLoadBalancingSliderBinding>inflateInternal(inflater, R.layout.component_load_balancing_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLoadBalancingSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentLoadBalancingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ComponentLoadBalancingSliderBinding>inflateInternal(inflater, R.layout.component_load_balancing_slider, null, false, component);
  }

  public static ComponentLoadBalancingSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLoadBalancingSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from component_load_balancing_slider.
    return (ComponentLoadBalancingSliderBinding)bind(component, view, R.layout.component_load_balancing_slider);
  }
}

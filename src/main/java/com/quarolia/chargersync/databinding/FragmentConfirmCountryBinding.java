/*
 * Holds typed references to the ten views of the confirm-country layout and the bound
 * ConfirmCountryViewModel. It also offers static factories that either inflate
 * R.layout.fragment_confirm_country or wrap a view that is already inflated. A subclass passes the
 * view instances in through the protected constructor and implements setViewModel, which fills
 * mViewModel; getViewModel only reads that field back. Each public factory ends in either
 * inflateInternal or the base bind method with this layout's id.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.dashboard.charging.confirmcountry.ConfirmCountryViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentConfirmCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnSelectCountry;

  @NonNull
  public final TextInputEditText etChargerLocation;

  @NonNull
  public final TextInputLayout tilChargerLocation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvCountryAlertDescription;

  @NonNull
  public final MaterialTextView tvCountryAlertTitle;

  @NonNull
  public final MaterialTextView tvCountryInfoDescription;

  @NonNull
  public final MaterialTextView tvCountryInfoTitle;

  @NonNull
  public final MaterialTextView tvCountryLabel;

  /**
   * Protected so that the subclass's setViewModel can assign it. It stays null until that setter
   * runs, so getViewModel can return null.
   */
  @Bindable
  protected ConfirmCountryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will track. The
   * view arguments are stored as given, so they must be the instances from the inflated layout.
   */
  protected FragmentConfirmCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, MaterialButton btnSelectCountry,
      TextInputEditText etChargerLocation, TextInputLayout tilChargerLocation,
      MaterialToolbar toolbar, MaterialTextView tvCountryAlertDescription,
      MaterialTextView tvCountryAlertTitle, MaterialTextView tvCountryInfoDescription,
      MaterialTextView tvCountryInfoTitle, MaterialTextView tvCountryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnSelectCountry = btnSelectCountry;
    this.etChargerLocation = etChargerLocation;
    this.tilChargerLocation = tilChargerLocation;
    this.toolbar = toolbar;
    this.tvCountryAlertDescription = tvCountryAlertDescription;
    this.tvCountryAlertTitle = tvCountryAlertTitle;
    this.tvCountryInfoDescription = tvCountryInfoDescription;
    this.tvCountryInfoTitle = tvCountryInfoTitle;
    this.tvCountryLabel = tvCountryLabel;
  }

  public abstract void setViewModel(@Nullable ConfirmCountryViewModel viewModel);

  @Nullable
  public ConfirmCountryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated overload only in supplying the default binding component in
    // place of a caller-given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds. With attachToRoot true the new
    // root is added to root, and with false root only supplies layout params.
    return ViewDataBinding.<FragmentConfirmCountryBinding>inflateInternal(inflater, R.layout.fragment_confirm_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<FragmentConfirmCountryBinding>inflateInternal(inflater, R.layout.fragment_confirm_country, null, false, component);
  }

  @NonNull
  public static FragmentConfirmCountryBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_confirm_country; a view from
    // another layout would not give this binding type.
    return (FragmentConfirmCountryBinding)bind(component, view, R.layout.fragment_confirm_country);
  }
}

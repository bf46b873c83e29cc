/*
 * Declares the typed handle for the country selection layout. Ten public views cover the location
 * input and its layout, the alert and info texts, an image and the select button, and a bindable
 * SelectCountryViewModel field is filled through the concrete subclass. All inflate and bind
 * overloads resolve to fragment_select_country, and those without a component argument substitute
 * DataBindingUtil's default component.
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
import com.quarolia.chargersync.ui.addcharger.selectcountry.SelectCountryViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnSelectCountry;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final TextInputEditText etChargerLocation;

  @NonNull
  public final TextInputLayout tilChargerLocation;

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

  @Bindable
  protected SelectCountryViewModel mViewModel;

  /**
   * The subclass locates every view and passes them in this fixed order. The local field count
   * says how many LiveData slots the base class keeps.
   */
  protected FragmentSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, MaterialButton btnSelectCountry,
      MaterialCardView cvContainer, TextInputEditText etChargerLocation,
      TextInputLayout tilChargerLocation, MaterialTextView tvCountryAlertDescription,
      MaterialTextView tvCountryAlertTitle, MaterialTextView tvCountryInfoDescription,
      MaterialTextView tvCountryInfoTitle, MaterialTextView tvCountryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnSelectCountry = btnSelectCountry;
    this.cvContainer = cvContainer;
    this.etChargerLocation = etChargerLocation;
    this.tilChargerLocation = tilChargerLocation;
    this.tvCountryAlertDescription = tvCountryAlertDescription;
    this.tvCountryAlertTitle = tvCountryAlertTitle;
    this.tvCountryInfoDescription = tvCountryInfoDescription;
    this.tvCountryInfoTitle = tvCountryInfoTitle;
    this.tvCountryLabel = tvCountryLabel;
  }

  /**
   * Implementations must both store the model and mark bindings dirty; assigning mViewModel alone
   * would leave the views stale.
   */
  public abstract void setViewModel(@Nullable SelectCountryViewModel viewModel);

  @Nullable
  public SelectCountryViewModel getViewModel() {
    // Returns whatever was last set, which is null until a model is supplied.
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so every inflate path ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root is
    // not added to it.
    return ViewDataBinding.<FragmentSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new tree gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_select_country, null, false, component);
  }

  public static FragmentSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_select_country layout.
    return (FragmentSelectCountryBinding)bind(component, view, R.layout.fragment_select_country);
  }
}

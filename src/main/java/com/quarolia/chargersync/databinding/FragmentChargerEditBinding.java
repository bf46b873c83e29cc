/*
 * Declares typed fields for the views of the edit-charger layout, a bindable slot for an
 * EditChargerViewModel, and static methods that inflate or bind that layout. The constructor only
 * stores the views it receives, so a subclass must pass them in parameter order, and the subclass
 * supplies setViewModel. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking counterpart. Those counterparts
 * call inflateInternal or bind with R.layout.fragment_charger_edit.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.chargerdetail.editcharger.EditChargerViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentChargerEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etChargerLocation;

  @NonNull
  public final TextInputEditText etDeviceName;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilChargerLocation;

  @NonNull
  public final TextInputLayout tilDeviceName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvChargerLocationTitle;

  @NonNull
  public final MaterialTextView tvCountryAlertDescription;

  @NonNull
  public final MaterialTextView tvCountryAlertTitle;

  @NonNull
  public final MaterialTextView tvCountryInfoDescription;

  @NonNull
  public final MaterialTextView tvCountryInfoTitle;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected EditChargerViewModel mViewModel;

  protected FragmentChargerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, MaterialButton btnCancel, MaterialButton btnSave,
      TextInputEditText etChargerLocation, TextInputEditText etDeviceName, ProgressBar pbLoading,
      TextInputLayout tilChargerLocation, TextInputLayout tilDeviceName, MaterialToolbar toolbar,
      AppCompatTextView tvChargerLocationTitle, MaterialTextView tvCountryAlertDescription,
      MaterialTextView tvCountryAlertTitle, MaterialTextView tvCountryInfoDescription,
      MaterialTextView tvCountryInfoTitle, AppCompatTextView tvDeviceName) {
    // _localFieldCount is the number of observable slots the subclass reserves, passed straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etChargerLocation = etChargerLocation;
    this.etDeviceName = etDeviceName;
    this.pbLoading = pbLoading;
    this.tilChargerLocation = tilChargerLocation;
    this.tilDeviceName = tilDeviceName;
    this.toolbar = toolbar;
    this.tvChargerLocationTitle = tvChargerLocationTitle;
    this.tvCountryAlertDescription = tvCountryAlertDescription;
    this.tvCountryAlertTitle = tvCountryAlertTitle;
    this.tvCountryInfoDescription = tvCountryInfoDescription;
    this.tvCountryInfoTitle = tvCountryInfoTitle;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setViewModel(@Nullable EditChargerViewModel viewModel);

  @Nullable
  public EditChargerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChargerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_charger_edit under root, attaching only when attachToRoot is true, and
    // returns it typed as this binding.
    return ViewDataBinding.<FragmentChargerEditBinding>inflateInternal(inflater, R.layout.fragment_charger_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is left unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentChargerEditBinding>inflateInternal(inflater, R.layout.fragment_charger_edit, null, false, component);
  }

  public static FragmentChargerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargerEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from the fragment_charger_edit layout and casts the result to this
    // type.
    return (FragmentChargerEditBinding)bind(component, view, R.layout.fragment_charger_edit);
  }
}

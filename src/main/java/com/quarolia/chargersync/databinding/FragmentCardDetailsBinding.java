/*
 * Exposes the views of the fragment_card_details layout and holds the CardDetailsViewModel bound
 * to them. The views are a toolbar, a save button, three text inputs with their layouts and a set
 * of text views. The factory methods either inflate R.layout.fragment_card_details or wrap a view
 * already inflated from it. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones. The view fields are fixed at construction, while the
 * view model is stored in mViewModel and changed only through the abstract setViewModel.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.share.carddetails.CardDetailsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etSerialNumber;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilSerialNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCardDetails;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvSerialNumber;

  /**
   * Bindable, so a change can be announced under the viewModel binding id. It stays null until a
   * model is set, and getViewModel returns it as is.
   */
  @Bindable
  protected CardDetailsViewModel mViewModel;

  /**
   * Takes the twelve views in field order and stores each once, because the final fields cannot be
   * re-pointed later. Each argument must be the matching view of the layout.
   */
  protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, TextInputEditText etEmail, TextInputEditText etName,
      TextInputEditText etSerialNumber, TextInputLayout tilEmail, TextInputLayout tilName,
      TextInputLayout tilSerialNumber, MaterialToolbar toolbar, AppCompatTextView tvCardDetails,
      MaterialTextView tvEmail, MaterialTextView tvName, MaterialTextView tvSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etSerialNumber = etSerialNumber;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilSerialNumber = tilSerialNumber;
    this.toolbar = toolbar;
    this.tvCardDetails = tvCardDetails;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  /**
   * getViewModel only returns mViewModel, so an implementation must assign that field for the
   * getter to reflect the new model.
   */
  public abstract void setViewModel(@Nullable CardDetailsViewModel viewModel);

  @Nullable
  public CardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }

  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    // Same as the two-argument bind but with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_card_details layout. The layout id
    // selects which binding class the base bind creates.
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}

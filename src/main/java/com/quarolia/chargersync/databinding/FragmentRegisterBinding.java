/*
 * Declares the binding for the registration layout. It holds fifteen views located by the
 * subclass, among them the register button, the privacy-policy checkbox, the progress bar, and
 * four edit texts with their four input layouts, plus a LoginViewModel variable. Static inflate
 * and bind methods create an instance for R.layout.fragment_register. Subclasses provide
 * setViewModel and the logic that keeps the views in step with the view model.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * The subclass drives this button's visibility from the view model's loading state and its
   * enabled state from the view model's input validity.
   */
  @NonNull
  public final MaterialButton btnRegister;

  /**
   * The subclass keeps this checkbox in two-way sync with the view model's privacy-policy
   * LiveData.
   */
  @NonNull
  public final MaterialCheckBox cbReadPrivacyPolicy;

  @NonNull
  public final MaterialCardView cvContainer;

  /**
   * No expression in the subclass binds the edit texts, input layouts or text views; they are
   * exposed for direct access.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * Given the opposite visibility flag to the register button while the view model reports
   * loading.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final AppCompatTextView tvAlreadyAccount;

  @NonNull
  public final AppCompatTextView tvReadPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the LoginViewModel last passed to setViewModel; the same view model type also backs the
   * login binding.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must cast each bindings
   * slot in this same order.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegister, MaterialCheckBox cbReadPrivacyPolicy,
      MaterialCardView cvContainer, TextInputEditText etConfirmPassword, TextInputEditText etEmail,
      TextInputEditText etPassword, TextInputEditText etUsername, ProgressBar pbLoading,
      TextInputLayout tilConfirmPassword, TextInputLayout tilEmail, TextInputLayout tilPassword,
      TextInputLayout tilUsername, AppCompatTextView tvAlreadyAccount,
      AppCompatTextView tvReadPrivacyPolicy, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbReadPrivacyPolicy = cbReadPrivacyPolicy;
    this.cvContainer = cvContainer;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.pbLoading = pbLoading;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvAlreadyAccount = tvAlreadyAccount;
    this.tvReadPrivacyPolicy = tvReadPrivacyPolicy;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new layout is added to root.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Wraps a fragment_register view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register);
  }
}

/*
 * Exposes the password fields, their input layouts, the change-password button, the progress bar
 * and the title of fragment_reset_password as fixed, typed references, alongside a nullable
 * ResetPasswordViewModel. Instances come from the inflate and bind factories. These pass
 * R.layout.fragment_reset_password to ViewDataBinding, which builds the subclass for that layout;
 * that subclass fills the fields through the protected constructor and supplies setViewModel.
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
import com.quarolia.chargersync.ui.login.forgotpassword.ResetPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_reset_password, the last step of the password reset.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The same ResetPasswordViewModel type that the email step's binding writes the typed email
   * into. getViewModel returns it unchanged, and it is null unless a model has been set.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The argument order must match the subclass's call. etConfirmPassword and etPassword share a
   * type, so reordering them would swap the two fields without any compile error.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnChangePassword, MaterialCardView cvContainer, TextInputEditText etConfirmPassword, TextInputEditText etPassword, ProgressBar pbLoading, TextInputLayout tilConfirmPassword, TextInputLayout tilPassword, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.cvContainer = cvContainer;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.pbLoading = pbLoading;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model and refreshes the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component; root and attachToRoot
   * follow the usual LayoutInflater rules.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, through the component overload.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  /**
   * For a view already inflated from fragment_reset_password: binds it with the default component
   * and casts the result.
   */
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}

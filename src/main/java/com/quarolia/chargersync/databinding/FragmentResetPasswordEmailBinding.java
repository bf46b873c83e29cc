/*
 * Base binding for the reset-password email layout. It holds six views and a bindable
 * ResetPasswordViewModel, and has static factories that inflate the layout or bind to an existing
 * view through ViewDataBinding. Overloads without a component argument pass the default binding
 * component. A concrete subclass supplies the views through the protected constructor and
 * implements setViewModel, which is responsible for storing the model in mViewModel.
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

public abstract class FragmentResetPasswordEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendMail;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The view arguments are stored as final references.
   */
  protected FragmentResetPasswordEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSendMail, MaterialCardView cvContainer,
      TextInputEditText etEmail, ProgressBar pbLoading, TextInputLayout tilEmail,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMail = btnSendMail;
    this.cvContainer = cvContainer;
    this.etEmail = etEmail;
    this.pbLoading = pbLoading;
    this.tilEmail = tilEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so that the concrete binding can record the model and schedule a rebind of the
   * email views.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    // Returns the stored model, which is null until one has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_reset_password_email into root, attaching the view only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentResetPasswordEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_password_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached-inflation overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated view without attaching it.
    return ViewDataBinding.<FragmentResetPasswordEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_password_email, null, false, component);
  }

  public static FragmentResetPasswordEmailBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from fragment_reset_password_email.
    return (FragmentResetPasswordEmailBinding)bind(component, view, R.layout.fragment_reset_password_email);
  }
}

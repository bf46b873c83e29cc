/*
 * Gives a login fragment fixed, typed references to the views of the fragment_login layout, plus a
 * nullable LoginViewModel slot. Callers get an instance through inflate or bind. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_login, and the concrete
 * subclass returned there fills the view fields through the protected constructor and implements
 * setViewModel. The view fields never change after construction, while mViewModel can be replaced
 * and is read back through getViewModel.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of fragment_login and its LoginViewModel variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final MaterialTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final MaterialTextView tvPasswordLabel;

  @NonNull
  public final AppCompatTextView tvSignup;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns it unchanged, so the
   * result is null until a model has been set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. Each view
   * argument is stored unchanged in the public field of the same name.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnLogin, MaterialCardView cvContainer, TextInputEditText etEmail, TextInputEditText etPassword, ProgressBar pbLoading, TextInputLayout tilEmail, TextInputLayout tilPassword, MaterialTextView tvEmailLabel, AppCompatTextView tvForgotPassword, MaterialTextView tvPasswordLabel, AppCompatTextView tvSignup, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cvContainer = cvContainer;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.pbLoading = pbLoading;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvEmailLabel = tvEmailLabel;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvSignup = tvSignup;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here; the concrete binding decides how a new model, or null, is stored and when the
   * views refresh.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When root is non-null its layout params are applied, and
   * attachToRoot true also adds the inflated layout to root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no layout params
   * until a container adopts it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_login. The cast in the two-argument overload
   * relies on the binding built for that layout being a FragmentLoginBinding.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}

/*
 * Base binding for the reset-password code layout. It exposes five views and a bindable
 * ResetPasswordViewModel, and offers factories that inflate the layout or bind to an existing view
 * through ViewDataBinding. setViewModel is abstract. In FragmentResetPasswordCodeBindingImpl it
 * stores the model, marks it dirty, notifies listeners and schedules a rebind that pushes loading,
 * validCode and code into these views.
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
import com.mukesh.OtpView;

public abstract class FragmentResetPasswordCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final OtpView codeView;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The subclass passes 3 for _localFieldCount, one slot each for the loading, validCode and code
   * LiveData.
   */
  protected FragmentResetPasswordCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, OtpView codeView, MaterialCardView cvContainer,
      ProgressBar pbLoading, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.codeView = codeView;
    this.cvContainer = cvContainer;
    this.pbLoading = pbLoading;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation sets dirty bit 0x8, notifies property 47 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_reset_password_code into root, attaching the view only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentResetPasswordCodeBinding>inflateInternal(inflater, R.layout.fragment_reset_password_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached-inflation overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached.
    return ViewDataBinding.<FragmentResetPasswordCodeBinding>inflateInternal(inflater, R.layout.fragment_reset_password_code, null, false, component);
  }

  public static FragmentResetPasswordCodeBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_reset_password_code.
    return (FragmentResetPasswordCodeBinding)bind(component, view, R.layout.fragment_reset_password_code);
  }
}

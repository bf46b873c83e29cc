/*
 * Gives typed, final references to the views of the view_setup_mobile_connection layout plus one
 * bindable click listener. It also offers static factories that either inflate that layout or bind
 * a view that is already inflated. Every factory without a component argument looks up
 * DataBindingUtil's default component and forwards to a deprecated overload, which calls into
 * ViewDataBinding with this layout's id. The listener is kept in mListener: getListener reads it
 * and the subclass's setListener writes it.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewSetupMobileConnectionBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never reassigned, so callers can hold on
   * to them for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clManuallySetAPN;

  @NonNull
  public final TextInputEditText etMobileConnectionAPN;

  @NonNull
  public final TextInputEditText etMobileConnectionPassword;

  @NonNull
  public final TextInputEditText etMobileConnectionUsername;

  @NonNull
  public final SwitchMaterial swEnableAutoConfigAPN;

  @NonNull
  public final TextInputLayout tilMobileConnectionAPN;

  @NonNull
  public final TextInputLayout tilMobileConnectionPassword;

  @NonNull
  public final TextInputLayout tilMobileConnectionUsername;

  @NonNull
  public final MaterialTextView tvAPNLabel;

  @NonNull
  public final MaterialTextView tvPasswordLabel;

  @NonNull
  public final MaterialTextView tvUsernameLabel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the views in
   * parameter order; ViewSetupMobileConnectionBindingImpl passes a local field count of 0.
   */
  protected ViewSetupMobileConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clManuallySetAPN, TextInputEditText etMobileConnectionAPN,
      TextInputEditText etMobileConnectionPassword, TextInputEditText etMobileConnectionUsername,
      SwitchMaterial swEnableAutoConfigAPN, TextInputLayout tilMobileConnectionAPN,
      TextInputLayout tilMobileConnectionPassword, TextInputLayout tilMobileConnectionUsername,
      MaterialTextView tvAPNLabel, MaterialTextView tvPasswordLabel,
      MaterialTextView tvUsernameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clManuallySetAPN = clManuallySetAPN;
    this.etMobileConnectionAPN = etMobileConnectionAPN;
    this.etMobileConnectionPassword = etMobileConnectionPassword;
    this.etMobileConnectionUsername = etMobileConnectionUsername;
    this.swEnableAutoConfigAPN = swEnableAutoConfigAPN;
    this.tilMobileConnectionAPN = tilMobileConnectionAPN;
    this.tilMobileConnectionPassword = tilMobileConnectionPassword;
    this.tilMobileConnectionUsername = tilMobileConnectionUsername;
    this.tvAPNLabel = tvAPNLabel;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvUsernameLabel = tvUsernameLabel;
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static ViewSetupMobileConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using whatever DataBindingUtil currently holds as its
    // default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @NonNull
  @Deprecated
  public static ViewSetupMobileConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent flag go straight to inflation, so when attachToParent is true
    // the new root is added to parent.
    return ViewDataBinding.<ViewSetupMobileConnectionBinding>inflateInternal(inflater, R.layout.view_setup_mobile_connection, parent, attachToParent, component);
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static ViewSetupMobileConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @NonNull
  @Deprecated
  public static ViewSetupMobileConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSetupMobileConnectionBinding>inflateInternal(inflater, R.layout.view_setup_mobile_connection, null, false, component);
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static ViewSetupMobileConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @NonNull
  @Deprecated
  public static ViewSetupMobileConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from view_setup_mobile_connection and casts the generic
    // result to this type.
    return (ViewSetupMobileConnectionBinding)bind(component, view, R.layout.view_setup_mobile_connection);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass implements this; it also marks the listener dirty so the next binding pass
   * applies it to the root view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}

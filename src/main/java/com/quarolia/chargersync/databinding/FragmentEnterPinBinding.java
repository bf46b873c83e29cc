/*
 * Declares the typed view holder for the fragment_enter_pin layout. It has seven view fields,
 * including an OtpView for the PIN, plus a bindable EnterPinViewModel reference. The static
 * inflate and bind factories all resolve against R.layout.fragment_enter_pin and return the
 * concrete FragmentEnterPinBindingImpl.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.addcharger.enterpin.EnterPinViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

public abstract class FragmentEnterPinBinding extends ViewDataBinding {
  public final MaterialButton btnEnterPin;

  public final MaterialCardView cvContainer;

  public final TextInputEditText etSerialNumber;

  public final OtpView otpPinCode;

  public final TextInputLayout tilSerialNumber;

  public final MaterialTextView tvPinCode;

  public final MaterialTextView tvSerialNumber;

  /**
   * Stays null until setViewModel runs; the subclass reads it whenever it rebinds or writes typed
   * text back.
   */
  @Bindable
  protected EnterPinViewModel mViewModel;

  /**
   * The views are passed in alphabetical field order, and the subclass maps its bindings array
   * slots onto this order.
   */
  protected FragmentEnterPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEnterPin, MaterialCardView cvContainer, TextInputEditText etSerialNumber,
      OtpView otpPinCode, TextInputLayout tilSerialNumber, MaterialTextView tvPinCode,
      MaterialTextView tvSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterPin = btnEnterPin;
    this.cvContainer = cvContainer;
    this.etSerialNumber = etSerialNumber;
    this.otpPinCode = otpPinCode;
    this.tilSerialNumber = tilSerialNumber;
    this.tvPinCode = tvPinCode;
    this.tvSerialNumber = tvSerialNumber;
  }

  /**
   * The concrete subclass stores the model, marks its view model dirty flag and requests a rebind.
   */
  public abstract void setViewModel(EnterPinViewModel viewModel);

  public EnterPinViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentEnterPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentEnterPinBinding>inflateInternal(inflater, R.layout.fragment_enter_pin, root, attachToRoot, component);
  }

  public static FragmentEnterPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPinBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentEnterPinBinding>inflateInternal(inflater, R.layout.fragment_enter_pin, null, false, component);
  }

  /**
   * Wraps an existing view tree that was inflated from fragment_enter_pin instead of inflating a
   * new one.
   */
  public static FragmentEnterPinBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPinBinding bind(View view, Object component) {
    return (FragmentEnterPinBinding)bind(component, view, R.layout.fragment_enter_pin);
  }
}

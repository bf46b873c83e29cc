/*
 * Holds the change-name layout's views and the bound ChangeNameViewModel, and offers static
 * inflate and bind entry points that all resolve to R.layout.fragment_change_name. A concrete
 * subclass supplies setViewModel and the binding logic, and callers obtain instances through these
 * factories.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.addcharger.changename.ChangeNameViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChangeName;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final MaterialTextView tvName;

  @Bindable
  protected ChangeNameViewModel mViewModel;

  /**
   * The view references are fixed at construction and never reassigned. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected FragmentChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChangeName, MaterialCardView cvContainer, TextInputEditText etName,
      TextInputLayout tilName, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeName = btnChangeName;
    this.cvContainer = cvContainer;
    this.etName = etName;
    this.tilName = tilName;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind. getViewModel returns
   * whatever was last stored, which is null before the first call.
   */
  public abstract void setViewModel(@Nullable ChangeNameViewModel viewModel);

  @Nullable
  public ChangeNameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component; the overloads that
   * take a component are deprecated.
   */
  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeNameBinding>inflateInternal(inflater, R.layout.fragment_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so it gets no layout params from a container and is
    // not attached.
    return ViewDataBinding.<FragmentChangeNameBinding>inflateInternal(inflater, R.layout.fragment_change_name, null, false, component);
  }

  public static FragmentChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is called with this layout id, and its result is cast to this binding type.
    return (FragmentChangeNameBinding)bind(component, view, R.layout.fragment_change_name);
  }
}

/*
 * Declares the typed handle for the model selection layout. Three public views (a content
 * container, a RecyclerView and a title) sit beside a bindable SelectModelViewModel field that the
 * concrete subclass sets. Every inflate and bind overload resolves to fragment_select_model, and
 * the forms without a component argument use DataBindingUtil's default component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectModel.SelectModelViewModel;

public abstract class FragmentSelectModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final RecyclerView rvSelectmodel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected SelectModelViewModel mViewModel;

  /**
   * Receives views the subclass has already located. The local field count is how many observable
   * slots the base class reserves.
   */
  protected FragmentSelectModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentContainer, RecyclerView rvSelectmodel, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentContainer = clContentContainer;
    this.rvSelectmodel = rvSelectmodel;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must keep mViewModel and the views in step when this is called.
   */
  public abstract void setViewModel(@Nullable SelectModelViewModel viewModel);

  @Nullable
  public SelectModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the four-argument overload below performs the actual inflation
    // against fragment_select_model.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectModelBinding>inflateInternal(inflater, R.layout.fragment_select_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentSelectModelBinding>inflateInternal(inflater, R.layout.fragment_select_model, null, false, component);
  }

  public static FragmentSelectModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_select_model layout.
    return (FragmentSelectModelBinding)bind(component, view, R.layout.fragment_select_model);
  }
}

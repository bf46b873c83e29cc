/*
 * Declares the binding contract for a single-choice filter row built around one RadioButton,
 * holding a title and a checked state that the implementation writes into that view. The getters
 * return what the last setter call stored. The setters are abstract so the implementation can mark
 * dirty bits and request a rebind. Every static factory resolves to
 * item_session_filter_single_choice through inflateInternal or ViewDataBinding.bind, using the
 * default component unless one is passed.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public abstract class ItemSessionFilterSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbItem;

  @Bindable
  protected String mTitle;

  /**
   * A primitive field, so it reads false until setChecked is called.
   */
  @Bindable
  protected boolean mChecked;

  protected ItemSessionFilterSingleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbItem = rbItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemSessionFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionFilterSingleChoiceBinding>inflateInternal(inflater, R.layout.item_session_filter_single_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the caller to add the row to a list or group.
    return ViewDataBinding.<ItemSessionFilterSingleChoiceBinding>inflateInternal(inflater, R.layout.item_session_filter_single_choice, null, false, component);
  }

  @NonNull
  public static ItemSessionFilterSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionFilterSingleChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view before the cast.
    return (ItemSessionFilterSingleChoiceBinding)bind(component, view, R.layout.item_session_filter_single_choice);
  }
}

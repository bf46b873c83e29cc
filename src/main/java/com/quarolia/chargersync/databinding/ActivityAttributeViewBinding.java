/*
 * Abstract data binding for activity_attribute_view that exposes its five views as fields.
 * Instances come only from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and lead to the deprecated overloads that take a component explicitly.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

/**
 * Declares the views of activity_attribute_view: an icon, a title, a value and an optional extra
 * info line with its icon. The layout binds no variables.
 */
public abstract class ActivityAttributeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExtraInfoIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvExtraInfo;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive already found and are only stored here. The superclass takes the component,
   * the root and the local field count first.
   */
  protected ActivityAttributeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivExtraInfoIcon, AppCompatImageView ivIcon,
      AppCompatTextView tvExtraInfo, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtraInfoIcon = ivExtraInfoIcon;
    this.ivIcon = ivIcon;
    this.tvExtraInfo = tvExtraInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAttributeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the deprecated overload with the default component, so both produce the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id into root, attaches the view when attachToRoot
    // is true, and returns the binding that DataBinding creates for it.
    return ViewDataBinding.<ActivityAttributeViewBinding>inflateInternal(inflater, R.layout.activity_attribute_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttributeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view stands alone, so the caller must add getRoot()
    // to a hierarchy.
    return ViewDataBinding.<ActivityAttributeViewBinding>inflateInternal(inflater, R.layout.activity_attribute_view, null, false, component);
  }

  public static ActivityAttributeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttributeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view that is already
    // inflated. The result is then cast to this type.
    return (ActivityAttributeViewBinding)bind(component, view, R.layout.activity_attribute_view);
  }
}

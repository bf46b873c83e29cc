/*
 * Exposes the header layout's two text views as public final fields filled by a subclass. All
 * inflate and bind factories end in the library's inflateInternal or bind with
 * R.layout.component_header, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

/**
 * Binding of component_header: a small title above a large one, set from code.
 */
public abstract class ComponentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLargeTitle;

  @NonNull
  public final AppCompatTextView tvSmallTitle;

  /**
   * The large title comes before the small one. Both are AppCompatTextView, so swapped arguments
   * would still compile but the two fields would point at each other's views.
   */
  protected ComponentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvLargeTitle, AppCompatTextView tvSmallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLargeTitle = tvLargeTitle;
    this.tvSmallTitle = tvSmallTitle;
  }

  @NonNull
  public static ComponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentHeaderBinding>inflateInternal(inflater, R.layout.component_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached until the caller adds it to a view group.
    return ViewDataBinding.<ComponentHeaderBinding>inflateInternal(inflater, R.layout.component_header, null, false, component);
  }

  public static ComponentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from component_header, so that the library's
    // lookup yields this binding type.
    return (ComponentHeaderBinding)bind(component, view, R.layout.component_header);
  }
}

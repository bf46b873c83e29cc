/*
 * Binding for the image_title_subtitle_view layout, which has an icon and three text views for
 * currency, subtitle and value. It declares no bindable variables, so it only gives typed access
 * to those views. Instances come from the inflate or bind overloads; the ones without a component
 * pass DataBindingUtil.getDefaultComponent() to the ones that reach ViewDataBinding with the
 * image_title_subtitle_view layout id.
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

public abstract class ImageTitleSubtitleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * The four views are stored as passed; _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected ImageTitleSubtitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView tvCurrency,
      AppCompatTextView tvSubTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCurrency = tvCurrency;
    this.tvSubTitle = tvSubTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ImageTitleSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTitleSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root; otherwise root only provides layout
    // parameters and may be null.
    return ViewDataBinding.<ImageTitleSubtitleViewBinding>inflateInternal(inflater, R.layout.image_title_subtitle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTitleSubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTitleSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to place the returned root.
    return ViewDataBinding.<ImageTitleSubtitleViewBinding>inflateInternal(inflater, R.layout.image_title_subtitle_view, null, false, component);
  }

  @NonNull
  public static ImageTitleSubtitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTitleSubtitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding for image_title_subtitle_view being of this type, so the view
    // should be the root of that layout.
    return (ImageTitleSubtitleViewBinding)bind(component, view, R.layout.image_title_subtitle_view);
  }
}

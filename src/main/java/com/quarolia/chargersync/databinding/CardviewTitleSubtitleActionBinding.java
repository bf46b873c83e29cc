/*
 * Declares the card's title, subtitle and call-to-action views and three bindable string
 * properties. Subclasses implement the three setters and fill the view fields through the
 * protected constructor. Each getter returns its protected field, which the subclass's setter is
 * left to write. Every inflate and bind overload resolves the binding through the data binding
 * library with this layout's id, using DataBindingUtil's default component unless one is passed.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quarolia.chargersync.R;

/**
 * Base type for cardview_title_subtitle_action: a title, a subtitle and a call-to-action button,
 * with their texts as variables.
 */
public abstract class CardviewTitleSubtitleActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCTA;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * tvSubtitle and tvTitle share a type, so passing them in the wrong order compiles yet swaps
   * which view each field names.
   */
  protected CardviewTitleSubtitleActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCTA,
      AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCTA = btnCTA;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * This is abstract, so how a new text reaches btnCTA is up to the concrete binding.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CardviewTitleSubtitleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewTitleSubtitleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewTitleSubtitleActionBinding>inflateInternal(inflater, R.layout.cardview_title_subtitle_action, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewTitleSubtitleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewTitleSubtitleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated card is returned unattached.
    return ViewDataBinding.<CardviewTitleSubtitleActionBinding>inflateInternal(inflater, R.layout.cardview_title_subtitle_action, null, false, component);
  }

  @NonNull
  public static CardviewTitleSubtitleActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewTitleSubtitleActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id; the cast assumes it yields this type.
    return (CardviewTitleSubtitleActionBinding)bind(component, view, R.layout.cardview_title_subtitle_action);
  }
}

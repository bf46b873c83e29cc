/*
 * Declares the bound views and the two bindable values, isCompatible and viewModel, of the
 * good-news bottom sheet layout, together with the static methods that inflate or bind that
 * layout. The setters are abstract, so the concrete binding decides how a new value marks views
 * dirty; the getters return the stored fields.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.evrorio.core.ui.base.BaseViewModel;

import com.quarolia.chargersync.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomsheetGoodNewsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final LinearLayoutCompat llContentContainer;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays false until setIsCompatible is called.
   */
  @Bindable
  protected boolean mIsCompatible;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed sources the concrete binding tracks; the four views
   * arrive already cast from its mapped array.
   */
  protected BottomsheetGoodNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGotIt, LinearLayoutCompat llContentContainer, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.llContentContainer = llContentContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsCompatible(boolean isCompatible);

  public boolean getIsCompatible() {
    return mIsCompatible;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each inflate overload ends in inflateInternal with bottomsheet_good_news; the overloads
   * without a component pass DataBindingUtil's default.
   */
  @NonNull
  public static BottomsheetGoodNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetGoodNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetGoodNewsBinding>inflateInternal(inflater, R.layout.bottomsheet_good_news, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetGoodNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetGoodNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is not attached to any view group.
    return ViewDataBinding.<BottomsheetGoodNewsBinding>inflateInternal(inflater, R.layout.bottomsheet_good_news, null, false, component);
  }

  public static BottomsheetGoodNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetGoodNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottomsheet_good_news.
    return (BottomsheetGoodNewsBinding)bind(component, view, R.layout.bottomsheet_good_news);
  }
}

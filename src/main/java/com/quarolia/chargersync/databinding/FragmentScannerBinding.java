/*
 * Holds typed references to the views of the fragment_scanner layout and offers static factories
 * that inflate it or attach to an existing inflation of it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_scanner, which
 * selects the concrete subclass for that layout id. The fields are assigned once in the
 * constructor and read directly by callers in place of findViewById.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.scanning.base.TargetOverlay;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentScannerBinding extends ViewDataBinding {
  /**
   * Wrapped in a ViewStubProxy because the layout declares a ViewStub here. The inflated view is
   * only available through the proxy after the stub inflates.
   */
  @NonNull
  public final ViewStubProxy guideline50;

  @NonNull
  public final AppCompatImageView ivFlashlight;

  @NonNull
  public final TargetOverlay overlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvInputSNManually;

  @NonNull
  public final AppCompatTextView tvProblemWithScanning;

  @NonNull
  public final AppCompatTextView tvScanDescription;

  @NonNull
  public final AppCompatTextView tvSwitchScanMode;

  /**
   * Stores views the subclass has already found. _localFieldCount tells ViewDataBinding how many
   * observed fields to make room for.
   */
  protected FragmentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy guideline50, AppCompatImageView ivFlashlight, TargetOverlay overlay,
      PreviewView previewView, MaterialToolbar toolbar, AppCompatTextView tvInputSNManually,
      AppCompatTextView tvProblemWithScanning, AppCompatTextView tvScanDescription,
      AppCompatTextView tvSwitchScanMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline50 = guideline50;
    this.ivFlashlight = ivFlashlight;
    this.overlay = overlay;
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.tvInputSNManually = tvInputSNManually;
    this.tvProblemWithScanning = tvProblemWithScanning;
    this.tvScanDescription = tvScanDescription;
    this.tvSwitchScanMode = tvSwitchScanMode;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root, while the
   * binding's root remains the layout's own root view.
   */
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the non-deprecated overloads forward here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places getRoot() into its
   * container.
   */
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, null, false, component);
  }

  /**
   * For a view already inflated from fragment_scanner; the cast is valid because the binding class
   * is looked up by that layout id.
   */
  @NonNull
  public static FragmentScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScannerBinding)bind(component, view, R.layout.fragment_scanner);
  }
}

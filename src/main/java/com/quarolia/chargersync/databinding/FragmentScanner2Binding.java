/*
 * Holds typed references to the views of the fragment_scanner_2 layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_scanner_2, and
 * the data binding library picks the concrete subclass for that layout id. Callers then read the
 * public final fields instead of calling findViewById. The fields are set once in the constructor,
 * so each reference stays tied to the hierarchy it was built from.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.scanning.base.TargetOverlay2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentScanner2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNeedHelp;

  /**
   * Held as a ViewStubProxy rather than as a view because the layout declares it as a ViewStub.
   * The inflated view is reached through the proxy only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy guideline50;

  @NonNull
  public final AppCompatImageView ivEndChevron;

  @NonNull
  public final AppCompatImageView ivFlashlight;

  @NonNull
  public final AppCompatImageView ivScanArea;

  @NonNull
  public final LinearLayoutCompat llCameraPermissions;

  @NonNull
  public final TargetOverlay2 overlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvInputManually;

  @NonNull
  public final MaterialTextView tvNeedHelp;

  @NonNull
  public final AppCompatTextView tvProblemWithScanning;

  @NonNull
  public final AppCompatTextView tvScanDescription;

  /**
   * Receives views the subclass has already located and only stores them. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentScanner2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNeedHelp, ViewStubProxy guideline50, AppCompatImageView ivEndChevron,
      AppCompatImageView ivFlashlight, AppCompatImageView ivScanArea,
      LinearLayoutCompat llCameraPermissions, TargetOverlay2 overlay, PreviewView previewView,
      MaterialToolbar toolbar, AppCompatTextView tvInputManually, MaterialTextView tvNeedHelp,
      AppCompatTextView tvProblemWithScanning, AppCompatTextView tvScanDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNeedHelp = clNeedHelp;
    this.guideline50 = guideline50;
    this.ivEndChevron = ivEndChevron;
    this.ivFlashlight = ivFlashlight;
    this.ivScanArea = ivScanArea;
    this.llCameraPermissions = llCameraPermissions;
    this.overlay = overlay;
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.tvInputManually = tvInputManually;
    this.tvNeedHelp = tvNeedHelp;
    this.tvProblemWithScanning = tvProblemWithScanning;
    this.tvScanDescription = tvScanDescription;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the layout is added to
   * root, and getRoot() on the result still returns the layout's own root view.
   */
  @NonNull
  public static FragmentScanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the non-deprecated overloads route here with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentScanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanner2Binding>inflateInternal(inflater, R.layout.fragment_scanner_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentScanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanner2Binding>inflateInternal(inflater, R.layout.fragment_scanner_2, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_scanner_2, such as one a fragment inflated
   * itself. The cast holds because the binding class is resolved from that same layout id.
   */
  @NonNull
  public static FragmentScanner2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanner2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanner2Binding)bind(component, view, R.layout.fragment_scanner_2);
  }
}

/*
 * Exposes the feature-flags sheet's RecyclerView as a field and sends each inflate and bind
 * overload to the data binding library with this layout's id. When no component is given, it fills
 * in DataBindingUtil's default component. The binding holds no variables.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;

/**
 * Base type for bottom_sheet_dialog_feature_flags: the list of feature flags with a switch each.
 */
public abstract class BottomSheetDialogFeatureFlagsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeatureFlags;

  /**
   * Called by the concrete binding with the RecyclerView taken from its slot array.
   */
  protected BottomSheetDialogFeatureFlagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeatureFlags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeatureFlags = rvFeatureFlags;
  }

  @NonNull
  public static BottomSheetDialogFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library resolves for it,
    // cast to this type.
    return ViewDataBinding.<BottomSheetDialogFeatureFlagsBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_feature_flags, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is returned unattached.
    return ViewDataBinding.<BottomSheetDialogFeatureFlagsBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_feature_flags, null, false, component);
  }

  @NonNull
  public static BottomSheetDialogFeatureFlagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFeatureFlagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it; the component parameter is passed
    // through as given.
    return (BottomSheetDialogFeatureFlagsBinding)bind(component, view, R.layout.bottom_sheet_dialog_feature_flags);
  }
}

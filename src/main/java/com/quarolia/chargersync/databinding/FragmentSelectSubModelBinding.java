/*
 * Declares the typed view fields and the two view-model slots for the select-sub-model screen, and
 * provides the factory methods that inflate or bind its layout. The generated subclass fills the
 * fields and turns view-model changes into view updates. Callers inflate, set the parent view
 * model, and let pending bindings run. The no-component overloads pass the default binding
 * component on to the deprecated overloads, which do the actual work.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.IdentifyGridMeterViewModel;
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSubModel.SelectSubModelViewModel;

/**
 * Base type for fragment_select_sub_model: the list of grid meters to choose from and the overlay
 * that blocks taps while the choice is saved.
 */
public abstract class FragmentSelectSubModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentContainer;

  /**
   * The overlay view the subclass shows and hides with the parent view model's loading state.
   */
  @NonNull
  public final FrameLayout flPreventClicks;

  @NonNull
  public final RecyclerView rvSelectSubModel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by the subclass when bindings run. A null value leaves the loading flag false.
   */
  @Bindable
  protected IdentifyGridMeterViewModel mParentViewModel;

  /**
   * Stored for the layout but read by no binding expression in the subclass.
   */
  @Bindable
  protected SelectSubModelViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped binding array, already cast.
   * _localFieldCount is the number of observable values the subclass may watch, one here.
   */
  protected FragmentSelectSubModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentContainer,
      FrameLayout flPreventClicks,
      RecyclerView rvSelectSubModel,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentContainer = clContentContainer;
    this.flPreventClicks = flPreventClicks;
    this.rvSelectSubModel = rvSelectSubModel;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so views refresh
   * on the next frame rather than at once.
   */
  public abstract void setParentViewModel(@Nullable IdentifyGridMeterViewModel parentViewModel);

  @Nullable
  public IdentifyGridMeterViewModel getParentViewModel() {
    return mParentViewModel;
  }

  public abstract void setViewModel(@Nullable SelectSubModelViewModel viewModel);

  @Nullable
  public SelectSubModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectSubModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSubModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the generated subclass for it. The result is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSelectSubModelBinding>inflateInternal(inflater, R.layout.fragment_select_sub_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSubModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSubModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the root tag are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSelectSubModelBinding>inflateInternal(inflater, R.layout.fragment_select_sub_model, null, false, component);
  }

  @NonNull
  public static FragmentSelectSubModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSubModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The view must come from this layout or the cast fails.
    return (FragmentSelectSubModelBinding)bind(component, view, R.layout.fragment_select_sub_model);
  }
}

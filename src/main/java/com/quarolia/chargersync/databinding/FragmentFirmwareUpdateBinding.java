/*
 * Gives typed access to the fragment_firmware_update layout. Its buttons, cards, progress
 * indicator, frames, images and text views are exposed as public final fields for direct use by
 * the screen. The static inflate and bind methods create an instance from a LayoutInflater or from
 * an existing view. Both paths go through ViewDataBinding with the layout's resource id. The
 * firmware-update view model is held in mViewModel, read by getViewModel and set through the
 * abstract setViewModel, which a subclass implements along with its rebinding.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.FirmwareUpdateViewModel;
import com.quarolia.chargersync.ui.views.TitleSubtitleImageCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract because setViewModel has no body here; callers get instances through the static
 * factories, which return a binding typed as this class.
 */
public abstract class FragmentFirmwareUpdateBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never replaced, so a reference taken
   * from the binding stays valid as long as the binding does.
   */
  @NonNull
  public final MaterialButton btnDownloadOrDowngradeFirmware;

  @NonNull
  public final MaterialButton btnDownloadOrUpdateFirmware;

  @NonNull
  public final MaterialCardView clTop;

  @NonNull
  public final CircularProgressIndicator cpiFirmwareLoading;

  @NonNull
  public final TitleSubtitleImageCardView cvNoUpdates;

  @NonNull
  public final MaterialCardView cvUpgradeVersion;

  @NonNull
  public final FrameLayout flLoadingOrSuccess;

  @NonNull
  public final FrameLayout flLoadingOrSuccessDowngrade;

  @NonNull
  public final AppCompatImageView ivFirmwareUpdateAvailable;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvCurrentFirmwareVersion;

  @NonNull
  public final AppCompatTextView tvFirmwareDowngradeAvailable;

  @NonNull
  public final AppCompatTextView tvFirmwareDowngradeChangelogs;

  @NonNull
  public final AppCompatTextView tvFirmwareDowngradeInfo;

  @NonNull
  public final AppCompatTextView tvFirmwareDowngradingDownloadOrInstall;

  @NonNull
  public final AppCompatTextView tvFirmwareDowngradingPercentage;

  @NonNull
  public final AppCompatTextView tvFirmwareStayClose;

  @NonNull
  public final AppCompatTextView tvFirmwareStayCloseDowngrading;

  @NonNull
  public final AppCompatTextView tvFirmwareUpdateAvailable;

  @NonNull
  public final AppCompatTextView tvFirmwareUpdateChangelogs;

  @NonNull
  public final AppCompatTextView tvFirmwareUpdateTitle;

  @NonNull
  public final AppCompatTextView tvFirmwareUpdatingDownloadOrInstall;

  @NonNull
  public final AppCompatTextView tvFirmwareUpdatingPercentage;

  @NonNull
  public final AppCompatTextView tvReturnToOlderVersion;

  @Bindable
  protected FirmwareUpdateViewModel mViewModel;

  /**
   * Each argument is stored unchanged after the base constructor runs. _localFieldCount is
   * forwarded so the base class sizes its observed-field slots to what the subclass registers.
   */
  protected FragmentFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDownloadOrDowngradeFirmware,
      MaterialButton btnDownloadOrUpdateFirmware, MaterialCardView clTop,
      CircularProgressIndicator cpiFirmwareLoading, TitleSubtitleImageCardView cvNoUpdates,
      MaterialCardView cvUpgradeVersion, FrameLayout flLoadingOrSuccess,
      FrameLayout flLoadingOrSuccessDowngrade, AppCompatImageView ivFirmwareUpdateAvailable,
      AppCompatImageView ivInfo, AppCompatTextView tvCurrentFirmwareVersion,
      AppCompatTextView tvFirmwareDowngradeAvailable,
      AppCompatTextView tvFirmwareDowngradeChangelogs, AppCompatTextView tvFirmwareDowngradeInfo,
      AppCompatTextView tvFirmwareDowngradingDownloadOrInstall,
      AppCompatTextView tvFirmwareDowngradingPercentage, AppCompatTextView tvFirmwareStayClose,
      AppCompatTextView tvFirmwareStayCloseDowngrading,
      AppCompatTextView tvFirmwareUpdateAvailable,
      AppCompatTextView tvFirmwareUpdateChangelogs, AppCompatTextView tvFirmwareUpdateTitle,
      AppCompatTextView tvFirmwareUpdatingDownloadOrInstall,
      AppCompatTextView tvFirmwareUpdatingPercentage,
      AppCompatTextView tvReturnToOlderVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadOrDowngradeFirmware = btnDownloadOrDowngradeFirmware;
    this.btnDownloadOrUpdateFirmware = btnDownloadOrUpdateFirmware;
    this.clTop = clTop;
    this.cpiFirmwareLoading = cpiFirmwareLoading;
    this.cvNoUpdates = cvNoUpdates;
    this.cvUpgradeVersion = cvUpgradeVersion;
    this.flLoadingOrSuccess = flLoadingOrSuccess;
    this.flLoadingOrSuccessDowngrade = flLoadingOrSuccessDowngrade;
    this.ivFirmwareUpdateAvailable = ivFirmwareUpdateAvailable;
    this.ivInfo = ivInfo;
    this.tvCurrentFirmwareVersion = tvCurrentFirmwareVersion;
    this.tvFirmwareDowngradeAvailable = tvFirmwareDowngradeAvailable;
    this.tvFirmwareDowngradeChangelogs = tvFirmwareDowngradeChangelogs;
    this.tvFirmwareDowngradeInfo = tvFirmwareDowngradeInfo;
    this.tvFirmwareDowngradingDownloadOrInstall = tvFirmwareDowngradingDownloadOrInstall;
    this.tvFirmwareDowngradingPercentage = tvFirmwareDowngradingPercentage;
    this.tvFirmwareStayClose = tvFirmwareStayClose;
    this.tvFirmwareStayCloseDowngrading = tvFirmwareStayCloseDowngrading;
    this.tvFirmwareUpdateAvailable = tvFirmwareUpdateAvailable;
    this.tvFirmwareUpdateChangelogs = tvFirmwareUpdateChangelogs;
    this.tvFirmwareUpdateTitle = tvFirmwareUpdateTitle;
    this.tvFirmwareUpdatingDownloadOrInstall = tvFirmwareUpdatingDownloadOrInstall;
    this.tvFirmwareUpdatingPercentage = tvFirmwareUpdatingPercentage;
    this.tvReturnToOlderVersion = tvReturnToOlderVersion;
  }

  /**
   * Implementations must assign mViewModel, because getViewModel returns that field directly.
   */
  public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);

  @Nullable
  public FirmwareUpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The same as inflating with a null root and attachToRoot false, reached through the component
   * overload.
   */
  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for its layout
   * parameters.
   */
  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit component; the others pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_firmware_update and returns its binding typed as this class.
    return ViewDataBinding.<FragmentFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_firmware_update, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_firmware_update, using the default
   * component.
   */
  @NonNull
  public static FragmentFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (FragmentFirmwareUpdateBinding)bind(component, view, R.layout.fragment_firmware_update);
  }
}

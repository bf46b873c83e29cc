/*
 * Declares the binding for a schedule list row. It exposes a Material card view and a settings
 * icon, keeps the bound schedule in mSchedule, and leaves setSchedule to a subclass that refreshes
 * the row. All static inflate and bind factories resolve to the item_schedule layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.Schedule;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvActiveCard;

  @NonNull
  public final AppCompatImageView ivScheduleSettings;

  @Bindable
  protected Schedule mSchedule;

  /**
   * Both views come from the subclass in this order, card view then settings icon, and are stored
   * as final public fields.
   */
  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvActiveCard, AppCompatImageView ivScheduleSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvActiveCard = cvActiveCard;
    this.ivScheduleSettings = ivScheduleSettings;
  }

  public abstract void setSchedule(@Nullable Schedule schedule);

  @Nullable
  public Schedule getSchedule() {
    // This returns whatever was last given to setSchedule, which is null before the first call.
    return mSchedule;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The caller's attachToParent flag is forwarded unchanged, so the caller decides whether the
    // row joins parent while it is inflated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, parent, attachToParent, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent returns a detached row, and LayoutInflater ignores the root's
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for the item_schedule layout id on an existing view and narrows it to
    // this type.
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}

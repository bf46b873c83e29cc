/*
 * Declares the binding contract for a filter row built around one CheckBox, holding a title and a
 * checked state that the implementation pushes into that single view. The getters return whatever
 * the last setter call stored. The setters are abstract so the implementation can flag them dirty
 * and schedule a rebind. Each static factory reaches item_session_filter_rfid_card through
 * inflateInternal or ViewDataBinding.bind, falling back to the default component.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public abstract class ItemSessionFilterRfidCardBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbItem;

  @Bindable
  protected String mTitle;

  /**
   * A primitive field, so it reads false until setChecked is called.
   */
  @Bindable
  protected boolean mChecked;

  protected ItemSessionFilterRfidCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem = cbItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemSessionFilterRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the inflated row, while attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionFilterRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionFilterRfidCardBinding>inflateInternal(inflater, R.layout.item_session_filter_rfid_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionFilterRfidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionFilterRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the caller to add the row to a container.
    return ViewDataBinding.<ItemSessionFilterRfidCardBinding>inflateInternal(inflater, R.layout.item_session_filter_rfid_card, null, false, component);
  }

  @NonNull
  public static ItemSessionFilterRfidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionFilterRfidCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class build the matching binding for an already inflated view
    // before the cast.
    return (ItemSessionFilterRfidCardBinding)bind(component, view, R.layout.item_session_filter_rfid_card);
  }
}

/*
 * Holds the views with ids in R.layout.fragment_rfid and the view model that a subclass binds. It
 * also gives static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, so all inflation goes through inflateInternal and all binding through
 * the inherited bind, each with this layout id. The view fields are fixed in the constructor, and
 * mViewModel changes only through the abstract setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.main.share.rfid.RfidViewModel;

/**
 * Base type for fragment_rfid: the toolbar with the charger switch, the list of RFID cards of the
 * connected charger and the add-card button.
 */
public abstract class FragmentRfidBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final AppCompatImageView ivSwitchCharger;

  @NonNull
  public final RecyclerView rvRfidCards;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass's setViewModel, and getViewModel returns it as is, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected RfidViewModel mViewModel;

  /**
   * The four views arrive already found in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentRfidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddCard,
      AppCompatImageView ivSwitchCharger,
      RecyclerView rvRfidCards,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.ivSwitchCharger = ivSwitchCharger;
    this.rvRfidCards = rvRfidCards;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RfidViewModel viewModel);

  @Nullable
  public RfidViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRfidBinding>inflateInternal(inflater, R.layout.fragment_rfid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params until the caller adds it to a container.
    return ViewDataBinding.<FragmentRfidBinding>inflateInternal(inflater, R.layout.fragment_rfid, null, false, component);
  }

  @NonNull
  public static FragmentRfidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRfidBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the view second, the reverse of this
    // method's parameters.
    return (FragmentRfidBinding)bind(component, view, R.layout.fragment_rfid);
  }
}

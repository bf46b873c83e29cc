/*
 * Gives typed access to the five required child views of the login layout, whose root is a
 * ConstraintLayout returned by getRoot. Both inflate overloads build the tree from
 * R.layout.activity_login and hand its root to bind. bind looks up each child by id and either
 * builds an instance or throws on the first one that is absent. bind also works on a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout that holds all five ids.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.views.AbbCustomHeader;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AbbCustomHeader header;

  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final FragmentContainerView navHostLogin;

  @NonNull
  public final AppCompatTextView tvChangeLanguage;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AbbCustomHeader header, @NonNull AppCompatImageView ivBrand,
      @NonNull FragmentContainerView navHostLogin, @NonNull AppCompatTextView tvChangeLanguage) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.header = header;
    this.ivBrand = ivBrand;
    this.navHostLogin = navHostLogin;
    this.tvChangeLanguage = tvChangeLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, so its layout_ attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand keeps root pointing at the inflated
    // layout, because LayoutInflater returns the parent when it attaches. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, and the first null leaves the labeled block with id still set
    // to that view's id. For example, if the header is absent, id equals R.id.header at the throw
    // below and the later views are never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      AbbCustomHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      AppCompatImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.nav_host_login;
      FragmentContainerView navHostLogin = ViewBindings.findChildViewById(rootView, id);
      if (navHostLogin == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      AppCompatTextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, guideline, header, ivBrand,
          navHostLogin, tvChangeLanguage);
    }
    // getResourceName turns the integer id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

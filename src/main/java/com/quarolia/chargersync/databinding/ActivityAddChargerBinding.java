/*
 * View binding for activity_add_charger, whose root is a LinearLayout holding the header and the
 * help text. Every inflate path inflates without attaching and then calls bind on the new root.
 * bind finds each required child by id and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.views.AbbCustomHeader;

/**
 * Holds the views of activity_add_charger; its nav host is reached through the fragment manager.
 */
public final class ActivityAddChargerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbbCustomHeader header;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  private ActivityAddChargerBinding(@NonNull LinearLayout rootView,
      @NonNull AbbCustomHeader header,
      @NonNull AppCompatTextView tvNeedHelp) {
    this.rootView = rootView;
    this.header = header;
    this.tvNeedHelp = tvNeedHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps one path for both
    // cases. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChargerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      AbbCustomHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      AppCompatTextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other view fails here with a
      // ClassCastException, even after both children were found.
      return new ActivityAddChargerBinding((LinearLayout) rootView, header, tvNeedHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

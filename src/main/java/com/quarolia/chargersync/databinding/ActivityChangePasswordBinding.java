/*
 * Looks up the header child under a change-password root layout and holds it together with that
 * root. inflate builds the tree and then goes through bind, which fails with the resource name of
 * the first required id that is absent.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.ui.views.AbbCustomHeader;

/**
 * Holds the header of activity_change_password; its nav host is reached through the fragment manager.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbbCustomHeader header;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AbbCustomHeader header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and attaching
    // is done separately so bind always receives the layout's own root. Passing attachToParent as
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // holding the id that failed.
    missingId: {
      id = R.id.header;
      AbbCustomHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a dialog layout with a password field and a device-name label: the
 * TextInputEditText, its TextInputLayout and the AppCompatTextView, under a LinearLayoutCompat
 * root. inflate creates the views and hands them to bind. bind resolves the three children by id
 * in a fixed order and stops with an exception at the first one that is absent.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.chargersync.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomDialogInputTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private CustomDialogInputTextViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tilPassword,
      @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogInputTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogInputTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, which is exactly what the overload
    // without a parent passes.
    View root = inflater.inflate(R.layout.custom_dialog_input_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogInputTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order etPassword, tilPassword, tvDeviceName. If tilPassword is missing,
    // id still holds R.id.tilPassword when the block is left, and that resource name goes into the
    // NullPointerException.
    missingId: {
      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new CustomDialogInputTextViewBinding((LinearLayoutCompat) rootView, etPassword,
          tilPassword, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

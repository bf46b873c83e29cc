/*
 * Plain view binding for calendar_day_layout: it holds the FrameLayout root, three background
 * views and the day label, each looked up once by id, so callers need no findViewById. inflate
 * creates the layout and hands it to bind, which throws at once when a required child is missing.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.chargersync.R;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgLeftView;

  @NonNull
  public final View bgRightView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView tvDayText;

  private CalendarDayLayoutBinding(@NonNull FrameLayout rootView, @NonNull View bgLeftView,
      @NonNull View bgRightView, @NonNull View bgView, @NonNull TextView tvDayText) {
    this.rootView = rootView;
    this.bgLeftView = bgLeftView;
    this.bgRightView = bgRightView;
    this.bgView = bgView;
    this.tvDayText = tvDayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is the layout's own root; it is
    // added to parent afterwards only when asked. parent must then be non-null.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.bgLeftView;
      View bgLeftView = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftView == null) {
        break missingId;
      }

      id = R.id.bgRightView;
      View bgRightView = ViewBindings.findChildViewById(rootView, id);
      if (bgRightView == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.tvDayText;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new CalendarDayLayoutBinding((FrameLayout) rootView, bgLeftView, bgRightView, bgView,
          tvDayText);
    }
    // Example: a missing tvDayText makes the message end with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

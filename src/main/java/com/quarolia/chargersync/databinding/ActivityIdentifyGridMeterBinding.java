/*
 * Finds the nav host container and the toolbar under an identify-grid-meter root and keeps them
 * with that root. inflate creates the tree unattached, optionally adds it to the parent, then
 * delegates to bind. bind checks each required id in turn and throws naming the first one not
 * found, so the nav host is reported before the toolbar when both are missing.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.chargersync.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of activity_identify_grid_meter: the toolbar with the cancel action and the host
 * of the identify-grid-meter graph, which the activity sets in code.
 */
public final class ActivityIdentifyGridMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostIdentifyGridMeter;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityIdentifyGridMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostIdentifyGridMeter, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.navHostIdentifyGridMeter = navHostIdentifyGridMeter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyGridMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyGridMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens in the next step, and a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_identify_grid_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyGridMeterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after any break, the resource name built below is
    // the one that was missing.
    missingId: {
      id = R.id.nav_host_identify_grid_meter;
      FragmentContainerView navHostIdentifyGridMeter = ViewBindings.findChildViewById(rootView, id);
      if (navHostIdentifyGridMeter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityIdentifyGridMeterBinding((ConstraintLayout) rootView,
          navHostIdentifyGridMeter, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the main layout, whose MotionLayout root holds a card container, a
 * guideline, the navigation host and a NavigationView. inflate builds the tree from
 * R.layout.activity_main and passes its root to bind. bind finds each child by id, exposes the
 * root itself as motionlayout, and throws on the first missing view.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.chargersync.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MotionLayout motionlayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialCardView cvContainer, @NonNull Guideline guideline,
      @NonNull MotionLayout motionlayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.guideline = guideline;
    this.motionlayout = motionlayout;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand keeps root as the inflated MotionLayout,
    // not the parent that LayoutInflater returns when it attaches. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If nav_host_fragment is missing, for instance, cvContainer and guideline have already been
    // found, id holds R.id.nav_host_fragment, and navigationView is never looked up.
    missingId: {
      id = R.id.cvContainer;
      MaterialCardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The motionlayout field is the root itself, not a child, so it needs no lookup or null
      // check; rootView and motionlayout hold the same object. A root of another type throws
      // ClassCastException here, before nav_host_fragment is searched.
      MotionLayout motionlayout = (MotionLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((MotionLayout) rootView, cvContainer, guideline, motionlayout,
          navHostFragment, navigationView);
    }
    // Resolves the id to its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

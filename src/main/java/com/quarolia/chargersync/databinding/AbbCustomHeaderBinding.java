/*
 * View binding for the merge layout abb_custom_header. inflate adds the layout's views to the
 * given parent and then hands that parent to bind. bind looks up the toolbar and the two titles
 * under a root and wraps them, so getRoot returns the container, not a view from the layout. bind
 * must run after the views are in place, and a missing child ends it with a NullPointerException
 * naming that child's id.
 */
package com.quarolia.chargersync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.chargersync.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the toolbar and the two titles that abb_custom_header adds to an AbbCustomHeader.
 */
public final class AbbCustomHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialToolbar mtbCustomHeader;

  @NonNull
  public final AppCompatTextView tvLargeTitle;

  @NonNull
  public final AppCompatTextView tvSmallTitle;

  private AbbCustomHeaderBinding(@NonNull View rootView,
      @NonNull MaterialToolbar mtbCustomHeader,
      @NonNull AppCompatTextView tvLargeTitle,
      @NonNull AppCompatTextView tvSmallTitle) {
    this.rootView = rootView;
    this.mtbCustomHeader = mtbCustomHeader;
    this.tvLargeTitle = tvLargeTitle;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added straight to parent, which is also the root.
   */
  @NonNull
  public static AbbCustomHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is checked here because @NonNull is only a hint, and LayoutInflater cannot
    // inflate a merge layout without a parent to receive its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches, which is the only way a merge layout can be
    // inflated.
    inflater.inflate(R.layout.abb_custom_header, parent);
    return bind(parent);
  }

  @NonNull
  public static AbbCustomHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first child that was not
    // found, and the children after it are not checked.
    missingId: {
      id = R.id.mtbCustomHeader;
      MaterialToolbar mtbCustomHeader = ViewBindings.findChildViewById(rootView, id);
      if (mtbCustomHeader == null) {
        break missingId;
      }

      id = R.id.tvLargeTitle;
      AppCompatTextView tvLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeTitle == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      AppCompatTextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      return new AbbCustomHeaderBinding(rootView, mtbCustomHeader, tvLargeTitle, tvSmallTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, such as a
    // name ending in id/tvSmallTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

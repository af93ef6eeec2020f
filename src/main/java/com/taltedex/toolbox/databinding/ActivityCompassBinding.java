/*
 * Binds the activity_compass layout, a CoordinatorLayout root holding a CompassView, a text view
 * and a toolbar, to typed fields. inflate builds the tree and passes it to bind. bind returns a
 * binding only when all three views are found, otherwise throwing with the first missing ID.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.taltedex.toolbox.widget.CompassView;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the app's own CompassView, so the layout must declare that exact class or a subclass
   * under this ID, or bind throws ClassCastException.
   */
  @NonNull
  public final CompassView compass;

  @NonNull
  public final AppCompatTextView direction;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private; instances come only from bind after every view was found.
   */
  private ActivityCompassBinding(@NonNull CoordinatorLayout rootView, @NonNull CompassView compass,
      @NonNull AppCompatTextView direction, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.compass = compass;
    this.direction = direction;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the attach is done below on request.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks run as compass, direction, toolBar, and a break reports the first of these that
    // is missing.
    missingId: {
      id = R.id.compass;
      CompassView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.direction;
      AppCompatTextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires a CoordinatorLayout at the top
      // of the layout.
      return new ActivityCompassBinding((CoordinatorLayout) rootView, compass, direction, toolBar);
    }
    // Gives the message the layout ID's resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

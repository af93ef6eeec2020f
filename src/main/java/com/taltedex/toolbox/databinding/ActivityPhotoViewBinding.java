/*
 * Wraps activity_photo_view, a RelativeLayout root with two MaterialButtons and an ImageView;
 * inflate creates the tree and bind collects the three views by id, throwing if one is missing.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of activity_photo_view: the image and its save and wallpaper buttons. Built the way the other bindings here are.
 */
public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton down;

  /**
   * Typed as ImageView; bind fails with ClassCastException if the view with id linear is of
   * another class.
   */
  @NonNull
  public final ImageView linear;

  @NonNull
  public final MaterialButton wall;

  private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton down, @NonNull ImageView linear, @NonNull MaterialButton wall) {
    this.rootView = rootView;
    this.down = down;
    this.linear = linear;
    this.wall = wall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the layout root, not parent, comes back; addView then attaches
    // it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order down, linear, wall; the first one missing decides the id
    // reported.
    missingId: {
      id = R.id.down;
      MaterialButton down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.linear;
      ImageView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.wall;
      MaterialButton wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new ActivityPhotoViewBinding((RelativeLayout) rootView, down, linear, wall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers always get a binding with every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

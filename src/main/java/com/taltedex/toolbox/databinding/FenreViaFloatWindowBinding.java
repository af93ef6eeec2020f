/*
 * Wraps the float-window layout so callers get typed references to its root and two child views
 * instead of repeated lookups. inflate builds the view tree and hands it to bind. bind finds each
 * required child by ID and either returns a filled binding or throws, naming the first missing ID.
 * Fields are set once in the private constructor, so a binding holds the views of one tree for its
 * whole life.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;

public final class FenreViaFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout console;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout l;

  private FenreViaFloatWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout console,
      @NonNull ImageView image, @NonNull LinearLayout l) {
    this.rootView = rootView;
    this.console = console;
    this.image = image;
    this.l = l;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenreViaFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenreViaFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent while attaching is done below. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.front_sight_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenreViaFloatWindowBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its ID still in id.
    int id;
    missingId: {
      id = R.id.console;
      LinearLayout console = ViewBindings.findChildViewById(rootView, id);
      if (console == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // l is the root itself, not a looked-up child, so it needs no null check and never changes
      // id.
      LinearLayout l = (LinearLayout) rootView;

      return new FenreViaFloatWindowBinding((LinearLayout) rootView, console, image, l);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps activity_main_home, a ConstraintLayout holding two TextViews and a TimeTextView; inflate
 * builds it and bind fetches the three views by id, failing fast if any is missing.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.taltedex.toolbox.widget.TimeTextView;

/**
 * Holds the views of R.layout.activity_main_home.
 */
public final class ActivityMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  /**
   * TimeTextView is a custom view type, so the layout must declare this id on that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TimeTextView time;

  @NonNull
  public final TextView versions;

  private ActivityMainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull TimeTextView time, @NonNull TextView versions) {
    this.rootView = rootView;
    this.appName = appName;
    this.time = time;
    this.versions = versions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is this layout's root; attaching via addView
    // afterwards keeps that root while still using parent's layout params.
    View root = inflater.inflate(R.layout.activity_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.time;
      TimeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.versions;
      TextView versions = ViewBindings.findChildViewById(rootView, id);
      if (versions == null) {
        break missingId;
      }

      // Only runs when appName, time and versions were all found.
      return new ActivityMainHomeBinding((ConstraintLayout) rootView, appName, time, versions);
    }
    // Turns the id of the first view not found into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

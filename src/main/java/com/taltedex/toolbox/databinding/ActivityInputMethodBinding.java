/*
 * Binds the activity_input_method layout's RecyclerView and toolbar to typed fields. Inflate
 * builds the tree and delegates to bind. Bind uses nested null checks rather than a labeled block,
 * so a failed lookup falls through to a single throw with id still holding the failing view's id.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.toolbox.R;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/** Binds {@link R.layout#activity_input_method}. */
public final class ActivityInputMethodBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private; bind calls it only after both views were found.
   */
  private ActivityInputMethodBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's own top view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_input_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputMethodBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the throw below can name the one that failed.
    int id;
    id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    // If rv is null, the toolbar is never searched for and id still names rv.
    if (rv != null) {
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar != null) {
        // The root must be a CoordinatorLayout for the cast to pass.
        return new ActivityInputMethodBinding((CoordinatorLayout) rootView, rv, toolBar);
      }
    }
    // Reached when either lookup returned null; id is rv's when rv was missing and toolBar's when
    // only the toolbar was.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds R.layout.activity_complete_optimization. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the loading progress bar, the RecyclerView and the toolbar in
 * that order and builds the binding only when all three exist. A missing view ends in a
 * NullPointerException naming that view's resource.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of R.layout.activity_complete_optimization.
 */
public final class ActivityCompleteOptimizationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the three public fields are its children found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityCompleteOptimizationBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar loading, @NonNull RecyclerView rv, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.loading = loading;
    this.rv = rv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root below keeps inflation and attachment separate; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_complete_optimization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteOptimizationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id is set before each search, so breaking out
    // leaves it naming that view. Example: with loading and rv present but no toolBar, the message
    // names R.id.toolBar.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's root element must be one.
      return new ActivityCompleteOptimizationBinding((CoordinatorLayout) rootView, loading, rv, toolBar);
    }
    // Converts the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

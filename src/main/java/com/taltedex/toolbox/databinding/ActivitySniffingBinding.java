/*
 * Wraps the inflated activity_sniffing layout, exposing its toolbar and a LinearLayoutCompat with
 * id root as typed fields. The inflate overloads create the view tree and pass it to bind. bind
 * resolves both ids under the top-level view and throws, naming the first one missing.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of R.layout.activity_sniffing.
 */
public final class ActivitySniffingBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is not the same view as the public field root, which is a
   * LinearLayoutCompat child found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivitySniffingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat root, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.root = root;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySniffingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySniffingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout params. Attaching happens below
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sniffing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySniffingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id root is checked first, so when both views are missing the exception names root.
      id = R.id.root;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a CoordinatorLayout.
      return new ActivitySniffingBinding((CoordinatorLayout) rootView, root, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

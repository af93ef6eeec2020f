/*
 * Binds the activity_relative layout, whose CoordinatorLayout root holds a toolbar, two text views
 * (result and textView) and a GridLayout named keys. inflate inflates that fixed layout and passes
 * it to bind. bind looks up ids in the order keys, result, textView, toolBar and throws an
 * exception naming the first id it cannot find.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of activity_relative: the relation chain, the result and the key grid.
 */
public final class ActivityRelativeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the GridLayout itself is bound. Its children have no fields here, so code that needs them
   * must walk or search the grid.
   */
  @NonNull
  public final GridLayout keys;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityRelativeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GridLayout keys,
      @NonNull TextView result,
      @NonNull TextView textView,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.keys = keys;
    this.result = result;
    this.textView = textView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_relative, parent, false);
    // When attachToParent is true, the root becomes the last child of parent through addView, and
    // parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keys;
      GridLayout keys = ViewBindings.findChildViewById(rootView, id);
      if (keys == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Both TextView fields share a type, so only the argument order keeps result and textView
      // apart. That order mirrors the field and constructor order.
      return new ActivityRelativeBinding((CoordinatorLayout) rootView,
          keys, result, textView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

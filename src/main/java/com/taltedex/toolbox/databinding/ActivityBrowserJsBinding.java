/*
 * Binds the activity_browser_js layout, a CoordinatorLayout root with a progress bar, a loading
 * panel with its button and text, a LinearLayoutCompat and a toolbar. inflate builds the tree and
 * passes it to bind. bind finds the six views in order and returns a binding only when all exist,
 * otherwise throwing with the first absent ID.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityBrowserJsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The ProgressBar found under the bar ID.
   */
  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final LinearLayout loading1;

  @NonNull
  public final Button loading1Button;

  @NonNull
  public final TextView loading1Text;

  /**
   * A child with the layout ID root. The binding root is the separate CoordinatorLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private ActivityBrowserJsBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar bar,
      @NonNull LinearLayout loading1, @NonNull Button loading1Button,
      @NonNull TextView loading1Text, @NonNull LinearLayoutCompat root,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.bar = bar;
    this.loading1 = loading1;
    this.loading1Button = loading1Button;
    this.loading1Text = loading1Text;
    this.root = root;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserJsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller supplies its place in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below, if at all.
    View root = inflater.inflate(R.layout.activity_browser_js, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserJsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break leaves id holding the first view ID, in this order, whose lookup returned null.
    missingId: {
      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.loading1;
      LinearLayout loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      // Layout ID loading1_button becomes the field loading1Button. Like loading1Text, it is
      // searched from rootView rather than from loading1.
      id = R.id.loading1_button;
      Button loading1Button = ViewBindings.findChildViewById(rootView, id);
      if (loading1Button == null) {
        break missingId;
      }

      id = R.id.loading1_text;
      TextView loading1Text = ViewBindings.findChildViewById(rootView, id);
      if (loading1Text == null) {
        break missingId;
      }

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

      // Requires all six lookups to have succeeded and the root view to be a CoordinatorLayout.
      return new ActivityBrowserJsBinding((CoordinatorLayout) rootView, bar, loading1, loading1Button,
          loading1Text, root, toolBar);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

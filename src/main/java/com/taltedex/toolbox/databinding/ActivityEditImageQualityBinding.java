/*
 * Wraps one inflated layout resource and exposes ten of its child views, found by id, as final
 * fields next to the root. Callers either call inflate, which inflates the layout and passes its
 * root to bind, or call bind on a root they already have. bind looks up each child in a fixed
 * order and stops at the first one absent, throwing with that view's resource name. The root is
 * cast to CoordinatorLayout, so the layout's top element must be of that type.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityEditImageQualityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout conserve;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout encrypt;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final LinearLayout stickup;

  @NonNull
  public final TextView testEncrypt;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityEditImageQualityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout conserve, @NonNull LinearLayout copy,
      @NonNull EditText edit, @NonNull LinearLayout encrypt, @NonNull LinearLayout refresh,
      @NonNull LinearLayout stickup, @NonNull TextView testEncrypt,
      @NonNull MaterialToolbar toolBar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.conserve = conserve;
    this.copy = copy;
    this.edit = edit;
    this.encrypt = encrypt;
    this.refresh = refresh;
    this.stickup = stickup;
    this.testEncrypt = testEncrypt;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the layout's top view, so an activity can pass the whole hierarchy to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityEditImageQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies the root's
    // layout params; the attach below then adds the view exactly once.
    View root = inflater.inflate(R.layout.activity_edit_image_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflate and bind share one lookup path, so a missing view fails the same way in both.
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageQualityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block is left only by break on a failed lookup, or by the return once all ten
    // views are found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.conserve;
      LinearLayout conserve = ViewBindings.findChildViewById(rootView, id);
      if (conserve == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.encrypt;
      LinearLayout encrypt = ViewBindings.findChildViewById(rootView, id);
      if (encrypt == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.stickup;
      LinearLayout stickup = ViewBindings.findChildViewById(rootView, id);
      if (stickup == null) {
        break missingId;
      }

      id = R.id.test_encrypt;
      TextView testEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (testEncrypt == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CoordinatorLayout.
      return new ActivityEditImageQualityBinding((CoordinatorLayout) rootView, appBar, conserve,
          copy, edit, encrypt, refresh, stickup, testEncrypt, toolBar, toolbarLayout);
    }
    // id still holds the last id tried, which is the one that failed; if edit is missing, the
    // message names the edit resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

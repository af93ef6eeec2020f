/*
 * Provides typed references to activity_iptv's RecyclerView and toolbar, under a CoordinatorLayout
 * root. Instances come only from bind, reached directly or through an inflate overload. Bind finds
 * both children by id and throws a NullPointerException naming the first one missing, instead of
 * returning a partial binding.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds activity_iptv: the toolbar and the channel grid.
 */
public final class ActivityIptvBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private constructor; bind has already rejected null views before calling it.
   */
  private ActivityIptvBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv, @NonNull MaterialToolbar toolBar) {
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
  public static ActivityIptvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, which may be null here.
    View root = inflater.inflate(R.layout.activity_iptv, parent, false);
    // Attaching is done by hand, so both paths bind the same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIptvBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Order matters only for the message: with both views missing, it names R.id.rv.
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

      // Needs a CoordinatorLayout root; any other root type fails this cast with
      // ClassCastException.
      return new ActivityIptvBinding((CoordinatorLayout) rootView, rv, toolBar);
    }
    // Resource name of the failing id, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

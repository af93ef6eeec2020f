/*
 * Binds the activity_apk layout, a CoordinatorLayout root with a RecyclerView and a toolbar. The
 * inflate overloads inflate the layout and pass it to bind. bind finds rv and then toolBar by id,
 * and returns a binding only when both exist, throwing otherwise.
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

import com.bilizs.toolbox.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * <pre>
 *     @explain 绑定 {@link R.layout#activity_apk} 视图
 *     @name ActivityApkBinding.java
 *     @package com.taltedex.toolbox.databinding
 * </pre>
 */

public final class ActivityApkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityApkBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolBar) {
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
  public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand when attachToParent is true, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id = R.id.rv;
    // rv is checked first, so when both views are absent the error reports rv.
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv != null) {
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar != null) {
        // The root must be a CoordinatorLayout or this cast fails.
        return new ActivityApkBinding((CoordinatorLayout) rootView, rv, toolBar);
      }
    }
    // id is reassigned before each lookup, so it identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_avatar_two layout: a CoordinatorLayout root with a RecyclerView, a
 * SmartRefreshLayout and a toolbar. The inflate overloads inflate the layout and forward it to
 * bind. bind checks rv, srl and toolBar in that order and builds a binding only if all three are
 * present; a missing child makes bind throw with that child's resource name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <pre>
 *     @explain 绑定 {@link R.layout#activity_avatar_two} 视图
 *     @name ActivityAvatarTwoBinding.java
 *     @package com.taltedex.toolbox.databinding
 * </pre>
 */

public final class ActivityAvatarTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityAvatarTwoBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, not the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avatar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv != null) {
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl != null) {
        id = R.id.toolBar;
        MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
        if (toolBar != null) {
          // Every field is non-null by this point; the cast requires the root view to be a
          // CoordinatorLayout.
          return new ActivityAvatarTwoBinding((CoordinatorLayout) rootView, rv, srl, toolBar);
        }
      }
    }
    // Control reaches this point only after a null lookup, and id is that lookup's id; for
    // example, srl if rv was found but srl was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

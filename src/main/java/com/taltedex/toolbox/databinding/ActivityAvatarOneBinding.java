/*
 * Binds the activity_avatar_one layout, whose CoordinatorLayout root holds a tab strip, a toolbar
 * and a ViewPager2. Either inflate overload inflates the layout and passes it to bind. bind finds
 * tabs, toolBar and viewpager in that order and returns a binding only when all three exist;
 * otherwise it throws, naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bilizs.toolbox.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * <pre>
 *     @explain 绑定 {@link R.layout#activity_avatar_one} 视图
 *     @name ActivityAvatarOneBinding.java
 *     @package com.taltedex.toolbox.databinding
 * </pre>
 */

public final class ActivityAvatarOneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * tabs and viewpager are separate views here, and nothing in this class links them, so any
   * pairing is left to the caller.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityAvatarOneBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id = R.id.tabs;
    TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
    if (tabs != null) {
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar != null) {
        id = R.id.viewpager;
        ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
        if (viewpager != null) {
          // The root passed to bind must be a CoordinatorLayout, or this cast throws.
          return new ActivityAvatarOneBinding((CoordinatorLayout) rootView, tabs, toolBar, viewpager);
        }
      }
    }
    // id holds the last id tried, which is the missing one; for example, a missing viewpager after
    // tabs and toolBar were found reports viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

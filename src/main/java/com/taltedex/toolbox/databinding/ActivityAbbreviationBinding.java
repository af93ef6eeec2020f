/*
 * Binds the activity_abbreviation layout: a CoordinatorLayout root holding an app bar with a
 * collapsing toolbar, a text input, a refresh layout with a RecyclerView, and an extended floating
 * button. Callers can use either inflate overload or call bind on a view that is already inflated,
 * and all paths end in bind. bind checks the eight required children in a fixed order. It either
 * returns a binding with every field non-null or throws, so no half-filled instance is ever
 * returned.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <pre>
 *     @explain 绑定 {@link R.layout#activity_abbreviation} 视图
 *     @name ActivityAbbreviationBinding.java
 *     @package com.taltedex.toolbox.databinding
 * </pre>
 */

public final class ActivityAbbreviationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * This is not rootView: it is the SmartRefreshLayout child whose id is root, while getRoot
   * returns the CoordinatorLayout.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityAbbreviationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ExtendedFloatingActionButton fab, @NonNull SmartRefreshLayout root,
      @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolBar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.root = root;
    this.rv = rv;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbbreviationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbbreviationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached below through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_abbreviation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbbreviationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id = R.id.app_bar;
    // Lookups run in the order app_bar, fab, root, rv, textInputEditText, textInputLayout,
    // toolBar, toolbar_layout. Each nested if runs only when the previous lookup found its view,
    // so the first missing view stops the chain.
    AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
    if (appBar != null) {
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab != null) {
        id = R.id.root;
        SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
        if (root != null) {
          id = R.id.rv;
          RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
          if (rv != null) {
            id = R.id.textInputEditText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText != null) {
              id = R.id.textInputLayout;
              TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
              if (textInputLayout != null) {
                id = R.id.toolBar;
                MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
                if (toolBar != null) {
                  id = R.id.toolbar_layout;
                  CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                  if (toolbarLayout != null) {
                    // The cast assumes the passed view is the layout's CoordinatorLayout root; any
                    // other view type throws ClassCastException here.
                    return new ActivityAbbreviationBinding((CoordinatorLayout) rootView, appBar, fab, root, rv,
                        textInputEditText, textInputLayout, toolBar, toolbarLayout);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Control reaches this point only after a failed lookup, and id names that view; for example,
    // a missing rv gives a message ending in rv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

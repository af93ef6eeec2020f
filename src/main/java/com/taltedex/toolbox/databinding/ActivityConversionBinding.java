/*
 * Ties the activity_conversion layout to typed references, so callers avoid repeated id lookups.
 * Either inflate overload builds the view tree and hands it to bind. Bind finds five required
 * children and passes them, with the root cast to CoordinatorLayout, to the private constructor.
 * Bind can also be called directly on a tree inflated elsewhere. An instance exists only once
 * every child was found, so its fields hold non-null views from the start.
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

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of activity_conversion: binary, decimal, octal and hexadecimal fields.
 */
public final class ActivityConversionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputEditText textInputEditText3;

  @NonNull
  public final TextInputEditText textInputEditText4;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private so that bind, after checking every lookup, is the only way to create an instance.
   */
  private ActivityConversionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputEditText textInputEditText2,
      @NonNull TextInputEditText textInputEditText3,
      @NonNull TextInputEditText textInputEditText4,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputEditText3 = textInputEditText3;
    this.textInputEditText4 = textInputEditText4;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than
    // parent; parent is still given so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.activity_conversion, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the new view either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first one missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if textInputEditText3 is absent,
      // id ends as R.id.textInputEditText3, and textInputEditText4 and toolBar are never searched
      // for.
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputEditText3;
      TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText3 == null) {
        break missingId;
      }

      id = R.id.textInputEditText4;
      TextInputEditText textInputEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText4 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a tree with another root type
      // passed to bind throws ClassCastException here.
      return new ActivityConversionBinding((CoordinatorLayout) rootView,
          textInputEditText1, textInputEditText2, textInputEditText3, textInputEditText4, toolBar);
    }
    // Turns the numeric id into its package-qualified resource name, so the exception message
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

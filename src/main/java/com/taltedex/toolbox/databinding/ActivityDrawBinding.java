/*
 * Maps activity_draw to typed fields: two MaterialButtons, a custom DrawView and a toolbar, under
 * a LinearLayout root. The inflate overloads produce the tree and hand it to bind. Bind resolves
 * each child in order and constructs the binding only when none is missing. The fields are final
 * and set once, so a caller holding an instance can use them without null checks.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltedex.toolbox.widget.DrawView;

/** Holds the views of R.layout.activity_draw. */
public final class ActivityDrawBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the CoordinatorLayout roots of several other bindings here, so
   * getRoot returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton clear;

  @NonNull
  public final DrawView draw;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityDrawBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton clear, @NonNull DrawView draw, @NonNull MaterialButton save, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.clear = clear;
    this.draw = draw;
    this.save = save;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root; attaching, when asked,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error after a break names the first missing view.
    int id;
    missingId: {
      id = R.id.clear;
      MaterialButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.draw;
      // The lookup is generic and returns the view typed as DrawView; a view under this id of
      // another class would fail the implicit cast with ClassCastException.
      DrawView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityDrawBinding((LinearLayout) rootView, clear, draw, save, toolBar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

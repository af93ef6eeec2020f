/*
 * Binds the activity_ruler layout, a FrameLayout root holding one RulerView, so an activity gets
 * the ruler through a typed field. inflate builds the layout and passes it to bind. bind finds the
 * single view by id or throws a NullPointerException naming it.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bilizs.SOgJCd.R;
import com.taltedex.toolbox.widget.RulerView;

/** Holds the views of R.layout.activity_ruler. */
public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RulerView rulerView;

  private ActivityRulerBinding(@NonNull FrameLayout rootView, @NonNull RulerView rulerView) {
    this.rootView = rootView;
    this.rulerView = rulerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rulerView;
      // With only one required child, the missing-id path can only ever report rulerView.
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout with another root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityRulerBinding((FrameLayout) rootView, rulerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

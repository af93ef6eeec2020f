/*
 * Wraps activity_metal_detecting, a LinearLayout root with a toolbar, a MetalProgressBar and five
 * TextViews. inflate produces the tree, and bind resolves the seven ids in a fixed order. bind
 * either returns a binding holding all of them or throws, naming the first one absent. Instances
 * are immutable, so a binding stays tied to the tree it was bound to.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.taltedex.toolbox.widget.MetalProgressBar;

/** Holds the views of R.layout.activity_metal_detecting. */
public final class ActivityMetalDetectingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metalDetect;

  @NonNull
  public final TextView qd;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * MetalProgressBar is a custom view class; a view with this id of another class makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final MetalProgressBar totalMetalProgress;

  @NonNull
  public final TextView xz;

  @NonNull
  public final TextView yz;

  @NonNull
  public final TextView zz;

  /**
   * Parameter order matches the field order and the argument list in bind; all three must change
   * together when a view is added.
   */
  private ActivityMetalDetectingBinding(@NonNull LinearLayout rootView, @NonNull TextView metalDetect, @NonNull TextView qd, @NonNull MaterialToolbar toolBar, @NonNull MetalProgressBar totalMetalProgress, @NonNull TextView xz, @NonNull TextView yz, @NonNull TextView zz) {
    this.rootView = rootView;
    this.metalDetect = metalDetect;
    this.qd = qd;
    this.toolBar = toolBar;
    this.totalMetalProgress = totalMetalProgress;
    this.xz = xz;
    this.yz = yz;
    this.zz = zz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetalDetectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetalDetectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root instead of parent; bind needs that root to
    // find the children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_metal_detecting, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetalDetectingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view: if qd is missing, toolBar and the rest are never
    // searched and id stays R.id.qd.
    missingId: {
      id = R.id.metalDetect;
      TextView metalDetect = ViewBindings.findChildViewById(rootView, id);
      if (metalDetect == null) {
        break missingId;
      }

      id = R.id.qd;
      TextView qd = ViewBindings.findChildViewById(rootView, id);
      if (qd == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.totalMetalProgress;
      MetalProgressBar totalMetalProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalMetalProgress == null) {
        break missingId;
      }

      id = R.id.xz;
      TextView xz = ViewBindings.findChildViewById(rootView, id);
      if (xz == null) {
        break missingId;
      }

      id = R.id.yz;
      TextView yz = ViewBindings.findChildViewById(rootView, id);
      if (yz == null) {
        break missingId;
      }

      id = R.id.zz;
      TextView zz = ViewBindings.findChildViewById(rootView, id);
      if (zz == null) {
        break missingId;
      }

      return new ActivityMetalDetectingBinding((LinearLayout) rootView, metalDetect, qd, toolBar, totalMetalProgress, xz, yz, zz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names a single id, the first missing one in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

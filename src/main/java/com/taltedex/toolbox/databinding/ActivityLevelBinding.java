/*
 * Wraps activity_level, a LinearLayout root with a LevelView, a toolbar and two TextViews, tvHorz
 * and tvVert. inflate creates the tree, bind checks the four ids in order and builds the binding,
 * and getRoot returns the LinearLayout for display.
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
import com.taltedex.toolbox.widget.LevelView;

/** Holds the views of R.layout.activity_level. */
public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LevelView level;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView tvHorz;

  @NonNull
  public final TextView tvVert;

  /**
   * Callers reach this only through bind, which has already ensured that none of the four views is
   * null.
   */
  private ActivityLevelBinding(@NonNull LinearLayout rootView, @NonNull LevelView level, @NonNull MaterialToolbar toolBar, @NonNull TextView tvHorz, @NonNull TextView tvVert) {
    this.rootView = rootView;
    this.level = level;
    this.toolBar = toolBar;
    this.tvHorz = tvHorz;
    this.tvVert = tvVert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the root joins parent through addView
    // below, which fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, leaving id set to the id being searched at that
    // moment.
    missingId: {
      id = R.id.level;
      LevelView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvHorz;
      TextView tvHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvHorz == null) {
        break missingId;
      }

      id = R.id.tvVert;
      TextView tvVert = ViewBindings.findChildViewById(rootView, id);
      if (tvVert == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new ActivityLevelBinding((LinearLayout) rootView, level, toolBar, tvHorz, tvVert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null being returned, so a successful bind never
    // yields an incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the card and the image view of the action_home layout under its
 * ConstraintLayout root. Both inflate overloads inflate the layout and end in bind. bind looks up
 * each required child by id and builds an instance only if all of them are found; otherwise it
 * throws, naming the first missing id.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.toolbox.R;
import com.google.android.material.card.MaterialCardView;

/**
 * <pre>
 *     @explain 绑定 {@link R.layout#action_home} 视图
 *     @name ActionHomeBinding.java
 *     @package com.taltedex.toolbox.databinding
 * </pre>
 */

public final class ActionHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView action;

  @NonNull
  public final AppCompatImageView headIcon;

  private ActionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView action, @NonNull AppCompatImageView headIcon) {
    this.rootView = rootView;
    this.action = action;
    this.headIcon = headIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and added by hand afterwards, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.action_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id = R.id.action;
    MaterialCardView action = ViewBindings.findChildViewById(rootView, id);
    if (action != null) {
      id = R.id.head_icon;
      AppCompatImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon != null) {
        // Reached only when both lookups succeeded; the cast throws ClassCastException if the
        // given root is not a ConstraintLayout.
        return new ActionHomeBinding((ConstraintLayout) rootView, action, headIcon);
      }
    }
    // id is reassigned just before each lookup, so it still holds the id that returned null; if
    // action is found but head_icon is not, the message names head_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout used for building GIFs: a list, a text input with its layout, a floating button
 * and a toolbar. inflate inflates the layout, optionally adds it to a parent and hands the root to
 * bind. bind checks the five ids with nested conditions rather than a labelled block and throws a
 * NullPointerException naming the first id that finds no view.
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

import com.bilizs.toolbox.R;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binds {@link R.layout#activity_picture_gifmaker}. */
public final class ActivityPictureGifmakerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityPictureGifmakerBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab, @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.fab = fab;
    this.rv = rv;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureGifmakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureGifmakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_gifmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureGifmakerBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup nests one level deeper; any null skips all inner levels and falls
    // through to the throw with id still set to the failed lookup. Example: fab found but rv not,
    // so id is R.id.rv at the throw.
    id = R.id.fab;
    FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
    if (fab != null) {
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
              // Only the innermost branch returns; the cast requires a CoordinatorLayout root.
              return new ActivityPictureGifmakerBinding((CoordinatorLayout) rootView, fab, rv, textInputEditText, textInputLayout, toolBar);
            }
          }
        }
      }
    }
    // Reached on any miss; getResourceName makes the message show the id's resource name, such as
    // one ending in id/rv for the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds the activity_attribution layout: a CoordinatorLayout root with an app bar and collapsing
 * toolbar, two cards, an image, a text input, an autocomplete text view and an extended floating
 * button. Both inflate overloads inflate the layout and hand it to bind, which looks up the ten
 * required children in sequence. The binding is built only when all ten are found, so every public
 * field is non-null. The first missing child ends the search and raises an exception naming its
 * id.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.toolbox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * <pre>
 *     @explain 绑定 {@link R.layout#activity_attribution} 视图
 *     @name ActivityAttributionBinding.java
 *     @package com.taltedex.toolbox.databinding
 * </pre>
 */

public final class ActivityAttributionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView card;

  /**
   * card and copy have the same type and differ only by id, so swapping R.id.card and R.id.copy in
   * bind would still compile but would bind each field to the other card.
   */
  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Although it is named textView, the field is an AutoCompleteTextView, so the view with id
   * textView must be of that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView textView;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityAttributionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialCardView card, @NonNull MaterialCardView copy,
      @NonNull ExtendedFloatingActionButton fab, @NonNull ImageView imageView3,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull AutoCompleteTextView textView, @NonNull MaterialToolbar toolBar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.card = card;
    this.copy = copy;
    this.fab = fab;
    this.imageView3 = imageView3;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, and the view is added to parent below
    // instead, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_attribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttributionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id = R.id.app_bar;
    // Ten nested checks follow, one per required child, and each inner lookup runs only if every
    // outer one succeeded.
    AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
    if (appBar != null) {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card != null) {
        id = R.id.copy;
        MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
        if (copy != null) {
          id = R.id.fab;
          ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
          if (fab != null) {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 != null) {
              id = R.id.textInputEditText;
              TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
              if (textInputEditText != null) {
                id = R.id.textInputLayout;
                TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
                if (textInputLayout != null) {
                  id = R.id.textView;
                  AutoCompleteTextView textView = ViewBindings.findChildViewById(rootView, id);
                  if (textView != null) {
                    id = R.id.toolBar;
                    MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
                    if (toolBar != null) {
                      id = R.id.toolbar_layout;
                      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                      if (toolbarLayout != null) {
                        // Every lookup has succeeded here; the cast requires the root passed to
                        // bind to be a CoordinatorLayout.
                        return new ActivityAttributionBinding((CoordinatorLayout) rootView, appBar, card, copy, fab,
                            imageView3, textInputEditText, textInputLayout, textView, toolBar, toolbarLayout);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id is the first lookup that returned null, e.g. card when app_bar was found but card was
    // not; getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_special layout in typed references to its eight child views: a
 * button, two cards, a RadioGroup, the text input pair, a TextView and the toolbar. The inflate
 * overloads build the tree and hand it to bind. bind looks each id up below the CoordinatorLayout
 * root in a fixed order and constructs the binding only when every one is present. A missing view
 * ends the lookup at once and becomes a NullPointerException carrying that id's resource name. The
 * fields are final, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of activity_special: the input, the style choice, the generate button and the result card.
 */
public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final RadioGroup styles;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivitySpecialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button1,
      @NonNull MaterialCardView card,
      @NonNull MaterialCardView copy,
      @NonNull RadioGroup styles,
      @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textView,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.card = card;
    this.copy = copy;
    this.styles = styles;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id that failed. For example, with button1
    // and card present but copy absent, the message names copy.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.styles;
      RadioGroup styles = ViewBindings.findChildViewById(rootView, id);
      if (styles == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top-level view is not a
      // CoordinatorLayout.
      return new ActivitySpecialBinding((CoordinatorLayout) rootView,
          button1, card, copy, styles, textInputEditText, textInputLayout, textView, toolBar);
    }
    // getResourceName turns the numeric id into the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

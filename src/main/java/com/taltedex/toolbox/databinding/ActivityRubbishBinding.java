/*
 * Binds the eight named children of the activity_rubbish layout under a CoordinatorLayout root: a
 * toolbar, a text input layout with its edit text, an extended floating action button, a card, a
 * LinearLayout named srl, and two text views. Either inflate overload, or bind itself, is the
 * entry point, and inflate always ends in bind. bind returns only when every child was found;
 * otherwise it throws a NullPointerException naming the missing id. Callers read the public final
 * fields after construction, and the binding holds nothing else.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of R.layout.activity_rubbish.
 */
public final class ActivityRubbishBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Bound as a plain LinearLayout. If the layout declared a different view type under this id, the
   * generic lookup would return that object and the assignment in bind would fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout srl;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityRubbishBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView cardview1, @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayout srl, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull TextView textview1, @NonNull TextView textview2, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.fab = fab;
    this.srl = srl;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false makes the root's layout width and
    // height apply against the parent. Whether the root is actually attached is left to the flag
    // below.
    View root = inflater.inflate(R.layout.activity_rubbish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubbishBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order cardview1, fab, srl, textInputEditText, textInputLayout, textview1,
    // textview2, toolBar. With a layout missing only toolBar, seven lookups succeed first, so the
    // tree is searched eight times before the failure.
    missingId: {
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.srl;
      LinearLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root. The argument order mirrors the field
      // declarations and the constructor signature.
      return new ActivityRubbishBinding((CoordinatorLayout) rootView, cardview1, fab, srl, textInputEditText, textInputLayout, textview1, textview2, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the poetry_widget_layout, whose LinearLayout root holds three text views with the IDs
 * text_author, text_content and text_origin. bind looks them up in that order beneath the root and
 * builds the binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing ID. linearlayout and rootView are the same object.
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

public final class PoetryWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so changes made through this field and through getRoot affect one
   * view.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textOrigin;

  private PoetryWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView textAuthor,
      @NonNull TextView textContent, @NonNull TextView textOrigin) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.textAuthor = textAuthor;
    this.textContent = textContent;
    this.textOrigin = textOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoetryWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoetryWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; when attachToParent is true the root is added
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.poetry_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoetryWidgetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw, with id left at the ID
    // that was missing.
    missingId: {
      // Casting the root throws ClassCastException if it is not a LinearLayout.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_origin;
      TextView textOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textOrigin == null) {
        break missingId;
      }

      return new PoetryWidgetLayoutBinding((LinearLayout) rootView, linearlayout, textAuthor,
          textContent, textOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

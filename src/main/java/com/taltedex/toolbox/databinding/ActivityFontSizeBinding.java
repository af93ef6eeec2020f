/*
 * Turns the activity_font_size tree into one object with a typed field per required view: eight
 * MaterialButtons, a MaterialCardView, a nested LinearLayout, a MaterialButtonToggleGroup and a
 * toolbar, all under a LinearLayout root. Bind walks twelve lookups in declaration order and stops
 * at the first one that comes back null, so the constructor runs only with a complete set. The
 * inflate overloads are thin wrappers: they build the tree detached, optionally add it to a
 * parent, and then bind it.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

/** Holds the views of R.layout.activity_font_size. */
public final class ActivityFontSizeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; srl below is a separate LinearLayout looked up by id under this
   * root, not this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final MaterialButton b4;

  @NonNull
  public final MaterialButton b5;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton qx;

  @NonNull
  public final MaterialCardView qxCard;

  @NonNull
  public final LinearLayout srl;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Takes thirteen arguments in the same order bind collects them; only bind calls this.
   */
  private ActivityFontSizeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton b1, @NonNull MaterialButton b2, @NonNull MaterialButton b3, @NonNull MaterialButton b4, @NonNull MaterialButton b5, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton qx, @NonNull MaterialCardView qxCard, @NonNull LinearLayout srl, @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.button1 = button1;
    this.button2 = button2;
    this.qx = qx;
    this.qxCard = qxCard;
    this.srl = srl;
    this.toggle = toggle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false so the method can return the layout root; parent, when given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_font_size, parent, false);
    // Adds the root to parent afterwards when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeBinding bind(@NonNull View rootView) {
    // Updated before each of the twelve lookups; after a break it holds the id that failed.
    int id;
    missingId: {
      // Search order decides the reported id: if b3 and toggle are both missing, id stops at
      // R.id.b3 and the remaining nine lookups are skipped.
      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      MaterialButton b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      MaterialButton b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.qx;
      MaterialButton qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      id = R.id.qxCard;
      MaterialCardView qxCard = ViewBindings.findChildViewById(rootView, id);
      if (qxCard == null) {
        break missingId;
      }

      id = R.id.srl;
      LinearLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toggle;
      // A view with this id that is not a MaterialButtonToggleGroup fails the implicit cast with
      // ClassCastException rather than the null check.
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivityFontSizeBinding((LinearLayout) rootView, b1, b2, b3, b4, b5, button1, button2, qx, qxCard, srl, toggle, toolBar);
    }
    // Builds the readable id name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

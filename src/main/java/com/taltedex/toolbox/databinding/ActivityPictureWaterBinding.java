/*
 * Binds the picture watermark layout, the largest in this set with eleven views: an image view,
 * three seek bars, a toggle group, a text input and its layout, a toolbar, a button, a card and a
 * linear layout. inflate inflates it, optionally adds it to a parent and calls bind. bind resolves
 * the eleven views in a fixed order, starting with img rather than a button, and throws a
 * NullPointerException naming the first id that has no view. The private constructor is only
 * reached once every view has been found.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Holds the views of activity_picture_water; xztp sits in a RelativeLayout. Built the way the other bindings here are.
 */
public final class ActivityPictureWaterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Each of the three seek bars has its own id and is checked separately, in the order seekbar1,
   * seekbar2, seekbar3.
   */
  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final DiscreteSeekBar seekbar2;

  @NonNull
  public final DiscreteSeekBar seekbar3;

  @NonNull
  public final LinearLayoutCompat syys;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * A MaterialButtonToggleGroup, required like the rest; if no view with this id exists, binding
   * stops before toolBar, xztp and ys are looked up.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final MaterialButton xztp;

  @NonNull
  public final MaterialCardView ys;

  private ActivityPictureWaterBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView img, @NonNull DiscreteSeekBar seekbar1, @NonNull DiscreteSeekBar seekbar2, @NonNull DiscreteSeekBar seekbar3, @NonNull LinearLayoutCompat syys, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialToolbar toolBar, @NonNull MaterialButton xztp, @NonNull MaterialCardView ys) {
    this.rootView = rootView;
    this.img = img;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.syys = syys;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toggle = toggle;
    this.toolBar = toolBar;
    this.xztp = xztp;
    this.ys = ys;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the addView below attaches when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureWaterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss with id holding its id. Example: img and seekbar1 found,
    // seekbar2 missing, so id is R.id.seekbar2 and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      DiscreteSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      DiscreteSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar3;
      DiscreteSeekBar seekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar3 == null) {
        break missingId;
      }

      id = R.id.syys;
      LinearLayoutCompat syys = ViewBindings.findChildViewById(rootView, id);
      if (syys == null) {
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

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Looked up by id within rootView like the other views, so it is checked the same way
      // regardless of which container holds it.
      id = R.id.xztp;
      MaterialButton xztp = ViewBindings.findChildViewById(rootView, id);
      if (xztp == null) {
        break missingId;
      }

      id = R.id.ys;
      MaterialCardView ys = ViewBindings.findChildViewById(rootView, id);
      if (ys == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws, even after all eleven lookups
      // succeeded.
      return new ActivityPictureWaterBinding((CoordinatorLayout) rootView, img, seekbar1, seekbar2, seekbar3, syys, textInputEditText, textInputLayout, toggle, toolBar, xztp, ys);
    }
    // The thrown message carries the id's resource name, so a missing seekbar2 is reported as a
    // name ending in id/seekbar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

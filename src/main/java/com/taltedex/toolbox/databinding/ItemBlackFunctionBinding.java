/*
 * Binds item_black_function, a LinearLayout with a MaterialCardView, two ImageViews and a
 * TextView, into typed fields. inflate creates the view tree, and bind resolves the four children
 * by ID, so callers set images and text through fields instead of lookups. bind is the only route
 * to the private constructor. It either returns every view or throws, naming the first absent one.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBlackFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final ImageView tp1;

  /**
   * tp2 is a second ImageView of the same type as tp1; the two are told apart only by their IDs.
   */
  @NonNull
  public final ImageView tp2;

  @NonNull
  public final TextView txt1;

  private ItemBlackFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview1, @NonNull ImageView tp1, @NonNull ImageView tp2,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.tp1 = tp1;
    this.tp2 = tp2;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_black_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackFunctionBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its ID still in id.
    int id;
    missingId: {
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      // tp1 is found before tp2; if the layout drops both, the message names tp1.
      id = R.id.tp1;
      ImageView tp1 = ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) {
        break missingId;
      }

      id = R.id.tp2;
      ImageView tp2 = ViewBindings.findChildViewById(rootView, id);
      if (tp2 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the only failure left is a root that is not a
      // LinearLayout.
      return new ItemBlackFunctionBinding((LinearLayout) rootView, cardview1, tp1, tp2, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

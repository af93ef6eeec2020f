/*
 * Holds the card, image and text view of the item_wallpaper_one layout as public final fields
 * beside its LinearLayout root. inflate creates the tree and delegates to bind. bind checks
 * cardview1, tp1 and txt1 in that order and returns the holder only if all three exist.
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

public final class ItemWallpaperOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final ImageView tp1;

  @NonNull
  public final TextView txt1;

  private ItemWallpaperOneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview1, @NonNull ImageView tp1, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.tp1 = tp1;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone item with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though the inflater is told not to attach.
    View root = inflater.inflate(R.layout.item_wallpaper_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperOneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id always names the lookup last attempted, so if tp1 is missing the exception names tp1 and
    // txt1 is never searched.
    missingId: {
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.tp1;
      ImageView tp1 = ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // All three views were found; the cast throws if the root is not a LinearLayout.
      return new ItemWallpaperOneBinding((LinearLayout) rootView, cardview1, tp1, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing view's full resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

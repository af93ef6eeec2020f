/*
 * Resolves the four child views of the item_sgame_inquire layout (a card, two text views and an
 * image) into final fields of one holder object. inflate creates the tree and delegates to bind.
 * bind checks each id in turn and either constructs the holder or throws naming the missing view.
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

public final class ItemSgameInquireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tp1;

  private ItemSgameInquireBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview1, @NonNull TextView name, @NonNull TextView title,
      @NonNull ImageView tp1) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.name = name;
    this.title = title;
    this.tp1 = tp1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgameInquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgameInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached by the inflater; attachment, if asked for,
    // follows separately.
    View root = inflater.inflate(R.layout.item_sgame_inquire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgameInquireBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A break skips the constructor call and falls through to the exception, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id comes from androidx.media's R class, not the app's own R, so the title view is
      // matched by that integer value.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tp1;
      ImageView tp1 = ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null; the cast needs a LinearLayout root.
      return new ItemSgameInquireBinding((LinearLayout) rootView, cardview1, name, title, tp1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

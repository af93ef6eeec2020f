/*
 * Gives typed access to the eleven child views of the dialog_gyro_unlock layout: two images, four
 * MaterialCardView fields, four TextView fields and a title. Both inflate overloads build the tree
 * and defer to bind, which resolves each id in a fixed order and constructs the binding only when
 * all are present. The returned instance holds only references and sets no listeners or text, so
 * callers do that after obtaining it.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogGyroUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  /**
   * tabs1 to tabs4 and tabsTv1 to tabsTv4 are each bound from their own id; nothing in this class
   * links a card to a text view.
   */
  @NonNull
  public final MaterialCardView tabs1;

  @NonNull
  public final MaterialCardView tabs2;

  @NonNull
  public final MaterialCardView tabs3;

  @NonNull
  public final MaterialCardView tabs4;

  @NonNull
  public final TextView tabsTv1;

  @NonNull
  public final TextView tabsTv2;

  @NonNull
  public final TextView tabsTv3;

  @NonNull
  public final TextView tabsTv4;

  @NonNull
  public final AppCompatTextView title;

  private DialogGyroUnlockBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView close,
      @NonNull ImageView icon, @NonNull MaterialCardView tabs1, @NonNull MaterialCardView tabs2,
      @NonNull MaterialCardView tabs3, @NonNull MaterialCardView tabs4,
      @NonNull TextView tabsTv1, @NonNull TextView tabsTv2, @NonNull TextView tabsTv3,
      @NonNull TextView tabsTv4, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.tabs1 = tabs1;
    this.tabs2 = tabs2;
    this.tabs3 = tabs3;
    this.tabs4 = tabs4;
    this.tabsTv1 = tabsTv1;
    this.tabsTv2 = tabsTv2;
    this.tabsTv3 = tabsTv3;
    this.tabsTv4 = tabsTv4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGyroUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGyroUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated detached and added by hand, so the value passed to bind is
    // always that root and never the parent. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_gyro_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGyroUnlockBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.close;
      // Each lookup searches the views under rootView; the first null ends the block, so later ids
      // are never looked up.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // icon and title use androidx.media.R ids, while the rest use the app's R.
      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tabs_1;
      MaterialCardView tabs1 = ViewBindings.findChildViewById(rootView, id);
      if (tabs1 == null) {
        break missingId;
      }

      id = R.id.tabs_2;
      MaterialCardView tabs2 = ViewBindings.findChildViewById(rootView, id);
      if (tabs2 == null) {
        break missingId;
      }

      id = R.id.tabs_3;
      MaterialCardView tabs3 = ViewBindings.findChildViewById(rootView, id);
      if (tabs3 == null) {
        break missingId;
      }

      id = R.id.tabs_4;
      MaterialCardView tabs4 = ViewBindings.findChildViewById(rootView, id);
      if (tabs4 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_1;
      TextView tabsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv1 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_2;
      TextView tabsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv2 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_3;
      TextView tabsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv3 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_4;
      TextView tabsTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv4 == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only here, after all eleven lookups succeed.
      return new DialogGyroUnlockBinding((LinearLayoutCompat) rootView, close, icon, tabs1, tabs2,
          tabs3, tabs4, tabsTv1, tabsTv2, tabsTv3, tabsTv4, title);
    }
    // Views found before the missing one are discarded: if tabs_3 is absent, close through tabs2
    // resolve, then id holds R.id.tabs_3 and the exception names that entry. A
    // NullPointerException is thrown even though the cause is a layout without the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

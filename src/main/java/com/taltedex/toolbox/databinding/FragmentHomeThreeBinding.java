/*
 * Binds the inflated fragment_home_three layout, whose root is a LinearLayout, to final references
 * for a RecyclerView, a SmartRefreshLayout, seven MaterialCardViews, six TextViews and two
 * container layouts. inflate passes its new root to bind. bind checks the seventeen child IDs in
 * declaration order and builds the object only when all are present; otherwise it throws with the
 * first absent ID.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is assigned once, by the private constructor, after bind has null-checked it.
 * Code holding an instance can therefore dereference the fields without further checks.
 */
public final class FragmentHomeThreeBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. The cast in bind requires this root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout rvMax;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialCardView tabs1;

  @NonNull
  public final MaterialCardView tabs2;

  @NonNull
  public final MaterialCardView tabs3;

  @NonNull
  public final MaterialCardView tabs4;

  @NonNull
  public final MaterialCardView tabs5;

  @NonNull
  public final MaterialCardView tabs6;

  @NonNull
  public final MaterialCardView tabsSearch;

  @NonNull
  public final TextView tabsTv1;

  @NonNull
  public final TextView tabsTv2;

  @NonNull
  public final TextView tabsTv3;

  @NonNull
  public final TextView tabsTv4;

  @NonNull
  public final TextView tabsTv5;

  @NonNull
  public final TextView tabsTv6;

  /**
   * Stores its arguments without validating them. Only bind calls it, and only after every lookup
   * succeeded.
   */
  private FragmentHomeThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat linear, @NonNull RecyclerView rv, @NonNull LinearLayout rvMax,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialCardView tabs1,
      @NonNull MaterialCardView tabs2, @NonNull MaterialCardView tabs3,
      @NonNull MaterialCardView tabs4, @NonNull MaterialCardView tabs5,
      @NonNull MaterialCardView tabs6, @NonNull MaterialCardView tabsSearch,
      @NonNull TextView tabsTv1, @NonNull TextView tabsTv2, @NonNull TextView tabsTv3,
      @NonNull TextView tabsTv4, @NonNull TextView tabsTv5, @NonNull TextView tabsTv6) {
    this.rootView = rootView;
    this.linear = linear;
    this.rv = rv;
    this.rvMax = rvMax;
    this.srl = srl;
    this.tabs1 = tabs1;
    this.tabs2 = tabs2;
    this.tabs3 = tabs3;
    this.tabs4 = tabs4;
    this.tabs5 = tabs5;
    this.tabs6 = tabs6;
    this.tabsSearch = tabsSearch;
    this.tabsTv1 = tabsTv1;
    this.tabsTv2 = tabsTv2;
    this.tabsTv3 = tabsTv3;
    this.tabsTv4 = tabsTv4;
    this.tabsTv5 = tabsTv5;
    this.tabsTv6 = tabsTv6;
  }

  /**
   * Returns the exact view bind received, which is the layout's own root rather than any parent it
   * was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which is what bind
    // expects. The parent is still passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_three, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThreeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the error path. Reaching the end of the block
    // means every view was found and the object is returned.
    missingId: {
      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The R.id names use underscores while the fields use camel case. Renaming an ID in the
      // layout means changing the R.id reference here, not only the field.
      id = R.id.rv_max;
      LinearLayout rvMax = ViewBindings.findChildViewById(rootView, id);
      if (rvMax == null) {
        break missingId;
      }

      id = R.id.srl;
      // The assignment casts to SmartRefreshLayout. If the layout declares another class under
      // this ID, the cast throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      id = R.id.tabs_5;
      MaterialCardView tabs5 = ViewBindings.findChildViewById(rootView, id);
      if (tabs5 == null) {
        break missingId;
      }

      id = R.id.tabs_6;
      MaterialCardView tabs6 = ViewBindings.findChildViewById(rootView, id);
      if (tabs6 == null) {
        break missingId;
      }

      id = R.id.tabs_search;
      MaterialCardView tabsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabsSearch == null) {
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

      id = R.id.tabs_tv_5;
      TextView tabsTv5 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv5 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_6;
      TextView tabsTv6 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv6 == null) {
        break missingId;
      }

      // The root is cast only after all seventeen children were found. A non-LinearLayout root
      // therefore fails with ClassCastException only when no child ID is missing.
      return new FragmentHomeThreeBinding((LinearLayout) rootView, linear, rv, rvMax, srl, tabs1,
          tabs2, tabs3, tabs4, tabs5, tabs6, tabsSearch, tabsTv1, tabsTv2, tabsTv3, tabsTv4,
          tabsTv5, tabsTv6);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind and both inflate overloads never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

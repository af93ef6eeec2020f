/*
 * Wraps the inflated activity_balance layout and gives typed access to its nineteen ID-bearing
 * views plus the ConstraintLayout root. Both inflate overloads end in bind, and bind can also be
 * called directly on a view tree the caller already owns. bind resolves every view in a fixed
 * order and builds an instance only when all nineteen are found; otherwise it throws, naming the
 * first missing ID. The fields are final, so an instance keeps pointing at the same views for its
 * whole life and nothing here looks them up again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the view it was given, so getRoot returns that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView a1;

  @NonNull
  public final ImageView a2;

  @NonNull
  public final ImageView cs;

  @NonNull
  public final ImageView csfw;

  @NonNull
  public final ImageView cxfw;

  @NonNull
  public final ImageView ddcx;

  @NonNull
  public final ImageView hcpjp;

  @NonNull
  public final ImageView lct;

  @NonNull
  public final LinearLayout money;

  /**
   * Bound from the layout ID money_a. The field name is that ID in camel case, just as tabs1 comes
   * from tabs_1.
   */
  @NonNull
  public final TextView moneyA;

  @NonNull
  public final ImageView qb;

  @NonNull
  public final ImageView qbcz;

  @NonNull
  public final ImageView sfk;

  @NonNull
  public final ImageView shjf;

  @NonNull
  public final ImageView sjcz;

  @NonNull
  public final MaterialCardView tabs1;

  @NonNull
  public final ImageView txgy;

  @NonNull
  public final ImageView xykhd;

  @NonNull
  public final ImageView yljk;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself checks nothing.
   */
  private ActivityBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView a1,
      @NonNull ImageView a2, @NonNull ImageView cs, @NonNull ImageView csfw,
      @NonNull ImageView cxfw, @NonNull ImageView ddcx, @NonNull ImageView hcpjp,
      @NonNull ImageView lct, @NonNull LinearLayout money, @NonNull TextView moneyA,
      @NonNull ImageView qb, @NonNull ImageView qbcz, @NonNull ImageView sfk,
      @NonNull ImageView shjf, @NonNull ImageView sjcz, @NonNull MaterialCardView tabs1,
      @NonNull ImageView txgy, @NonNull ImageView xykhd, @NonNull ImageView yljk) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a2 = a2;
    this.cs = cs;
    this.csfw = csfw;
    this.cxfw = cxfw;
    this.ddcx = ddcx;
    this.hcpjp = hcpjp;
    this.lct = lct;
    this.money = money;
    this.moneyA = moneyA;
    this.qb = qb;
    this.qbcz = qbcz;
    this.sfk = sfk;
    this.shjf = shjf;
    this.sjcz = sjcz;
    this.tabs1 = tabs1;
    this.txgy = txgy;
    this.xykhd = xykhd;
    this.yljk = yljk;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, and the caller must place it somewhere, for example through getRoot.
   */
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. The add happens just below, only on request, so the view is added
    // at most once.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from a layout with these IDs, not only one made by inflate. The
   * cast at the end requires rootView to be a ConstraintLayout, or a ClassCastException follows.
   */
  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the view that
    // was not found. When several views are absent, the lookup order decides which ID is reported.
    // The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.a1;
      // Yields null when no view under rootView has this ID. The result type is inferred from the
      // assignment, so a view of another class under this ID throws ClassCastException here
      // instead of breaking out.
      ImageView a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a2;
      ImageView a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.cs;
      ImageView cs = ViewBindings.findChildViewById(rootView, id);
      if (cs == null) {
        break missingId;
      }

      id = R.id.csfw;
      ImageView csfw = ViewBindings.findChildViewById(rootView, id);
      if (csfw == null) {
        break missingId;
      }

      id = R.id.cxfw;
      ImageView cxfw = ViewBindings.findChildViewById(rootView, id);
      if (cxfw == null) {
        break missingId;
      }

      id = R.id.ddcx;
      ImageView ddcx = ViewBindings.findChildViewById(rootView, id);
      if (ddcx == null) {
        break missingId;
      }

      id = R.id.hcpjp;
      ImageView hcpjp = ViewBindings.findChildViewById(rootView, id);
      if (hcpjp == null) {
        break missingId;
      }

      id = R.id.lct;
      ImageView lct = ViewBindings.findChildViewById(rootView, id);
      if (lct == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_a;
      // Searched from rootView like every other view, not from money, so nothing here requires
      // this view to sit inside money.
      TextView moneyA = ViewBindings.findChildViewById(rootView, id);
      if (moneyA == null) {
        break missingId;
      }

      id = R.id.qb;
      ImageView qb = ViewBindings.findChildViewById(rootView, id);
      if (qb == null) {
        break missingId;
      }

      id = R.id.qbcz;
      ImageView qbcz = ViewBindings.findChildViewById(rootView, id);
      if (qbcz == null) {
        break missingId;
      }

      id = R.id.sfk;
      ImageView sfk = ViewBindings.findChildViewById(rootView, id);
      if (sfk == null) {
        break missingId;
      }

      id = R.id.shjf;
      ImageView shjf = ViewBindings.findChildViewById(rootView, id);
      if (shjf == null) {
        break missingId;
      }

      id = R.id.sjcz;
      ImageView sjcz = ViewBindings.findChildViewById(rootView, id);
      if (sjcz == null) {
        break missingId;
      }

      id = R.id.tabs_1;
      MaterialCardView tabs1 = ViewBindings.findChildViewById(rootView, id);
      if (tabs1 == null) {
        break missingId;
      }

      id = R.id.txgy;
      ImageView txgy = ViewBindings.findChildViewById(rootView, id);
      if (txgy == null) {
        break missingId;
      }

      id = R.id.xykhd;
      ImageView xykhd = ViewBindings.findChildViewById(rootView, id);
      if (xykhd == null) {
        break missingId;
      }

      id = R.id.yljk;
      ImageView yljk = ViewBindings.findChildViewById(rootView, id);
      if (yljk == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The arguments must follow the
      // constructor's parameter order, and the compiler checks that only by type; since most are
      // ImageView, swapping two of them would still compile and bind fields to the wrong views.
      return new ActivityBalanceBinding((ConstraintLayout) rootView, a1, a2, cs, csfw, cxfw, ddcx,
          hcpjp, lct, money, moneyA, qb, qbcz, sfk, shjf, sjcz, tabs1, txgy, xykhd, yljk);
    }
    // getResourceName turns the int ID into its package:type/name form, so a missing tabs_1 yields
    // a message ending in id/tabs_1 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch surfaces at bind time as a NullPointerException, before any field could
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

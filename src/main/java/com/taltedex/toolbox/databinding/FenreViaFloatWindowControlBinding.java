/*
 * Gives typed access to the float-window control layout: a LinearLayout root plus ten LinearLayout
 * children found by ID, with l pointing at the root. inflate creates the tree, optionally adds it
 * to a parent, and passes it to bind. bind is the only path to the private constructor, so every
 * instance holds non-null views from one tree. bind checks the children in a fixed order and stops
 * at the first absent one, reporting that ID in a NullPointerException.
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

/**
 * The root is kept private and reached only through getRoot, while the children are public final
 * fields that callers read directly.
 */
public final class FenreViaFloatWindowControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aleft;

  @NonNull
  public final LinearLayout console;

  @NonNull
  public final LinearLayout downward;

  @NonNull
  public final LinearLayout initialize;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout largen;

  @NonNull
  public final LinearLayout lessen;

  @NonNull
  public final LinearLayout open1;

  @NonNull
  public final LinearLayout open2;

  @NonNull
  public final LinearLayout rightwards;

  @NonNull
  public final LinearLayout upward;

  private FenreViaFloatWindowControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aleft, @NonNull LinearLayout console, @NonNull LinearLayout downward,
      @NonNull LinearLayout initialize, @NonNull LinearLayout l, @NonNull LinearLayout largen,
      @NonNull LinearLayout lessen, @NonNull LinearLayout open1, @NonNull LinearLayout open2,
      @NonNull LinearLayout rightwards, @NonNull LinearLayout upward) {
    this.rootView = rootView;
    this.aleft = aleft;
    this.console = console;
    this.downward = downward;
    this.initialize = initialize;
    this.l = l;
    this.largen = largen;
    this.lessen = lessen;
    this.open1 = open1;
    this.open2 = open2;
    this.rightwards = rightwards;
    this.upward = upward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenreViaFloatWindowControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenreViaFloatWindowControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is left to the next
    // step, so the same root is bound either way.
    View root = inflater.inflate(R.layout.front_sight_float_window_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenreViaFloatWindowControlBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its ID still in id.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing view wins. If both aleft and upward are
      // absent, only aleft's name appears in the message.
      id = R.id.aleft;
      LinearLayout aleft = ViewBindings.findChildViewById(rootView, id);
      if (aleft == null) {
        break missingId;
      }

      id = R.id.console;
      LinearLayout console = ViewBindings.findChildViewById(rootView, id);
      if (console == null) {
        break missingId;
      }

      id = R.id.downward;
      LinearLayout downward = ViewBindings.findChildViewById(rootView, id);
      if (downward == null) {
        break missingId;
      }

      id = R.id.initialize;
      LinearLayout initialize = ViewBindings.findChildViewById(rootView, id);
      if (initialize == null) {
        break missingId;
      }

      // The root cast sits between lookups but assigns nothing to id, so a later failure still
      // reports the child that was actually missing. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout l = (LinearLayout) rootView;

      id = R.id.largen;
      LinearLayout largen = ViewBindings.findChildViewById(rootView, id);
      if (largen == null) {
        break missingId;
      }

      id = R.id.lessen;
      LinearLayout lessen = ViewBindings.findChildViewById(rootView, id);
      if (lessen == null) {
        break missingId;
      }

      id = R.id.open1;
      LinearLayout open1 = ViewBindings.findChildViewById(rootView, id);
      if (open1 == null) {
        break missingId;
      }

      id = R.id.open2;
      LinearLayout open2 = ViewBindings.findChildViewById(rootView, id);
      if (open2 == null) {
        break missingId;
      }

      id = R.id.rightwards;
      LinearLayout rightwards = ViewBindings.findChildViewById(rootView, id);
      if (rightwards == null) {
        break missingId;
      }

      id = R.id.upward;
      LinearLayout upward = ViewBindings.findChildViewById(rootView, id);
      if (upward == null) {
        break missingId;
      }

      return new FenreViaFloatWindowControlBinding((LinearLayout) rootView, aleft, console,
          downward, initialize, l, largen, lessen, open1, open2, rightwards, upward);
    }
    // getResourceName turns the int ID into a package:type/entry name ending in, for example,
    // id/downward, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

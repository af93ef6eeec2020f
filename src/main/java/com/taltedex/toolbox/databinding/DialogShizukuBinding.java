/*
 * Holds typed references to the views of one dialog layout: three material card views and a nested
 * LinearLayout under a LinearLayout root, exposed through the fields BB, CC, CCC and DS. Both
 * inflate overloads pass the freshly inflated view to bind. bind resolves each field by the id of
 * the same name and only constructs the binding when all four lookups succeed. Fields are final,
 * so a binding stays tied to the tree it was built from.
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
import com.google.android.material.card.MaterialCardView;

public final class DialogShizukuBinding implements ViewBinding {
  /**
   * Filled from a cast in bind; a root that is not a LinearLayout causes ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView BB;

  @NonNull
  public final MaterialCardView CC;

  /**
   * This one is a LinearLayout nested inside the root, a separate view from rootView.
   */
  @NonNull
  public final LinearLayout CCC;

  @NonNull
  public final MaterialCardView DS;

  private DialogShizukuBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView BB,
      @NonNull MaterialCardView CC, @NonNull LinearLayout CCC,
      @NonNull MaterialCardView DS) {
    this.rootView = rootView;
    this.BB = BB;
    this.CC = CC;
    this.CCC = CCC;
    this.DS = DS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShizukuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent, so the root is created without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShizukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches itself; a parent only supplies layout params, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_shizuku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShizukuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order BB, CC, CCC, DS; the id of the first missing view is what the exception
    // reports.
    missingId: {
      id = R.id.BB;
      MaterialCardView BB = ViewBindings.findChildViewById(rootView, id);
      if (BB == null) {
        break missingId;
      }

      id = R.id.CC;
      MaterialCardView CC = ViewBindings.findChildViewById(rootView, id);
      if (CC == null) {
        break missingId;
      }

      id = R.id.CCC;
      LinearLayout CCC = ViewBindings.findChildViewById(rootView, id);
      if (CCC == null) {
        break missingId;
      }

      id = R.id.DS;
      MaterialCardView DS = ViewBindings.findChildViewById(rootView, id);
      if (DS == null) {
        break missingId;
      }

      return new DialogShizukuBinding((LinearLayout) rootView, BB, CC, CCC,
          DS);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the float_window layout, a LinearLayout root holding six TextView children named cpu,
 * cpu1, dc, dc0, zl and zl1. The inflate overloads build the tree and pass its root to bind. bind
 * searches the children in a fixed order and constructs the object only when all six are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpu;

  @NonNull
  public final TextView cpu1;

  @NonNull
  public final TextView dc;

  @NonNull
  public final TextView dc0;

  @NonNull
  public final TextView zl;

  @NonNull
  public final TextView zl1;

  private FloatWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView cpu,
      @NonNull TextView cpu1, @NonNull TextView dc, @NonNull TextView dc0, @NonNull TextView zl,
      @NonNull TextView zl1) {
    this.rootView = rootView;
    this.cpu = cpu;
    this.cpu1 = cpu1;
    this.dc = dc;
    this.dc0 = dc0;
    this.zl = zl;
    this.zl1 = zl1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so after a break
    // it names the view that failed.
    int id;
    missingId: {
      id = R.id.cpu;
      TextView cpu = ViewBindings.findChildViewById(rootView, id);
      if (cpu == null) {
        break missingId;
      }

      // Layout ids use underscores (cpu_1, dc_0, zl_1) that the field names drop; these lookups
      // are where each id is tied to its field.
      id = R.id.cpu_1;
      TextView cpu1 = ViewBindings.findChildViewById(rootView, id);
      if (cpu1 == null) {
        break missingId;
      }

      id = R.id.dc;
      TextView dc = ViewBindings.findChildViewById(rootView, id);
      if (dc == null) {
        break missingId;
      }

      id = R.id.dc_0;
      TextView dc0 = ViewBindings.findChildViewById(rootView, id);
      if (dc0 == null) {
        break missingId;
      }

      id = R.id.zl;
      TextView zl = ViewBindings.findChildViewById(rootView, id);
      if (zl == null) {
        break missingId;
      }

      id = R.id.zl_1;
      TextView zl1 = ViewBindings.findChildViewById(rootView, id);
      if (zl1 == null) {
        break missingId;
      }

      return new FloatWindowBinding((LinearLayout) rootView, cpu, cpu1, dc, dc0, zl, zl1);
    }
    // Only the first missing id is reported. If dc and zl1 were both absent, the search stops at
    // dc and the message names dc alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

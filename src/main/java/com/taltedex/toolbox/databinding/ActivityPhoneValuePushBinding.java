/*
 * Wraps activity_phone_value_push, a LinearLayout root with a ListView, two TextViews and a
 * toolbar. inflate builds the tree, and bind finds the four views by id and either returns the
 * binding or throws, naming the first id missing.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of R.layout.activity_phone_value_push.
 */
public final class ActivityPhoneValuePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource id lv_expense, the one underscored id in this layout; the field name
   * is that id in camel case, so searching the layout for lvExpense finds nothing.
   */
  @NonNull
  public final ListView lvExpense;

  @NonNull
  public final TextView testSum;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Only bind calls this, after checking that all four views exist.
   */
  private ActivityPhoneValuePushBinding(@NonNull LinearLayout rootView, @NonNull ListView lvExpense, @NonNull TextView testSum, @NonNull TextView textTime, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.lvExpense = lvExpense;
    this.testSum = testSum;
    this.textTime = textTime;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneValuePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneValuePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it and not parent; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_phone_value_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneValuePushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_expense;
      ListView lvExpense = ViewBindings.findChildViewById(rootView, id);
      if (lvExpense == null) {
        break missingId;
      }

      id = R.id.testSum;
      TextView testSum = ViewBindings.findChildViewById(rootView, id);
      if (testSum == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if rootView is not of this layout's root
      // type.
      return new ActivityPhoneValuePushBinding((LinearLayout) rootView, lvExpense, testSum, textTime, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported one at a time: only the first absent id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

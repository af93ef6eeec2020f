/*
 * Wraps the item_phone_value_push layout in an object holding an image view and two text views
 * under a LinearLayout root. The inflate overloads create the views and pass the root to bind.
 * bind looks up image_expense, tv_expense_category and tv_expense_money, storing them in
 * camel-case fields, and throws naming the first id it cannot find.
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

public final class ItemPhoneValuePushBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageExpense;

  @NonNull
  public final TextView tvExpenseCategory;

  @NonNull
  public final TextView tvExpenseMoney;

  private ItemPhoneValuePushBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageExpense, @NonNull TextView tvExpenseCategory,
      @NonNull TextView tvExpenseMoney) {
    this.rootView = rootView;
    this.imageExpense = imageExpense;
    this.tvExpenseCategory = tvExpenseCategory;
    this.tvExpenseMoney = tvExpenseMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneValuePushBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneValuePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_value_push, parent, false);
    // Callers passing true must supply a parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneValuePushBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The order matters only for the error: if both text views are absent, id is
    // tv_expense_category when the block is left, since that lookup runs first.
    missingId: {
      id = R.id.image_expense;
      ImageView imageExpense = ViewBindings.findChildViewById(rootView, id);
      if (imageExpense == null) {
        break missingId;
      }

      id = R.id.tv_expense_category;
      TextView tvExpenseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseCategory == null) {
        break missingId;
      }

      id = R.id.tv_expense_money;
      TextView tvExpenseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseMoney == null) {
        break missingId;
      }

      return new ItemPhoneValuePushBinding((LinearLayout) rootView, imageExpense,
          tvExpenseCategory, tvExpenseMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home_two layout, whose root is a CoordinatorLayout, to eleven Button fields
 * and one ImageView field. inflate turns the layout into views, and bind resolves each child by
 * ID, so the views are reached through fields rather than findViewById calls. Construction only
 * goes through bind. bind either returns a binding with every field non-null or throws, so there
 * is never a partly filled result.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;

/**
 * Fields are final and set only in the constructor, so a binding never switches to another tree;
 * binding a new root means calling bind again.
 */
public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bu1;

  @NonNull
  public final Button bu3;

  @NonNull
  public final Button bu30;

  @NonNull
  public final Button bu31;

  @NonNull
  public final Button bu4;

  @NonNull
  public final Button bu40;

  @NonNull
  public final Button bu41;

  @NonNull
  public final Button bu50;

  @NonNull
  public final Button bu51;

  @NonNull
  public final Button bus1;

  @NonNull
  public final Button course;

  @NonNull
  public final ImageView im01;

  private FragmentHomeTwoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button bu1,
      @NonNull Button bu3, @NonNull Button bu30, @NonNull Button bu31, @NonNull Button bu4,
      @NonNull Button bu40, @NonNull Button bu41, @NonNull Button bu50, @NonNull Button bu51,
      @NonNull Button bus1, @NonNull Button course, @NonNull ImageView im01) {
    this.rootView = rootView;
    this.bu1 = bu1;
    this.bu3 = bu3;
    this.bu30 = bu30;
    this.bu31 = bu31;
    this.bu4 = bu4;
    this.bu40 = bu40;
    this.bu41 = bu41;
    this.bu50 = bu50;
    this.bu51 = bu51;
    this.bus1 = bus1;
    this.course = course;
    this.im01 = im01;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource decides which view types the lookups below receive. If a child's type
    // changes in the layout but its field type does not, the mismatch fails at runtime with
    // ClassCastException rather than at compile time.
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its ID still in id.
    int id;
    missingId: {
      // Twelve lookups run top to bottom, and each one overwrites id before searching. After a
      // break, id holds exactly the lookup that returned null: a layout lacking both bu40 and im01
      // reports bu40.
      id = R.id.bu1;
      Button bu1 = ViewBindings.findChildViewById(rootView, id);
      if (bu1 == null) {
        break missingId;
      }

      id = R.id.bu3;
      Button bu3 = ViewBindings.findChildViewById(rootView, id);
      if (bu3 == null) {
        break missingId;
      }

      id = R.id.bu30;
      Button bu30 = ViewBindings.findChildViewById(rootView, id);
      if (bu30 == null) {
        break missingId;
      }

      id = R.id.bu31;
      Button bu31 = ViewBindings.findChildViewById(rootView, id);
      if (bu31 == null) {
        break missingId;
      }

      id = R.id.bu4;
      Button bu4 = ViewBindings.findChildViewById(rootView, id);
      if (bu4 == null) {
        break missingId;
      }

      id = R.id.bu40;
      Button bu40 = ViewBindings.findChildViewById(rootView, id);
      if (bu40 == null) {
        break missingId;
      }

      id = R.id.bu41;
      Button bu41 = ViewBindings.findChildViewById(rootView, id);
      if (bu41 == null) {
        break missingId;
      }

      id = R.id.bu50;
      Button bu50 = ViewBindings.findChildViewById(rootView, id);
      if (bu50 == null) {
        break missingId;
      }

      id = R.id.bu51;
      Button bu51 = ViewBindings.findChildViewById(rootView, id);
      if (bu51 == null) {
        break missingId;
      }

      id = R.id.bus1;
      Button bus1 = ViewBindings.findChildViewById(rootView, id);
      if (bus1 == null) {
        break missingId;
      }

      id = R.id.course;
      Button course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.im01;
      ImageView im01 = ViewBindings.findChildViewById(rootView, id);
      if (im01 == null) {
        break missingId;
      }

      // The root is cast without a lookup. It must be a CoordinatorLayout, or this throws
      // ClassCastException after all the children have been found.
      return new FragmentHomeTwoBinding((CoordinatorLayout) rootView, bu1, bu3, bu30, bu31, bu4,
          bu40, bu41, bu50, bu51, bus1, course, im01);
    }
    // The thrown message is the fixed prefix followed by the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

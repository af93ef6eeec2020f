/*
 * Binds the drawer_main layout, whose LinearLayoutCompat root is exposed both through getRoot and
 * as drawerRoot, plus one AppCompatTextView child looked up by id. Either inflate overload builds
 * the tree and hands it to bind, which throws if the text view is absent.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;

public final class DrawerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat drawerRoot;

  @NonNull
  public final AppCompatTextView drawerTextview1;

  private DrawerMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat drawerRoot, @NonNull AppCompatTextView drawerTextview1) {
    this.rootView = rootView;
    this.drawerRoot = drawerRoot;
    this.drawerTextview1 = drawerTextview1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // drawerRoot is the root itself, cast rather than searched for, so it cannot be missing and
      // is the same object that getRoot returns. Only drawer_textview1 can trigger the exception
      // below.
      LinearLayoutCompat drawerRoot = (LinearLayoutCompat) rootView;

      id = R.id.drawer_textview1;
      AppCompatTextView drawerTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (drawerTextview1 == null) {
        break missingId;
      }

      return new DrawerMainBinding((LinearLayoutCompat) rootView, drawerRoot, drawerTextview1);
    }
    // Reached only through the break, with id still holding drawer_textview1. getResourceName
    // turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

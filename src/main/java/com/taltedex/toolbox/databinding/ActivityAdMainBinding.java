/*
 * Wraps the root FrameLayout of R.layout.activity_ad_main. The inflate overloads inflate the
 * layout and pass it to bind, which casts the root and holds no child views.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bilizs.SOgJCd.R;

/**
 * Holds the views of R.layout.activity_ad_main, which has no views with IDs.
 */
public final class ActivityAdMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAdMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so the parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdMainBinding bind(@NonNull View rootView) {
    // Makes a null root fail at once with the message rootView, instead of producing a binding
    // with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityAdMainBinding((FrameLayout) rootView);
  }
}

/*
 * Gives typed access to the views of activity_day_news: a toolbar, an image and four text views.
 * Inflate builds the tree without attaching it to a container and defers to bind. Bind finds each
 * child by id in declaration order and only then calls the private constructor. A missing child
 * ends binding with a NullPointerException that names the id, instead of yielding a half-filled
 * object.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of R.layout.activity_day_news.
 */
public final class ActivityDayNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView news;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView weiyu;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityDayNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView date, @NonNull ImageView img, @NonNull TextView news, @NonNull TextView title, @NonNull MaterialToolbar toolBar, @NonNull TextView weiyu) {
    this.rootView = rootView;
    this.date = date;
    this.img = img;
    this.news = news;
    this.title = title;
    this.toolBar = toolBar;
    this.weiyu = weiyu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root even when parent
    // is given.
    View root = inflater.inflate(R.layout.activity_day_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayNewsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; whatever it holds when the labeled block is left is the id
    // reported.
    int id;
    missingId: {
      // The order here sets which id is reported when several are missing: with both img and title
      // absent, the error names img because title is never searched for.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.weiyu;
      TextView weiyu = ViewBindings.findChildViewById(rootView, id);
      if (weiyu == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to CoordinatorLayout, so
      // binding a tree with another root type fails with ClassCastException.
      return new ActivityDayNewsBinding((CoordinatorLayout) rootView, date, img, news, title, toolBar, weiyu);
    }
    // getResourceName gives the package-qualified name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_tips layout under a LinearLayout root: two
 * material buttons and four text views for a display title, a download size, a download title and
 * a title. Both inflate overloads end in bind. bind finds the six children by id in a fixed order
 * and constructs the binding only when every one is present. The title lookup uses the id constant
 * from the androidx.media R class.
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
import com.google.android.material.button.MaterialButton;

public final class DialogTipsBinding implements ViewBinding {
  /**
   * Assigned from a cast in bind, so a root of any type other than LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final TextView displayTitle;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView downloadTitle;

  @NonNull
  public final TextView title;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull TextView displayTitle,
      @NonNull TextView downloadSize, @NonNull TextView downloadTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.displayTitle = displayTitle;
    this.downloadSize = downloadSize;
    this.downloadTitle = downloadTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it has no parent-supplied layout params and is not added
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation; the parent only shapes layout params, and attaching is
    // done explicitly afterwards.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order is button1, button2, display_title, download_size, download_title, title; if
    // download_size and title are both missing, only download_size appears in the error.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.display_title;
      TextView displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.download_size;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.download_title;
      TextView downloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTipsBinding((LinearLayout) rootView, button1, button2, displayTitle,
          downloadSize, downloadTitle, title);
    }
    // getResourceName converts the numeric id into its package:type/entry form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

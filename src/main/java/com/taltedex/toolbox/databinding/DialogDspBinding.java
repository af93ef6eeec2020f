/*
 * Gives typed access to the seven child views of the dialog_dsp layout. Both inflate overloads
 * build the view tree and pass its root to bind, which can also be called directly on a tree built
 * elsewhere. bind resolves every child before the private constructor runs, so a returned instance
 * never holds a null field. getRoot hands back the same LinearLayoutCompat that bind received.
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
import com.google.android.material.card.MaterialCardView;

public final class DialogDspBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final AppCompatTextView cover;

  @NonNull
  public final MaterialCardView downImg;

  @NonNull
  public final MaterialCardView downVideo;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView video;

  private DialogDspBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView copy,
      @NonNull AppCompatTextView cover, @NonNull MaterialCardView downImg,
      @NonNull MaterialCardView downVideo, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView video) {
    this.rootView = rootView;
    this.copy = copy;
    this.cover = cover;
    this.downImg = downImg;
    this.downVideo = downVideo;
    this.text = text;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout's own root rather
    // than the parent, and bind needs that root; the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_dsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDspBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatTextView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.down_img;
      MaterialCardView downImg = ViewBindings.findChildViewById(rootView, id);
      if (downImg == null) {
        break missingId;
      }

      id = R.id.down_video;
      MaterialCardView downVideo = ViewBindings.findChildViewById(rootView, id);
      if (downVideo == null) {
        break missingId;
      }

      // This id and the next come from androidx.media.R, not from the app's R class.
      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      AppCompatTextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a root of another type throws
      // ClassCastException here.
      return new DialogDspBinding((LinearLayoutCompat) rootView, copy, cover, downImg, downVideo,
          text, title, video);
    }
    // Only the first missing view is reported: with copy present and cover absent, id still holds
    // R.id.cover and the message ends in a name of the form package:id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

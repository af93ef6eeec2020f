/*
 * Holds typed references to the views of the dialog_music layout: two buttons, a lyric view, name
 * and singer text views and a seek bar, all under a LinearLayout root. Both inflate overloads end
 * in bind. Callers that already have an inflated root can call bind directly. bind looks up each
 * child by id and only builds the object once all six are found. The fields are final and set once
 * in the private constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.button.MaterialButton;

import me.wcy.lrcview.LrcView;

public final class DialogMusicBinding implements ViewBinding {
  /**
   * getRoot returns this view, and the cast in bind means the layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LrcView lrcview;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView singer;

  private DialogMusicBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull LrcView lrcview, @NonNull TextView name,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView singer) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.lrcview = lrcview;
    this.name = name;
    this.seekbar = seekbar;
    this.singer = singer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_music, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order, and the first absent one ends the search, so if both button2
    // and seekbar are missing only button2 is named in the error.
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

      id = R.id.lrcview;
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.singer;
      TextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      return new DialogMusicBinding((LinearLayout) rootView, button1, button2, lrcview, name,
          seekbar, singer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

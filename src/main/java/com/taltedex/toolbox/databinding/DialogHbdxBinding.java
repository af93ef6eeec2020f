/*
 * Binds the dialog_hbdx layout, whose one required child is a DiscreteSeekBar from the org.adw
 * discreteseekbar library, under a plain LinearLayout root. Inflation and direct binding both end
 * in bind, which throws if the seek bar id cannot be found.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class DialogHbdxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteSeekBar discreteSeekBar;

  private DialogHbdxBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteSeekBar discreteSeekBar) {
    this.rootView = rootView;
    this.discreteSeekBar = discreteSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHbdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHbdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so that bind always gets the layout's root; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_hbdx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHbdxBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.discreteSeekBar;
      DiscreteSeekBar discreteSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (discreteSeekBar == null) {
        break missingId;
      }

      // The root must be an android.widget.LinearLayout, or this cast throws ClassCastException
      // after the seek bar was found.
      return new DialogHbdxBinding((LinearLayout) rootView, discreteSeekBar);
    }
    // If discreteSeekBar is absent, id still holds R.id.discreteSeekBar and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps activity_led_text, a LinearLayout tree with eleven required child views: a text field and
 * its layout, a MarqueeView, two DiscreteSeekBar controls, two LinearLayout rows, two plain View
 * fields, a button and a toolbar. inflate builds the tree and passes the root to bind. bind finds
 * each view by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The fields are final and public, so activity code reads and wires the views
 * directly through one instance.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltedex.toolbox.widget.MarqueeView;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/** Holds the views of R.layout.activity_led_text. */
public final class ActivityLedTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods without casting; textColor below is the
   * same.
   */
  @NonNull
  public final View backColor;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MarqueeView mv;

  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final DiscreteSeekBar seekbar2;

  @NonNull
  public final LinearLayout selectColor1;

  @NonNull
  public final LinearLayout selectColor2;

  @NonNull
  public final View textColor;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * All twelve arguments are stored as given; bind is the only caller and has already checked each
   * view for null.
   */
  private ActivityLedTextBinding(@NonNull LinearLayout rootView, @NonNull View backColor, @NonNull MaterialButton button, @NonNull MarqueeView mv, @NonNull DiscreteSeekBar seekbar1, @NonNull DiscreteSeekBar seekbar2, @NonNull LinearLayout selectColor1, @NonNull LinearLayout selectColor2, @NonNull View textColor, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.backColor = backColor;
    this.button = button;
    this.mv = mv;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.selectColor1 = selectColor1;
    this.selectColor2 = selectColor2;
    this.textColor = textColor;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, because inflating with true would return parent instead of
    // the layout root. The root is added by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_led_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedTextBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks here with id still holding that view's id, so the
    // code below reports exactly one missing view, the first in this order.
    missingId: {
      id = R.id.backColor;
      View backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.mv;
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      DiscreteSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      DiscreteSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.selectColor1;
      LinearLayout selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.selectColor2;
      LinearLayout selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.textColor;
      View textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new ActivityLedTextBinding((LinearLayout) rootView, backColor, button, mv, seekbar1, seekbar2, selectColor1, selectColor2, textColor, textInputEditText, textInputLayout, toolBar);
    }
    // Example: if backColor and button are found but mv is not, id equals R.id.mv and the message
    // ends with id/mv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

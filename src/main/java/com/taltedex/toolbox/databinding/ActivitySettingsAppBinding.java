/*
 * Binds the activity_settings_app layout: a LinearLayout root with a toolbar and three
 * SwitchMaterial toggles. inflate builds the view tree from that fixed layout and forwards it to
 * bind. bind resolves switch1, switch2, switch3 and toolBar in that order and throws a
 * NullPointerException naming the first one it cannot find. The binding holds only view
 * references; switch states live in the views themselves.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

/** Holds the views of R.layout.activity_settings_app. */
public final class ActivitySettingsAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three switch fields share one type and differ only by id. bind assigns each from its own
   * id, so their order on screen has no effect on which field gets which switch.
   */
  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final SwitchMaterial switch2;

  @NonNull
  public final SwitchMaterial switch3;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivitySettingsAppBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial switch1, @NonNull SwitchMaterial switch2, @NonNull SwitchMaterial switch3, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root has no parent layout params until the caller
    // attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch1;
      SwitchMaterial switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      SwitchMaterial switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      SwitchMaterial switch3 = ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivitySettingsAppBinding((LinearLayout) rootView, switch1, switch2, switch3, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_edit_image_quality_diy layout, so callers
 * can reach its 41 radio buttons, 9 radio groups, app bar, button and toolbars without doing their
 * own id lookups. Callers start with one of the inflate overloads, which build the view tree from
 * that layout, or with bind when the tree already exists; both inflate overloads end in bind. bind
 * looks up every required view by id in a fixed order. Only when all 54 are found does it pass
 * them to the private constructor, which stores them in final fields. If any lookup fails, no
 * binding is created and bind throws with the resource name of the first missing id.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * An instance does not change once built: each field is final and is assigned exactly once, so a
 * binding always points at the views it was built from.
 */
public final class ActivityEditImageQualityDiyBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and reached through getRoot. bind casts
   * whatever view it was given to ConstraintLayout before storing it here, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each RadioButton field, like this one, holds the view found under the id of the same name,
   * R.id.RadioButton11 here. bind will not build a binding unless that view exists, which is what
   * lets the field be marked NonNull.
   */
  @NonNull
  public final RadioButton RadioButton11;

  @NonNull
  public final RadioButton RadioButton12;

  @NonNull
  public final RadioButton RadioButton13;

  @NonNull
  public final RadioButton RadioButton14;

  @NonNull
  public final RadioButton RadioButton15;

  @NonNull
  public final RadioButton RadioButton16;

  @NonNull
  public final RadioButton RadioButton21;

  @NonNull
  public final RadioButton RadioButton22;

  @NonNull
  public final RadioButton RadioButton23;

  @NonNull
  public final RadioButton RadioButton24;

  @NonNull
  public final RadioButton RadioButton25;

  @NonNull
  public final RadioButton RadioButton31;

  @NonNull
  public final RadioButton RadioButton32;

  @NonNull
  public final RadioButton RadioButton33;

  @NonNull
  public final RadioButton RadioButton34;

  @NonNull
  public final RadioButton RadioButton35;

  @NonNull
  public final RadioButton RadioButton41;

  @NonNull
  public final RadioButton RadioButton42;

  @NonNull
  public final RadioButton RadioButton43;

  @NonNull
  public final RadioButton RadioButton44;

  @NonNull
  public final RadioButton RadioButton51;

  @NonNull
  public final RadioButton RadioButton52;

  @NonNull
  public final RadioButton RadioButton53;

  @NonNull
  public final RadioButton RadioButton54;

  @NonNull
  public final RadioButton RadioButton55;

  @NonNull
  public final RadioButton RadioButton61;

  @NonNull
  public final RadioButton RadioButton62;

  @NonNull
  public final RadioButton RadioButton63;

  @NonNull
  public final RadioButton RadioButton64;

  @NonNull
  public final RadioButton RadioButton71;

  @NonNull
  public final RadioButton RadioButton72;

  @NonNull
  public final RadioButton RadioButton73;

  @NonNull
  public final RadioButton RadioButton74;

  @NonNull
  public final RadioButton RadioButton81;

  @NonNull
  public final RadioButton RadioButton82;

  @NonNull
  public final RadioButton RadioButton83;

  @NonNull
  public final RadioButton RadioButton91;

  @NonNull
  public final RadioButton RadioButton92;

  @NonNull
  public final RadioButton RadioButton93;

  @NonNull
  public final RadioButton RadioButton94;

  @NonNull
  public final RadioButton RadioButton95;

  /**
   * The nine RadioGroup fields follow the same rule as the radio buttons: each holds the view
   * found under the id of the same name. bind looks them up only after all 41 radio buttons have
   * been found.
   */
  @NonNull
  public final RadioGroup RadioGroup11;

  @NonNull
  public final RadioGroup RadioGroup21;

  @NonNull
  public final RadioGroup RadioGroup31;

  @NonNull
  public final RadioGroup RadioGroup41;

  @NonNull
  public final RadioGroup RadioGroup51;

  @NonNull
  public final RadioGroup RadioGroup61;

  @NonNull
  public final RadioGroup RadioGroup71;

  @NonNull
  public final RadioGroup RadioGroup81;

  @NonNull
  public final RadioGroup RadioGroup91;

  /**
   * Unlike most fields, this name differs from its id. bind fills it from R.id.app_bar, just as it
   * fills toolbarLayout from R.id.toolbar_layout, so searching the layout for the field name will
   * not find the view.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from R.id.bu3 and typed as Button, so the view under that id must be a Button or a
   * subclass of it. Otherwise bind fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final Button bu3;

  /**
   * Filled from R.id.toolBar, whose id is spelled the same as the field.
   */
  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so the only way to build a binding is through bind, which makes sure none of these
   * arguments is null. The argument order must match the call at the end of bind exactly: all 41
   * radio buttons share one type and all 9 groups share another, so a swapped pair would still
   * compile and silently point two fields at each other's views.
   */
  private ActivityEditImageQualityDiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton RadioButton11, @NonNull RadioButton RadioButton12,
      @NonNull RadioButton RadioButton13, @NonNull RadioButton RadioButton14,
      @NonNull RadioButton RadioButton15, @NonNull RadioButton RadioButton16,
      @NonNull RadioButton RadioButton21, @NonNull RadioButton RadioButton22,
      @NonNull RadioButton RadioButton23, @NonNull RadioButton RadioButton24,
      @NonNull RadioButton RadioButton25, @NonNull RadioButton RadioButton31,
      @NonNull RadioButton RadioButton32, @NonNull RadioButton RadioButton33,
      @NonNull RadioButton RadioButton34, @NonNull RadioButton RadioButton35,
      @NonNull RadioButton RadioButton41, @NonNull RadioButton RadioButton42,
      @NonNull RadioButton RadioButton43, @NonNull RadioButton RadioButton44,
      @NonNull RadioButton RadioButton51, @NonNull RadioButton RadioButton52,
      @NonNull RadioButton RadioButton53, @NonNull RadioButton RadioButton54,
      @NonNull RadioButton RadioButton55, @NonNull RadioButton RadioButton61,
      @NonNull RadioButton RadioButton62, @NonNull RadioButton RadioButton63,
      @NonNull RadioButton RadioButton64, @NonNull RadioButton RadioButton71,
      @NonNull RadioButton RadioButton72, @NonNull RadioButton RadioButton73,
      @NonNull RadioButton RadioButton74, @NonNull RadioButton RadioButton81,
      @NonNull RadioButton RadioButton82, @NonNull RadioButton RadioButton83,
      @NonNull RadioButton RadioButton91, @NonNull RadioButton RadioButton92,
      @NonNull RadioButton RadioButton93, @NonNull RadioButton RadioButton94,
      @NonNull RadioButton RadioButton95, @NonNull RadioGroup RadioGroup11,
      @NonNull RadioGroup RadioGroup21, @NonNull RadioGroup RadioGroup31,
      @NonNull RadioGroup RadioGroup41, @NonNull RadioGroup RadioGroup51,
      @NonNull RadioGroup RadioGroup61, @NonNull RadioGroup RadioGroup71,
      @NonNull RadioGroup RadioGroup81, @NonNull RadioGroup RadioGroup91,
      @NonNull AppBarLayout appBar, @NonNull Button bu3, @NonNull MaterialToolbar toolBar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    // These are plain reference assignments, so the binding keeps the very view objects that sit
    // in the tree, and changes made through a field show on screen.
    this.rootView = rootView;
    this.RadioButton11 = RadioButton11;
    this.RadioButton12 = RadioButton12;
    this.RadioButton13 = RadioButton13;
    this.RadioButton14 = RadioButton14;
    this.RadioButton15 = RadioButton15;
    this.RadioButton16 = RadioButton16;
    this.RadioButton21 = RadioButton21;
    this.RadioButton22 = RadioButton22;
    this.RadioButton23 = RadioButton23;
    this.RadioButton24 = RadioButton24;
    this.RadioButton25 = RadioButton25;
    this.RadioButton31 = RadioButton31;
    this.RadioButton32 = RadioButton32;
    this.RadioButton33 = RadioButton33;
    this.RadioButton34 = RadioButton34;
    this.RadioButton35 = RadioButton35;
    this.RadioButton41 = RadioButton41;
    this.RadioButton42 = RadioButton42;
    this.RadioButton43 = RadioButton43;
    this.RadioButton44 = RadioButton44;
    this.RadioButton51 = RadioButton51;
    this.RadioButton52 = RadioButton52;
    this.RadioButton53 = RadioButton53;
    this.RadioButton54 = RadioButton54;
    this.RadioButton55 = RadioButton55;
    this.RadioButton61 = RadioButton61;
    this.RadioButton62 = RadioButton62;
    this.RadioButton63 = RadioButton63;
    this.RadioButton64 = RadioButton64;
    this.RadioButton71 = RadioButton71;
    this.RadioButton72 = RadioButton72;
    this.RadioButton73 = RadioButton73;
    this.RadioButton74 = RadioButton74;
    this.RadioButton81 = RadioButton81;
    this.RadioButton82 = RadioButton82;
    this.RadioButton83 = RadioButton83;
    this.RadioButton91 = RadioButton91;
    this.RadioButton92 = RadioButton92;
    this.RadioButton93 = RadioButton93;
    this.RadioButton94 = RadioButton94;
    this.RadioButton95 = RadioButton95;
    this.RadioGroup11 = RadioGroup11;
    this.RadioGroup21 = RadioGroup21;
    this.RadioGroup31 = RadioGroup31;
    this.RadioGroup41 = RadioGroup41;
    this.RadioGroup51 = RadioGroup51;
    this.RadioGroup61 = RadioGroup61;
    this.RadioGroup71 = RadioGroup71;
    this.RadioGroup81 = RadioGroup81;
    this.RadioGroup91 = RadioGroup91;
    // The four views that are not radio widgets come last, in the same order as their parameters.
    this.appBar = appBar;
    this.bu3 = bu3;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Meets the ViewBinding contract with the return type narrowed to ConstraintLayout, so callers
   * need no cast. It returns the same view that bind received.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent: it passes null and false, so the root is not
   * attached anywhere and gets no layout params from a parent. The caller must place the returned
   * root itself.
   */
  @NonNull
  public static ActivityEditImageQualityDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the root by hand when attachToParent is true.
   * This way the inflated root, not the parent, is handed to bind, which needs it to find the
   * views and to cast the root. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityEditImageQualityDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params for the root
    // that suit the parent's type. With a null parent, the root's layout_ attributes from the XML
    // are not turned into params.
    View root = inflater.inflate(R.layout.activity_edit_image_quality_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails at inflation time
    // with the same exception bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was inflated here or elsewhere.
   * Lookups run in a fixed order: the 41 radio buttons, the 9 groups, then app_bar, bu3, toolBar
   * and toolbar_layout. They stop at the first id that yields null, so when several views are
   * missing only the earliest one in that order is reported.
   */
  @NonNull
  public static ActivityEditImageQualityDiyBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // The labeled block gives every failed lookup a single exit. break missingId skips the return
    // and lands on the error code after the block, where id still holds the id that failed. The
    // label shares its name with the String declared after the block, but Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    missingId: {
      // id is reassigned before each lookup so that the error path can name the view that failed.
      id = R.id.RadioButton11;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is assigned to a RadioButton, so a view of another type under this id throws
      // ClassCastException here instead of producing the missing-view error.
      RadioButton RadioButton11 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton11 == null) {
        break missingId;
      }

      id = R.id.RadioButton12;
      RadioButton RadioButton12 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton12 == null) {
        break missingId;
      }

      id = R.id.RadioButton13;
      RadioButton RadioButton13 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton13 == null) {
        break missingId;
      }

      id = R.id.RadioButton14;
      RadioButton RadioButton14 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton14 == null) {
        break missingId;
      }

      id = R.id.RadioButton15;
      RadioButton RadioButton15 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton15 == null) {
        break missingId;
      }

      id = R.id.RadioButton16;
      RadioButton RadioButton16 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton16 == null) {
        break missingId;
      }

      id = R.id.RadioButton21;
      RadioButton RadioButton21 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton21 == null) {
        break missingId;
      }

      id = R.id.RadioButton22;
      RadioButton RadioButton22 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton22 == null) {
        break missingId;
      }

      id = R.id.RadioButton23;
      RadioButton RadioButton23 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton23 == null) {
        break missingId;
      }

      id = R.id.RadioButton24;
      RadioButton RadioButton24 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton24 == null) {
        break missingId;
      }

      id = R.id.RadioButton25;
      RadioButton RadioButton25 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton25 == null) {
        break missingId;
      }

      id = R.id.RadioButton31;
      RadioButton RadioButton31 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton31 == null) {
        break missingId;
      }

      id = R.id.RadioButton32;
      RadioButton RadioButton32 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton32 == null) {
        break missingId;
      }

      id = R.id.RadioButton33;
      RadioButton RadioButton33 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton33 == null) {
        break missingId;
      }

      id = R.id.RadioButton34;
      RadioButton RadioButton34 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton34 == null) {
        break missingId;
      }

      id = R.id.RadioButton35;
      RadioButton RadioButton35 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton35 == null) {
        break missingId;
      }

      id = R.id.RadioButton41;
      RadioButton RadioButton41 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton41 == null) {
        break missingId;
      }

      id = R.id.RadioButton42;
      RadioButton RadioButton42 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton42 == null) {
        break missingId;
      }

      id = R.id.RadioButton43;
      RadioButton RadioButton43 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton43 == null) {
        break missingId;
      }

      id = R.id.RadioButton44;
      RadioButton RadioButton44 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton44 == null) {
        break missingId;
      }

      id = R.id.RadioButton51;
      RadioButton RadioButton51 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton51 == null) {
        break missingId;
      }

      id = R.id.RadioButton52;
      RadioButton RadioButton52 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton52 == null) {
        break missingId;
      }

      id = R.id.RadioButton53;
      RadioButton RadioButton53 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton53 == null) {
        break missingId;
      }

      id = R.id.RadioButton54;
      RadioButton RadioButton54 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton54 == null) {
        break missingId;
      }

      id = R.id.RadioButton55;
      RadioButton RadioButton55 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton55 == null) {
        break missingId;
      }

      id = R.id.RadioButton61;
      RadioButton RadioButton61 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton61 == null) {
        break missingId;
      }

      id = R.id.RadioButton62;
      RadioButton RadioButton62 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton62 == null) {
        break missingId;
      }

      id = R.id.RadioButton63;
      RadioButton RadioButton63 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton63 == null) {
        break missingId;
      }

      id = R.id.RadioButton64;
      RadioButton RadioButton64 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton64 == null) {
        break missingId;
      }

      id = R.id.RadioButton71;
      RadioButton RadioButton71 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton71 == null) {
        break missingId;
      }

      id = R.id.RadioButton72;
      RadioButton RadioButton72 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton72 == null) {
        break missingId;
      }

      id = R.id.RadioButton73;
      RadioButton RadioButton73 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton73 == null) {
        break missingId;
      }

      id = R.id.RadioButton74;
      RadioButton RadioButton74 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton74 == null) {
        break missingId;
      }

      id = R.id.RadioButton81;
      RadioButton RadioButton81 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton81 == null) {
        break missingId;
      }

      id = R.id.RadioButton82;
      RadioButton RadioButton82 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton82 == null) {
        break missingId;
      }

      id = R.id.RadioButton83;
      RadioButton RadioButton83 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton83 == null) {
        break missingId;
      }

      id = R.id.RadioButton91;
      RadioButton RadioButton91 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton91 == null) {
        break missingId;
      }

      id = R.id.RadioButton92;
      RadioButton RadioButton92 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton92 == null) {
        break missingId;
      }

      id = R.id.RadioButton93;
      RadioButton RadioButton93 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton93 == null) {
        break missingId;
      }

      id = R.id.RadioButton94;
      RadioButton RadioButton94 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton94 == null) {
        break missingId;
      }

      id = R.id.RadioButton95;
      RadioButton RadioButton95 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton95 == null) {
        break missingId;
      }

      // The group lookups start only after every radio button has been found, so a missing group
      // is reported only when no radio button is missing.
      id = R.id.RadioGroup11;
      RadioGroup RadioGroup11 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup11 == null) {
        break missingId;
      }

      id = R.id.RadioGroup21;
      RadioGroup RadioGroup21 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup21 == null) {
        break missingId;
      }

      id = R.id.RadioGroup31;
      RadioGroup RadioGroup31 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup31 == null) {
        break missingId;
      }

      id = R.id.RadioGroup41;
      RadioGroup RadioGroup41 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup41 == null) {
        break missingId;
      }

      id = R.id.RadioGroup51;
      RadioGroup RadioGroup51 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup51 == null) {
        break missingId;
      }

      id = R.id.RadioGroup61;
      RadioGroup RadioGroup61 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup61 == null) {
        break missingId;
      }

      id = R.id.RadioGroup71;
      RadioGroup RadioGroup71 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup71 == null) {
        break missingId;
      }

      id = R.id.RadioGroup81;
      RadioGroup RadioGroup81 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup81 == null) {
        break missingId;
      }

      id = R.id.RadioGroup91;
      RadioGroup RadioGroup91 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup91 == null) {
        break missingId;
      }

      // The resource id is app_bar, while the local variable and field are named appBar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // bu3 is the only plain Button in the layout that bind requires.
      id = R.id.bu3;
      Button bu3 = ViewBindings.findChildViewById(rootView, id);
      if (bu3 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // As with app_bar, the resource name toolbar_layout differs from the variable name
      // toolbarLayout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all 54 lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout, so a root of another type throws ClassCastException here, after every
      // lookup has already passed. The argument order must match the constructor's parameter list.
      return new ActivityEditImageQualityDiyBinding((ConstraintLayout) rootView, RadioButton11,
          RadioButton12, RadioButton13, RadioButton14, RadioButton15, RadioButton16, RadioButton21,
          RadioButton22, RadioButton23, RadioButton24, RadioButton25, RadioButton31, RadioButton32,
          RadioButton33, RadioButton34, RadioButton35, RadioButton41, RadioButton42, RadioButton43,
          RadioButton44, RadioButton51, RadioButton52, RadioButton53, RadioButton54, RadioButton55,
          RadioButton61, RadioButton62, RadioButton63, RadioButton64, RadioButton71, RadioButton72,
          RadioButton73, RadioButton74, RadioButton81, RadioButton82, RadioButton83, RadioButton91,
          RadioButton92, RadioButton93, RadioButton94, RadioButton95, RadioGroup11, RadioGroup21,
          RadioGroup31, RadioGroup41, RadioGroup51, RadioGroup61, RadioGroup71, RadioGroup81,
          RadioGroup91, appBar, bu3, toolBar, toolbarLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a partial binding. A caller that wants to handle a missing view must catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

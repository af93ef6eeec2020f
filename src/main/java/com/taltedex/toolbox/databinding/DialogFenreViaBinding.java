/*
 * Wraps one inflated dialog layout, a LinearLayout root holding a Button named close and
 * ninety-four ImageViews named im1 through im94, in an object whose final fields give direct typed
 * access to each of those views. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated root to bind, and both inflate paths end in bind. bind
 * resolves every child id against the root. Only when all ninety-five are found does it call the
 * private constructor, so an instance never exists with a missing field. After construction
 * nothing is reassigned, and getRoot returns the same root each time.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.app.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot; the public fields are the only other way in, and no method here changes them.
 */
public final class DialogFenreViaBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it was given, so its LinearLayout type is a requirement on that view, not a
   * check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dialog's close button, found under R.id.close; it is the first id bind looks up, so a
   * layout lacking it fails before any image is searched.
   */
  @NonNull
  public final Button close;

  /**
   * The ImageView fields run from im1 to im94, one field per id with no gaps. They are declared in
   * string order of their names rather than numeric order, so im10 through im19 sit between im1
   * and im2. The constructor parameters, the assignments and the lookups in bind follow that same
   * order, and all four must stay aligned when an id is added or removed.
   */
  @NonNull
  public final ImageView im1;

  /**
   * im10 follows im1 directly; each field holds the view found under the R.id entry of the same
   * name, because bind passes every looked-up view to the constructor in matching position.
   */
  @NonNull
  public final ImageView im10;

  @NonNull
  public final ImageView im11;

  @NonNull
  public final ImageView im12;

  @NonNull
  public final ImageView im13;

  @NonNull
  public final ImageView im14;

  @NonNull
  public final ImageView im15;

  @NonNull
  public final ImageView im16;

  @NonNull
  public final ImageView im17;

  @NonNull
  public final ImageView im18;

  @NonNull
  public final ImageView im19;

  /**
   * Declared after im19 because of the string ordering; its numeric neighbour im3 comes only after
   * im29.
   */
  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im20;

  @NonNull
  public final ImageView im21;

  @NonNull
  public final ImageView im22;

  @NonNull
  public final ImageView im23;

  @NonNull
  public final ImageView im24;

  @NonNull
  public final ImageView im25;

  @NonNull
  public final ImageView im26;

  @NonNull
  public final ImageView im27;

  @NonNull
  public final ImageView im28;

  @NonNull
  public final ImageView im29;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView im30;

  @NonNull
  public final ImageView im31;

  @NonNull
  public final ImageView im32;

  @NonNull
  public final ImageView im33;

  @NonNull
  public final ImageView im34;

  @NonNull
  public final ImageView im35;

  @NonNull
  public final ImageView im36;

  @NonNull
  public final ImageView im37;

  @NonNull
  public final ImageView im38;

  @NonNull
  public final ImageView im39;

  @NonNull
  public final ImageView im4;

  @NonNull
  public final ImageView im40;

  @NonNull
  public final ImageView im41;

  @NonNull
  public final ImageView im42;

  @NonNull
  public final ImageView im43;

  @NonNull
  public final ImageView im44;

  @NonNull
  public final ImageView im45;

  @NonNull
  public final ImageView im46;

  @NonNull
  public final ImageView im47;

  @NonNull
  public final ImageView im48;

  @NonNull
  public final ImageView im49;

  @NonNull
  public final ImageView im5;

  @NonNull
  public final ImageView im50;

  @NonNull
  public final ImageView im51;

  @NonNull
  public final ImageView im52;

  @NonNull
  public final ImageView im53;

  @NonNull
  public final ImageView im54;

  @NonNull
  public final ImageView im55;

  @NonNull
  public final ImageView im56;

  @NonNull
  public final ImageView im57;

  @NonNull
  public final ImageView im58;

  @NonNull
  public final ImageView im59;

  @NonNull
  public final ImageView im6;

  @NonNull
  public final ImageView im60;

  @NonNull
  public final ImageView im61;

  @NonNull
  public final ImageView im62;

  @NonNull
  public final ImageView im63;

  @NonNull
  public final ImageView im64;

  @NonNull
  public final ImageView im65;

  @NonNull
  public final ImageView im66;

  @NonNull
  public final ImageView im67;

  @NonNull
  public final ImageView im68;

  @NonNull
  public final ImageView im69;

  @NonNull
  public final ImageView im7;

  @NonNull
  public final ImageView im70;

  @NonNull
  public final ImageView im71;

  @NonNull
  public final ImageView im72;

  @NonNull
  public final ImageView im73;

  @NonNull
  public final ImageView im74;

  @NonNull
  public final ImageView im75;

  @NonNull
  public final ImageView im76;

  @NonNull
  public final ImageView im77;

  @NonNull
  public final ImageView im78;

  @NonNull
  public final ImageView im79;

  @NonNull
  public final ImageView im8;

  @NonNull
  public final ImageView im80;

  @NonNull
  public final ImageView im81;

  @NonNull
  public final ImageView im82;

  @NonNull
  public final ImageView im83;

  @NonNull
  public final ImageView im84;

  @NonNull
  public final ImageView im85;

  @NonNull
  public final ImageView im86;

  @NonNull
  public final ImageView im87;

  @NonNull
  public final ImageView im88;

  @NonNull
  public final ImageView im89;

  @NonNull
  public final ImageView im9;

  @NonNull
  public final ImageView im90;

  @NonNull
  public final ImageView im91;

  @NonNull
  public final ImageView im92;

  @NonNull
  public final ImageView im93;

  /**
   * Last field and last lookup in bind; a layout that lacks only this id still goes through all
   * ninety-four earlier searches before failing.
   */
  @NonNull
  public final ImageView im94;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument has
   * already been checked non-null. With ninety-six parameters, ninety-four of them of type
   * ImageView, the compiler cannot catch two being swapped at the call site; the positions must
   * match the field order exactly.
   */
  private DialogFenreViaBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull ImageView im1, @NonNull ImageView im10, @NonNull ImageView im11,
      @NonNull ImageView im12, @NonNull ImageView im13, @NonNull ImageView im14,
      @NonNull ImageView im15, @NonNull ImageView im16, @NonNull ImageView im17,
      @NonNull ImageView im18, @NonNull ImageView im19, @NonNull ImageView im2,
      @NonNull ImageView im20, @NonNull ImageView im21, @NonNull ImageView im22,
      @NonNull ImageView im23, @NonNull ImageView im24, @NonNull ImageView im25,
      @NonNull ImageView im26, @NonNull ImageView im27, @NonNull ImageView im28,
      @NonNull ImageView im29, @NonNull ImageView im3, @NonNull ImageView im30,
      @NonNull ImageView im31, @NonNull ImageView im32, @NonNull ImageView im33,
      @NonNull ImageView im34, @NonNull ImageView im35, @NonNull ImageView im36,
      @NonNull ImageView im37, @NonNull ImageView im38, @NonNull ImageView im39,
      @NonNull ImageView im4, @NonNull ImageView im40, @NonNull ImageView im41,
      @NonNull ImageView im42, @NonNull ImageView im43, @NonNull ImageView im44,
      @NonNull ImageView im45, @NonNull ImageView im46, @NonNull ImageView im47,
      @NonNull ImageView im48, @NonNull ImageView im49, @NonNull ImageView im5,
      @NonNull ImageView im50, @NonNull ImageView im51, @NonNull ImageView im52,
      @NonNull ImageView im53, @NonNull ImageView im54, @NonNull ImageView im55,
      @NonNull ImageView im56, @NonNull ImageView im57, @NonNull ImageView im58,
      @NonNull ImageView im59, @NonNull ImageView im6, @NonNull ImageView im60,
      @NonNull ImageView im61, @NonNull ImageView im62, @NonNull ImageView im63,
      @NonNull ImageView im64, @NonNull ImageView im65, @NonNull ImageView im66,
      @NonNull ImageView im67, @NonNull ImageView im68, @NonNull ImageView im69,
      @NonNull ImageView im7, @NonNull ImageView im70, @NonNull ImageView im71,
      @NonNull ImageView im72, @NonNull ImageView im73, @NonNull ImageView im74,
      @NonNull ImageView im75, @NonNull ImageView im76, @NonNull ImageView im77,
      @NonNull ImageView im78, @NonNull ImageView im79, @NonNull ImageView im8,
      @NonNull ImageView im80, @NonNull ImageView im81, @NonNull ImageView im82,
      @NonNull ImageView im83, @NonNull ImageView im84, @NonNull ImageView im85,
      @NonNull ImageView im86, @NonNull ImageView im87, @NonNull ImageView im88,
      @NonNull ImageView im89, @NonNull ImageView im9, @NonNull ImageView im90,
      @NonNull ImageView im91, @NonNull ImageView im92, @NonNull ImageView im93,
      @NonNull ImageView im94) {
    // Each parameter is stored unchanged in the field of the same name; the fields hold references
    // to the views in the hierarchy, so a change made through a field shows in the displayed
    // layout.
    this.rootView = rootView;
    this.close = close;
    this.im1 = im1;
    this.im10 = im10;
    this.im11 = im11;
    this.im12 = im12;
    this.im13 = im13;
    this.im14 = im14;
    this.im15 = im15;
    this.im16 = im16;
    this.im17 = im17;
    this.im18 = im18;
    this.im19 = im19;
    this.im2 = im2;
    this.im20 = im20;
    this.im21 = im21;
    this.im22 = im22;
    this.im23 = im23;
    this.im24 = im24;
    this.im25 = im25;
    this.im26 = im26;
    this.im27 = im27;
    this.im28 = im28;
    this.im29 = im29;
    this.im3 = im3;
    this.im30 = im30;
    this.im31 = im31;
    this.im32 = im32;
    this.im33 = im33;
    this.im34 = im34;
    this.im35 = im35;
    this.im36 = im36;
    this.im37 = im37;
    this.im38 = im38;
    this.im39 = im39;
    this.im4 = im4;
    this.im40 = im40;
    this.im41 = im41;
    this.im42 = im42;
    this.im43 = im43;
    this.im44 = im44;
    this.im45 = im45;
    this.im46 = im46;
    this.im47 = im47;
    this.im48 = im48;
    this.im49 = im49;
    this.im5 = im5;
    this.im50 = im50;
    this.im51 = im51;
    this.im52 = im52;
    this.im53 = im53;
    this.im54 = im54;
    this.im55 = im55;
    this.im56 = im56;
    this.im57 = im57;
    this.im58 = im58;
    this.im59 = im59;
    this.im6 = im6;
    this.im60 = im60;
    this.im61 = im61;
    this.im62 = im62;
    this.im63 = im63;
    this.im64 = im64;
    this.im65 = im65;
    this.im66 = im66;
    this.im67 = im67;
    this.im68 = im68;
    this.im69 = im69;
    this.im7 = im7;
    this.im70 = im70;
    this.im71 = im71;
    this.im72 = im72;
    this.im73 = im73;
    this.im74 = im74;
    this.im75 = im75;
    this.im76 = im76;
    this.im77 = im77;
    this.im78 = im78;
    this.im79 = im79;
    this.im8 = im8;
    this.im80 = im80;
    this.im81 = im81;
    this.im82 = im82;
    this.im83 = im83;
    this.im84 = im84;
    this.im85 = im85;
    this.im86 = im86;
    this.im87 = im87;
    this.im88 = im88;
    this.im89 = im89;
    this.im9 = im9;
    this.im90 = im90;
    this.im91 = im91;
    this.im92 = im92;
    this.im93 = im93;
    this.im94 = im94;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant LinearLayout return type, so callers get
   * the concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to create layout parameters
   * for the root, and layout attributes on the root element are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static DialogFenreViaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the attach
    // branch never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dialog_front_sight layout and binds it. When attachToParent is true the parent is
   * dereferenced to add the root, so that combination needs a non-null parent; with false the
   * parent may be null and serves only for layout parameters.
   */
  @NonNull
  public static DialogFenreViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, and adds the view by hand below; this way
    // inflate returns the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_front_sight, parent, false);
    // Attaching happens before bind runs, so the parent already holds the root when any lookup in
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands all id checking to bind, so both inflate paths and direct binding share one set of
    // rules.
    return bind(root);
  }

  /**
   * Binds an already inflated view and either returns a binding or throws; it never returns null.
   * rootView must be a LinearLayout because the final constructor call casts it, and a different
   * root type gives a ClassCastException only after every child lookup has succeeded.
   */
  @NonNull
  public static DialogFenreViaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // below, without nesting ninety-five ifs; the block can only be left through a break, because
    // its last statement returns.
    missingId: {
      // id is declared outside the block and overwritten before each lookup, so at the moment of a
      // break it holds exactly the id that was not found, which the error message after the block
      // reports.
      id = R.id.close;
      // findChildViewById searches the descendants of rootView, so an id carried only by rootView
      // itself does not count as found. A view of the wrong class under a matching id would raise
      // ClassCastException at this assignment rather than reach the null check.
      Button close = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries the id; breaking here skips every later lookup
      // and the constructor.
      if (close == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields. Worked case: a layout missing both im2
      // and im10 fails at im10, which is searched right after im1, so the message names im10 and
      // im2 is never reached.
      id = R.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im10;
      ImageView im10 = ViewBindings.findChildViewById(rootView, id);
      if (im10 == null) {
        break missingId;
      }

      id = R.id.im11;
      ImageView im11 = ViewBindings.findChildViewById(rootView, id);
      if (im11 == null) {
        break missingId;
      }

      id = R.id.im12;
      ImageView im12 = ViewBindings.findChildViewById(rootView, id);
      if (im12 == null) {
        break missingId;
      }

      id = R.id.im13;
      ImageView im13 = ViewBindings.findChildViewById(rootView, id);
      if (im13 == null) {
        break missingId;
      }

      id = R.id.im14;
      ImageView im14 = ViewBindings.findChildViewById(rootView, id);
      if (im14 == null) {
        break missingId;
      }

      id = R.id.im15;
      ImageView im15 = ViewBindings.findChildViewById(rootView, id);
      if (im15 == null) {
        break missingId;
      }

      id = R.id.im16;
      ImageView im16 = ViewBindings.findChildViewById(rootView, id);
      if (im16 == null) {
        break missingId;
      }

      id = R.id.im17;
      ImageView im17 = ViewBindings.findChildViewById(rootView, id);
      if (im17 == null) {
        break missingId;
      }

      id = R.id.im18;
      ImageView im18 = ViewBindings.findChildViewById(rootView, id);
      if (im18 == null) {
        break missingId;
      }

      id = R.id.im19;
      ImageView im19 = ViewBindings.findChildViewById(rootView, id);
      if (im19 == null) {
        break missingId;
      }

      // im2 is searched only after im10 through im19, so adding a reported missing id to the
      // layout can reveal another missing id on the next run.
      id = R.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im20;
      ImageView im20 = ViewBindings.findChildViewById(rootView, id);
      if (im20 == null) {
        break missingId;
      }

      id = R.id.im21;
      ImageView im21 = ViewBindings.findChildViewById(rootView, id);
      if (im21 == null) {
        break missingId;
      }

      id = R.id.im22;
      ImageView im22 = ViewBindings.findChildViewById(rootView, id);
      if (im22 == null) {
        break missingId;
      }

      id = R.id.im23;
      ImageView im23 = ViewBindings.findChildViewById(rootView, id);
      if (im23 == null) {
        break missingId;
      }

      id = R.id.im24;
      ImageView im24 = ViewBindings.findChildViewById(rootView, id);
      if (im24 == null) {
        break missingId;
      }

      id = R.id.im25;
      ImageView im25 = ViewBindings.findChildViewById(rootView, id);
      if (im25 == null) {
        break missingId;
      }

      id = R.id.im26;
      ImageView im26 = ViewBindings.findChildViewById(rootView, id);
      if (im26 == null) {
        break missingId;
      }

      id = R.id.im27;
      ImageView im27 = ViewBindings.findChildViewById(rootView, id);
      if (im27 == null) {
        break missingId;
      }

      id = R.id.im28;
      ImageView im28 = ViewBindings.findChildViewById(rootView, id);
      if (im28 == null) {
        break missingId;
      }

      id = R.id.im29;
      ImageView im29 = ViewBindings.findChildViewById(rootView, id);
      if (im29 == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.im30;
      ImageView im30 = ViewBindings.findChildViewById(rootView, id);
      if (im30 == null) {
        break missingId;
      }

      id = R.id.im31;
      ImageView im31 = ViewBindings.findChildViewById(rootView, id);
      if (im31 == null) {
        break missingId;
      }

      id = R.id.im32;
      ImageView im32 = ViewBindings.findChildViewById(rootView, id);
      if (im32 == null) {
        break missingId;
      }

      id = R.id.im33;
      ImageView im33 = ViewBindings.findChildViewById(rootView, id);
      if (im33 == null) {
        break missingId;
      }

      id = R.id.im34;
      ImageView im34 = ViewBindings.findChildViewById(rootView, id);
      if (im34 == null) {
        break missingId;
      }

      id = R.id.im35;
      ImageView im35 = ViewBindings.findChildViewById(rootView, id);
      if (im35 == null) {
        break missingId;
      }

      id = R.id.im36;
      ImageView im36 = ViewBindings.findChildViewById(rootView, id);
      if (im36 == null) {
        break missingId;
      }

      id = R.id.im37;
      ImageView im37 = ViewBindings.findChildViewById(rootView, id);
      if (im37 == null) {
        break missingId;
      }

      id = R.id.im38;
      ImageView im38 = ViewBindings.findChildViewById(rootView, id);
      if (im38 == null) {
        break missingId;
      }

      id = R.id.im39;
      ImageView im39 = ViewBindings.findChildViewById(rootView, id);
      if (im39 == null) {
        break missingId;
      }

      id = R.id.im4;
      ImageView im4 = ViewBindings.findChildViewById(rootView, id);
      if (im4 == null) {
        break missingId;
      }

      id = R.id.im40;
      ImageView im40 = ViewBindings.findChildViewById(rootView, id);
      if (im40 == null) {
        break missingId;
      }

      id = R.id.im41;
      ImageView im41 = ViewBindings.findChildViewById(rootView, id);
      if (im41 == null) {
        break missingId;
      }

      id = R.id.im42;
      ImageView im42 = ViewBindings.findChildViewById(rootView, id);
      if (im42 == null) {
        break missingId;
      }

      id = R.id.im43;
      ImageView im43 = ViewBindings.findChildViewById(rootView, id);
      if (im43 == null) {
        break missingId;
      }

      id = R.id.im44;
      ImageView im44 = ViewBindings.findChildViewById(rootView, id);
      if (im44 == null) {
        break missingId;
      }

      id = R.id.im45;
      ImageView im45 = ViewBindings.findChildViewById(rootView, id);
      if (im45 == null) {
        break missingId;
      }

      id = R.id.im46;
      ImageView im46 = ViewBindings.findChildViewById(rootView, id);
      if (im46 == null) {
        break missingId;
      }

      id = R.id.im47;
      ImageView im47 = ViewBindings.findChildViewById(rootView, id);
      if (im47 == null) {
        break missingId;
      }

      id = R.id.im48;
      ImageView im48 = ViewBindings.findChildViewById(rootView, id);
      if (im48 == null) {
        break missingId;
      }

      id = R.id.im49;
      ImageView im49 = ViewBindings.findChildViewById(rootView, id);
      if (im49 == null) {
        break missingId;
      }

      id = R.id.im5;
      ImageView im5 = ViewBindings.findChildViewById(rootView, id);
      if (im5 == null) {
        break missingId;
      }

      id = R.id.im50;
      ImageView im50 = ViewBindings.findChildViewById(rootView, id);
      if (im50 == null) {
        break missingId;
      }

      id = R.id.im51;
      ImageView im51 = ViewBindings.findChildViewById(rootView, id);
      if (im51 == null) {
        break missingId;
      }

      id = R.id.im52;
      ImageView im52 = ViewBindings.findChildViewById(rootView, id);
      if (im52 == null) {
        break missingId;
      }

      id = R.id.im53;
      ImageView im53 = ViewBindings.findChildViewById(rootView, id);
      if (im53 == null) {
        break missingId;
      }

      id = R.id.im54;
      ImageView im54 = ViewBindings.findChildViewById(rootView, id);
      if (im54 == null) {
        break missingId;
      }

      id = R.id.im55;
      ImageView im55 = ViewBindings.findChildViewById(rootView, id);
      if (im55 == null) {
        break missingId;
      }

      id = R.id.im56;
      ImageView im56 = ViewBindings.findChildViewById(rootView, id);
      if (im56 == null) {
        break missingId;
      }

      id = R.id.im57;
      ImageView im57 = ViewBindings.findChildViewById(rootView, id);
      if (im57 == null) {
        break missingId;
      }

      id = R.id.im58;
      ImageView im58 = ViewBindings.findChildViewById(rootView, id);
      if (im58 == null) {
        break missingId;
      }

      id = R.id.im59;
      ImageView im59 = ViewBindings.findChildViewById(rootView, id);
      if (im59 == null) {
        break missingId;
      }

      id = R.id.im6;
      ImageView im6 = ViewBindings.findChildViewById(rootView, id);
      if (im6 == null) {
        break missingId;
      }

      id = R.id.im60;
      ImageView im60 = ViewBindings.findChildViewById(rootView, id);
      if (im60 == null) {
        break missingId;
      }

      id = R.id.im61;
      ImageView im61 = ViewBindings.findChildViewById(rootView, id);
      if (im61 == null) {
        break missingId;
      }

      id = R.id.im62;
      ImageView im62 = ViewBindings.findChildViewById(rootView, id);
      if (im62 == null) {
        break missingId;
      }

      id = R.id.im63;
      ImageView im63 = ViewBindings.findChildViewById(rootView, id);
      if (im63 == null) {
        break missingId;
      }

      id = R.id.im64;
      ImageView im64 = ViewBindings.findChildViewById(rootView, id);
      if (im64 == null) {
        break missingId;
      }

      id = R.id.im65;
      ImageView im65 = ViewBindings.findChildViewById(rootView, id);
      if (im65 == null) {
        break missingId;
      }

      id = R.id.im66;
      ImageView im66 = ViewBindings.findChildViewById(rootView, id);
      if (im66 == null) {
        break missingId;
      }

      id = R.id.im67;
      ImageView im67 = ViewBindings.findChildViewById(rootView, id);
      if (im67 == null) {
        break missingId;
      }

      id = R.id.im68;
      ImageView im68 = ViewBindings.findChildViewById(rootView, id);
      if (im68 == null) {
        break missingId;
      }

      id = R.id.im69;
      ImageView im69 = ViewBindings.findChildViewById(rootView, id);
      if (im69 == null) {
        break missingId;
      }

      id = R.id.im7;
      ImageView im7 = ViewBindings.findChildViewById(rootView, id);
      if (im7 == null) {
        break missingId;
      }

      id = R.id.im70;
      ImageView im70 = ViewBindings.findChildViewById(rootView, id);
      if (im70 == null) {
        break missingId;
      }

      id = R.id.im71;
      ImageView im71 = ViewBindings.findChildViewById(rootView, id);
      if (im71 == null) {
        break missingId;
      }

      id = R.id.im72;
      ImageView im72 = ViewBindings.findChildViewById(rootView, id);
      if (im72 == null) {
        break missingId;
      }

      id = R.id.im73;
      ImageView im73 = ViewBindings.findChildViewById(rootView, id);
      if (im73 == null) {
        break missingId;
      }

      id = R.id.im74;
      ImageView im74 = ViewBindings.findChildViewById(rootView, id);
      if (im74 == null) {
        break missingId;
      }

      id = R.id.im75;
      ImageView im75 = ViewBindings.findChildViewById(rootView, id);
      if (im75 == null) {
        break missingId;
      }

      id = R.id.im76;
      ImageView im76 = ViewBindings.findChildViewById(rootView, id);
      if (im76 == null) {
        break missingId;
      }

      id = R.id.im77;
      ImageView im77 = ViewBindings.findChildViewById(rootView, id);
      if (im77 == null) {
        break missingId;
      }

      id = R.id.im78;
      ImageView im78 = ViewBindings.findChildViewById(rootView, id);
      if (im78 == null) {
        break missingId;
      }

      id = R.id.im79;
      ImageView im79 = ViewBindings.findChildViewById(rootView, id);
      if (im79 == null) {
        break missingId;
      }

      id = R.id.im8;
      ImageView im8 = ViewBindings.findChildViewById(rootView, id);
      if (im8 == null) {
        break missingId;
      }

      id = R.id.im80;
      ImageView im80 = ViewBindings.findChildViewById(rootView, id);
      if (im80 == null) {
        break missingId;
      }

      id = R.id.im81;
      ImageView im81 = ViewBindings.findChildViewById(rootView, id);
      if (im81 == null) {
        break missingId;
      }

      id = R.id.im82;
      ImageView im82 = ViewBindings.findChildViewById(rootView, id);
      if (im82 == null) {
        break missingId;
      }

      id = R.id.im83;
      ImageView im83 = ViewBindings.findChildViewById(rootView, id);
      if (im83 == null) {
        break missingId;
      }

      id = R.id.im84;
      ImageView im84 = ViewBindings.findChildViewById(rootView, id);
      if (im84 == null) {
        break missingId;
      }

      id = R.id.im85;
      ImageView im85 = ViewBindings.findChildViewById(rootView, id);
      if (im85 == null) {
        break missingId;
      }

      id = R.id.im86;
      ImageView im86 = ViewBindings.findChildViewById(rootView, id);
      if (im86 == null) {
        break missingId;
      }

      id = R.id.im87;
      ImageView im87 = ViewBindings.findChildViewById(rootView, id);
      if (im87 == null) {
        break missingId;
      }

      id = R.id.im88;
      ImageView im88 = ViewBindings.findChildViewById(rootView, id);
      if (im88 == null) {
        break missingId;
      }

      id = R.id.im89;
      ImageView im89 = ViewBindings.findChildViewById(rootView, id);
      if (im89 == null) {
        break missingId;
      }

      id = R.id.im9;
      ImageView im9 = ViewBindings.findChildViewById(rootView, id);
      if (im9 == null) {
        break missingId;
      }

      id = R.id.im90;
      ImageView im90 = ViewBindings.findChildViewById(rootView, id);
      if (im90 == null) {
        break missingId;
      }

      id = R.id.im91;
      ImageView im91 = ViewBindings.findChildViewById(rootView, id);
      if (im91 == null) {
        break missingId;
      }

      id = R.id.im92;
      ImageView im92 = ViewBindings.findChildViewById(rootView, id);
      if (im92 == null) {
        break missingId;
      }

      id = R.id.im93;
      ImageView im93 = ViewBindings.findChildViewById(rootView, id);
      if (im93 == null) {
        break missingId;
      }

      id = R.id.im94;
      ImageView im94 = ViewBindings.findChildViewById(rootView, id);
      if (im94 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null as the
      // constructor's annotations require. The cast of rootView is unchecked until here; a root
      // that is not a LinearLayout fails with ClassCastException even though all children were
      // found.
      return new DialogFenreViaBinding((LinearLayout) rootView, close, im1, im10, im11, im12,
          im13, im14, im15, im16, im17, im18, im19, im2, im20, im21, im22, im23, im24, im25, im26,
          im27, im28, im29, im3, im30, im31, im32, im33, im34, im35, im36, im37, im38, im39, im4,
          im40, im41, im42, im43, im44, im45, im46, im47, im48, im49, im5, im50, im51, im52, im53,
          im54, im55, im56, im57, im58, im59, im6, im60, im61, im62, im63, im64, im65, im66, im67,
          im68, im69, im7, im70, im71, im72, im73, im74, im75, im76, im77, im78, im79, im8, im80,
          im81, im82, im83, im84, im85, im86, im87, im88, im89, im9, im90, im91, im92, im93, im94);
    }
    // Runs only after a break. getResourceName turns the integer id into its full name in
    // package:type/entry form so the message is readable; if the id itself is not known to the
    // resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that want to handle a bad
    // layout must catch that type; no binding object has been created when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

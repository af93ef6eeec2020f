/*
 * Binds the inflated fragment_home_one layout to typed, non-null references to the thirty-three
 * child views it looks up, plus its CoordinatorLayout root. Either inflate the layout through
 * inflate, which passes the new root to bind, or call bind directly on a view tree that is already
 * inflated. bind looks up each child ID in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws an exception naming the first ID that was absent.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bilizs.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances are created only by bind through the private constructor. Every public view field is
 * therefore final and has been checked non-null before the object is handed out, and nothing
 * changes after construction.
 */
public final class FragmentHomeOneBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView AA;

  @NonNull
  public final LinearLayout BBB;

  @NonNull
  public final LinearLayout BUT1;

  @NonNull
  public final LinearLayout BUT2;

  @NonNull
  public final LinearLayout BUT3;

  @NonNull
  public final LinearLayout BUT4;

  @NonNull
  public final LinearLayout BUT5;

  @NonNull
  public final MaterialCardView BUT6;

  @NonNull
  public final LinearLayoutCompat EditImageQuality;

  @NonNull
  public final TextInputEditText Sheight;

  @NonNull
  public final TextInputEditText Swidth;

  @NonNull
  public final TextView androidManufacturer;

  @NonNull
  public final TextView androidSdk;

  @NonNull
  public final LinearLayoutCompat auralCourse;

  @NonNull
  public final Button b;

  @NonNull
  public final Button c;

  @NonNull
  public final TextView fbl;

  @NonNull
  public final LinearLayoutCompat fps;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayoutCompat lmd;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayoutCompat restore;

  @NonNull
  public final MaterialCardView restore1;

  @NonNull
  public final TextView szk;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvZl;

  @NonNull
  public final MaterialCardView zlColor;

  @NonNull
  public final LinearLayout zlColor0;

  @NonNull
  public final LinearLayout zlDc;

  @NonNull
  public final AppCompatTextView zlHelp;

  @NonNull
  public final LinearLayout zlWd;

  @NonNull
  public final LinearLayout zlZl;

  /**
   * Only stores its arguments and performs no checks of its own. It relies on bind to pass views
   * that bind has already null-checked.
   */
  private FragmentHomeOneBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView AA,
      @NonNull LinearLayout BBB, @NonNull LinearLayout BUT1, @NonNull LinearLayout BUT2,
      @NonNull LinearLayout BUT3, @NonNull LinearLayout BUT4, @NonNull LinearLayout BUT5,
      @NonNull MaterialCardView BUT6, @NonNull LinearLayoutCompat EditImageQuality,
      @NonNull TextInputEditText Sheight, @NonNull TextInputEditText Swidth,
      @NonNull TextView androidManufacturer, @NonNull TextView androidSdk,
      @NonNull LinearLayoutCompat auralCourse, @NonNull Button b, @NonNull Button c,
      @NonNull TextView fbl, @NonNull LinearLayoutCompat fps, @NonNull ImageView iv,
      @NonNull LinearLayoutCompat lmd, @NonNull LottieAnimationView lottie,
      @NonNull LinearLayoutCompat restore, @NonNull MaterialCardView restore1, @NonNull TextView szk,
      @NonNull TextView tvCpu, @NonNull TextView tvDc, @NonNull TextView tvZl,
      @NonNull MaterialCardView zlColor, @NonNull LinearLayout zlColor0, @NonNull LinearLayout zlDc,
      @NonNull AppCompatTextView zlHelp, @NonNull LinearLayout zlWd, @NonNull LinearLayout zlZl) {
    this.rootView = rootView;
    this.AA = AA;
    this.BBB = BBB;
    this.BUT1 = BUT1;
    this.BUT2 = BUT2;
    this.BUT3 = BUT3;
    this.BUT4 = BUT4;
    this.BUT5 = BUT5;
    this.BUT6 = BUT6;
    this.EditImageQuality = EditImageQuality;
    this.Sheight = Sheight;
    this.Swidth = Swidth;
    this.androidManufacturer = androidManufacturer;
    this.androidSdk = androidSdk;
    this.auralCourse = auralCourse;
    this.b = b;
    this.c = c;
    this.fbl = fbl;
    this.fps = fps;
    this.iv = iv;
    this.lmd = lmd;
    this.lottie = lottie;
    this.restore = restore;
    this.restore1 = restore1;
    this.szk = szk;
    this.tvCpu = tvCpu;
    this.tvDc = tvDc;
    this.tvZl = tvZl;
    this.zlColor = zlColor;
    this.zlColor0 = zlColor0;
    this.zlDc = zlDc;
    this.zlHelp = zlHelp;
    this.zlWd = zlWd;
    this.zlZl = zlZl;
  }

  /**
   * Returns the same view that bind received, which is also the view inflate produced, so it is
   * the top of the whole bound tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot apply
   * the root element's layout_ attributes against a container, so use the three-argument form when
   * they matter.
   */
  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // rather than the new root when asked to attach, and bind needs the layout's own root. The
    // parent is still passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.fragment_home_one, parent, false);
    // Attaching happens here instead, after inflation. Passing true requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and non-null checks happen in bind, so inflate fails with the same exception
    // when the layout lacks any expected ID.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a CoordinatorLayout and which contains every
   * ID checked below.
   */
  @NonNull
  public static FragmentHomeOneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break. The
    // block can only be left by a break or by the return at its end, so the code after it runs
    // only when some view was missing.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      // For example, if BUT1 and BUT3 were both absent, the checks stop at BUT1 and only that ID
      // appears in the message.
      id = R.id.AA;
      // findChildViewById is generic, and its result is cast to the declared local type on
      // assignment. A view that has this ID but an incompatible class therefore raises
      // ClassCastException here, not the missing-view error.
      MaterialCardView AA = ViewBindings.findChildViewById(rootView, id);
      if (AA == null) {
        break missingId;
      }

      id = R.id.BBB;
      LinearLayout BBB = ViewBindings.findChildViewById(rootView, id);
      if (BBB == null) {
        break missingId;
      }

      id = R.id.BUT1;
      LinearLayout BUT1 = ViewBindings.findChildViewById(rootView, id);
      if (BUT1 == null) {
        break missingId;
      }

      id = R.id.BUT2;
      LinearLayout BUT2 = ViewBindings.findChildViewById(rootView, id);
      if (BUT2 == null) {
        break missingId;
      }

      id = R.id.BUT3;
      LinearLayout BUT3 = ViewBindings.findChildViewById(rootView, id);
      if (BUT3 == null) {
        break missingId;
      }

      id = R.id.BUT4;
      LinearLayout BUT4 = ViewBindings.findChildViewById(rootView, id);
      if (BUT4 == null) {
        break missingId;
      }

      id = R.id.BUT5;
      LinearLayout BUT5 = ViewBindings.findChildViewById(rootView, id);
      if (BUT5 == null) {
        break missingId;
      }

      id = R.id.BUT6;
      MaterialCardView BUT6 = ViewBindings.findChildViewById(rootView, id);
      if (BUT6 == null) {
        break missingId;
      }

      id = R.id.EditImageQuality;
      LinearLayoutCompat EditImageQuality = ViewBindings.findChildViewById(rootView, id);
      if (EditImageQuality == null) {
        break missingId;
      }

      id = R.id.Sheight;
      TextInputEditText Sheight = ViewBindings.findChildViewById(rootView, id);
      if (Sheight == null) {
        break missingId;
      }

      id = R.id.Swidth;
      TextInputEditText Swidth = ViewBindings.findChildViewById(rootView, id);
      if (Swidth == null) {
        break missingId;
      }

      id = R.id.androidManufacturer;
      TextView androidManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (androidManufacturer == null) {
        break missingId;
      }

      id = R.id.androidSdk;
      TextView androidSdk = ViewBindings.findChildViewById(rootView, id);
      if (androidSdk == null) {
        break missingId;
      }

      id = R.id.auralCourse;
      LinearLayoutCompat auralCourse = ViewBindings.findChildViewById(rootView, id);
      if (auralCourse == null) {
        break missingId;
      }

      id = R.id.b;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      Button c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.fbl;
      TextView fbl = ViewBindings.findChildViewById(rootView, id);
      if (fbl == null) {
        break missingId;
      }

      id = R.id.fps;
      LinearLayoutCompat fps = ViewBindings.findChildViewById(rootView, id);
      if (fps == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lmd;
      LinearLayoutCompat lmd = ViewBindings.findChildViewById(rootView, id);
      if (lmd == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.restore;
      LinearLayoutCompat restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.restore1;
      MaterialCardView restore1 = ViewBindings.findChildViewById(rootView, id);
      if (restore1 == null) {
        break missingId;
      }

      id = R.id.szk;
      TextView szk = ViewBindings.findChildViewById(rootView, id);
      if (szk == null) {
        break missingId;
      }

      id = R.id.tv_cpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tv_dc;
      TextView tvDc = ViewBindings.findChildViewById(rootView, id);
      if (tvDc == null) {
        break missingId;
      }

      id = R.id.tv_zl;
      TextView tvZl = ViewBindings.findChildViewById(rootView, id);
      if (tvZl == null) {
        break missingId;
      }

      id = R.id.zl_color;
      MaterialCardView zlColor = ViewBindings.findChildViewById(rootView, id);
      if (zlColor == null) {
        break missingId;
      }

      id = R.id.zl_color_0;
      LinearLayout zlColor0 = ViewBindings.findChildViewById(rootView, id);
      if (zlColor0 == null) {
        break missingId;
      }

      id = R.id.zl_dc;
      LinearLayout zlDc = ViewBindings.findChildViewById(rootView, id);
      if (zlDc == null) {
        break missingId;
      }

      id = R.id.zl_help;
      AppCompatTextView zlHelp = ViewBindings.findChildViewById(rootView, id);
      if (zlHelp == null) {
        break missingId;
      }

      id = R.id.zl_wd;
      LinearLayout zlWd = ViewBindings.findChildViewById(rootView, id);
      if (zlWd == null) {
        break missingId;
      }

      id = R.id.zl_zl;
      LinearLayout zlZl = ViewBindings.findChildViewById(rootView, id);
      if (zlZl == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found. A root of another type thus fails
      // with ClassCastException only when all the child IDs are present.
      return new FragmentHomeOneBinding((CoordinatorLayout) rootView, AA, BBB, BUT1, BUT2, BUT3,
          BUT4, BUT5, BUT6, EditImageQuality, Sheight, Swidth, androidManufacturer, androidSdk,
          auralCourse, b, c, fbl, fps, iv, lmd, lottie, restore, restore1, szk, tvCpu, tvDc, tvZl,
          zlColor, zlColor0, zlDc, zlHelp, zlWd, zlZl);
    }
    // getResourceName turns the numeric ID back into its full package:type/name form, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

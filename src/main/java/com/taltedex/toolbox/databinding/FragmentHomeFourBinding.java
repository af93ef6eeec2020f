/*
 * Binds the fragment_home_four layout: a CoordinatorLayout root and twenty child views of text,
 * image, layout and card types. Unlike the other bindings alongside it, every child field is
 * @Nullable. bind looks each id up once and passes whatever it finds, null included, to the
 * constructor, so binding never fails because of a missing child. Callers go through inflate or
 * bind and must null-check each child field before use. Only rootView is guaranteed non-null.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.SOgJCd.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeFourBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow the layout ids with underscores removed and the next letter capitalised.
   * For example, About_Us becomes AboutUs and FHF_user_icon becomes FHFUserIcon; the id itself
   * appears only in bind.
   */
  @Nullable
  public final LinearLayoutCompat AboutUs;

  @Nullable
  public final ImageView FHFUserIcon;

  @Nullable
  public final LinearLayout FHFUserInfo;

  @Nullable
  public final TextView FHFUserName;

  @Nullable
  public final TextView FHFUserSignature;

  @Nullable
  public final ImageView avatarImageView;

  @Nullable
  public final LinearLayoutCompat disclaimer;

  @Nullable
  public final LinearLayoutCompat feedback;

  @Nullable
  public final MaterialCardView gedan;

  @Nullable
  public final LinearLayout openVip;

  @Nullable
  public final LinearLayoutCompat privacyPolicy;

  @Nullable
  public final MaterialCardView qun;

  @Nullable
  public final MaterialCardView touxiang;

  @Nullable
  public final LinearLayoutCompat userAgreement;

  @Nullable
  public final LinearLayout vipBackground;

  @Nullable
  public final TextView vipMsg;

  @Nullable
  public final TextView vipStar;

  @Nullable
  public final TextView vipTitle;

  @Nullable
  public final MaterialCardView yijian;

  @Nullable
  public final MaterialCardView zhichi;

  /**
   * Stores each argument as given with no null checks, so a null from a failed lookup in bind
   * reaches the public field unchanged.
   */
  private FragmentHomeFourBinding(@NonNull CoordinatorLayout rootView,
      @Nullable LinearLayoutCompat AboutUs, @Nullable ImageView FHFUserIcon,
      @Nullable LinearLayout FHFUserInfo, @Nullable TextView FHFUserName,
      @Nullable TextView FHFUserSignature, @Nullable ImageView avatarImageView,
      @Nullable LinearLayoutCompat disclaimer, @Nullable LinearLayoutCompat feedback,
      @Nullable MaterialCardView gedan, @Nullable LinearLayout openVip,
      @Nullable LinearLayoutCompat privacyPolicy, @Nullable MaterialCardView qun,
      @Nullable MaterialCardView touxiang, @Nullable LinearLayoutCompat userAgreement,
      @Nullable LinearLayout vipBackground, @Nullable TextView vipMsg,
      @Nullable TextView vipStar, @Nullable TextView vipTitle, @Nullable MaterialCardView yijian,
      @Nullable MaterialCardView zhichi) {
    this.rootView = rootView;
    this.AboutUs = AboutUs;
    this.FHFUserIcon = FHFUserIcon;
    this.FHFUserInfo = FHFUserInfo;
    this.FHFUserName = FHFUserName;
    this.FHFUserSignature = FHFUserSignature;
    this.avatarImageView = avatarImageView;
    this.disclaimer = disclaimer;
    this.feedback = feedback;
    this.gedan = gedan;
    this.openVip = openVip;
    this.privacyPolicy = privacyPolicy;
    this.qun = qun;
    this.touxiang = touxiang;
    this.userAgreement = userAgreement;
    this.vipBackground = vipBackground;
    this.vipMsg = vipMsg;
    this.vipStar = vipStar;
    this.vipTitle = vipTitle;
    this.yijian = yijian;
    this.zhichi = zhichi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. A true attachToParent is honoured by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFourBinding bind(@NonNull View rootView) {
    // All views are optional here; missing ones are left null.
    LinearLayoutCompat AboutUs = ViewBindings.findChildViewById(rootView, R.id.About_Us);

    // Each lookup is independent and its result is kept whether or not it is null. Lookup order
    // therefore does not affect the outcome, and no exception is raised for an absent child.
    ImageView FHFUserIcon = ViewBindings.findChildViewById(rootView, R.id.FHF_user_icon);

    LinearLayout FHFUserInfo = ViewBindings.findChildViewById(rootView, R.id.FHF_user_info);

    TextView FHFUserName = ViewBindings.findChildViewById(rootView, R.id.FHF_user_name);

    TextView FHFUserSignature = ViewBindings.findChildViewById(rootView, R.id.FHF_user_signature);

    ImageView avatarImageView = ViewBindings.findChildViewById(rootView, R.id.avatarImageView);

    LinearLayoutCompat disclaimer = ViewBindings.findChildViewById(rootView, R.id.disclaimer);

    LinearLayoutCompat feedback = ViewBindings.findChildViewById(rootView, R.id.feedback);

    MaterialCardView gedan = ViewBindings.findChildViewById(rootView, R.id.gedan);

    LinearLayout openVip = ViewBindings.findChildViewById(rootView, R.id.openVip);

    // If no view with privacy_policy exists under rootView, privacyPolicy becomes null rather than
    // failing the bind; the same holds for user_agreement below.
    LinearLayoutCompat privacyPolicy = ViewBindings.findChildViewById(rootView,
        R.id.privacy_policy);

    MaterialCardView qun = ViewBindings.findChildViewById(rootView, R.id.qun);

    MaterialCardView touxiang = ViewBindings.findChildViewById(rootView, R.id.touxiang);

    LinearLayoutCompat userAgreement = ViewBindings.findChildViewById(rootView,
        R.id.user_agreement);

    LinearLayout vipBackground = ViewBindings.findChildViewById(rootView, R.id.vipBackground);

    TextView vipMsg = ViewBindings.findChildViewById(rootView, R.id.vipMsg);

    TextView vipStar = ViewBindings.findChildViewById(rootView, R.id.vipStar);

    TextView vipTitle = ViewBindings.findChildViewById(rootView, R.id.vipTitle);

    MaterialCardView yijian = ViewBindings.findChildViewById(rootView, R.id.yijian);

    MaterialCardView zhichi = ViewBindings.findChildViewById(rootView, R.id.zhichi);

    // The cast can still throw: a root that is not a CoordinatorLayout gives a ClassCastException,
    // while absent children never do.
    return new FragmentHomeFourBinding((CoordinatorLayout) rootView, AboutUs, FHFUserIcon,
        FHFUserInfo, FHFUserName, FHFUserSignature, avatarImageView, disclaimer, feedback, gedan,
        openVip, privacyPolicy, qun, touxiang, userAgreement, vipBackground, vipMsg, vipStar,
        vipTitle, yijian, zhichi);
  }
}

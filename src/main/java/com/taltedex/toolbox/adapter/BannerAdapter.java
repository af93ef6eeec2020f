/*
 * Fills each page of a banner view from an HttpUtils item. The item's image path is loaded into
 * the card's image with Glide, its title is set as text, and tapping the card opens its URL. The
 * layout comes from getLayoutId and is the same for every view type.
 */
package com.taltedex.toolbox.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bilizs.SOgJCd.R;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.core.MembershipGate;

import model.HttpUtils;

public class BannerAdapter extends BaseBannerAdapter<HttpUtils> {
  private MembershipGate linkChecker;

  @Override
  public void bindData(BaseViewHolder<HttpUtils> holder, HttpUtils data, int position, int pageSize) {

    MaterialCardView cardView = holder.findViewById(R.id.cardview);
    ImageView imageView = holder.findViewById(R.id.imageview1);
    AppCompatTextView title = holder.findViewById(androidx.media.R.id.title);

    Glide.with(imageView)
            .load(data.getImagePath())
            .into(imageView);
    title.setText(data.getTitle());

    cardView.setOnClickListener(view -> {
      // A fresh MembershipGate is built on each tap from the clicked view's context. When
      // checkMembership returns false, the tap stops here and no URL is opened.
      linkChecker = new MembershipGate(view.getContext());
      if (!linkChecker.checkMembership(view.getContext())) return;
      Uri uri = Uri.parse(data.getUrl());
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      intent.setData(uri);
      view.getContext().startActivity(intent);
    });
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_banner;
  }

}

/*
 * Lays out each game entry from the list as a square card with a name and a Glide-loaded picture,
 * and passes card taps on to a listener. The cell size is fixed when a holder is created, from the
 * screen width in pixels at that moment, and binding never changes it. The list and context come
 * from the constructor, and binding reads "name" and "image" from the map at the given position.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.AppUtils;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder>  {
  public ArrayList<HashMap<String, Object>> _data;


  public Context context;


  public GameAdapter (Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
    _data = _arr;
    context = _ctx;
  }
  public interface OnItemClickListener{
    // Callback interface for handling item click events
    void onItemClick(View view, int position);
  }
  private OnItemClickListener mOnItemClickListener;
  @Override
  public GameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup _viewGroup, int _viewType) {
    // Square items, two per row of the screen width
    View _view = LayoutInflater.from(context).inflate(R.layout.item_game, _viewGroup, false);
    // Width and height use the same integer arithmetic: the screen width minus
    // AppUtils.dpToPx(context, 20), halved and rounded down. For a 1080 px screen and a dpToPx
    // result of 60, each side is (1080 - 60) / 2 = 510 px.
    RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(((context.getResources().getDisplayMetrics().widthPixels)-(AppUtils.dpToPx(context,20.0F)))/2, ((int) ((context.getResources().getDisplayMetrics().widthPixels) -(AppUtils.dpToPx(context,20.0F)))/2));
    _view.setLayoutParams(_lp);
    return new ViewHolder(_view);
  }

  @Override
  public void onBindViewHolder(ViewHolder _holder, int _position) {
    View _view = _holder.itemView;

    final MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
    final TextView txt1 = _view.findViewById(R.id.txt1);

    final AppCompatImageView tp1 = _view.findViewById(R.id.tp1);

    txt1.setText((CharSequence) _data.get(_position).get("name"));

    // This adapter reads the picture under "image", not "img" as the other list adapters here do.
    // Like them, it shows a tenth-size thumbnail first.
    Glide.with(context).load(_data.get(_position).get("image")).thumbnail((float) 0.1).centerCrop().priority(Priority.IMMEDIATE).into(tp1);

    cardview1.setOnClickListener(v -> {
      if (mOnItemClickListener != null && _position!=RecyclerView.NO_POSITION) {
        mOnItemClickListener.onItemClick(v,_position);
      }
    });
  }

  @Override
  public int getItemCount() {
    return _data.size();
  }
  public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }
  public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View v){
      super(v);
    }
  }
}

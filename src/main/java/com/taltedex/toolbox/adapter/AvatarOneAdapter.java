/*
 * Binds each map in the supplied list to a card showing a name and an image loaded by Glide, and
 * reports card taps to an optional listener. RecyclerView drives the calls: onCreateViewHolder
 * inflates item_avatar_one, onBindViewHolder reads the "name" and "img" entries at the position,
 * and getItemCount reports the list's size. The list is shared by reference with the caller, so
 * changes to it appear the next time rows are bound.
 */
package com.taltedex.toolbox.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarOneAdapter extends RecyclerView.Adapter<AvatarOneAdapter.ViewHolder> {
    public ArrayList<HashMap<String, Object>> _data;
    public Context context;
    public AvatarOneAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
        _data = _arr;
        context = _ctx;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener;
    @Override
    public AvatarOneAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
        View _view = ((LayoutInflater) _viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_avatar_one, null);
        // These params are needed because the layout is inflated without a parent, which leaves
        // its root without the layout params given in XML.
        RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
        _view.setLayoutParams(_lp);
        return new ViewHolder(_view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder _holder, int _position) {
        View _view = _holder.itemView;
        final MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
        final TextView txt1 = (TextView) _view.findViewById(R.id.txt1);

        final ImageView tp1 = (ImageView) _view.findViewById(R.id.tp1);

        txt1.setText((CharSequence) _data.get(_position).get("name"));

        // Glide loads whatever object is stored under "img". It first shows a thumbnail at one
        // tenth of the full size, then center-crops the full image into tp1 at immediate priority.
        Glide.with(context).load(_data.get(_position).get("img")).thumbnail((float) 0.1).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v){
			super(v);
		}
    }
}

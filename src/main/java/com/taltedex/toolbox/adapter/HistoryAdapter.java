/*
 * Renders history entries as cards holding an image, a time text and a name text, taken from the
 * map at the bound position under "img", "time" and "name". RecyclerView creates rows through
 * onCreateViewHolder, which inflates item_day without a parent and sets full-width, wrap-height
 * params. It fills them through onBindViewHolder, and getItemCount follows the size of the list
 * given to the constructor, which the adapter keeps by reference. A tap on the card calls the
 * listener stored by setmOnItemClickListener, if one is set.
 */
package com.taltedex.toolbox.adapter;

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

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
	public ArrayList<HashMap<String, Object>> _data;
	public Context context;
	public HistoryAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		context = _ctx;
	}
	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}
	private OnItemClickListener mOnItemClickListener;
	
	@Override
	public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
		View _v = ((LayoutInflater) _viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_day, null);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder _holder, int _position) {
		View _view = _holder.itemView;
		
		final MaterialCardView cardview = (MaterialCardView) _view.findViewById(R.id.cardview1);
		final ImageView tp1 = (ImageView) _view.findViewById(R.id.tp1);
		final TextView time = (TextView) _view.findViewById(androidx.media.R.id.time);
		final TextView name = (TextView) _view.findViewById(R.id.song);
		
		Glide.with(context).load(_data.get(_position).get("img")).thumbnail((float) 0.1).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
		// Both texts are cast straight to CharSequence. A missing key gives null, which setText
		// shows as empty text, while a non-text value throws ClassCastException.
		time.setText((CharSequence) _data.get(_position).get("time"));
		name.setText((CharSequence) _data.get(_position).get("name"));
		
		cardview.setOnClickListener(v -> {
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

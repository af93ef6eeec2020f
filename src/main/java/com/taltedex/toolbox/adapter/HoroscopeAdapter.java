/*
 * Presents each horoscope entry as a card with its name and a Glide-loaded image, and reports taps
 * on the card together with the row's position. The adapter reads the constructor's list directly,
 * both for the item count and for each bind. The listener is optional, and clicks do nothing until
 * setmOnItemClickListener supplies one.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

public class HoroscopeAdapter extends RecyclerView.Adapter<HoroscopeAdapter.ViewHolder>  {

	public ArrayList<HashMap<String, Object>> _data;
	
	
	public Context context;
	
	
	public HoroscopeAdapter (Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		context = _ctx;
	}
	public interface OnItemClickListener{
		void onItemClick(View view, int position);
	}
	private OnItemClickListener mOnItemClickListener;
	@Override
	public HoroscopeAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
		View _view = ((LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_horoscope, null);
		// Explicit params are needed because inflating with a null parent drops the XML root's
		// layout attributes; -1 fills the width and -2 wraps the height.
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
		_view.setLayoutParams(_lp);
		return new ViewHolder(_view);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder _holder, int _position) {
		View _view = _holder.itemView;
		
		final MaterialCardView cardview = (MaterialCardView) _view.findViewById(R.id.cardview);
		final AppCompatTextView name = (AppCompatTextView) _view.findViewById(R.id.name);

		final AppCompatImageView img = _view.findViewById(R.id.img);
		
		name.setText((CharSequence) _data.get(_position).get("name"));
		// The image load shows a tenth-size thumbnail first, then center-crops into img at
		// immediate priority.
		Glide.with(context).load(_data.get(_position).get("img")).thumbnail((float) 0.1).centerCrop().priority(Priority.IMMEDIATE).into(img);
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

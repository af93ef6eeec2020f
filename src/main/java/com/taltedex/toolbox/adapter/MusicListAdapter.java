/*
 * Lists songs as cards showing the "name" value and an "artist - album" line built from two map
 * values, with taps reported by row index to a listener set through setmOnItemClickListener. The
 * item count is the live size of _data. Rows are inflated from one fixed layout with a single view
 * type.
 */
package com.taltedex.toolbox.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.ViewHolder> {
	
	public ArrayList<HashMap<String, Object>> _data;

	public Context context;
	
	public MusicListAdapter(Context _context, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		context = _context;
	}
	
	@Override
	public MusicListAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
		LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A null root discards the layout's root parameters, hence the explicit full width and
		// wrapped height.
		View _v = _inflater.inflate(R.layout.item_music_list, null);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}
	
	@Override
	@SuppressLint("SetTextI18n")
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;

		MaterialCardView cardView = _view.findViewById(R.id.cardview);
		AppCompatTextView name = _view.findViewById(R.id.name);
		AppCompatTextView artist = _view.findViewById(R.id.artist);
		name.setText((CharSequence) _data.get(_position).get("name"));
		// String concatenation converts each value with toString, so artist "A" and album "B" show
		// "A - B", and a missing key shows as "null", e.g. "A - null".
		artist.setText(_data.get(_position).get("artist") + " - " + _data.get(_position).get("album"));
		cardView.setOnClickListener(view -> {
			if (mOnItemClickListener != null) {
				
				if (_position != RecyclerView.NO_POSITION) {
					mOnItemClickListener.onItemClick(view, _position);
				}
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return _data.size();
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder{

		public ViewHolder(View v) {
			super(v);
		}
	}
	
	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}
	private OnItemClickListener mOnItemClickListener;
	/**
	 * Replaces any earlier listener; null stops taps from being forwarded.
	 */
	public void setmOnItemClickListener(OnItemClickListener l) {
		mOnItemClickListener = l;
	}
	
}

/*
 * Shows tool cards, one per map in _data, each with a "title" and an "img" picture. On a card tap
 * it logs the map's "title", "s1" and "s2" values and parses the last two as integers before
 * handing the row index to the listener from setmOnItemClickListener. The count and every bind
 * read _data directly.
 */
package com.taltedex.toolbox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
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
import java.util.Objects;

import app.core.MembershipGate;
import app.core.StorageInitializer;

public class ToolOneAdapter extends RecyclerView.Adapter<ToolOneAdapter.ViewHolder> {
	
	public ArrayList<HashMap<String, Object>> _data;
	public Activity activity;
	private MembershipGate helper;

	public ToolOneAdapter(Activity _activity, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		activity = _activity;
		helper = new MembershipGate(_activity);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View v) {
			super(v);
		}
	}
	
	@Override
	public ToolOneAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
		LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A null root drops the layout's root parameters, so full width and wrapped height are set
		// explicitly.
		View _v = _inflater.inflate(R.layout.item_tool_list, null);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}
	
	@Override
	@SuppressLint("SetTextI18n")
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;
		MaterialCardView cardView = _view.findViewById(R.id.cardview1);
		TextView s1View = _view.findViewById(R.id.s1);
		TextView title = _view.findViewById(R.id.title);
		TextView s2View = _view.findViewById(R.id.s2);
		ImageView tp1 = _view.findViewById(R.id.tp1);
		title.setText((CharSequence) _data.get(_position).get("title"));
		Glide.with(activity).load(_data.get(_position).get("img")).sizeMultiplier(1f).dontAnimate().priority(Priority.IMMEDIATE).into(tp1);
		//点击监听
		cardView.setOnClickListener(view -> {
			if (mOnItemClickListener != null) {
				StorageInitializer storage = new StorageInitializer(activity);
				//点击事件
				Log.e("title", (String) _data.get(_position).get("title"));
				Log.e("s1", (String) _data.get(_position).get("s1"));
				Log.e("s2", (String) _data.get(_position).get("s2"));
				// requireNonNull throws when "s1" or "s2" is missing, and parseInt throws
				// NumberFormatException unless the text is a decimal integer, e.g. "3" gives 3 but
				// "3.0" fails; either failure ends the tap before the listener runs.
				int s1 = Integer.parseInt((String) Objects.requireNonNull(_data.get(_position).get("s1")));
				int s2 = Integer.parseInt((String) Objects.requireNonNull(_data.get(_position).get("s2")));
				// Reached only after both values parse, with the index captured when this row was
				// bound.
				mOnItemClickListener.onItemClick(view, _position);
			}
		});
	}

	
	@Override
	public int getItemCount() {
		return _data.size();
	}
	
	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}
	/**
	 * One listener at a time; while it is null a tap does nothing, not even the logging and
	 * parsing.
	 */
	private OnItemClickListener mOnItemClickListener;
	public void setmOnItemClickListener(OnItemClickListener l) {
		mOnItemClickListener = l;
	}
	
}

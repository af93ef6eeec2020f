/*
 * Binds a list of string-keyed maps to cards, one per map, each showing a "title" text and an
 * "img" image loaded through Glide. Rows are inflated from one fixed layout in onCreateViewHolder
 * and filled in onBindViewHolder. The row count comes from the shared _data list, so whoever
 * changes that list must notify the adapter. A card tap goes to the single listener set through
 * setmOnItemClickListener, with the row index as it was when the row was bound.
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

import app.core.MembershipGate;

public class InputMethodAdapter extends RecyclerView.Adapter<InputMethodAdapter.ViewHolder> {
	
	/**
	 * Held by reference, not copied; getItemCount and every bind read it directly.
	 */
	public ArrayList<HashMap<String, Object>> _data;
	public Activity activity;
	private MembershipGate helper;

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View v) {
			super(v);
		}
	}
	
	public InputMethodAdapter(Activity _activity, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		activity = _activity;
		helper = new MembershipGate(_activity);
		Log.e("适配器初始化", "成功");
	}
	
	@Override
	public InputMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
		LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null root drops the layout's own root parameters, so full width and
		// wrapped height are set by hand on the next lines.
		View _v = _inflater.inflate(R.layout.item_input_method_list, null);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}
	
	@Override
	@SuppressLint("SetTextI18n")
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;
		MaterialCardView cardView = _view.findViewById(R.id.cardview1);
		TextView title = _view.findViewById(R.id.title);
		ImageView tp1 = _view.findViewById(R.id.tp1);
		// The cast needs "title" to be a CharSequence; a value of another type throws
		// ClassCastException while binding.
		title.setText((CharSequence) _data.get(_position).get("title"));
		// sizeMultiplier(1f) decodes at the full view size, e.g. a 200 px image view gets
		// a 200 px image.
		Glide.with(activity).load(_data.get(_position).get("img")).sizeMultiplier(1f).dontAnimate().priority(Priority.IMMEDIATE).into(tp1);
		//点击监听
		cardView.setOnClickListener(view -> {
			// Clicks do nothing while no listener is registered.
			if (mOnItemClickListener != null) {
				//点击事件
				String name = (String) _data.get(_position).get("title");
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
	 * Only one listener is kept; setting a new one replaces the old, and null turns tap forwarding
	 * off.
	 */
	private InputMethodAdapter.OnItemClickListener mOnItemClickListener;
	public void setmOnItemClickListener(InputMethodAdapter.OnItemClickListener l) {
		mOnItemClickListener = l;
	}
	
}

/*
 * Shows a list of map rows as cards in a RecyclerView, each with a name and a cover image, and
 * forwards card clicks to an optional listener. onCreateViewHolder inflates each card at full
 * width. onBindViewHolder sets the row's "name" as text, loads its "cover" with Glide and installs
 * a click handler that passes the view and row index to the listener from setmOnItemClickListener.
 * The list is held by reference.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.toolbox.R;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

public class WallpaperOneAdapter extends RecyclerView.Adapter<WallpaperOneAdapter.ViewHolder> {

	public ArrayList<HashMap<String, Object>> _data;
	
	public Context context;
	
	public WallpaperOneAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr){
		_data = _arr;
		context = _ctx;
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		 public ViewHolder(View v) {
		        super(v);
		    }
	}
	
	@Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup _viewGroup, int _viewType) {
		View _v;
		_v = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_one, _viewGroup, false);
        RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        _v.setLayoutParams(_lp);
        return new ViewHolder(_v);
    }
	
	@Override
    public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;
		
		MaterialCardView cardView = (MaterialCardView) _view.findViewById(R.id.cardview1);
		TextView txt1 = (TextView) _view.findViewById(R.id.txt1);
		ImageView tp1 = (ImageView) _view.findViewById(R.id.tp1);
		
		// The cast needs name to be a CharSequence such as a String; a number throws
		// ClassCastException, and a missing key leaves the text empty.
		txt1.setText((CharSequence) _data.get((int)_position).get("name"));
		
		// Glide gets the raw cover value, so it must be a model Glide accepts, such as a URL
		// string; centerCrop fills the image view and trims the overflow.
		Glide.with(context).load(_data.get((int) _position).get("cover")).centerCrop().into(tp1);
		
		// Each bind replaces the previous listener, so a recycled card reports the index of the
		// row it shows now.
		cardView.setOnClickListener(view -> {
			if (mOnItemClickListener!= null && _position != RecyclerView.NO_POSITION)
			mOnItemClickListener.onItemClick(view, _position);
		});
    }
	
	
	@Override
	public int getItemCount() {
		return _data.size(); 
	}
	
	//单击事件
	public interface WallpaperOneItemClickListener {
		void onItemClick(View view, int position);
	}
	
	private WallpaperOneItemClickListener mOnItemClickListener;
	
	/**
	 * Null disables clicks.
	 */
	public void setmOnItemClickListener(WallpaperOneItemClickListener listener){
		this.mOnItemClickListener = listener;
	}
}

/*
 * Shows a list of map rows as image-only cards in a RecyclerView and forwards card clicks to an
 * optional listener. onCreateViewHolder inflates the two-style card layout at full width.
 * onBindViewHolder logs the row, loads its "img" value with Glide and installs a click handler
 * that passes the view and row index to the listener set by setmOnItemClickListener. The list is
 * held by reference, so the row count always follows its current size.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.toolbox.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

public class WallpaperTwoAdapter extends RecyclerView.Adapter<WallpaperTwoAdapter.ViewHolder> {

	public ArrayList<HashMap<String, Object>> _data;
	
	public Context context;
	
	public WallpaperTwoAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr){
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
		// Uses a different card layout from the other wallpaper adapters, with an image view but
		// no text view.
		_v = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_two, _viewGroup, false);
        RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        _v.setLayoutParams(_lp);
        return new ViewHolder(_v);
    }
	
	@Override
    public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;
		
		MaterialCardView cardView = (MaterialCardView) _view.findViewById(R.id.cardview1);
		AppCompatImageView tp1 = (AppCompatImageView) _view.findViewById(R.id.tp1);
		
		// Logs the whole row at error level on every bind, so fast scrolling writes one log line
		// per card shown.
		Log.e("",_data.get((int) _position).toString());
		
		// thumbnail(0.1f) first shows the image at a tenth of the target size while the full one
		// loads. Priority.IMMEDIATE asks Glide to run this request ahead of lower-priority ones.
		Glide.with(context).load(_data.get((int) _position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);

		// The index reported is the one captured at bind time; each bind replaces the listener on
		// a recycled card.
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
	public interface WallpaperTwoItemClickListener {
		void onItemClick(View view, int position);
	}
	
	private WallpaperTwoItemClickListener mOnItemClickListener;
	
	public void setmOnItemClickListener(WallpaperTwoItemClickListener listener){
		this.mOnItemClickListener = listener;
	}
}

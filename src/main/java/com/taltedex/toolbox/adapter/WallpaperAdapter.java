/*
 * Binds a list of map rows to cards in a RecyclerView, each card showing a name and an image read
 * from the row's nested "photo" entry. onCreateViewHolder inflates the card layout at full width.
 * onBindViewHolder finds the card's views, turns the photo entry into a map and loads its "path"
 * with Glide. A card click goes to the listener set through setmOnItemClickListener. The list is
 * held by reference, so changes to it show only after the adapter is notified.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.util.Log;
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

import json.GsonHelper;

import com.google.gson.reflect.TypeToken;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {

	public ArrayList<HashMap<String, Object>> _data;
	
	public Context context;
	
	/**
	 * Shared by every bind: it holds only the photo entry of the row bound last and is replaced on
	 * each call.
	 */
	private HashMap<String, Object> map = new HashMap<>();

	
	public WallpaperAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr){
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
		
		Log.e("",String.valueOf(_data.get((int)_position).get("album")));
		
		// The photo value can be whatever object Gson built, such as a nested map, so it is
		// written back to JSON and read again as a String-to-Object map, letting name and path be
		// read by key.
		map = new GsonHelper().fromJson(new GsonHelper().toJson(_data.get((int) _position).get("photo")), new TypeToken<HashMap<String, Object>>(){}.getType());
		// The cast expects name to be a String; any other type throws ClassCastException.
		txt1.setText((CharSequence) map.get("name"));
		
		Log.e("",String.valueOf(map.get("path")));
		
		Glide.with(context).load(map.get("path")).centerCrop().into(tp1);
		
		cardView.setOnClickListener(view -> {
			// The index passed on is the one captured when this row was bound, not read again at
			// click time.
			if (mOnItemClickListener!= null && _position != RecyclerView.NO_POSITION)
			mOnItemClickListener.onItemClick(view, _position);
		});
    }
	
	
	@Override
	public int getItemCount() {
		return _data.size(); 
	}
	
	//单击事件
	public interface WallpaperItemClickListener {
		void onItemClick(View view, int position);
	}
	
	private WallpaperItemClickListener mOnItemClickListener;
	
	public void setmOnItemClickListener(WallpaperItemClickListener listener){
		this.mOnItemClickListener = listener;
	}
}

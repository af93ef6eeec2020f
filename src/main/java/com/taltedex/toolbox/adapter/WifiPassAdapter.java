/*
 * Lists saved Wi-Fi entries as cards showing the network name, its password and the name's first
 * letter as an initial. onCreateViewHolder inflates the card and forces full-width layout params.
 * onBindViewHolder fills the three text views from the row's "name" and "pass" keys and installs a
 * click handler that sends the view and row index to the listener set by setmOnItemClickListener.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.toolbox.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

public class WifiPassAdapter extends RecyclerView.Adapter<WifiPassAdapter.ViewHolder> {
	
	
	public ArrayList<HashMap<String, Object>> _data;
	
	public Context context;

	public WifiPassAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr){
		_data = _arr;
		context = _ctx;
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		 public ViewHolder(View v) {
		        super(v);
		    }
	}
	
	@Override
    public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
		View _v;
		// The inflater comes from the parent's context, not the stored one. Inflating with a null
		// parent drops the layout's root params, which is why full-width params are set by hand
		// next.
		LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		_v = _inflater.inflate(R.layout.item_wifi_pass, null);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        _v.setLayoutParams(_lp);
        return new ViewHolder(_v);
    }
	
	@Override
    public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;

		MaterialCardView cardview = (MaterialCardView) _view.findViewById(R.id.cardview1);
		TextView textview3 = (TextView) _view.findViewById(R.id.textview3);
		TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
		TextView textview2 = (TextView) _view.findViewById(R.id.textview2);

		// String.valueOf turns a missing value into the text "null" instead of throwing.
		textview1.setText("名称："+String.valueOf(_data.get((int)_position).get("name")));
		textview2.setText("密码："+String.valueOf(_data.get((int)_position).get("pass")));
		// Keeps the first character of the name and upper-cases it: "home" gives "H", and a
		// missing name gives "N" from the text "null". An empty name throws
		// StringIndexOutOfBoundsException.
		textview3.setText(String.valueOf(_data.get((int)_position).get("name")).substring((int)0, (int)(1)).toUpperCase());
		
		// The captured _position is passed on, so the listener gets the index from the last bind
		// of this card.
		cardview.setOnClickListener(view -> {
			if (mOnItemClickListener!=null && _position != RecyclerView.NO_POSITION)
			mOnItemClickListener.onItemClick(view, _position);
		});
    }
	
	
	@Override
	public int getItemCount() {
		return _data.size(); 
	}
	
	//单击
	public interface WifiPassItemClickListener {
		void onItemClick(View view, int position);
	}
	
	private WifiPassItemClickListener mOnItemClickListener;
	
	public void setmOnItemClickListener(WifiPassItemClickListener listener){
		this.mOnItemClickListener = listener;
	}
}

/*
 * Binds maps to rows that show a "name" label plus two Glide images, one from "img" and one from
 * "icon", and forwards taps on the row's button layout to a listener as the row index. Each bind
 * also logs the whole map under an empty tag. The item count is the live size of _data.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class ListTopicToolAdapter extends RecyclerView.Adapter<ListTopicToolAdapter.ViewHolder> {
	
	public ArrayList<HashMap<String, Object>> _data;

	public Context context;
	
	
	public ListTopicToolAdapter(Context _context, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		context = _context;
	}
	
	@Override
	public ListTopicToolAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup _viewGroup, int _viewType) {
		// Inflated against the parent without attaching, then given full width and wrapped height.
		View _v = LayoutInflater.from(context).inflate(R.layout.item_list_topic_tool, _viewGroup, false);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;

		LinearLayout button = _view.findViewById(R.id.button);
		TextView tv1 = _view.findViewById(R.id.tv1);
		ImageView img1 = _view.findViewById(R.id.img1);
		ImageView icon = _view.findViewById(R.id.icon);

		// String.valueOf prints the map's key=value pairs at error level on every bind, so
		// scrolling back to a row logs it again.
		Log.e("", String.valueOf(_data.get(_position)));
		
		tv1.setText((CharSequence) _data.get(_position).get("name"));
		
		// No sizeMultiplier or priority is set here, so both images load with Glide's default
		// sizing and priority.
		Glide.with(context).load(_data.get(_position).get("img")).dontAnimate().into(img1);
		Glide.with(context).load(_data.get(_position).get("icon")).dontAnimate().into(icon);
		
		button.setOnClickListener(view -> {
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
	public void setmOnItemClickListener(OnItemClickListener l) {
		mOnItemClickListener = l;
	}
	
}

/*
 * Lists one button per map, labelled with its "name" value, and forwards button taps with the row
 * index to a listener set by setmOnItemClickListener. filteredList swaps in a new list and redraws
 * every row, which is how a subset of items gets shown.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvAdapter extends RecyclerView.Adapter<IptvAdapter.ViewHolder> {
	
	public ArrayList<HashMap<String, Object>> _data;

	public Context context;
	
	
	public IptvAdapter(Context _context, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		context = _context;
	}
	
	@Override
	public IptvAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
		LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null root the layout's own root parameters are lost, so the row gets full width
		// and wrapped height explicitly below.
		View _v = _inflater.inflate(R.layout.item_button, null);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;

		MaterialButton button1 = _view.findViewById(R.id.button1);
		button1.setText((CharSequence) _data.get(_position).get("name"));
		
		button1.setOnClickListener(view -> {
			if (mOnItemClickListener != null) {

				// _position is the index captured when this row was bound, so the tap reports that
				// index; NO_POSITION is -1.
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
	
	public void filteredList(ArrayList<HashMap<String, Object>> filteredItems) {
		// Keeps the given list itself rather than a copy, and later binds and counts read it; for
		// example, passing a two-item list shrinks the view to two rows.
		_data = filteredItems; // 更新数据
		notifyDataSetChanged(); // 通知 RecyclerView 数据已更新
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder{

		public ViewHolder(View v) {
			super(v);
		}
	}
	
	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}
	
	private IptvAdapter.OnItemClickListener mOnItemClickListener;
	public void setmOnItemClickListener(IptvAdapter.OnItemClickListener l) {
		mOnItemClickListener = l;
	}
	
}

/*
 * Shows a list of map entries as a column of full-width buttons, one per entry, labelled with the
 * entry's "key" value. RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder
 * to fill it. The list passed to the constructor is held by reference, so getItemCount and binding
 * read its current contents. A click is forwarded to whatever listener setmOnItemClickListener
 * last stored.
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

public class AbbreviationAdapter extends RecyclerView.Adapter<AbbreviationAdapter.ViewHolder>  {

    public ArrayList<HashMap<String, Object>> _data;
	
	
	public Context context;
	
	
	public AbbreviationAdapter (Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		context = _ctx;
	}
	public interface OnItemClickListener{
		void onItemClick(View view, int position);
	}
	private OnItemClickListener mOnItemClickListener;
	@Override
	public AbbreviationAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
		View _view = ((LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_button, null);
		// The row is inflated with no parent, so layout attributes from its XML root are not
		// applied; these params are set instead, with -1 for match-parent width and -2 for
		// wrap-content height.
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
		_view.setLayoutParams(_lp);
		return new ViewHolder(_view);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder _holder, int _position) {
		View _view = _holder.itemView;
		
		final MaterialButton button1 = _view.findViewById(R.id.button1);
		// The value under "key" is cast to CharSequence, so an entry whose value there is not text
		// throws ClassCastException during binding.
		button1.setText((CharSequence) _data.get(_position).get("key"));
		
		// With no listener set, clicks do nothing.
		button1.setOnClickListener(v -> {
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

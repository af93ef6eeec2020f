/*
 * Shows one card per map with a title, an HTML-rendered "content" text, "types" and "contents"
 * labels and an "img" picture, and reports card taps by row index to a listener set through
 * setmOnItemClickListener. Rows come from one fixed layout. The count and every bind read the
 * shared _data list directly, so changes to it need a notify call from its owner.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemListTotAdapter extends RecyclerView.Adapter<ItemListTotAdapter.ViewHolder> {
	
	public ArrayList<HashMap<String, Object>> _data;

	public Context context;
	
	
	public ItemListTotAdapter(Context _context, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		context = _context;
	}
	
	@Override
	public ItemListTotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup _viewGroup, int _viewType) {
		// Passing the parent with attachToRoot false lets the inflater build parameters from it
		// without adding the view; they are then replaced by full width and wrapped height.
		View _v = LayoutInflater.from(context).inflate(R.layout.item_list_tot, _viewGroup, false);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new ViewHolder(_v);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;

		MaterialCardView cardView = _view.findViewById(R.id.cardview1);
		TextView txt1 = _view.findViewById(R.id.txt1);
		TextView txt2 = _view.findViewById(R.id.txt2);
		ImageView tp1 = _view.findViewById(R.id.tp1);
		ImageView tp2 = _view.findViewById(R.id.tp2);
		TextView types = _view.findViewById(R.id.types);
		TextView contents = _view.findViewById(R.id.contents);
		txt1.setText((CharSequence) _data.get(_position).get("title"));
		// The "content" value must be a String and is parsed as HTML, so "<b>Hi</b>" shows a bold
		// Hi rather than the tags.
		txt2.setText(Html.fromHtml((String) _data.get(_position).get("content")));
		types.setText((CharSequence) _data.get(_position).get("types"));
		contents.setText((CharSequence) _data.get(_position).get("contents"));
		// sizeMultiplier(1f) loads at the full view size.
		Glide.with(context).load(_data.get(_position).get("img")).sizeMultiplier(1f).dontAnimate().priority(Priority.IMMEDIATE).into(tp1);
		cardView.setOnClickListener(view -> {
			if (mOnItemClickListener != null) {
				
				// Fires only while a listener is set, and the index is the one captured when this
				// row was bound.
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
	
	public void setmOnItemClickListener(OnItemClickListener l) {
		mOnItemClickListener = l;
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder{

		public ViewHolder(View v) {
			super(v);
		}
	}
	
	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}
	private ItemListTotAdapter.OnItemClickListener mOnItemClickListener;
	
}

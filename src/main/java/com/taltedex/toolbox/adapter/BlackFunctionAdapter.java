/*
 * Shows each map of the given list as a card with a title and two Glide-loaded images, one from
 * "img" and one from "tag", and forwards card taps to a listener set through
 * setmOnItemClickListener. Rows are inflated from the adapter's own context against the
 * RecyclerView parent without being attached, then given full-width, wrap-height params. Binding
 * reads the entry at the adapter position each time, so the caller's list, held by reference,
 * decides what each row shows.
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

import com.bilizs.SOgJCd.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

public class BlackFunctionAdapter extends RecyclerView.Adapter<BlackFunctionAdapter.ViewHolder> {
    public ArrayList<HashMap<String, Object>> _data;
    public Context context;
    public BlackFunctionAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
        _data = _arr;
        context = _ctx;
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
    private OnItemClickListener mOnItemClickListener;
    @Override
    public BlackFunctionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup _viewGroup, int _viewType) {
        // Passing the parent with attachToRoot false lets the XML root's layout attributes
        // resolve. The params set next replace them with match-parent width and wrap-content
        // height.
        View _view = LayoutInflater.from(context).inflate(R.layout.item_black_function, _viewGroup, false);
        RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
        _view.setLayoutParams(_lp);
        return new ViewHolder(_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder _holder, int _position) {
        View _view = _holder.itemView;
        MaterialCardView cardView = _view.findViewById(R.id.cardview1);
        TextView txt1 = _view.findViewById(R.id.txt1);
        ImageView tp1 = _view.findViewById(R.id.tp1);
        ImageView tp2 = _view.findViewById(R.id.tp2);

        txt1.setText((CharSequence) _data.get(_position).get("title"));
        // Both image loads use the same options: a one-tenth-size thumbnail first, center crop and
        // immediate priority. They differ only in the map key and the target view.
        Glide.with(context)
          .load(_data.get(_position).get("img"))
          .thumbnail(0.1f)
          .centerCrop()
          .priority(Priority.IMMEDIATE)
          .into(tp1);

        Glide.with(context)
          .load(_data.get(_position).get("tag"))
          .thumbnail(0.1f)
          .centerCrop()
          .priority(Priority.IMMEDIATE)
          .into(tp2);

        cardView.setOnClickListener(v -> {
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

/*
 * Shows one card per map with a "cname" name, a "title" line and a picture whose address is built
 * from the map's "ename" value, and passes card taps by row index to a listener. Images load
 * through Glide at a tenth of the view size with immediate priority. The item count is the live
 * size of _data.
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

public class SgameInquireAdapter extends RecyclerView.Adapter<SgameInquireAdapter.ViewHolder> {

    public ArrayList<HashMap<String, Object>> _data;

    public Context context;



    public SgameInquireAdapter(Context _context, ArrayList<HashMap<String, Object>> _arr) {
        _data = _arr;
        context = _context;
    }

    @Override
    public SgameInquireAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup _viewGroup, int _viewType) {
        // Inflated against the parent without attaching, then forced to full width and wrapped
        // height.
        View _v = LayoutInflater.from(context).inflate(R.layout.item_sgame_inquire, _viewGroup, false);
        RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        _v.setLayoutParams(_lp);
        return new ViewHolder(_v);
    }

    @Override
    public void onBindViewHolder(ViewHolder _holder, final int _position) {
        View _view = _holder.itemView;

        MaterialCardView cardview = _view.findViewById(R.id.cardview1);
        ImageView tp1 = _view.findViewById(R.id.tp1);
        TextView name = _view.findViewById(R.id.name);
        TextView title = _view.findViewById(R.id.title);

        // ename is turned into text and every ".0" is removed, so a number stored as 105.0 becomes
        // "105" and is used as both folder and file name, 105/105.jpg. sizeMultiplier(0.1f)
        // decodes at a tenth of the view size, e.g. 20 px for a 200 px view.
        Glide.with(context)
                .load("https://game.gtimg.cn/images/yxzj/img201606/heroimg/" + String.valueOf(_data.get((int)_position).get("ename")).replace(".0", "") + "/" + String.valueOf(_data.get((int)_position).get("ename")).replace(".0", "") + ".jpg").sizeMultiplier(0.1f).dontAnimate() // 禁用动画
                .priority(Priority.IMMEDIATE) // 设置优先级为高
                .into(tp1);
        // String.valueOf accepts any type, so a missing "cname" or "title" shows the text "null"
        // instead of failing.
        name.setText(String.valueOf(_data.get((int)_position).get("cname")));
        title.setText(String.valueOf(_data.get((int)_position).get("title")));

        cardview.setOnClickListener(_view1 -> {
            if (mOnItemClickListener != null) {

                // Fires only while a listener is set, reporting the index captured when this row
                // was bound.
                if (_position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(_view1, _position);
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

    private SgameInquireAdapter.OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(SgameInquireAdapter.OnItemClickListener l) {
        mOnItemClickListener = l;
    }

}

/*
 * Shows a list of strings as a selectable row of text items, with the selected one drawn in black
 * and the others in gray. A click passes the item's text and position to the listener, then moves
 * the selection there and redraws the whole list. The selection starts at position 0 and is held
 * only in this adapter.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.GlitterPhotoEffects.R;

import java.util.ArrayList;

import utils.OnItemClickListener;

public class BlendModesAdapter extends RecyclerView.Adapter<BlendModesAdapter.ViewHolder>  {
    OnItemClickListener listener;
    Context context;
    ArrayList<String> items;

    /**
     * Index of the highlighted item; it is not checked against the list size, so a value past the
     * end highlights no row.
     */
    private int mSelectedItem = 0;

    public BlendModesAdapter(Context context, ArrayList<String> items, OnItemClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        if(items!=null)
            return items.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvTextureCatName.setText(items.get(position));
        if (position == mSelectedItem) {
            holder.tvTextureCatName.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            holder.tvTextureCatName.setTextColor(context.getResources().getColor(R.color.grayColorNew));
        }

        // The tag carries the text, so the click handler can hand it on through v.getTag().
        holder.itemView.setTag(items.get(position));
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                listener.onItemClick(v.getTag(), position);
                setSelectedPosition(position);
            }

        });
    }

    public void setSelectedPosition(int position)
    {
        mSelectedItem = position;
        // notifyDataSetChanged rebinds every row, which recolors both the previously selected item
        // and the newly selected one.
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.blendmode_cat_item, viewGroup, false);
        return new ViewHolder(itemLayoutView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTextureCatName)
        TextView tvTextureCatName;
        @BindView(R.id.viewLayout)
        RelativeLayout viewLayout;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }
}

/*
 * Shows a list of integer resources as animated GIF thumbnails and reports clicks to a listener.
 * Each row loads its GIF with Glide and keeps the integer as its view tag, so a click hands back
 * that same value together with the row's position.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.GlitterPhotoEffects.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import utils.OnItemClickListener;

public class GifsAdapter extends RecyclerView.Adapter<GifsAdapter.ViewHolder>  {
    OnItemClickListener listener;
    Context context;
    private int selectedPosition=-1;
    ArrayList<Integer> gifs;

    public GifsAdapter(Context context, ArrayList<Integer> gifs, OnItemClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.gifs = gifs;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(gifs!=null)
            return gifs.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int  position) {

        // asGif decodes the resource as an animation, and DiskCacheStrategy.NONE keeps Glide from
        // writing it to its disk cache, so a reload reads the resource again unless it is still in
        // memory.
        Glide.with(context).asGif().load(gifs.get(position)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.gif_item);

        holder.itemView.setTag(gifs.get(position));
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                // The position is the one captured when this row was bound, and the value is the
                // tag set above rather than a fresh lookup in the list.
                listener.onItemClick(v.getTag(), position);
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gif_item, viewGroup, false);
        return new ViewHolder(itemLayoutView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gif_item)
        ImageView gif_item;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Shows a row of glitter thumbnails loaded from drawables named by each model, frames the selected
 * one, and puts a pro badge on paid positions for users who are not premium. The caller owns click
 * handling: each root view is tagged with its position and shares one click listener.
 * selectedPosition is public and starts at 1; it is read on every bind, so a new value shows only
 * after rows are rebound.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.GlitterPhotoEffects.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import models.GlitterModel;

import utils.PremiumChecker;

public class RecycleViewGlitters extends RecyclerView.Adapter<RecycleViewGlitters.ViewHolder> {
    Context context;
    public int selectedPosition=1;
    private View.OnClickListener clickListener;
    /**
     * getItemCount reads this list without a null check, so the constructor must be given a
     * non-null list.
     */
    ArrayList<GlitterModel> items = new ArrayList<>();

    public RecycleViewGlitters(Context context, ArrayList<GlitterModel> items, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecycleViewGlitters.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_glitter_adpter, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Gives the inflated row the view type as its view id, and the view type equals the
        // position.
        view.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder created for one position is only ever
     * rebound to that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Resources resources=context.getResources();
        // Position 0 loads the drawable named exactly by the model, and every later position
        // appends "1" to the name; for example, a model named glitter loads glitter at position 0
        // and glitter1 at position 2.
        if (position>0)
        {
            final int resourceId = resources.getIdentifier(items.get(position).getName()+"1", "drawable", context.getPackageName());
            Glide.with(context).load(resourceId).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.stickerImage);
        }
        else {
            final int resourceId = resources.getIdentifier(items.get(position).getName(), "drawable", context.getPackageName());
            Glide.with(context).load(resourceId).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.stickerImage);
        }

        if (selectedPosition==position)
        {
            holder.okLayout.setBackgroundResource(R.drawable.selection_image);
        }

        else
        {
            // Resource 0 removes the background, which clears any frame left from an earlier
            // selection.
            holder.okLayout.setBackgroundResource(0);

        }

        // Paid items show the pro badge unless the user is premium
        if (position==4 || position>25)
        {
            // Paid positions here are 4 and 26 onward, so position 25 shows no badge and 26 does.
            // PremiumChecker is consulted on every bind of such a row.
            if (PremiumChecker.isPremium(context))
            {
                holder.ivPro.setVisibility(View.GONE);
            }
            else
            {
                holder.ivPro.setVisibility(View.VISIBLE);
            }

        }
        else
        {
            holder.ivPro.setVisibility(View.GONE);
        }

        // The position tag is the only per-row data that the single shared click listener
        // receives.
        holder.rootView.setTag(position);
        holder.rootView.setOnClickListener(clickListener);
    }

    /**
     * ivPro is filled by ButterKnife.bind and the other views by direct lookups, so every field is
     * set by the time the constructor returns.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.ivPro)
        View ivPro;
        ImageView stickerImage, iconImage;
        RelativeLayout stickerLayout,okLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
            stickerImage = view.findViewById(R.id.iv_sticker);
            iconImage = view.findViewById(R.id.icon);
            stickerLayout = view.findViewById(R.id.ll_sticker);
            okLayout=view.findViewById(R.id.iv_ok);
        }
    }
}

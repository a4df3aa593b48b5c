/*
 * Shows a row of thumbnails from an array of drawable names, frames the selected one unless it is
 * at position 0, and badges paid positions for users who are not premium. Each row's root view
 * carries its position as a tag and shares one click listener from the caller.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.content.Context;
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

import utils.PremiumChecker;

public class RecycleViewGlittersImage extends RecyclerView.Adapter<RecycleViewGlittersImage.ViewHolder> {
    Context context;
    /**
     * Starts at 0, which is never framed, so nothing is highlighted until the caller sets a
     * positive index and the rows are rebound.
     */
    public int selectedPosition = 0;
    private View.OnClickListener clickListener;
    public String[] images;

    public RecycleViewGlittersImage(Context context, String[] images, View.OnClickListener clickListener) {
        this.context = context;
        this.images = images;
        this.clickListener = clickListener;
    }

    @Override
    public RecycleViewGlittersImage.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_filter_adpter, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The row's id is its view type, which equals its position.
        view.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The array must be non-null, and its length is the item count.
        return images.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Unlike the glitter adapters, the name is used as is at every position, with no suffix
        // added.
        final int resourceId = context.getResources().getIdentifier(images[position], "drawable", context.getPackageName());
        Glide.with(context).load(resourceId).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.stickerImage);

        // The position > 0 test means index 0 never gets the frame, even when it is the selected
        // position.
        if (selectedPosition == position && position > 0) {
            holder.okLayout.setBackgroundResource(R.drawable.selection_image);
        } else {
            holder.okLayout.setBackgroundResource(0);
        }

        // Paid items show the pro badge unless the user is premium
        if (position==4 || position>15)
        {
            // Paid positions are 4 and 16 onward; for example, 15 never has a badge, while 16
            // shows one unless the user is premium.
            if (PremiumChecker.isPremium(context))
                 holder.ivPro.setVisibility(View.GONE);
            else
                holder.ivPro.setVisibility(View.VISIBLE);
        }
        else
            holder.ivPro.setVisibility(View.GONE);

        holder.rootView.setTag(position);
        holder.rootView.setOnClickListener(clickListener);

    }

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

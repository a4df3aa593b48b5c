/*
 * Shows one category's stickers as image cells, each loaded by Glide from the drawable named by
 * the list entry. Binding also shows a lock badge on premium positions for users without premium.
 * Each cell reports its position and sticker name to the StickerClickListener given at
 * construction.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.GlitterPhotoEffects.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sticker.StickerClickListener;

import premium.PremiumChecker;

public class StickerListAdapter extends RecyclerView.Adapter<StickerListAdapter.ViewHolder> {

    private int selectedPosition = RecyclerView.NO_POSITION;
    private StickerClickListener listener;
    private Context context;
    public ArrayList<String> stickers;

    public StickerListAdapter(Context context, ArrayList<String> stickers, StickerClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.stickers = stickers;
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Hidden on every bind, including reused cells.
        viewHolder.progressBar.setVisibility(View.GONE);
        String stickerName = stickers.get(position);
        Log.e("StkrName", "" + stickerName);
        // Resolves the entry as a drawable name in this app's package; getIdentifier returns 0
        // when no such drawable exists.
        int id = context.getResources().getIdentifier(stickerName, "drawable", context.getPackageName());
        Glide.with(context)
            .load(id).h().into(viewHolder.imageView);
        // position 2 and positions above 9 need premium
        if ((position == 2 || position > 9) && !PremiumChecker.isPremium(context)) {
            // Example without premium: position 2 shows the badge, positions 3 to 9 hide it, and
            // position 10 shows it again.
            viewHolder.img_proversion.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img_proversion.setVisibility(View.GONE);

        }
        // The name travels on the view's tag, and the click handler reads it back from the tag
        // rather than from the list.
        viewHolder.cont.setTag(stickerName);
        viewHolder.cont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at the last bind of this cell.
                listener.onStickerSelected(position, (String) v.getTag());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        final View itemView = layoutInflater.inflate(R.layout.row_sticker, viewGroup, false);
        return new ViewHolder(itemView);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rippleView)
        View rippleView;
        @BindView(R.id.cont)
        View cont;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.ivImage)
        ImageView imageView;
        @BindView(R.id.img_proversion)
        ImageView img_proversion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}

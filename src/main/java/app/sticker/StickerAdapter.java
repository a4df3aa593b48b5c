/*
 * Shows one category's sticker names as thumbnails in a horizontal row, each loaded by Glide from
 * the drawable with that exact name. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder passes the holder to bindSticker. bindSticker loads the image, sets the premium
 * badge and wires the container click. A click reports the row position and the full name to the
 * StickerClickListener given at construction.
 */
package app.sticker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.glitter.content.PremiumUtils;

public class StickerAdapter extends RecyclerView.Adapter {
    private Context context;
    private StickerClickListener listener;
    private int selectedIndex = -1;
    public ArrayList<String> stickers;
    public StickerAdapter(Context context, ArrayList<String>stickers, StickerClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.stickers=stickers;
    }
    @Override
    public int getItemCount() {
        return this.stickers.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        bindSticker(stickerViewHolder, position);
    }
    public void bindSticker(StickerViewHolder holder, final int position) {
        // The progress bar is hidden on every bind, so a reused row never keeps showing it.
        holder.progress.setVisibility(View.GONE);
        String imageResName = stickers.get(position);
        Log.e("StkrName",""+imageResName);
        int thumb = context.getResources().getIdentifier(imageResName, "drawable", context.getPackageName());
        // fitCenter scales the whole drawable to fit inside the image view without cropping it.
        Glide.with(context).load(thumb).fitCenter().into(holder.image);
        // This matches the purchase check the fragments apply on click: for non-premium users,
        // position 2 and positions 10 onward get the badge. Setting both states clears any badge
        // left on a reused holder.
        if ((position == 2 || position > 9) && (!PremiumUtils.isPremium(context))) {
            holder.proBadge.setVisibility(View.VISIBLE);
        } else {
            holder.proBadge.setVisibility(View.GONE);
        }
        // The name is stored on the container's tag and read back in onClick. The click therefore
        // reports the name the view held when it was last bound.
        holder.container.setTag(imageResName);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onStickerClick(position,(String) view.getTag());
            }
        });
    }
    @Override
    public StickerAdapter.StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutRes.row_sticker, parent, false);
        return new StickerViewHolder(view);
    }
    protected class StickerViewHolder extends RecyclerView.ViewHolder {
        View container;
        ImageView image;
        View rippleView;
        ImageView proBadge;
        ProgressBar progress;
        public StickerViewHolder(View view) {
            super(view);
            this.rippleView = view.findViewById(IdRes.rippleView);
            this.container = view.findViewById(IdRes.cont);
            this.image = view.findViewById(IdRes.ivImage);
            this.proBadge = view.findViewById(IdRes.img_proversion);
            this.progress = view.findViewById(IdRes.progressBar);
        }
    }
}

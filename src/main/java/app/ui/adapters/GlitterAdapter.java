/*
 * Shows glitter effect thumbnails from a list of EffectItem, each image found by drawable name in
 * the app package and loaded with Glide without disk caching. Position 0 uses the item's image
 * name as it is, and every later position appends "1" to it. The row at selectedIndex, which
 * starts at 1, gets a selection background, and positions 4 and above 25 show a pro badge unless
 * PremiumUtils reports premium. Rows carry their position as tag and share one click listener
 * supplied by the caller.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.drawables.DrawableIds;
import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.glitter.content.PremiumUtils;

import java.util.ArrayList;

import models.EffectItem;

public class GlitterAdapter extends RecyclerView.Adapter<GlitterAdapter.GlitterHolder> {

    Context context;
    /**
     * Elements must be EffectItem; the list size is the row count.
     */
    ArrayList items;
    private View.OnClickListener clickListener;
    /**
     * Public and read on each bind, so a change shows only once rows are rebound.
     */
    public int selectedIndex = 1;
    public GlitterAdapter(Context context, ArrayList items, View.OnClickListener choiceClick) {
        this.context = context;
        this.items = items;
        this.clickListener = choiceClick;

    }

    @Override
    public GlitterHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View _inflateView = inflater.inflate(LayoutRes.recycle_view_glitter_adpter, parent, false);
        GlitterHolder holder = new GlitterHolder(_inflateView);
        // viewType equals the position, so the row gets its position as id; the list keeps its own.
        _inflateView.setId(viewType); // sets the id based on the integer
        // Keeps the list itself from taking focus.
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(GlitterAdapter.GlitterHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(GlitterAdapter.GlitterHolder holder, int i) {

        Resources resources = context.getResources();

        final int resourceId;
        // E.g. an item named "glit" resolves drawable "glit1" at position 2 but plain "glit" at
        // position 0; a name with no matching drawable resolves to 0.
        if (i > 0)
            resourceId = resources.getIdentifier(((EffectItem) items.get(i)).getImageName() + "1", "drawable", context.getPackageName());
        else
            resourceId = resources.getIdentifier(((EffectItem) items.get(i)).getImageName(), "drawable", context.getPackageName());
        com.bumptech.glide.Glide.with(context).load(resourceId).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.image);

        if (selectedIndex == i) {
            holder.okButton.setBackgroundResource(DrawableIds.selection_image);
        } else {
            holder.okButton.setBackgroundResource(0);
        }
        // Badge positions are 4 and 26 upward, and the badge shows only for non-premium users.
        if (i == 4 || i > 25) {
            if (PremiumUtils.isPremium(context)) {
                holder.proBadge.setVisibility(View.GONE);
            } else {
                holder.proBadge.setVisibility(View.VISIBLE);
            }
        } else {
            holder.proBadge.setVisibility(View.GONE);
        }
        // The shared click listener reads this tag to find the tapped position.
        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(clickListener);


    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    /**
     * Position as view type gives each row its own type, so rows are not recycled across positions
     * and onCreateViewHolder receives the position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public int getItemCount() {
        return items.size();
    }

    public static class GlitterHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView image;
        RelativeLayout okButton, layoutSticker;
        View proBadge;
        public GlitterHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = itemView.findViewById(IdRes.iv_sticker);
            proBadge = itemView.findViewById(IdRes.ivPro);
            layoutSticker = itemView.findViewById(IdRes.ll_sticker);
            okButton = itemView.findViewById(IdRes.iv_ok);
        }
    }
}

/*
 * Shows aspect-ratio choices from a list of RatioItem, each row setting an image resource found by
 * drawable name in the app package. The row at selectedIndex shows the item's selected image name,
 * and every other row its plain image name. Rows carry their position as tag and share the
 * caller's click listener; after selectedIndex changes, refreshSelection rebinds all rows so the
 * images swap.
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

import app.drawables.IdRes;
import app.drawables.LayoutRes;

import java.util.ArrayList;

import models.RatioItem;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioHolder> {

    Context context;
    /**
     * Elements must be RatioItem; the list size is the row count.
     */
    ArrayList items;
    private View.OnClickListener clickListener;
    /**
     * Public and read on each bind to choose between an item's two image names.
     */
    public int selectedIndex = 0;
    public RatioAdapter(Context context, ArrayList items, View.OnClickListener choiceClick) {
        this.context = context;
        this.items = items;
        this.clickListener = choiceClick;

    }

    @Override
    public RatioHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View _inflateView = inflater.inflate(LayoutRes.recycle_view_ratio, parent, false);
        RatioHolder holder = new RatioHolder(_inflateView);
        // viewType equals the position, so the row gets its position as id; the list keeps its own.
        _inflateView.setId(viewType); // sets the id based on the integer
        // Keeps the list itself from taking focus.
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(RatioAdapter.RatioHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(RatioAdapter.RatioHolder holder, int i) {

        Resources resources = context.getResources();

        final int resourceId;
        // Resolved by name on every bind; getIdentifier gives 0 when no drawable has that name.
        if (selectedIndex == i) {

            resourceId = resources.getIdentifier(((RatioItem) items.get(i)).getSelectedImageName(), "drawable", context.getPackageName());

        } else {

            resourceId = resources.getIdentifier(((RatioItem) items.get(i)).getImageName(), "drawable", context.getPackageName());

        }
        // Set directly on the ImageView, with no Glide request.
        holder.image.setImageResource(resourceId);


        // The shared click listener reads this position tag to identify the tapped row.
        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(clickListener);


    }

    /**
     * Rebinds every row, so the rows show the images for the current selectedIndex.
     */
    public void refreshSelection() {
        notifyDataSetChanged();
    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so rows are not recycled across positions and
     * onCreateViewHolder receives the position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public int getItemCount() {
        return items.size();
    }

    public static class RatioHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView image;
        RelativeLayout layoutSticker;
        public RatioHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = itemView.findViewById(IdRes.iv_sticker);
            layoutSticker = itemView.findViewById(IdRes.ll_sticker);
        }
    }
}

/*
 * Shows filter previews from an array of drawable names: each row's image is looked up by name in
 * the app package and loaded with Glide without disk caching. The row at selectedIndex gets a
 * selection background, except position 0, which never does, and certain positions show a pro
 * badge unless PremiumUtils reports premium. Each row carries its position as tag and shares one
 * click listener, so the caller reads the tag to know which filter was tapped. Every position is
 * its own view type.
 */
package app.ui.adapters;

import android.content.Context;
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

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {

    Context context;
    /**
     * Each entry must name a drawable in the app package; items.length is the row count.
     */
    public String[] items;
    private View.OnClickListener clickListener;
    /**
     * Public and read on each bind, so a change shows only once rows are rebound; position 0 is
     * never highlighted even when it is selected.
     */
    public int selectedIndex = 0;
    public FilterAdapter(Context context, String[] items, View.OnClickListener choiceClick) {
        this.context = context;
        this.items = items;
        this.clickListener = choiceClick;

    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View _inflateView = inflater.inflate(LayoutRes.recycle_view_filter_adpter, parent, false);
        FilterHolder holder = new FilterHolder(_inflateView);
        // viewType is the position (see getItemViewType), so each row view's id is its position.
        _inflateView.setId(viewType); // sets the id based on the integer
        // Keeps the list itself from taking focus.
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(FilterAdapter.FilterHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(FilterAdapter.FilterHolder holder, int i) {

        int resourceId;

        // getIdentifier returns 0 when no drawable has that name.
        resourceId = context.getResources().getIdentifier(items[i], "drawable", context.getPackageName());
        com.bumptech.glide.Glide.with(context).load(resourceId).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.image);

        if (selectedIndex == i && i > 0) {
            holder.okButton.setBackgroundResource(DrawableIds.selection_image);
        } else {
            holder.okButton.setBackgroundResource(0);
        }

        // Positions 4 and 16 upward carry the badge for non-premium users; e.g. position 16 shows
        // it, 15 does not.
        if (i == 4 || i > 15) {
            if (PremiumUtils.isPremium(context)) {
                holder.proBadge.setVisibility(View.GONE);
            } else {
                holder.proBadge.setVisibility(View.VISIBLE);
            }
        } else {
            holder.proBadge.setVisibility(View.GONE);
        }
        // The shared click listener reads this Integer tag to know which row was tapped.
        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(clickListener);


    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position means RecyclerView never recycles a row view into a different
     * position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public int getItemCount() {
        return items.length;
    }

    public static class FilterHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView image;
        RelativeLayout okButton, layoutSticker;
        View proBadge;
        public FilterHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = itemView.findViewById(IdRes.iv_sticker);
            proBadge = itemView.findViewById(IdRes.ivPro);
            layoutSticker = itemView.findViewById(IdRes.ll_sticker);
            okButton = itemView.findViewById(IdRes.iv_ok);
        }
    }
}

/*
 * Shows each StickerCategory as a row with its title, a horizontal StickerAdapter list and a
 * view-all control. Binding builds a fresh StickerAdapter for the row's category. Its sticker
 * clicks, together with view-all clicks, are forwarded to the StickerCallback set through
 * setListener. setListener has to be called before any click arrives, because the forwarding code
 * reads listener only at click time.
 */
package app.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.drawables.IdRes;
import app.drawables.LayoutRes;

public class StickerCategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    public ArrayList<StickerCategory> categories;
    /**
     * Holds only the adapter made by the most recent bind; each row's list keeps its own adapter.
     */
    StickerAdapter stickerAdapter;
    private StickerCallback listener;
    public StickerCategoryAdapter(Context context, ArrayList<StickerCategory>categories) {
        this.context = context;
        this.categories = categories;
    }
    public void setListener(StickerCallback listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return categories.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        bindCategory(categoryViewHolder, position);
    }
    public void bindCategory(CategoryViewHolder holder, int position) {
        final StickerCategory category = categories.get(position);
        holder.title.setText(category.name);
        // A new adapter on each bind means a recycled row shows the new category's stickers, not
        // the previous one's. The position passed on is the index within this category's row, not
        // within the whole list of categories.
        stickerAdapter = new StickerAdapter(context, category.stickers, new StickerClickListener() {
            @Override
            public void onStickerClick(int position, String imageResName) {
                listener.onStickerClick(position, imageResName);
            }
        });
        // Each row gets its own layout manager and scrolls sideways independently.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.stickerList.setLayoutManager(layoutManager);
        holder.stickerList.setAdapter(stickerAdapter);
        holder.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the list held by StickerCategory, which is the copy made in its
                // constructor.
                listener.onViewAllClick(category.name,category.stickers);
            }
        });
    }
    @Override
    public StickerCategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutRes.row_sticker_category, parent, false);
        return new CategoryViewHolder(view);
    }
    protected class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        RecyclerView stickerList;
        RelativeLayout viewAll;
        public CategoryViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(IdRes.ivColorifyCatIcon);
            this.title = view.findViewById(IdRes.tvColorifyCatTitle);
            this.stickerList = view.findViewById(IdRes.rvColorifyCat);
            this.viewAll=view.findViewById(IdRes.tvViewAll);
        }
    }
}

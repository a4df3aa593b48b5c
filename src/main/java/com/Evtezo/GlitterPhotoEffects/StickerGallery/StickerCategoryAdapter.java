/*
 * Shows sticker categories as a vertical list of rows, each with a title, a horizontal list of
 * that category's stickers and a view-all button. Each bind builds a new StickerListAdapter over
 * the category's stickers. Its sticker clicks, like view-all clicks, go to the one
 * CategoryClickListener set through setListener. The adapter reads the list it was given directly,
 * so changes to it show only after a notify call.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.GlitterPhotoEffects.R;

import java.util.ArrayList;

import sticker.CategoryClickListener;
import sticker.StickerClickListener;
import sticker.StickerCategory;

/**
 * Adapter to display sticker categories, each containing stickerlist
 */
public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Replaced on every bind, so it refers only to the inner adapter of the most recently bound
     * row.
     */
    StickerListAdapter innerAdapter;
    private CategoryClickListener listener;

    /**
     * Must be called before any click, since both click handlers call the listener with no null
     * check.
     */
    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    public ArrayList<StickerCategory> categories;

    public StickerCategoryAdapter(Context context, ArrayList<StickerCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final StickerCategory category = categories.get(position);
        viewHolder.tvColorifyCatTitle.setText(category.title);
        // The position passed on is the sticker's index within this category, not the row's
        // position in the outer list.
        innerAdapter = new StickerListAdapter(context, category.stickers, new StickerClickListener() {
            @Override
            public void onStickerSelected(int position, String name) {
                listener.onStickerClick(position, name);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewHolder.rvColorifyCat.setLayoutManager(layoutManager);
        viewHolder.rvColorifyCat.setAdapter(innerAdapter);
        // The handler captures this row's category, so a recycled holder gets a new handler for
        // its new category on each bind.
        viewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewAllClick(category.title, category.stickers);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        final View itemView = layoutInflater.inflate(R.layout.row_sticker_category, viewGroup, false);
        return new ViewHolder(itemView);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivColorifyCatIcon)
        ImageView ivColorifyCatIcon;
        @BindView(R.id.tvColorifyCatTitle)
        TextView tvColorifyCatTitle;
        @BindView(R.id.rvColorifyCat)
        RecyclerView rvColorifyCat;
        @BindView(R.id.tvViewAll)
        RelativeLayout tvViewAll;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows texture category names as a row of text cells, each a fifth of the screen wide, with the
 * selected name in black and the rest in gray. A tap sends the cell's name and position to the
 * PairListener, then makes that cell the selection and rebinds every row so the old selection
 * turns gray.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.drawables.ColorRes;
import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.glitter.content.PairListener;

import java.util.ArrayList;

public class TextureCategoryAdapter extends RecyclerView.Adapter<TextureCategoryAdapter.ViewHolder> {
    PairListener listener;
    Context context;
    ArrayList<String> items;

    /**
     * Starts at 0, so the first category shows as selected before any tap.
     */
    private int selectedPosition = 0;
    int itemWidth;

    public TextureCategoryAdapter(Context context, ArrayList<String> items, PairListener listener) {
        this.listener = listener;
        this.context = context;
        this.items = items;
        // Example: a 1080-pixel-wide screen gives 216-pixel cells, five to a screen width.
        itemWidth = context.getResources().getDisplayMetrics().widthPixels;
        itemWidth = itemWidth / 5;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TextureCategoryAdapter.ViewHolder holder, final int position) {
        holder.tvTextureCatName.setText(items.get(position));
        if (position == selectedPosition) {
            holder.tvTextureCatName.setTextColor(context.getResources().getColor(ColorRes.colorBlack));
        } else {
            holder.tvTextureCatName.setTextColor(context.getResources().getColor(ColorRes.grayColorNew));
        }
        // The tag is the category name, which onClick reads back as the listener's first value.
        holder.itemView.setTag(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the selection moves, with the position captured at
                // this bind.
                listener.onValues(v.getTag(), position);
                setSelectedPosition(position);
            }
        });

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, not just the two that changed, so colours follow selectedPosition
        // everywhere.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextureCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.texture_cat_item, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTextureCatName;
        RelativeLayout viewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTextureCatName = itemView.findViewById(IdRes.tvTextureCatName);
            viewLayout = itemView.findViewById(IdRes.viewLayout);

            // Set once per holder; a recycled holder keeps this width.
            viewLayout.getLayoutParams().width = itemWidth;
        }
    }
}

/*
 * Shows each TextureItem as a thumbnail with its title, and marks one selected cell with
 * ivSelection. A tap hands the item's tag and position to the PairListener, then moves the
 * selection there and rebinds every row.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.glitter.content.PairListener;
import app.texture.TextureItem;

import java.util.ArrayList;

public class TextureImageAdapter extends RecyclerView.Adapter<TextureImageAdapter.ViewHolder> {
    PairListener listener;
    Context context;
    ArrayList<TextureItem> items;

    /**
     * -1 matches no position, so no cell is marked until the first tap or a setSelectedPosition
     * call.
     */
    private int selectedPosition = -1;

    public TextureImageAdapter(Context context, ArrayList<TextureItem> items, PairListener listener) {
        this.listener = listener;
        this.context = context;
        this.items = items;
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
    public void onBindViewHolder(@NonNull TextureImageAdapter.ViewHolder holder, final int position) {
        // Looks up the drawable's resource id by its name in this app's package, so drawableName
        // must be a drawable resource name without extension; the id is then loaded by Glide.
        int drawable = context.getResources().getIdentifier(items.get(position).drawableName, "drawable", context.getPackageName());
        Glide.with(context).load(drawable).into(holder.ivTextureImage);

        holder.tvBrush.setText(items.get(position).title);

        // Only the cell at selectedPosition shows the mark; GONE removes it from layout in every
        // other cell.
        if (position == selectedPosition) {
            holder.ivSelection.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelection.setVisibility(View.GONE);
        }
        holder.itemView.setTag(items.get(position).tag);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the item's tag and the position captured at this bind,
                // before the selection moves.
                listener.onValues(v.getTag(), position);
                setSelectedPosition(position);
            }
        });

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so the mark leaves the previous cell as well.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public TextureImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.texture_image_item, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTextureImage;
        ImageView ivSelection;
        TextView tvBrush;

        public ViewHolder(View itemView) {
            super(itemView);
            ivTextureImage = itemView.findViewById(IdRes.ivTextureImage);
            ivSelection = itemView.findViewById(IdRes.ivSelection);
            tvBrush = itemView.findViewById(IdRes.tvBrush);
        }
    }
}

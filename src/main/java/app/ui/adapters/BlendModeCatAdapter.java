/*
 * Shows a list of category labels in a RecyclerView, one text row per item, with the selected
 * row's text black and all others gray. Clicking a row passes its label (kept as the row tag) and
 * its position to the PairListener, then makes that row the selected one and rebinds every row.
 * The selection starts at position 0.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.drawables.ColorRes;
import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.glitter.content.PairListener;

import java.util.ArrayList;

public class BlendModeCatAdapter extends RecyclerView.Adapter
{
    /**
     * Elements are cast to CharSequence when bound, so they must be text; a null list gives zero
     * rows.
     */
    ArrayList items;
    PairListener listener;
    Context context;
    private int selectedPos = 0;


    public BlendModeCatAdapter(Context context, ArrayList items, PairListener listener) {
        this.listener = listener;
        this.context = context;
        this.items = items;
    }

    public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever builds BlendModeCatHolder.
        this.bindItem((BlendModeCatHolder) holder, i);
    }
    public void bindItem(final BlendModeCatHolder holder, final int position) {
        holder.textView.setText((CharSequence) this.items.get(position));
        if (position == selectedPos) {
            holder.textView.setTextColor(context.getResources().getColor(ColorRes.colorBlack));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(ColorRes.grayColorNew));
        }
        holder.itemView.setTag(this.items.get(position));
        // The handler uses the position captured at bind time; the listener is told first, then
        // setSelected redraws all rows so the old highlight turns gray.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BlendModeCatAdapter.this.listener.onValues(view.getTag(), position);
                BlendModeCatAdapter.this.setSelected(position);
            }
        });
    }


    @Override
    public BlendModeCatAdapter.BlendModeCatHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new BlendModeCatAdapter.BlendModeCatHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.blendmode_cat_item, viewGroup, false));
    }
    public class BlendModeCatHolder extends RecyclerView.ViewHolder {

        TextView textView;
        RelativeLayout layout;

        public BlendModeCatHolder(View view) {
            super(view);
            this.textView = view.findViewById(IdRes.tvTextureCatName);
            this.layout = view.findViewById(IdRes.viewLayout);

        }

    }

    /**
     * A full refresh rather than two item updates, so whichever row was highlighted before is
     * redrawn too.
     */
    public void setSelected(int pos) {
        selectedPos = pos;
        notifyDataSetChanged();
    }

}

/*
 * Shows animated GIF resources in a RecyclerView: each item is an Integer resource id that Glide
 * loads as a GIF without disk caching. Tapping a row sends the item (its tag) and its position to
 * the PairListener.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.glitter.content.PairListener;

import java.util.ArrayList;

public class GifAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Elements are cast to Integer when bound; a null list gives zero rows.
     */
    ArrayList items;
    PairListener listener;
    private int selectedPos = -1;

    public GifAdapter(Context context, ArrayList items, PairListener listener) {
        this.listener = listener;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates GifHolder.
        this.bindItem((GifAdapter.GifHolder) holder, i);
    }

    public void bindItem(final GifAdapter.GifHolder holder, final int position) {


        com.bumptech.glide.Glide.with(this.context).asGif().load((Integer) this.items.get(position)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.imageView);

        holder.itemView.setTag(this.items.get(position));
        // The handler reports the row's tag together with the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GifAdapter.this.listener.onValues(view.getTag(), position);

            }
        });
    }


    /**
     * The int argument is the view type RecyclerView passes in; it is ignored, and every row uses
     * the same layout.
     */
    public GifAdapter.GifHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new GifAdapter.GifHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.gif_item, parent, false));
    }

    public class GifHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public GifHolder(View view) {
            super(view);

            this.imageView = view.findViewById(IdRes.gif_item);
        }
    }


}

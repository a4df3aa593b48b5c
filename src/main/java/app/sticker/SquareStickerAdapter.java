/*
 * Shows a list of sticker names as square thumbnails, each loaded by Glide from the drawable with
 * the matching name. onCreateViewHolder inflates a row and the holder finds its views.
 * onBindViewHolder casts the holder and passes it to bindSticker, which splits the entry, loads
 * the image, wires the click and sets the premium badge. Each click reports the row position and
 * the click part of the entry to the StickerClickListener given at construction.
 */
package app.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.GlitterPhotoEffects.utils.CustomSquareImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.glitter.content.PremiumUtils;

public class SquareStickerAdapter extends RecyclerView.Adapter {
    public ArrayList<String> stickers;
    private Context context;
    private StickerClickListener listener;
    private int selectedIndex = -1;
    public SquareStickerAdapter(Context context, ArrayList<String>stickers, StickerClickListener listener) {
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
        SquareStickerViewHolder stickerViewHolder = (SquareStickerViewHolder) holder;
        bindSticker(stickerViewHolder, position);
    }
    public void bindSticker(SquareStickerViewHolder holder, final int position) {
        final String imageResName = stickers.get(position);
        String toolBarItemName="",packItemName="";
        // Entries may be "clickName+imageName"; the image part is shown, the click part is reported
        if(imageResName.contains("+")){
            // split takes a regular expression, so the plus is escaped. For "heart+heart_pack",
            // packItemName becomes "heart_pack" and toolBarItemName becomes "heart". Any parts
            // after a second plus are ignored.
            packItemName=imageResName.split("\\+")[1];
            toolBarItemName=imageResName.split("\\+")[0];
        }else {
            packItemName=imageResName;
            toolBarItemName=imageResName;
        }
        final String finalClickName=toolBarItemName;
        // getIdentifier returns 0 when this package has no drawable of that name.
        int thumb = context.getResources().getIdentifier(packItemName, "drawable", context.getPackageName());
        Glide.with(context).load(thumb).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound; it is not looked up again
                // at click time.
                listener.onStickerClick(position,finalClickName);
            }
        });
        // This is the rule the fragments use to require a purchase, so the badge marks what a free
        // user cannot pick: position 10 shows it and position 9 does not. Both branches set
        // visibility because holders are reused.
        if ((position == 2 || position > 9) && (!PremiumUtils.isPremium(context))) {
            holder.proBadge.setVisibility(View.VISIBLE);
        } else {
            holder.proBadge.setVisibility(View.GONE);
        }
    }
    @Override
    public SquareStickerAdapter.SquareStickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutRes.row_sticker2, parent, false);
        return new SquareStickerViewHolder(view);
    }
    protected class SquareStickerViewHolder extends RecyclerView.ViewHolder {
        CustomSquareImageView image;
        View rippleView;
        ImageView proBadge;
        public SquareStickerViewHolder(View view) {
            super(view);
            this.rippleView = view.findViewById(IdRes.rippleView);
            this.proBadge = view.findViewById(IdRes.img_proversion);
            this.image = view.findViewById(IdRes.ivImage);
        }
    }

}

/*
 * Shows a category's full sticker list as image cells. Each entry is either a drawable name or a
 * click name and a drawable name joined by '+'. The drawable part picks the image Glide loads, and
 * the click part is what the StickerClickListener receives along with the position. Lock badges
 * follow the same premium rule as StickerListAdapter.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.utils.CustomSquareImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sticker.StickerClickListener;

import premium.PremiumChecker;

public class StickerListAdapter2 extends RecyclerView.Adapter<StickerListAdapter2.ViewHolder> {

    private int selectedPosition = RecyclerView.NO_POSITION;
    private StickerClickListener listener;
    private Context context;
    public ArrayList<String> stickers;

    public StickerListAdapter2(Context context, ArrayList<String> stickers, StickerClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.stickers = stickers;
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        String stickerName = stickers.get(position);
        String clickName = stickerName;
        // entries may be "clickName+drawableName"
        if (stickerName.contains("+")) {
            // The plus is escaped because split takes a regular expression. Example: "a+b" gives
            // click name "a" and drawable "b"; pieces after the second are ignored; an entry
            // ending in '+' splits into one piece, and names[1] then throws
            // ArrayIndexOutOfBoundsException.
            String[] names = stickerName.split("\\+");
            clickName = names[0];
            stickerName = names[1];

        }
        int id = context.getResources().getIdentifier(stickerName, "drawable", context.getPackageName());
        Glide.with(context).load(id).into(viewHolder.imageView);
        // A final copy is needed because clickName is reassigned, and the anonymous handler can
        // capture only effectively final locals.
        final String nameToPass = clickName;
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                listener.onStickerSelected(position, nameToPass);
            }
        });
        // position 2 and positions above 9 need premium
        if ((position == 2 || position > 9) && !PremiumChecker.isPremium(context)) {
            // Without premium, positions 2 and 10 onward show the badge, while 0, 1 and 3 to 9 do
            // not.
            viewHolder.img_proversion.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img_proversion.setVisibility(View.GONE);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        final View itemView = layoutInflater.inflate(R.layout.row_sticker2, viewGroup, false);
        return new ViewHolder(itemView);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        View rippleView;
        CustomSquareImageView imageView;
        @BindView(R.id.img_proversion)
        ImageView img_proversion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // These two are looked up by hand, not bound; the ivImage view must be a
            // CustomSquareImageView.
            rippleView = view.findViewById(R.id.rippleView);
            imageView = view.findViewById(R.id.ivImage);

        }
    }
}

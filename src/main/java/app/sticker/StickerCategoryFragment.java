/*
 * Lists the sticker categories from the shared GlitterPhoto.stickerCategories list and routes
 * picks to the hosting StickerGalleryActivity. onCreate takes the list and onCreateView inflates
 * the layout and finds the views. onViewCreated then sets a vertical layout and attaches a
 * StickerCategoryAdapter that is built once per fragment. When a free user picks a premium
 * position, the pick is remembered and the purchase screen opens; onActivityResult delivers the
 * pick once the purchase is confirmed. The casts require the host to be a StickerGalleryActivity.
 */
package app.sticker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.GlitterPhotoEffects.StickerGallery.StickerGalleryActivity;
import com.Evtezo.GlitterPhotoEffects.utils.GlitterPhoto;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;

import java.util.ArrayList;

import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.glitter.content.PremiumUtils;

public class StickerCategoryFragment extends Fragment {
    /**
     * Name of the last clicked sticker, kept so it can be delivered after a purchase returns.
     */
    private  String selectedSticker;
    private ArrayList<StickerCategory>stickers;
    protected RecyclerView recyclerView;
    protected ProgressBar progressBar;
    private  StickerCategoryAdapter adapter;
    private void openPremium(){
        Intent mIntent=new Intent(getActivity(), PurchasePremiumActivity.class);
        mIntent.putExtra("fromActivity","NoDialog");
        // onActivityResult matches request code 6002 to recognise the result of this launch.
        startActivityForResult(mIntent,6002);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter survives view recreation, so a rebuilt view reuses it and its listener
        // instead of building new ones.
        if (this.adapter == null) {
            this.adapter = new StickerCategoryAdapter(getActivity(),stickers);
            adapter.setListener(new StickerCallback() {
                @Override
                public void onStickerClick(int position, String imageResName) {
                    selectedSticker =imageResName;
                    // Position 2 and positions past 9 are premium-only
                    if ((position == 2 || position > 9)&& (!PremiumUtils.isPremium(getActivity()))) {
                        openPremium();
                    } else {
                        ((StickerGalleryActivity) getActivity()).onStickerSelected(imageResName);
                    }
                }

                @Override
                public void onViewAllClick(String categoryName, ArrayList<String> stickerList) {
                    ((StickerGalleryActivity) getActivity()).showCategoryStickers(categoryName,stickerList);
                }
            });
        }
        // A view made again (back from a category's grid) is a new list that needs the adapter too.
        recyclerView.setAdapter(this.adapter);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Processing stops for a null intent, a different request code, a result other than
        // RESULT_OK, or a value extra other than "purchase" in any letter case. A missing extra
        // leaves value empty, which does not match.
        if (data != null) {
            if (requestCode == 6002 && resultCode == Activity.RESULT_OK) {
                String value = "";
                if (data.hasExtra("value")) {
                    value = data.getStringExtra("value");
                }
                if (value.equalsIgnoreCase("purchase")) {
                    // Premium status is checked again rather than relying on the returned value
                    // alone. Only then is the remembered sticker delivered and every row rebound,
                    // so the badges disappear.
                    if (PremiumUtils.isPremium(getActivity())) {
                        ((StickerGalleryActivity) getActivity()).onStickerSelected(selectedSticker);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds a reference to the shared list, not a copy.
        stickers= GlitterPhoto.stickerCategories;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.frag_sticker_category_list, container, false);
        recyclerView = root.findViewById(IdRes.recyclerView);
        progressBar = root.findViewById(IdRes.progressBar);
        return root;
    }
}

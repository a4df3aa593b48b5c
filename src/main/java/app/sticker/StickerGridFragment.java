/*
 * Shows one category's stickers in a two-column grid and routes picks to the hosting
 * StickerGalleryActivity. newInstance builds the argument Bundle and onCreateView reads the name
 * list from it. onViewCreated then attaches a SquareStickerAdapter over that list, so the
 * arguments must be set before the view is created. A premium position sends a free user to the
 * purchase screen, and onActivityResult delivers the remembered pick after a confirmed purchase.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.GlitterPhotoEffects.StickerGallery.StickerGalleryActivity;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;

import java.util.ArrayList;

import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.glitter.content.PremiumUtils;

public class StickerGridFragment extends Fragment {
    String selectedSticker;
    private ArrayList<String> stickers;
    protected RecyclerView recyclerView;
    protected ProgressBar progressBar;
    private SquareStickerAdapter adapter;
    private String categoryName = "";
    /**
     * Returns only the arguments, not a fragment; the caller sets them on a new
     * StickerGridFragment. The list is stored under "stickerList" and the title under
     * "categoryName".
     */
    public static Bundle newInstance(String categoryName,ArrayList<String>stickerList) {
        Bundle args = new Bundle();
        args.putString("categoryName", categoryName);
        args.putStringArrayList("stickerList",stickerList);
        return args ;
    }
    private void openPremium(){
        Intent mIntent=new Intent(getActivity(), PurchasePremiumActivity.class);
        mIntent.putExtra("fromActivity","NoDialog");
        // onActivityResult matches request code 6002 to this launch.
        startActivityForResult(mIntent,6002);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Built once per fragment and reused when the view is recreated.
        if (this.adapter == null) {
            this.adapter = new SquareStickerAdapter(getActivity(),stickers, new StickerClickListener() {
                @Override
                public void onStickerClick(int position, String imageResName) {
                    // Receives the click part of a "click+image" entry, so that part is what
                    // reaches the activity.
                    selectedSticker =imageResName;
                    // Position 2 and positions past 9 are premium-only
                    if ((position == 2 || position > 9)&& (!PremiumUtils.isPremium(getActivity()))) {
                        openPremium();
                    } else {
                        ((StickerGalleryActivity) getActivity()).onStickerSelected(imageResName);
                    }
                }
            });
        }
        recyclerView.setAdapter(this.adapter);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Processing continues only for a returned intent with request code 6002, RESULT_OK and a
        // value extra equal to "purchase", ignoring case. A missing extra leaves value empty and
        // stops here.
        if (data != null) {
            if (requestCode == 6002 && resultCode == Activity.RESULT_OK) {
                String value = "";
                if (data.hasExtra("value")) {
                    value = data.getStringExtra("value");
                }
                if (value.equalsIgnoreCase("purchase")) {
                    // Premium status is rechecked before the remembered sticker is delivered.
                    // notifyDataSetChanged then rebinds the cells so their badges hide.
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.frag_sticker_list, container, false);
        recyclerView = root.findViewById(IdRes.recyclerView);
        progressBar = root.findViewById(IdRes.progressBar);
        if (getArguments() != null) {
            // Both fields are read only when the list key is present. Without arguments or without
            // the list, categoryName stays empty and stickers stays unset.
            if (getArguments().getStringArrayList("stickerList") != null) {
                categoryName = getArguments().getString("categoryName");
                stickers=getArguments().getStringArrayList("stickerList");
            }
        }
        return root;
    }
}

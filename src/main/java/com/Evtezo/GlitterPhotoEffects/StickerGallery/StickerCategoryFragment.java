/*
 * Lists every sticker category from the shared category list and routes clicks to the host
 * StickerGalleryActivity. A sticker click either selects the sticker or, for a locked position
 * without premium, opens the purchase screen for a result. The tapped name is remembered so a
 * confirmed purchase can finish that selection in onActivityResult. The host must be
 * StickerGalleryActivity, because every route casts getActivity() to it.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.utils.GlitterPhoto;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;

import java.util.ArrayList;

import sticker.CategoryClickListener;
import sticker.StickerCategory;

import premium.PremiumChecker;

public class StickerCategoryFragment extends Fragment {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    private StickerCategoryAdapter adapter;
    /**
     * The same list object as GlitterPhoto.stickerCategories, assigned by reference in onCreate.
     */
    private ArrayList<StickerCategory> categories;
    /**
     * Set on each sticker click before the premium check, so a later purchase can select the
     * sticker that was tapped.
     */
    private String lastStickerName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categories = GlitterPhoto.stickerCategories;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_sticker_category_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Created once per fragment instance and reused when the view is rebuilt.
        if (adapter == null) {
            adapter = new StickerCategoryAdapter(getActivity(), categories);
            adapter.setListener(new CategoryClickListener() {
                @Override
                public void onStickerClick(int position, String name) {
                    lastStickerName = name;
                    // position 2 and positions above 9 need premium
                    if ((position == 2 || position > 9) && !PremiumChecker
                        .isPremium(l())) {
                        // Example without premium: tapping index 2 or 10 lands here, while index 3
                        // goes straight to selectSticker.
                        showPurchaseScreen();
                    } else {
                        ((StickerGalleryActivity) getActivity()).selectSticker(name);
                    }
                }

                @Override
                public void onViewAllClick(String categoryName, ArrayList<String> stickerList) {
                    ((StickerGalleryActivity) getActivity()).showStickerList(categoryName, stickerList);
                }
            });
        }
        // A view made again (back from the back stack) is a new list that needs the adapter too.
        recyclerView.setAdapter(adapter);
    }

    private void showPurchaseScreen() {
        Intent goToPurchasePage = new Intent(getActivity(), PurchasePremiumActivity.class);
        goToPurchasePage.putExtra("fromActivity", "NoDialog");
        // 6002 is the request code onActivityResult tests for, so the two must change together.
        startActivityForResult(goToPurchasePage, 6002);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selection runs only when data is present, the request is 6002, the result is OK, the
        // value extra equals purchase ignoring case, and premium is now active; a missing extra
        // becomes an empty string and fails the match.
        if (data != null)
            if (requestCode == 6002 && resultCode == Activity.RESULT_OK) {
                String value = (data.hasExtra("value")) ? data.getStringExtra(
                    "value") : "";
                if (value.equalsIgnoreCase("purchase")) {
                    if (PremiumChecker.isPremium(l())) {
                        ((StickerGalleryActivity) getActivity()).selectSticker(lastStickerName);
                        if (adapter != null) {
                            // Rebinding rows builds new inner adapters, which re-check premium and
                            // hide the lock badges.
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
            }

    }
}

/*
 * Shows every sticker of one category in a two-column grid and sends choices to the host
 * StickerGalleryActivity. The category name and list arrive as arguments built by createArguments
 * and are read in onCreateView, before onViewCreated builds the adapter. A locked position without
 * premium opens the purchase screen for a result. After a confirmed purchase, onActivityResult
 * selects the sticker remembered from the tap.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.GlitterPhotoEffects.R;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;

import java.util.ArrayList;

import sticker.StickerClickListener;

import premium.PremiumChecker;

public class StickerListFragment extends Fragment {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    private StickerListAdapter2 adapter;
    private ArrayList<String> stickerList;
    String lastStickerName;
    private String categoryName = "";

    /**
     * onCreateView reads back these same keys, so they must stay in step.
     */
    public static Bundle createArguments(String categoryName, ArrayList<String> stickerList) {
        Bundle b = new Bundle();
        b.putString("categoryName", categoryName);
        b.putStringArrayList("stickerList", stickerList);
        return b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_sticker_list, container, false);
        ButterKnife.bind(this, view);
        // Both values are taken only when the list argument exists; otherwise categoryName keeps
        // its empty default and stickerList stays null.
        if (getArguments() != null && getArguments().getStringArrayList("stickerList") != null) {
            categoryName = getArguments().getString("categoryName");
            stickerList = getArguments().getStringArrayList("stickerList");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);

        recyclerView.setLayoutManager(mLayoutManager);

        // Built once per fragment instance and reused when the view is rebuilt, so it keeps the
        // list read by the first onCreateView.
        if (adapter == null) {
            adapter = new StickerListAdapter2(getActivity(), stickerList, new StickerClickListener() {
                @Override
                public void onStickerSelected(int position, String name) {
                    // Stored before the premium check, so a purchase started by this tap can still
                    // select this sticker.
                    lastStickerName = name;
                    // position 2 and positions above 9 need premium
                    if ((position == 2 || position > 9) && !PremiumChecker
                        .isPremium(l())) {
                        // Example without premium: the third sticker (position 2), or the eleventh
                        // and later, come here; the others are selected at once.
                        showPurchaseScreen();
                    } else {
                        ((StickerGalleryActivity) getActivity()).selectSticker(name);
                    }
                }
            });
        }
        // A view made again (back from the back stack) is a new list that needs the adapter too.
        recyclerView.setAdapter(adapter);
    }

    private void showPurchaseScreen() {
        Intent goToPurchasePage = new Intent(getActivity(), PurchasePremiumActivity.class);
        goToPurchasePage.putExtra("fromActivity", "NoDialog");
        // 6002 must match the request code checked in onActivityResult.
        startActivityForResult(goToPurchasePage, 6002);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless data is present, the request is 6002, the result is OK, the value
        // extra equals purchase ignoring case, and premium is now active.
        if (data != null)
            if (requestCode == 6002 && resultCode == Activity.RESULT_OK) {
                String value = (data.hasExtra("value")) ? data.getStringExtra(
                    "value") : "";
                if (value.equalsIgnoreCase("purchase")) {
                    if (PremiumChecker.isPremium(l())) {
                        ((StickerGalleryActivity) getActivity()).selectSticker(lastStickerName);
                        if (adapter != null) {
                            // Rebinding lets each cell re-check premium, which hides the lock
                            // badges after a purchase.
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
            }

    }
}

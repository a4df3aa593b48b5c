/*
 * Puts the category list in content_main on a fresh start. showCategoryStickers swaps in one
 * category's grid and adds it to the back stack. Back pops that grid and restores the title, or
 * closes the screen when nothing is stacked. Closing that way sets no result, so the caller gets
 * RESULT_CANCELED. onStickerSelected ends the screen with RESULT_OK.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.Evtezo.GlitterPhotoEffects.R;

import java.util.ArrayList;

import app.glitter.wrapper.ContextWrapperUtil;
import app.sticker.StickerCategoryFragment;
import app.sticker.StickerGridFragment;

/**
 * Sticker gallery, started for a result. It lists the sticker categories, shows one category's
 * grid on "view all", and returns the picked sticker's drawable name as "stickerName".
 */
public class StickerGalleryActivity extends AppCompatActivity {
    ImageView back;
    RelativeLayout content_main;
    TextView tv_title;

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping here, before any view is inflated, lets ViewPump handle every view of this
        // screen.
        super.attachBaseContext(ContextWrapperUtil.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_gallery);
        new StickerGalleryActivity_ViewBinding(this, getWindow().getDecorView());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button goes through onBackPressed, so it pops a shown grid before it
                // leaves the screen.
                onBackPressed();
            }
        });
        // After recreation the fragment manager restores its own fragments, so adding another
        // would stack a second category list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_main, new StickerCategoryFragment()).commit();
        }
    }

    public void onStickerSelected(String stickerName) {
        Intent result = new Intent();
        result.putExtra("stickerName", stickerName);
        setResult(RESULT_OK, result);
        finish();
    }

    public void showCategoryStickers(String categoryName, ArrayList<String> stickerList) {
        StickerGridFragment fragment = new StickerGridFragment();
        fragment.setArguments(StickerGridFragment.newInstance(categoryName, stickerList));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_main, fragment).addToBackStack(null).commit();
        tv_title.setText(categoryName);
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            // The title changes back as soon as the pop is requested; popBackStack itself runs
            // later, asynchronously.
            tv_title.setText(R.string.stickers);
        } else {
            super.onBackPressed();
        }
    }
}

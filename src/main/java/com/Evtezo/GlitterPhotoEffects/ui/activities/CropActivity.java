/*
 * Shows an image in a crop view, lets the user choose a free or fixed aspect ratio, and returns
 * the chosen region to the caller. onCreate decodes the file named by the "imagePath" extra to fit
 * the screen, and finishes at once if decoding fails. Taps on the ratio list in the footer panel
 * lock or unlock the crop view's aspect ratio through ratioClickListener. The done button turns
 * the crop rectangle into fractions of the bitmap size, appends them to the path and returns it
 * with RESULT_OK.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.edmodo.cropper.CropImageView;

import app.glitter.wrapper.ContextWrapperUtil;

import java.util.ArrayList;

import com.Evtezo.GlitterPhotoEffects.R;

import app.ui.adapters.RatioAdapter;

import models.RatioItem;

import app.glitter.content.FileUtils;
import app.glitter.content.ImageHelper;

public class CropActivity extends Activity {

    CropImageView cropImageView;
    /**
     * Decoded image shown in the crop view. It stays null when the intent has no extras and is
     * recycled in onDestroy.
     */
    Bitmap bitmap = null;
    /**
     * Source path, later extended with the four crop fractions before it is returned.
     */
    String imagePath = "";
    RecyclerView recyclerView;
    RatioAdapter ratioAdapter;
    Button ratioButton;
    /**
     * Raw list filled from ImageHelper.getRatioItems. Entries are read back by index and cast to
     * RatioItem.
     */
    ArrayList ratios = new ArrayList();
    RelativeLayout footerLayout,footerLayout1,headerLayout,relLayout;

    private long lastClickTime = 0;
    /**
     * Debounces the done button. A call within 1500 ms of the last accepted one returns false and
     * leaves the timestamp unchanged. elapsedRealtime is monotonic, so changes to the wall clock
     * cannot shift the window.
     */
    private boolean isClickAllowed() {
        // Use SystemClock.elapsedRealtime()
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ContextWrapperUtil.wrap(base));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);
        recyclerView =   findViewById(R.id.rvCrop);
        headerLayout=findViewById(R.id.header);
        relLayout=findViewById(R.id.rel);
        footerLayout=findViewById(R.id.footer);
        footerLayout1=findViewById(R.id.footer1);
        cropImageView =findViewById(R.id.cropimage);
        ratioButton=findViewById(R.id.ratioBtn);



        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        // The decode bounds are the full display width and the display height minus 100 dp.
        int screenHeight = (int) (displaymetrics.heightPixels - FileUtils.dpToPxRounded(this, 100F));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                imagePath = extras.getString("imagePath");
                // Decoding may return null or throw. A null result, or any Exception or Error such
                // as running out of memory, ends the activity.
                bitmap = ImageHelper.getInstance().decodeFileWithExif(imagePath, screenWidth, screenHeight);
                footerLayout.setVisibility(View.VISIBLE);
                cropImageView.setFixedAspectRatio(false);
                if (bitmap == null) {
                    finish();
                    return;
                } else {
                    // Only images smaller than the bounds on both axes are enlarged. An image
                    // larger on either axis is shown as decoded.
                    if (bitmap.getWidth() < screenWidth && bitmap.getHeight() < screenHeight)
                        bitmap = ImageHelper.scaleBitmapToFit(bitmap, screenWidth, screenHeight);
                    cropImageView.setImageBitmap(bitmap);
                }
            } catch (Exception | Error ex) {
                ex.printStackTrace();
                finish();
                return;
            }
        }

        findViewById(R.id.btn_bck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_bck1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                footerLayout1.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.done1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footerLayout1.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts at most one tap per 1.5 s, so the result is built and finish is called
                // only once.
                if (isClickAllowed()) {
                    RectF actualRect = cropImageView.getActualCropRect();
                    // Example: for a 1000x800 bitmap and a crop rect at left 100, top 200 with
                    // size 500x400, the values are 0.1, 0.25, 0.5 and 0.5. The path becomes
                    // path:0.1:0.25:0.5:0.5.
                    float lx = actualRect.left / bitmap.getWidth();
                    float ly = actualRect.top / bitmap.getHeight();
                    float rx = actualRect.width() / bitmap.getWidth();
                    float ry = actualRect.height() / bitmap.getHeight();
                    // The fractions are relative to the bitmap as displayed, which may have been
                    // scaled up in onCreate. Because they are proportions, they can be applied at
                    // any resolution.
                    imagePath = imagePath + ":" + lx + ":" + ly + ":" + rx + ":" + ry;
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("crop", "success");
                    returnIntent.putExtra("path", imagePath);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }
        });

        ratioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the ratio panel. Closing it with either back or done keeps the ratio that
                // was last tapped, because each tap applies at once.
                footerLayout1.setVisibility(View.VISIBLE);
            }
        });

        ratios = ImageHelper.getRatioItems();
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManagaer);
        ratioAdapter = new RatioAdapter(this, ratios, ratioClickListener);
        recyclerView.setAdapter(ratioAdapter);
    }

    /**
     * The view's tag holds the item position. Position 0 unlocks the crop box. Any other item's
     * ratio string must be two integers joined by a colon: "16:9" locks the box to 16 by 9, and a
     * malformed string throws NumberFormatException.
     */
    private View.OnClickListener ratioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int pos = (Integer) view.getTag();
            if (pos > 0) {
                String ratioString = ((RatioItem) ratios.get(pos)).getRatio();
                String[] splits = ratioString.split(":");
                int ratioX = Integer.parseInt(splits[0]);
                int ratioY = Integer.parseInt(splits[1]);
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(ratioX, ratioY);
            } else {
                cropImageView.setFixedAspectRatio(false);
            }
            // Stores the tapped position in the adapter so its selection highlight follows the
            // choice.
            ratioAdapter.selectedIndex=pos;
            ratioAdapter.refreshSelection();
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cropImageView != null) {
            // The view drops the bitmap before it is recycled, so it is never asked to draw
            // recycled pixels.
            cropImageView.setImageBitmap(null);
            cropImageView = null;
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        headerLayout=null;
        relLayout=null;

        // These calls only ask the runtime to collect garbage; none of them guarantees that memory
        // is freed.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}

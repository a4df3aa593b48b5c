/*
 * Robolectric tests of CropActivity opened with an imagePath extra, and of the editor reading its
 * result. writePhoto makes a three-band PNG whose colours reveal where a crop landed, and other
 * tests reuse it. clickRatio forces a layout pass so the chosen ratio row is bound, then taps it.
 * The first test walks all 16 ratios and checks each crop's aspect. The second crops 1:1,
 * confirms, and feeds the result to EditActivityNew.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.GlitterPhotoEffects.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import models.RatioItem;

/** Job 10: the crop screen as the editor starts it, and its result back in the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    /** A 400x200 photo: red left quarter, green middle half, blue right quarter. */
    public static String writePhoto() throws Exception {
        // The bands are x 0-99 red, 100-299 green and 300-399 blue, so a centred 200 x 200 square
        // is green throughout.
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            int color = x < 100 ? Color.RED : x < 300 ? Color.GREEN : Color.BLUE;
            for (int y = 0; y < 200; y++) photo.setPixel(x, y, color);
        }
        // Rewrites the same file name on each call, so each call starts from a fresh copy.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void clickRatio(CropActivity crop, int position) {
        RecyclerView list = crop.recyclerView;
        list.scrollToPosition(position);
        // scrollToPosition only requests a layout. Measuring and laying out at the current bounds
        // binds the target row now, so its holder is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // performClick returns true only when a click listener ran, so a row with no handler fails
        // here.
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
    }

    @Test
    public void showsThePhotoAndEachRatioFixesTheCropAspect() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, CropActivity.class).putExtra("imagePath", writePhoto());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        idle();
        ImageView shown = crop.cropImageView.findViewById(R.id.ImageView_image);
        assertSame(crop.bitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals(400, crop.bitmap.getWidth());
        assertEquals(View.GONE, crop.footerLayout1.getVisibility());
        crop.ratioButton.performClick();
        assertEquals(View.VISIBLE, crop.footerLayout1.getVisibility());
        idle();

        assertEquals(16, crop.ratioAdapter.getItemCount());
        // Descending order tests free crop last, after the fixed ratios have already reshaped the
        // window.
        for (int i = 15; i >= 0; i--) {
            clickRatio(crop, i);
            assertEquals(i, crop.ratioAdapter.selectedIndex);
            RectF rect = crop.cropImageView.getActualCropRect();
            // On the 400 x 200 photo, 10% is 40 px across and 20 px down, which leaves a 320 x 160
            // window. The deltas allow for rounding.
            if (i == 0) {
                // free crop: the cropper's own window, 10% in from each side
                assertEquals(40, rect.left, 1.5);
                assertEquals(20, rect.top, 1.5);
                assertEquals(320, rect.width(), 3);
                assertEquals(160, rect.height(), 3);
            } else {
                // Ratios are "w:h" strings. For example, 16:9 gives 1.778, and the rect's width
                // over height must land within 2% of it.
                String[] ratio = ((RatioItem) crop.ratios.get(i)).getRatio().split(":");
                float expected = Float.parseFloat(ratio[0]) / Float.parseFloat(ratio[1]);
                assertEquals("row " + i, expected, rect.width() / rect.height(), expected * 0.02);
            }
        }
        assertSame(crop.recyclerView, crop.findViewById(R.id.rvCrop)); // the list keeps its id
    }

    @Test
    public void doneReturnsTheCropAndTheEditorShowsThatRegion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String photo = writePhoto();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                new Intent(context, CropActivity.class).putExtra("imagePath", photo)).setup().get();
        crop.ratioButton.performClick();
        idle();
        clickRatio(crop, 1); // 1:1, the middle 200x200: all green
        crop.findViewById(R.id.done1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the click debounce
        crop.findViewById(R.id.done).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        assertEquals("success", result.getStringExtra("crop"));
        // Only the prefix is pinned: the source path followed by a colon.
        assertTrue(result.getStringExtra("path").startsWith(photo + ":"));

        EditActivityNew editor = Robolectric.buildActivity(EditActivityNew.class,
                new Intent(context, EditActivityNew.class).putExtra("imagePath", photo)).setup().get();
        // Request code 2222 routes the crop result into the editor, which then replaces cropBitmap
        // with the cropped region.
        editor.onActivityResult(2222, Activity.RESULT_OK, result);
        idle();
        Bitmap shown = editor.cropBitmap;
        // 1:1 must give a square within 2 px. The two corners and the top middle must all be
        // green, which proves the crop came from x 100-299.
        assertEquals(shown.getWidth(), shown.getHeight(), 2);
        for (int[] p : new int[][]{{0, 0}, {shown.getWidth() - 1, shown.getHeight() - 1}, {shown.getWidth() / 2, 0}}) {
            assertEquals(Color.GREEN, shown.getPixel(p[0], p[1]));
        }
        // The background view shows that very bitmap object.
        assertSame(shown, ((BitmapDrawable) editor.ivBackgroundImage.getDrawable()).getBitmap());
    }
}

/*
 * Robolectric tests that open EditActivityNew on a one-colour 400 x 200 photo and drive its tools
 * through clicks, seek bars and synthetic touches. Colour checks go through centre, which captures
 * rLayoutMidSub at (160, 80), a point every stroke crosses. assertColor compares each byte within
 * 3. art gives the expected texture colour by sampling a drawable resource at (24, 24). click
 * binds a fresh holder through the list's adapter, so a row can be tapped without layout.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glitter.content.GlitterCatalog;
import app.glitter.content.ImageHelper;
import app.glitter.content.PremiumUtils;
import app.texture.TextureItem;

import com.Evtezo.GlitterPhotoEffects.R;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Job 4: the editor and each of its tools, started as Home starts it (extra "imagePath"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityNewTest {
    /**
     * Fills the test photo and is the colour expected wherever the photo shows through.
     */
    static final int PHOTO = Color.rgb(100, 160, 200);

    /** A 400x200 PNG of one colour: a wide photo. */
    static String photo() throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Idles after setup so that work posted while loading the photo has run before any assertion.
     */
    static EditActivityNew open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivityNew.class).putExtra("imagePath", path);
        EditActivityNew editor = Robolectric.buildActivity(EditActivityNew.class, intent).setup().get();
        idle();
        return editor;
    }

    /** Binds row position through the list's own adapter and taps it. */
    static View click(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created per tap and never attached to the list, so scroll position and
        // layout don't matter.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        return holder.itemView;
    }

    /** A finger stroke across the canvas, as the touch reaches it through its container. */
    static void stroke(EditActivityNew e) {
        long t = SystemClock.uptimeMillis();
        // Four points along y = 80 from x 40 to 280, 20 ms apart (DOWN, two MOVEs, UP), so
        // centre's (160, 80) lies on the stroke.
        int[][] points = {{40, 80}, {120, 80}, {200, 80}, {280, 80}};
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Sent to the container rather than the canvas, so the parent's touch routing is part
            // of what is tested.
            e.rLayoutMidSub.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, points[i][0], points[i][1], 0));
        }
    }

    static int centre(EditActivityNew e) {
        return ImageHelper.getInstance().captureView(e.rLayoutMidSub).getPixel(160, 80);
    }

    static int art(String name) {
        Context c = RuntimeEnvironment.getApplication();
        // Looks the drawable up by name and samples the decoded bitmap at (24, 24).
        return BitmapFactory.decodeResource(c.getResources(), c.getResources().getIdentifier(name, "drawable", c.getPackageName())).getPixel(24, 24);
    }

    static void assertColor(int expected, int actual) {
        // Shifts 0, 8, 16 and 24 cover blue, green, red and alpha. For example, 0xff64a0c8 against
        // 0xff66a0c6 passes, since each byte differs by at most 2.
        for (int shift = 0; shift <= 24; shift += 8) {
            assertEquals(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), (expected >> shift) & 255, (actual >> shift) & 255, 3);
        }
    }

    @Test
    public void opensAndFitsThePhotoAndAnUnreadableFileClosesIt() throws Exception {
        EditActivityNew e = open(photo());
        // The photo is fitted to the screen width at its 2:1 shape. For example, a 480 px wide
        // screen gives 480 x 240 for both the bitmap and the container.
        int width = e.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, e.cropBitmap.getWidth());
        assertEquals(width / 2, e.cropBitmap.getHeight());
        assertSame(e.cropBitmap, ((BitmapDrawable) e.ivBackgroundImage.getDrawable()).getBitmap());
        assertEquals(width, e.rLayoutMidSub.getWidth());
        assertEquals(width / 2, e.rLayoutMidSub.getHeight());
        assertColor(PHOTO, centre(e));

        File bad = new File(e.getFilesDir(), "bad.jpg");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write("not an image".getBytes());
        }
        // A file that does not decode as an image makes the editor finish instead of opening.
        assertTrue(open(bad.getPath()).isFinishing());
    }

    @Test
    public void effectTapAndDragStampsFramesAndRowZeroClears() throws Exception {
        EditActivityNew e = open(photo());
        // Glitter row 2 loads four frame bitmaps. A stroke then stamps them into drawView's
        // canvas, and row 0 wipes the canvas clear.
        e.llayoutGlitters.performClick();
        assertEquals(View.VISIBLE, e.chooseGlitterLayout.getVisibility());
        click(e.rvGlitters, 2);
        assertEquals(2, e.glitterAdapterView.selectedIndex);
        assertSame(e.rvGlitters, e.findViewById(R.id.rvGlitters)); // the list keeps its id
        assertEquals(4, e.glitterBitmaps.size());
        stroke(e);
        assertTrue(opaque(e.drawView.canvasBitmap) > 0);
        // The glitter stroke adds nothing to the texture view's stroke list, so the touch reached
        // only the glitter layer.
        assertEquals(0, e.customTextureView.drawnStrokes.size());
        click(e.rvGlitters, 0);
        assertEquals(0, opaque(e.drawView.canvasBitmap));
    }

    /**
     * Counts every pixel with nonzero alpha, so 0 means the bitmap is fully transparent.
     */
    static int opaque(Bitmap b) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (Color.alpha(b.getPixel(x, y)) > 0) n++;
        return n;
    }

    @Test
    public void glitterImageShowsInTheOverlayWithBothOpacityBars() throws Exception {
        EditActivityNew e = open(photo());
        e.llayoutGlitters.performClick();
        e.txtGlitterImages.performClick();
        assertEquals(View.VISIBLE, e.rvGlittersImage.getVisibility());
        assertEquals(View.GONE, e.rvGlitters.getVisibility());
        click(e.rvGlittersImage, 2);
        assertSame(e.rvGlittersImage, e.findViewById(R.id.rvGlittersImage));
        // Row 2 of the image list shows ImageHelper.stickerNames[2], checked by one sampled pixel.
        assertColor(art(ImageHelper.stickerNames[2]), ((BitmapDrawable) e.ivGlitterImage.getDrawable()).getBitmap().getPixel(24, 24));
        // The bars map 0-255 to alpha: 51 / 255 = 0.2, and later 102 / 255 = 0.4.
        e.sbGlitterImageOpacity.setProgress(51);
        assertEquals(0.2f, e.ivGlitterImage.getAlpha(), 0.01f);
        e.txtDrawing.performClick();
        e.sbDrawOpacity.setProgress(102);
        assertEquals(0.4f, e.drawView.getAlpha(), 0.01f);
        // Row 0 deselects (index -1) and leaves a transparent bitmap in the overlay.
        click(e.rvGlittersImage, 0);
        assertEquals(-1, e.glitterImageAdapter.selectedIndex);
        assertEquals(0, Color.alpha(((BitmapDrawable) e.ivGlitterImage.getDrawable()).getBitmap().getPixel(24, 24)));
    }

    @Test
    public void textureBrushPaintsEraserRestoresPhotoAndUndoRedoSwapStrokes() throws Exception {
        EditActivityNew e = open(photo());
        // No texture has been picked, so the brush paints the black_n drawable.
        int texture = art("black_n");
        stroke(e);
        assertEquals(1, e.customTextureView.drawnStrokes.size());
        assertColor(texture, centre(e));
        // a smaller brush leaves the stroke already drawn as wide as it was
        e.seekBarBrushSize.setProgress(5);
        // Samples 15 dp below the stroke line. For example, density 2 gives y = 110.
        int edge = 80 + (int) (15 * e.getResources().getDisplayMetrics().density);
        assertColor(texture, ImageHelper.getInstance().captureView(e.rLayoutMidSub).getPixel(160, edge));
        // Brush mode now reads eraser. The erase stroke counts as a second stroke and brings the
        // photo back at the centre.
        e.llayoutBrushMode.performClick();
        assertEquals(e.getString(R.string.eraser), e.tvBrushMode.getText().toString());
        e.seekBarBrushSize.setProgress(20);
        stroke(e);
        assertEquals(2, e.customTextureView.drawnStrokes.size());
        assertColor(PHOTO, centre(e));
        // Undo drops the erase stroke so the texture shows again, and redo puts it back.
        e.ivUndo.performClick();
        assertEquals(1, e.customTextureView.drawnStrokes.size());
        assertColor(texture, centre(e));
        e.ivRedo.performClick();
        assertEquals(2, e.customTextureView.drawnStrokes.size());
        assertColor(PHOTO, centre(e));
    }

    @Test
    public void eachTextureCategoryListsItsTexturesAndAChosenTexturePaints() throws Exception {
        EditActivityNew e = open(photo());
        e.llayoutTexture.performClick();
        GlitterCatalog catalog = GlitterCatalog.getInstance();
        // Listed in the same order as rows 0-4 of rvTexturesCat.
        List<ArrayList<TextureItem>> lists = Arrays.asList(catalog.getColorPresets(), catalog.getFashionPresets(),
                catalog.getArtPresets(), catalog.getFabricPresets(), catalog.getSeasonPresets());
        for (int category = 0; category < 5; category++) {
            click(e.rvTexturesCat, category);
            List<TextureItem> items = lists.get(category);
            assertEquals(items.size(), e.rvTexturesImages.getAdapter().getItemCount());
            for (int i = 0; i < items.size(); i++) {
                RecyclerView.Adapter adapter = e.rvTexturesImages.getAdapter();
                // Each row is bound by hand to check its title. getIdentifier returns 0 for a
                // missing drawable, so both drawableName and tag must name real resources.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(e.rvTexturesImages, 0);
                adapter.bindViewHolder(holder, i);
                assertEquals(items.get(i).title, ((TextView) holder.itemView.findViewById(R.id.tvBrush)).getText().toString());
                assertNotEquals(0, e.getResources().getIdentifier(items.get(i).drawableName, "drawable", e.getPackageName()));
                assertNotEquals(0, e.getResources().getIdentifier(items.get(i).tag, "drawable", e.getPackageName()));
            }
        }
        click(e.rvTexturesCat, 0);
        // Row 3 of category 0 paints the drawable named by its tag, which is the one art()
        // samples.
        click(e.rvTexturesImages, 3);
        stroke(e);
        assertColor(art(lists.get(0).get(3).tag), centre(e));
    }

    @Test
    public void eachBlendModeBlendsTheTextureWithThePhotoAndOpacityBarFades() throws Exception {
        EditActivityNew e = open(photo());
        int t = art("black_n");
        stroke(e);
        e.llayoutBlendMode.performClick();
        // Modes 0-5 follow blend()'s order, and each expected colour is computed channel by
        // channel from the texture pixel and the photo colour.
        for (int mode = 0; mode < 6; mode++) {
            click(e.rvBlendModes, mode);
            int expected = Color.rgb(blend(mode, Color.red(t), Color.red(PHOTO)), blend(mode, Color.green(t), Color.green(PHOTO)),
                    blend(mode, Color.blue(t), Color.blue(PHOTO)));
            assertColor(expected, centre(e));
        }
        assertEquals(e.getString(R.string.opacity) + " 100%", e.tvOpacityCount.getText().toString());
        // 40 sets the texture view's alpha to 0.4 and changes the label to 40%.
        e.seekBarOpacity.setProgress(40);
        assertEquals(0.4f, e.customTextureView.getAlpha(), 0.001f);
        assertEquals(e.getString(R.string.opacity) + " 40%", e.tvOpacityCount.getText().toString());
    }

    /** Normal, darken, multiply, lighten, screen, overlay of opaque channels. */
    static int blend(int mode, int s, int d) {
        // Integer maths truncates. For example, multiply of 200 and 100 gives 20000 / 255 = 78.
        switch (mode) {
            case 0: return s;
            case 1: return Math.min(s, d);
            case 2: return s * d / 255;
            case 3: return Math.max(s, d);
            case 4: return s + d - s * d / 255;
            // Overlay chooses its formula by the photo channel d. d = 100 takes 2 * s * 100 / 255,
            // while d = 200 takes 255 - 2 * (255 - s) * 55 / 255.
            default: return 2 * d <= 255 ? 2 * s * d / 255 : 255 - 2 * (255 - s) * (255 - d) / 255;
        }
    }

    @Test
    public void premiumEffectOpensPurchaseAndAppliesOnlyAfterAPurchase() throws Exception {
        EditActivityNew e = open(photo());
        e.llayoutGlitters.performClick();
        // Row 4 is premium. The tap starts the purchase screen with request code 6002 and does not
        // apply the effect.
        click(e.rvGlitters, 4);
        ShadowActivity.IntentForResult next = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(PurchasePremiumActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(6002, next.requestCode);
        // A result with no stored purchase leaves selection at row 1. Once KEY_PURCHASED is
        // stored, the same result selects row 4 and loads its four frames.
        shadowOf(e).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertEquals(1, e.glitterAdapterView.selectedIndex);
        // commit() writes synchronously, so the next delivered result already sees the purchase.
        e.getSharedPreferences(PremiumUtils.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(PremiumUtils.KEY_PURCHASED, true).commit();
        shadowOf(e).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertEquals(4, e.glitterAdapterView.selectedIndex);
        assertEquals(4, e.glitterBitmaps.size());
    }

    @Test
    public void exitDialogCancelStaysAndYesLeaves() throws Exception {
        EditActivityNew e = open(photo());
        // The back arrow and system back both open the exit dialog. Cancel only hides it, and yes
        // finishes the editor.
        e.ivBack.performClick();
        assertTrue(e.exitDialog.isShowing());
        e.exitDialog.findViewById(R.id.cancel).performClick();
        assertFalse(e.exitDialog.isShowing());
        assertFalse(e.isFinishing());
        e.onBackPressed();
        assertTrue(e.exitDialog.isShowing());
        e.exitDialog.findViewById(R.id.yes).performClick();
        assertTrue(e.isFinishing());
    }
}

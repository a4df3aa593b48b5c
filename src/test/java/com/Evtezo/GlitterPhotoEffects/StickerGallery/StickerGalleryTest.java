/*
 * Robolectric tests of the sticker gallery started with a plain Intent. The helpers reach the
 * fragment in content_main and its recyclerView, so each test sees what the user sees. The tests
 * cover the category list and its View All grid with back navigation, a free sticker returned and
 * fed into the editor, and a premium sticker routed through the purchase screen. idle() follows
 * the clicks because fragment commits and list layout run as posted main-thread work.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.ui.activities.CropActivity;
import com.Evtezo.GlitterPhotoEffects.ui.activities.CropActivityTest;
import com.Evtezo.GlitterPhotoEffects.ui.activities.EditActivityNew;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.sticker.StickerCategoryFragment;
import app.sticker.StickerGridFragment;

/** Job 11: the sticker gallery started for a result, and the editor's 1925 branch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerGalleryTest {
    /**
     * Expected category titles in list order. Their count must equal the adapter's item count.
     */
    private static final String[] CATEGORIES =
            {"Love", "Party", "Smiley", "Valentine", "Sports", "Birthday", "Music", "Tattoo", "Comic"};

    /**
     * Runs 50 ms of posted main-looper work, such as fragment commits and layout passes.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static StickerGalleryActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<StickerGalleryActivity> controller = Robolectric.buildActivity(
                StickerGalleryActivity.class, new Intent(context, StickerGalleryActivity.class)).setup();
        idle();
        return controller.get();
    }

    private static Fragment shown(StickerGalleryActivity gallery) {
        return gallery.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private static RecyclerView list(StickerGalleryActivity gallery) {
        return shown(gallery).getView().findViewById(R.id.recyclerView);
    }

    /** The sticker strip of the first category row ("Love"). */
    private static RecyclerView firstStrip(StickerGalleryActivity gallery) {
        // Relies on the list being at the top, so that child 0 is the Love row.
        return list(gallery).getChildAt(0).findViewById(R.id.rvColorifyCat);
    }

    @Test
    public void listsCategoriesViewAllShowsAGridAndBackReturns() {
        StickerGalleryActivity gallery = start();
        assertTrue(shown(gallery) instanceof StickerCategoryFragment);
        RecyclerView categories = list(gallery);
        assertEquals(CATEGORIES.length, categories.getAdapter().getItemCount());
        for (int i = 0; i < CATEGORIES.length; i++) {
            // RecyclerView binds only rows near the viewport, so each row is scrolled to and laid
            // out first. Without that, findViewHolderForAdapterPosition returns null.
            categories.scrollToPosition(i);
            idle();
            View row = categories.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(CATEGORIES[i], ((TextView) row.findViewById(R.id.tvColorifyCatTitle)).getText().toString());
        }
        categories.scrollToPosition(0);
        idle();

        // View All on the Love row swaps in the grid fragment, which retitles the screen and lists
        // 25 stickers.
        categories.getChildAt(0).findViewById(R.id.tvViewAll).performClick();
        idle();
        assertTrue(shown(gallery) instanceof StickerGridFragment);
        assertEquals("Love", gallery.tv_title.getText().toString());
        assertEquals(25, list(gallery).getAdapter().getItemCount());
        assertTrue(list(gallery).getChildCount() > 0);

        // back restores the category fragment and the Stickers title without finishing the
        // activity.
        gallery.back.performClick();
        idle();
        assertTrue(shown(gallery) instanceof StickerCategoryFragment);
        assertEquals("Stickers", gallery.tv_title.getText().toString());
        assertTrue(list(gallery).getChildCount() > 0);
        assertEquals("Love", ((TextView) list(gallery).getChildAt(0).findViewById(R.id.tvColorifyCatTitle)).getText().toString());
        assertTrue(!gallery.isFinishing());
    }

    @Test
    public void aFreeStickerGoesToTheEditorWhichOpensItInTheCropScreen() throws Exception {
        StickerGalleryActivity gallery = start();
        // Child 0 of the Love strip is free, so one tap finishes the gallery with RESULT_OK and
        // stickerName love1.
        firstStrip(gallery).getChildAt(0).findViewById(R.id.cont).performClick();
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent result = shadowOf(gallery).getResultIntent();
        assertEquals("love1", result.getStringExtra("stickerName"));

        Context context = RuntimeEnvironment.getApplication();
        String photo = CropActivityTest.writePhoto();
        EditActivityNew editor = Robolectric.buildActivity(EditActivityNew.class,
                new Intent(context, EditActivityNew.class).putExtra("imagePath", photo)).setup().get();
        // The gallery's result is handed to the editor under request code 1925, as though the
        // editor had started the gallery.
        editor.onActivityResult(1925, Activity.RESULT_OK, result);
        Intent cropIntent = null;
        // Polls at most 100 times, each a 20 ms real sleep plus a looper idle, so about 2 s in
        // all. The sticker save runs off the main thread and its Crop start arrives later.
        for (int i = 0; i < 100 && cropIntent == null; i++) { // the sticker is saved in the background
            Thread.sleep(20);
            idle();
            cropIntent = shadowOf(editor).getNextStartedActivity();
        }
        assertNotNull(cropIntent);
        assertEquals(CropActivity.class.getName(), cropIntent.getComponent().getClassName());
        // The crop screen receives a real file path and shows an image from it.
        assertTrue(new File(cropIntent.getStringExtra("imagePath")).isFile());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        assertTrue(!crop.isFinishing());
        assertNotNull(((android.widget.ImageView) crop.findViewById(R.id.ImageView_image)).getDrawable());
    }

    @Test
    public void aPremiumStickerOpensThePurchaseScreenAndIsReturnedOnceBought() {
        StickerGalleryActivity gallery = start();
        // Child 2 (love3) is premium, so instead of finishing, the gallery starts the purchase
        // screen for a result.
        firstStrip(gallery).getChildAt(2).findViewById(R.id.cont).performClick();
        assertTrue(!gallery.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(PurchasePremiumActivity.class.getName(), request.intent.getComponent().getClassName());

        // billing answers with a purchase (set up here by the test alone)
        PurchasePremiumActivity screen = Robolectric.buildActivity(PurchasePremiumActivity.class, request.intent).setup().get();
        // Reporting the one-time SKU as owned makes the purchase screen finish with its result.
        screen.onPurchasesQueried(Collections.singletonList(screen.getString(R.string.onetime_sku)));
        assertTrue(screen.isFinishing());
        // Delivering that result back lets the gallery finish and return love3.
        shadowOf(gallery).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(gallery.isFinishing());
        assertEquals("love3", shadowOf(gallery).getResultIntent().getStringExtra("stickerName"));
    }
}

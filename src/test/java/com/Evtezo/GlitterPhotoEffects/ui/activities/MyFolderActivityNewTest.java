/*
 * Exercises the My Creations screen under Robolectric against real files on disk. `save` writes
 * two files per type into the folder that `folder` picks and sets their modification times. The
 * first test then reaches each of the six pages in turn, by a tab click or a fake drag. On each
 * page it checks the tab highlight, the two-item grid with its thumbnails, the Share intent of
 * each cell, and deletion down to the empty state. `waitFor` advances the paused main looper and
 * sleeps between checks, so work that Glide and PDF rendering do on other threads can post back.
 * The second test reuses one `DynamicPdfView` for two PDFs of opposite shape.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.utils.DynamicPdfView;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** My Creations as Home opens it, with two saved files of each kind where the saves put them. */
@RunWith(RobolectricTestRunner.class)
public class MyFolderActivityNewTest {
    /** In tab order. */
    private static final String[] TYPES = {"VIDEO", "GIF", "JPG", "PNG", "PDF", "SVG"};
    /**
     * `TABS[k]` is the tab view for `TYPES[k]`. The first test indexes both arrays with the same k
     * and expects page k of the pager to hold that type.
     */
    private static final int[] TABS = {R.id.tvVideo, R.id.tvGiffff, R.id.tvJPGImage, R.id.tvPNGImage, R.id.tvPDF, R.id.tvSVGGGG};

    /**
     * Gives the condition up to 300 rounds; the final assert fails the test if it still does not
     * hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // Each round moves the paused looper's clock by 20 ms and sleeps 10 ms of real time so
            // other threads can post results. The ceiling is about 6 s of clock and 3 s of wall
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Videos go under Movies. GIF, PDF and SVG each get their own subfolder of Documents named
     * after the type, for example Documents/GlitterPhotoEffects/PDF. JPG and PNG share one
     * Pictures folder, so the expected count of two per page rests on the file extension alone.
     */
    private static File folder(String type) {
        switch (type) {
            case "VIDEO": return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "GlitterPhotoEffects");
            case "GIF": case "PDF": case "SVG":
                return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects/" + type);
            default: return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GlitterPhotoEffects");
        }
    }

    /**
     * Writes a blank one-page PDF whose page box is width by height points. Callers use 200 by 100
     * for a wide page and 100 by 200 for a tall one.
     */
    private static File pdf(File f, float width, float height) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage(new PDRectangle(width, height)));
            doc.save(f);
        }
        return f;
    }

    /** Writes a saved file of the type, as the editor names it. */
    private static File save(String type, String name, long modified) throws Exception {
        File dir = folder(type);
        dir.mkdirs();
        // Videos end in mp4 and every other type in its lowercased name, so GIF becomes .gif.
        String ext = type.equals("VIDEO") ? "mp4" : type.toLowerCase();
        File f = new File(dir, name + "." + ext);
        if (type.equals("PDF")) {
            pdf(f, 200, 100);
        } else if (type.equals("SVG")) {
            Files.write(f.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"20\" height=\"10\"><rect width=\"20\" height=\"10\" fill=\"red\"/></svg>"
                    .getBytes(StandardCharsets.UTF_8));
        } else if (type.equals("VIDEO")) {
            // Sixty-four zero bytes give a file with the right extension that is not a playable
            // video, which is why the thumbnail wait skips VIDEO.
            Files.write(f.toPath(), new byte[64]);
        } else {
            // `ImageIO.write` returns false when no writer exists for the format name, so this
            // assert catches an unsupported extension. The image is 20 by 10 and all black.
            assertTrue(ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), ext, f));
        }
        // The modification times decide which file is newer. `setLastModified` returns false on
        // failure, which fails the test.
        assertTrue(f.setLastModified(modified));
        return f;
    }

    private static RecyclerView grid(MyFolderActivityNew activity, int page) {
        // ViewPager2's `FragmentStateAdapter` tags each page fragment "f" plus its item id, which
        // is the position with default ids. So "f2" is the JPG page.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
        assertNotNull(fragment);
        return fragment.requireView().findViewById(R.id.mRecycleView);
    }

    private static View cell(RecyclerView grid, int position) {
        // `findViewHolderForAdapterPosition` returns null until the holder is laid out. For that
        // reason, callers wait for the child count before calling this.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int background(View tab) {
        // Returns the drawable resource the tab background was created from, which tells the grey
        // selected border from the white one.
        return shadowOf(tab.getBackground()).getCreatedFromResId();
    }

    @Test
    public void eachTabListsOpensAndDeletesItsFiles() throws Exception {
        long now = System.currentTimeMillis();
        // `saved[k][0]` is the newer file (now minus 1 s) and `saved[k][1]` the older one (now
        // minus 60 s). This matches the newest-first order the grid must show.
        File[][] saved = new File[6][];
        for (int k = 0; k < 6; k++) {
            File older = save(TYPES[k], "Older_" + k, now - 60_000);
            File newer = save(TYPES[k], "Newer_" + k, now - 1_000);
            saved[k] = new File[]{newer, older};
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFolderActivityNew.class);
        try (ActivityController<MyFolderActivityNew> controller = Robolectric.buildActivity(MyFolderActivityNew.class, intent).setup()) {
            MyFolderActivityNew activity = controller.get();
            ViewPager2 pager = activity.findViewById(R.id.viewPager);
            for (int k = 0; k < 6; k++) {
                String type = TYPES[k];
                // Even pages are reached by their tab and odd ones by a swipe, so both ways of
                // changing page are covered. A swipe always starts from page k-1, the page just
                // finished.
                if (k % 2 == 0) {
                    activity.findViewById(TABS[k]).performClick();
                } else {
                    // a swipe to the next page
                    assertTrue(pager.beginFakeDrag());
                    // A negative offset of 60% of the width drags the content left past the
                    // halfway point, so the pager settles on the next page when the drag ends.
                    pager.fakeDragBy(-pager.getWidth() * 0.6f);
                    pager.endFakeDrag();
                }
                final int page = k;
                // Both the current item and the idle state must hold. Checking only the item could
                // pass while the pager is still settling.
                waitFor(() -> pager.getCurrentItem() == page && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
                for (int t = 0; t < 6; t++) {
                    // Exactly one tab, the current one, carries the grey border; the other five
                    // carry the white one.
                    assertEquals(type + " tab " + t, t == k ? R.drawable.customborder_library_home_grey
                            : R.drawable.customborder_library_home_white, background(activity.findViewById(TABS[t])));
                }

                // both files, newest first, each with its thumbnail view
                waitFor(() -> grid(activity, page).getAdapter() != null && grid(activity, page).getChildCount() == 2);
                // The grid is looked up only after the wait, once the page fragment and its view
                // are known to exist.
                RecyclerView grid = grid(activity, k);
                for (int i = 0; i < 2; i++) {
                    View cell = cell(grid, i);
                    // PDF cells show their preview in a separate view, so that view is the one
                    // that must be visible.
                    ImageView thumb = cell.findViewById(type.equals("PDF") ? R.id.pdfview : R.id.ivImage);
                    assertEquals(type, View.VISIBLE, thumb.getVisibility());
                    // Glide has no video frame here; a PDF cell animates until its page is drawn
                    if (!type.equals("VIDEO")) {
                        waitFor(() -> type.equals("PDF") ? thumb.getDrawable() instanceof BitmapDrawable : thumb.getDrawable() != null);
                    }
                    cell.performClick();
                    // `getNextStartedActivity` consumes the recorded intent, so each click's
                    // intent is read once. Cell i must point at `saved[k][i]`, with the newer file
                    // first.
                    Intent share = shadowOf(activity).getNextStartedActivity();
                    assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
                    assertEquals(saved[k][i].getPath(), share.getStringExtra("result_path"));
                    assertEquals(type, share.getStringExtra("type"));
                }

                // on API 35 delete removes the file at once, with no dialog, and the list reloads
                cell(grid, 0).findViewById(R.id.lay_delete).performClick();
                // Null means no dialog has been shown at any point in this test.
                assertNull(ShadowDialog.getLatestDialog());
                assertFalse(type, saved[k][0].exists());
                // The adapter count is checked, not the child count, because the file is already
                // gone before the list reloads.
                waitFor(() -> grid(activity, page).getAdapter().getItemCount() == 1);
                assertTrue(saved[k][1].exists());

                // deleting the last file leaves the empty state
                waitFor(() -> grid(activity, page).getChildCount() == 1);
                cell(grid(activity, k), 0).findViewById(R.id.lay_delete).performClick();
                // `subLayout` is the empty state and `mainLayout` the list. Deleting the last file
                // must swap their visibility.
                View pageView = activity.getSupportFragmentManager().findFragmentByTag("f" + k).requireView();
                waitFor(() -> pageView.findViewById(R.id.subLayout).getVisibility() == View.VISIBLE);
                assertEquals(View.GONE, pageView.findViewById(R.id.mainLayout).getVisibility());
            }

            // back from a page leaves the screen
            activity.onBackPressed();
            // The pager is on the last page here, and back is expected to finish the screen.
            assertTrue(activity.isFinishing());
        }
    }

    /** A recycled PDF cell given another file draws that file, not the page it showed before. */
    @Test
    public void recycledPdfCellShowsItsOwnPdf() throws Exception {
        // Both files sit in the cache folder rather than a saved-files folder, since the view is
        // driven directly.
        File wide = pdf(new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.pdf"), 200, 100);
        File tall = pdf(new File(RuntimeEnvironment.getApplication().getCacheDir(), "tall.pdf"), 100, 200);
        try (ActivityController<MyFolderActivityNew> controller = Robolectric.buildActivity(MyFolderActivityNew.class).setup()) {
            // One view serves both files, as a recycled grid cell would.
            DynamicPdfView view = new DynamicPdfView(controller.get(), null);
            for (File f : new File[]{wide, tall}) {
                // `setPdfSource` then `loadPdf` is repeated for each file. The 100 by 100
                // arguments are the same for both, so only the page shape tells the two renders
                // apart.
                view.setPdfSource(controller.get(), 100, 100, f.getPath());
                view.loadPdf();
                boolean wantWide = f == wide;
                waitFor(() -> {
                    Drawable d = view.getDrawable();
                    if (!(d instanceof BitmapDrawable)) return false;
                    Bitmap b = ((BitmapDrawable) d).getBitmap();
                    // The 200 by 100 page must render wider than tall, and the 100 by 200 page
                    // taller than wide. A bitmap kept from the first file would fail the second
                    // wait.
                    return wantWide ? b.getWidth() > b.getHeight() : b.getHeight() > b.getWidth();
                });
            }
        }
    }
}

/*
 * Opens `ShareActivity` with a real file of each type, passed through the "result_path" and "type"
 * extras. It checks the preview, the share chooser and Done. `openShareAndFinish` does the common
 * part: it waits for the preview, which is a `VideoView` path or an image view's drawable of an
 * expected class. It then clicks Share and checks the wrapped send intent's MIME type and content
 * URI. Finally it clicks Done and checks that Home starts and the screen finishes. Each test first
 * writes its file into the cache folder, and the SVG and PDF tests also check the returned
 * drawable's size.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.VideoView;

import com.Evtezo.GlitterPhotoEffects.R;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

/** The share screen as the saves open it: a real file of each type, "result_path" and "type". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {

    /** FileProvider keeps its roots in a static cache; each Robolectric test has other data folders. */
    @Before
    public void clearFileProviderRoots() throws Exception {
        // `getDeclaredField` throws if the field does not exist, which fails setup.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static File file(String name) {
        // Every test file goes in the application's cache folder.
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    private static File bitmapFile(String name, Bitmap.CompressFormat format) throws Exception {
        // A solid red 60 by 40 bitmap compressed at quality 90. `compress` returns false on
        // failure, which fails the test.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File f = file(name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            assertTrue(bitmap.compress(format, 90, out));
        }
        return f;
    }

    /** Opens the screen, waits for the preview in previewId, then checks Share and Done; returns the image preview. */
    private static Drawable openShareAndFinish(File f, String type, int previewId, Class<?> preview, String mime) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("result_path", f.getPath()).putExtra("type", type);
        try (ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup()) {
            ShareActivity activity = controller.get();
            ShadowActivity shadow = shadowOf(activity);
            Drawable drawable = null;
            // Video is checked by the path its view was given; every other type is checked by the
            // class of the drawable in its view.
            if (previewId == R.id.video_loader) {
                // the path is set after the first layout of the video container
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(f.getPath(), shadowOf((VideoView) activity.findViewById(previewId)).getVideoPath());
            } else {
                ImageView view = activity.findViewById(previewId);
                // Glide decodes on its own threads and its placeholder comes first
                for (int i = 0; i < 200 && !preview.isInstance(drawable); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                    drawable = view.getDrawable();
                }
                assertTrue(type + " preview: " + drawable, preview.isInstance(drawable));
            }

            activity.findViewById(R.id.rLayoutShare).performClick();
            // Share must wrap an `ACTION_SEND` in a chooser. The inner intent carries the MIME
            // type and the stream.
            Intent chooser = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(mime, send.getType());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream must be a content URI under the app's FileProvider authority, with read
            // permission granted on the intent.
            assertEquals("content", uri.getScheme());
            assertEquals("com.Evtezo.GlitterPhotoEffects.fileProvider", uri.getAuthority());
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

            // Done must start Home and finish this screen.
            activity.findViewById(R.id.fabDone).performClick();
            Intent home = shadow.getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // Null for video, since no drawable is read in that branch.
            return drawable;
        }
    }

    @Test
    public void jpgShowsAndSharesAsImageAndOpensPremium() throws Exception {
        File f = bitmapFile("photo.jpg", Bitmap.CompressFormat.JPEG);
        openShareAndFinish(f, "JPG", R.id.iv_show_case, BitmapDrawable.class, "image/*");

        // A fresh screen for the Premium button, because the first one has finished.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("result_path", f.getPath()).putExtra("type", "JPG");
        try (ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup()) {
            controller.get().findViewById(R.id.rLayoutPremium).performClick();
            ShadowActivity.IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
            assertEquals(PurchasePremiumActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(1234, started.requestCode);
        }
    }

    @Test
    public void pngShowsAndSharesAsImage() throws Exception {
        File f = bitmapFile("photo.png", Bitmap.CompressFormat.PNG);
        openShareAndFinish(f, "PNG", R.id.iv_show_case, BitmapDrawable.class, "image/*");
    }

    @Test
    public void gifShowsAnimatedDrawableAndSharesAsGif() throws Exception {
        File f = file("anim.gif");
        // A single 30 by 20 black frame written by `ImageIO`. The GIF view must still end with a
        // `GifDrawable`.
        assertTrue(ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "gif", f));
        openShareAndFinish(f, "GIF", R.id.gifView, GifDrawable.class, "image/gif");
    }

    @Test
    public void svgRendersAtItsSizeAndSharesAsSvg() throws Exception {
        File f = file("art.svg");
        // A 40 by 30 SVG whose `PictureDrawable` must report that same intrinsic size.
        Files.write(f.toPath(), ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"40\" height=\"30\">"
                + "<rect width=\"40\" height=\"30\" fill=\"#ff0000\"/></svg>").getBytes(StandardCharsets.UTF_8));
        Drawable drawable = openShareAndFinish(f, "SVG", R.id.svgView, PictureDrawable.class, "image/svg+xml");
        assertEquals(40, drawable.getIntrinsicWidth());
        assertEquals(30, drawable.getIntrinsicHeight());
    }

    @Test
    public void pdfShowsFirstPageAndSharesAsPdf() throws Exception {
        File f = file("doc.pdf");
        try (PDDocument document = new PDDocument()) {
            // A 72 by 36 point page. The preview bitmap must be 72 by 36 pixels, one pixel per
            // point.
            document.addPage(new PDPage(new PDRectangle(72, 36)));
            document.save(f);
        }
        Drawable drawable = openShareAndFinish(f, "PDF", R.id.pdfView, BitmapDrawable.class, "application/pdf");
        Bitmap page = ((BitmapDrawable) drawable).getBitmap();
        assertEquals(72, page.getWidth());
        assertEquals(36, page.getHeight());
    }

    @Test
    public void videoPlaysThePathAndSharesAsVideo() throws Exception {
        File f = file("clip.mp4");
        // A short file with an mp4 name. Only the path handed to the `VideoView` is checked, not
        // playback.
        Files.write(f.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        openShareAndFinish(f, "VIDEO", R.id.video_loader, null, "video/*");
    }
}

/*
 * Runs the editor's Done flow and a download in each format under Robolectric with native
 * graphics. Two framework classes are shadowed: `PdfDocument` pages are drawn on bitmaps and
 * written with pdfbox, and `PrintManager` only records the job. The setup points the public
 * folders into external storage, clears FileProvider's root cache and runs AsyncTasks inline. It
 * then opens the editor on a photo, presses Done and records the canvas size. `download` posts
 * `SaveSettings` to the activity's `SaveViewModel` as the sheet would and reads the Share intent
 * that follows. Each test decodes the saved file to check its pixel size, frame size or page
 * count.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.Base64;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.Evtezo.GlitterPhotoEffects.R;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.model.Picture;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import settings.SaveSettings;
import sheets.SaveOptionsSheet;
import viewmodels.SaveViewModel;

/** Job 5: the editor's Done, the save sheet and a download in each format, on a 2:1 photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {SaveTest.ShadowPdfDocument.class, SaveTest.ShadowPrintManager.class})
public class SaveTest {
    /** Robolectric has no PdfDocument natives: pages are drawn on bitmaps and written with pdfbox. */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        /**
         * The `PdfDocument` this shadow belongs to, used to store the page just started in its
         * `mCurrentPage` field.
         */
        @RealObject PdfDocument real;
        /**
         * Holds one bitmap per started page, in start order; `writeTo` turns each bitmap into one
         * PDF page.
         */
        final List<Bitmap> pages = new ArrayList<>();

        @Implementation
        protected long nativeCreateDocument() {
            // Returns a fixed handle, as no native document is created.
            return 1;
        }

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // The bitmap takes the `PageInfo` size one for one. A page of 800 by 400 gives an 800
            // by 400 bitmap and later an 800 by 400 point PDF page.
            Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
            pages.add(bitmap);
            // `Page` has no public constructor, so reflection builds it around a `Canvas` on the
            // bitmap. Whatever the app draws on the page's canvas lands in that bitmap.
            PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ClassParameter.from(Canvas.class, new Canvas(bitmap)), ClassParameter.from(PdfDocument.PageInfo.class, info));
            // Stored in `mCurrentPage`, the field `PdfDocument` uses to track its open page.
            ReflectionHelpers.setField(real, "mCurrentPage", page);
            return page;
        }

        @Implementation
        protected void writeTo(OutputStream out) throws Exception {
            try (PDDocument document = new PDDocument()) {
                for (Bitmap bitmap : pages) {
                    // Each bitmap becomes a page of its own size, drawn at the origin one point
                    // per pixel through the lossless image factory.
                    PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                    document.addPage(page);
                    try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                        content.drawImage(LosslessFactory.createFromImage(document, bitmap), 0, 0);
                    }
                }
                document.save(out);
            }
        }
    }

    /** The print dialog belongs to the system: the job's name and document are recorded. */
    @Implements(PrintManager.class)
    public static class ShadowPrintManager {
        /**
         * Static, so a test can read the last job after the activity has printed. They are not
         * reset between tests, so a test must trigger a print before reading them.
         */
        static String jobName;
        static PrintDocumentAdapter document;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobName = name;
            document = adapter;
            // No `PrintJob` is returned.
            return null;
        }
    }

    // `width` and `height` are the size of `rLayoutMidSub` after Done, the base from which every
    // expected output size is computed.
    EditActivityNew editor;
    int width, height;

    @Before
    public void openAndPressDone() throws Exception {
        // On a device the public folders lie in external storage, where the FileProvider's roots are
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The public Pictures, Movies and Documents folders are created before any save.
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOCUMENTS}) {
            Environment.getExternalStoragePublicDirectory(dir).mkdirs();
        }
        // AsyncTasks run on the calling thread, so save work completes within the idle calls that
        // follow.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor = EditActivityNewTest.open(EditActivityNewTest.photo());
        editor.ivDone.performClick();
        EditActivityNewTest.idle();
        // Read after idling so layout has run. The first test asserts the canvas is wider than
        // tall.
        width = editor.rLayoutMidSub.getWidth();
        height = editor.rLayoutMidSub.getHeight();
    }

    /** Posts the choice as the sheet's Download does; returns the path Share was opened with. */
    File download(String format, int w, int h, boolean pngFormat, boolean privateStorage, String type) {
        // A w and h of 0, as used for svg, pdf and the jpg after mp4, are expected to come out at
        // the full width by height.
        new ViewModelProvider(editor).get(SaveViewModel.class)
                .setSaveSettings(new SaveSettings("download", format, width, height, w, h, 90, false, pngFormat, privateStorage));
        EditActivityNewTest.idle();
        // Each save must open one Share screen. Its intent is consumed here, so the next download
        // reads its own.
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(type, share.getStringExtra("type"));
        File file = new File(share.getStringExtra("result_path"));
        // The file only has to be non-empty here; each test decodes it for content.
        assertTrue(file.getPath(), file.length() > 0);
        return file;
    }

    static void assertImage(File file, int w, int h) {
        // `decodeFile` returns null for a file it cannot decode, which fails here as a
        // `NullPointerException`.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        assertEquals(w, bitmap.getWidth());
        assertEquals(h, bitmap.getHeight());
    }

    @Test
    public void doneShowsTheSheetAndItsDownloadSavesAJpgOfTheChosenSize() throws Exception {
        assertTrue(width > height);
        // Done is expected to have added the sheet under this tag.
        SaveOptionsSheet sheet = (SaveOptionsSheet) editor.getSupportFragmentManager().findFragmentByTag("ModalBottomSheetChild");
        assertTrue(sheet.isAdded());
        View view = sheet.getView();
        RadioGroup sizes = view.findViewById(R.id.rgSaveSize);
        // Picks the first size option. The file it saves is asserted at the full canvas size.
        sizes.check(sizes.getChildAt(0).getId());
        view.findViewById(R.id.btnDownload).performClick();
        EditActivityNewTest.idle();
        // The sheet's Download opens Share itself, so the path is read here without `download`.
        File original = new File(shadowOf(editor).getNextStartedActivity().getStringExtra("result_path"));
        assertImage(original, width, height);

        // Halving each side quarters the pixel count, so the file must be smaller. For a 1000 by
        // 500 canvas the output is 500 by 250.
        File half = download("jpg", width / 2, height / 2, false, false, "JPG");
        assertImage(half, width / 2, height / 2);
        assertTrue(half.length() < original.length());
    }

    @Test
    public void pngOfTheChosenSize() {
        assertImage(download("png", width / 2, height / 2, false, false, "PNG"), width / 2, height / 2);
    }

    @Test
    public void gifOfTheChosenSize() throws Exception {
        // `ImageIO` reads the first GIF frame to check the output size.
        BufferedImage gif = ImageIO.read(download("gif", width / 2, height / 2, false, false, "GIF"));
        assertEquals(width / 2, gif.getWidth());
        assertEquals(height / 2, gif.getHeight());
    }

    @Test
    public void mp4OfTheChosenSize() throws Exception {
        // jcodec decodes frame 0 of the mp4. The next save then checks that the same view model
        // still produces a full-size jpg.
        Picture frame = FrameGrab.getFrameFromFile(download("mp4", width / 2, height / 2, false, false, "VIDEO"), 0);
        assertEquals(width / 2, frame.getWidth());
        assertEquals(height / 2, frame.getHeight());
        // the same sheet then saves the capture in another format
        assertImage(download("jpg", 0, 0, false, false, "JPG"), width, height);
    }

    @Test
    public void svgHasThePhotosWidthAndHeight() throws Exception {
        // With `pngFormat` true, the SVG root must carry the full width and height and a viewBox
        // of the same size.
        String svg = new String(Files.readAllBytes(download("svg", 0, 0, true, false, "SVG").toPath()), StandardCharsets.UTF_8);
        assertTrue(svg, svg.contains("width=\"" + width + "\" height=\"" + height + "\" viewBox=\"0 0 " + width + " " + height + "\""));
        // The embedded image is the base64 text between "base64," (7 characters) and the first
        // "\"/>". A flag of 0 is `Base64.DEFAULT`.
        byte[] png = Base64.decode(svg.substring(svg.indexOf("base64,") + 7, svg.indexOf("\"/>")), 0);
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(height, image.getHeight());
    }

    @Test
    public void pdfInPublicAndPrivateStorageHasOnePage() throws Exception {
        // private first: its public copy's folder does not exist yet
        for (boolean privateStorage : new boolean[]{true, false}) {
            // Both runs, private storage included, must end with the Share path in the public
            // Documents folder.
            File pdf = download("pdfstandard", 0, 0, false, privateStorage, "PDF");
            assertTrue(pdf.getPath(), pdf.getPath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath()));
            try (PDDocument document = PDDocument.load(pdf)) {
                assertEquals(1, document.getNumberOfPages());
                // The page size in points must match the canvas within half a point.
                assertEquals(width, document.getPage(0).getMediaBox().getWidth(), 0.5f);
                assertEquals(height, document.getPage(0).getMediaBox().getHeight(), 0.5f);
            }
        }
    }

    @Test
    public void pdfPrintHandsThePdfToThePrintDialog() throws Exception {
        // A private save first, which creates the private Documents/GlitterPhotoEffects folder
        // checked next.
        download("pdfstandard", 0, 0, false, true, "PDF");
        File privateFolder = new File(editor.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects");
        assertTrue(privateFolder.isDirectory());
        new ViewModelProvider(editor).get(SaveViewModel.class)
                .setSaveSettings(new SaveSettings("download", "pdfprint", width, height, 0, 0, 90, false, false, false));
        EditActivityNewTest.idle();
        assertEquals(editor.getString(R.string.app_name) + " Document", ShadowPrintManager.jobName);
        assertFalse(privateFolder.exists());
        File printed = new File(editor.getCacheDir(), "printed.pdf");
        // One-element arrays let the anonymous callbacks pass values back to the test.
        final PageRange[][] written = new PageRange[1][];
        // Acts as the print service: it asks the adapter to write all pages to a descriptor on
        // printed.pdf.
        ShadowPrintManager.document.onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written[0] = pages;
                    }
                });
        // The adapter must report that it wrote all pages.
        assertEquals(PageRange.ALL_PAGES, written[0][0]);
        try (PDDocument document = PDDocument.load(printed)) {
            assertEquals(1, document.getNumberOfPages());
            assertEquals(width, document.getPage(0).getMediaBox().getWidth(), 0.5f);
        }

        // the PDF gone before the print service reads it again: the job is told it failed
        for (File pdf : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects/PDF").listFiles()) {
            // Removes every saved PDF from the public PDF folder, including the one just printed.
            pdf.delete();
        }
        final CharSequence[] failed = new CharSequence[1];
        // A second write after the delete must call `onWriteFailed` with a message.
        ShadowPrintManager.document.onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFailed(CharSequence error) {
                        failed[0] = error;
                    }
                });
        assertNotNull(failed[0]);
        // The failed print opens no other screen.
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }
}

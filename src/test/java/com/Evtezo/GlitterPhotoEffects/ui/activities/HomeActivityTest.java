/*
 * Robolectric tests drive the home screen through its gallery route, media permission flow,
 * premium button and exit dialog, checking started intents, toasts and the shared
 * AppState.pickingMedia flag. Helpers write files into the app's files directory, register a
 * content provider that serves bytes without any path, and search the view tree for text.
 * pickFromGallery clicks the gallery button and checks the picker request, so a test that uses it
 * must grant READ_MEDIA_IMAGES first. The main looper is advanced by hand with idle so that posted
 * work runs.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.msl.iaplibrary.activity.PurchasePremiumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.drawables.IdRes;
import app.glitter.state.AppState;

/** Job 3: Home's gallery route, permissions, Go Premium and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** A picker's content provider that gives no file path, only the picked bytes. */
    public static class PickerProvider extends ContentProvider {
        /**
         * File whose bytes openFile serves; it is static because Robolectric creates the provider
         * instance itself, so the test sets it before registering the provider.
         */
        static File picked;

        @Override public boolean onCreate() { return true; }
        /**
         * Returns one row with only a mime_type column, so a reader of this cursor finds the type
         * image/png but no column holding a file path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"mime_type"});
            cursor.addRow(new Object[]{"image/png"});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens whatever picked currently names, read-only; if the file is missing, opening
            // throws FileNotFoundException.
            return ParcelFileDescriptor.open(picked, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Write operations do nothing: insert gives null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Advances the main looper's clock by millis and runs each task that falls due in that span,
     * including delayed ones.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static HomeActivity openHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text exactly; it finds
     * snackbar text under the decor view without knowing its id.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static File writeFile(String name, String content) throws Exception {
        // Overwrites any file of the same name, and writes the content as UTF-8 so a test can read
        // it back as the same string.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    /** Opens the picker with the permission granted and returns its request. */
    private static ShadowActivity.IntentForResult pickFromGallery(HomeActivity home) {
        // Cleared first so the later assertTrue proves that this click set the flag, not an
        // earlier pick.
        AppState.pickingMedia = false;
        home.findViewById(IdRes.btn_gallery).performClick();
        // Lets work the click posted to the main looper run before the started activity is read.
        idle(10);
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.intent.getData());
        assertEquals(1001, picker.requestCode);
        assertTrue(AppState.pickingMedia);
        return picker;
    }

    /**
     * Runs three picks on one activity: a file Uri whose path goes straight to the editor, a
     * content Uri with no path whose bytes are copied to a .png file, and a content Uri whose copy
     * cannot be written.
     */
    @Test
    public void galleryPicksAFileOrAPathlessItemAndOpensTheEditor() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = openHome();

        File photo = writeFile("picked.jpg", "photo");
        ShadowActivity.IntentForResult picker = pickFromGallery(home);
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivityNew.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo.getPath(), editor.getStringExtra("imagePath"));

        // an item without a readable path is copied to a file first
        PickerProvider.picked = writeFile("content.png", "picked bytes");
        Robolectric.setupContentProvider(PickerProvider.class, "picker");
        picker = pickFromGallery(home);
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picker/images/1")));
        editor = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivityNew.class.getName(), editor.getComponent().getClassName());
        File copy = new File(editor.getStringExtra("imagePath"));
        // The copy's extension is checked against the provider's image/png type, and its bytes
        // against what openFile served.
        assertTrue(copy.getName().endsWith(".png"));
        assertEquals("picked bytes", new String(java.nio.file.Files.readAllBytes(copy.toPath()), "UTF-8"));

        // a file where the copy's folder should be: the pick ends in the error toast
        for (File old : copy.getParentFile().listFiles()) old.delete();
        // Replaces the copy folder with a plain file of the same name, so the next copy cannot be
        // created; the folder delete only succeeds because the loop above emptied it.
        assertTrue(copy.getParentFile().delete() && copy.getParentFile().createNewFile());
        picker = pickFromGallery(home);
        // Drops any leftover started intents so that assertNull below sees only what this result
        // triggers.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picker/images/1")));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    /**
     * No permission is granted here, so the click asks for READ_MEDIA_IMAGES instead of opening
     * the picker.
     */
    @Test
    public void refusedPermissionShowsTheSnackbarAndAGrantAfterRecreationOpensThePicker() {
        AppState.pickingMedia = false;
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(IdRes.btn_gallery).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle(10);
        assertTrue(showsText(home.getWindow().getDecorView(), "Please give permission access"));
        assertFalse(AppState.pickingMedia);

        // the screen is made again (a rotation) while the request is open; the grant reaches the new one
        home.findViewById(IdRes.btn_gallery).performClick();
        request = shadowOf(home).getLastRequestedPermission();
        // recreate destroys and rebuilds the activity; the result of the request made by the old
        // instance is delivered to the new one, which must then open the picker with request code
        // 1001.
        home = controller.recreate().get();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(10);
        assertEquals(1001, shadowOf(home).getNextStartedActivityForResult().requestCode);
        assertTrue(AppState.pickingMedia);
    }

    @Test
    public void goPremiumOpensThePurchaseScreen() {
        HomeActivity home = openHome();
        home.findViewById(IdRes.llayoutGoPremium).performClick();
        ShadowActivity.IntentForResult purchase = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PurchasePremiumActivity.class.getName(), purchase.intent.getComponent().getClassName());
        // The purchase screen is started for a result, with request code 1923 and a fromActivity
        // extra of NoDialog.
        assertEquals("NoDialog", purchase.intent.getStringExtra("fromActivity"));
        assertEquals(1923, purchase.requestCode);
    }

    @Test
    public void backShowsExitDialogCancelStaysYesLeaves() {
        HomeActivity home = openHome();
        home.onBackPressed();
        // The second back press below checks this same dialog object, so the activity is expected
        // to reuse one dialog rather than build a new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(IdRes.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Idling 300 ms shows that cancel leaves no delayed finish pending.
        idle(300);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(IdRes.lay_Native));
        dialog.findViewById(IdRes.yes).performClick();
        // Finishing is delayed: it has not happened 150 ms after yes, but has by 250 ms.
        idle(150);
        assertFalse(home.isFinishing());
        idle(100);
        assertTrue(home.isFinishing());
    }
}

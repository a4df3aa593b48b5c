/*
 * Robolectric tests cover the live camera glitter screen: preview ratios, the glitter particle
 * loop and effect list, GIF stickers, camera controls, the exit dialog, and the photo and video
 * results that open the editor or share screen. open builds the activity, optionally after adding
 * two shadow Camera1 devices, and waits until the camera has opened; close tears the activity down
 * after each test. Tests read the activity's fields directly and call its camera listener by hand
 * where the shadow camera cannot produce the events. idle advances the main looper in 100 ms steps
 * so repeating tasks fire at each of their times.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.glittermodule.GlitterView;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveCameraTest {
    /**
     * Null until open runs; close checks it so a test that fails before opening skips teardown.
     */
    private ActivityController<LiveCameraGlitterEffects> controller;
    private LiveCameraGlitterEffects activity;

    @Before
    public void grant() {
        // Granted before every test so the activity can use the camera and record audio without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void close() {
        if (controller != null) {
            // Pausing, stopping and destroying lets the activity release the camera and stop its
            // loops; idle(0) then runs whatever the teardown posted.
            controller.pause().stop().destroy();
            idle(0);
        }
    }

    /** Lets ms pass on the main looper in 100 ms steps, so repeating tasks run at their times. */
    private static void idle(long ms) {
        // A do-while, so idle(0) still runs tasks already due; for ms 250 the steps are 100, 100
        // and 50, and the loop stops when ms reaches -50.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 100)));
            ms -= 100;
        } while (ms > 0);
    }

    /** A back (id 0) and a front (id 1) camera in Robolectric's Camera1 shadows. */
    private static void addCameras() {
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
            // Each camera gets three camcorder profiles, low, high and 480p, all at 640 by 480.
            for (int q : new int[] {CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_480P}) {
                ShadowCamcorderProfile.addProfile(id, q, ShadowCamcorderProfile.createProfile(
                        10, q, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1));
            }
        }
    }

    private void open(boolean withCamera) throws Exception {
        if (withCamera) {
            addCameras();
        }
        controller = Robolectric.buildActivity(LiveCameraGlitterEffects.class).setup();
        activity = controller.get();
        // Polls at most 80 times; each pass advances the looper 10 ms and sleeps 25 ms of real
        // time so work off the main thread can finish opening the camera. Without cameras the loop
        // is skipped.
        for (int i = 0; withCamera && i < 80 && !activity.cameraView.isOpened(); i++) {
            idle(10);
            Thread.sleep(25);
        }
        // A further 600 ms lets work started by the open, such as the glitter loop, run before the
        // assertions.
        idle(600);
        // Without cameras the camera must stay closed, and with them it must have opened within
        // the polling limit.
        assertEquals(withCamera, activity.cameraView.isOpened());
    }

    private float previewRatio() {
        // Width over height of the preview layout's params; 9 by 16 gives 0.5625, so a portrait
        // preview is below 1.
        return activity.previewLayout.getLayoutParams().width / (float) activity.previewLayout.getLayoutParams().height;
    }

    private static String source(Bitmap bitmap) {
        // Robolectric's shadow keeps a description of how the bitmap was made, which the tests
        // search for the drawable name a particle came from.
        return shadowOf(bitmap).getDescription();
    }

    @Test
    public void previewStartsAt9by16AndCyclesRatios() throws Exception {
        open(true);
        // Each click on the ratio icon moves to the next ratio: 9:16, then 1:1, then 4:3, each
        // within 0.02.
        assertEquals(9 / 16f, previewRatio(), 0.02f);
        activity.ratioIcon.performClick();
        idle(0);
        assertEquals(1f, previewRatio(), 0.02f);
        activity.ratioIcon.performClick();
        idle(0);
        assertEquals(4 / 3f, previewRatio(), 0.02f);
    }

    @Test
    public void glitterLoopAddsParticlesOfTheChosenEffectAndPremiumEffectsOpenPurchase() throws Exception {
        open(true);
        GlitterView glitter = activity.findViewById(R.id.glitterView);
        assertFalse(glitter.getParticles().isEmpty());
        // The message argument repeats the description so a failure shows which bitmap was drawn.
        assertTrue(source(glitter.getParticles().get(0).bitmap), source(glitter.getParticles().get(0).bitmap).contains("alight1"));

        RecyclerView effects = activity.glitterList;
        effects.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(500);
        assertEquals(2, activity.glitterAdapter.selectedIndex);
        assertTrue(source(glitter.getParticles().get(0).bitmap).contains("blight1"));
        // Selecting effect 2 switches new particles to blight images and leaves one bitmap in the
        // drawing view.
        assertEquals(1, activity.drawingView.bitmaps.size());
        assertSame(effects, activity.findViewById(R.id.rvGlitters)); // the list keeps its id

        // the camera opens again on a switch, and the loop it starts replaces the one before
        Handler handler = activity.glitterHandler;
        Runnable loop = activity.glitterRunnable;
        activity.switchCameraIcon.performClick();
        for (int i = 0; i < 80 && activity.glitterRunnable == loop; i++) {
            idle(10);
            Thread.sleep(25);
        }
        assertNotSame(loop, activity.glitterRunnable);
        assertFalse(handler.hasCallbacks(loop));

        // Effect 3 is premium: clicking it starts the purchase screen for a result and leaves the
        // selection on 2.
        effects.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent purchase = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PurchasePremiumActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(2, activity.glitterAdapter.selectedIndex);
    }

    @Test
    public void gifStickerIsAddedDraggedAndDeleted() throws Exception {
        open(false);
        activity.gifTab.performClick();
        assertEquals(View.VISIBLE, activity.gifList.getVisibility());
        idle(0);
        activity.gifList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(0);
        assertEquals(1, activity.gifContainer.getChildCount());
        View sticker = activity.gifContainer.getChildAt(0);

        // The drag moves the touch by 50 in x and 30 in y, and the sticker must move by the same
        // amounts; after the up event the delete button is visible.
        float x = sticker.getX();
        float y = sticker.getY();
        long t = SystemClock.uptimeMillis();
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, 130, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 130, 0));
        assertEquals(x + 50, sticker.getX(), 0.5f);
        assertEquals(y + 30, sticker.getY(), 0.5f);
        assertEquals(View.VISIBLE, activity.deleteGifButton.getVisibility());

        activity.deleteGifButton.performClick();
        assertEquals(0, activity.gifContainer.getChildCount());
    }

    @Test
    public void controlsChangeTheCameraWithoutACameraDeviceAndBackAsksFirst() throws Exception {
        open(false);
        // With no camera device the view still keeps settings: facing starts FRONT with flash
        // disabled, and switching to BACK enables flash.
        assertEquals(Facing.FRONT, activity.cameraView.getFacing());
        assertFalse(activity.flashIcon.isEnabled());
        activity.switchCameraIcon.performClick();
        assertEquals(Facing.BACK, activity.cameraView.getFacing());
        assertTrue(activity.flashIcon.isEnabled());
        activity.flashIcon.performClick();
        assertEquals(Flash.TORCH, activity.cameraView.getFlash());
        activity.flashIcon.performClick();
        assertEquals(Flash.OFF, activity.cameraView.getFlash());

        activity.audioIcon.performClick();
        assertEquals(Audio.OFF, activity.cameraView.getAudio());
        activity.audioIcon.performClick();
        assertEquals(Audio.ON, activity.cameraView.getAudio());

        // Each tap on the zoom layout steps zoom by 0.2, and the fourth tap, after 0.6, wraps back
        // to 0.
        float[] zooms = {0.2f, 0.4f, 0.6f, 0f};
        for (float zoom : zooms) {
            activity.zoomLayout.performClick();
            assertEquals(zoom, activity.cameraView.getZoom(), 0.001f);
        }

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.cancel).performClick();
        assertFalse(activity.exitDialog.isShowing());
        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureOpensTheEditorWithTheSavedPhoto() throws Exception {
        open(false);
        // The media type is toggled before capture here, while the video test clicks capture
        // without it and records.
        activity.mediaTypeLayout.performClick();
        activity.captureLayout.performClick();
        idle(0);

        // the library hands over the JPEG bytes of the shot
        Bitmap shot = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        shot.eraseColor(0xFF3366CC);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // PictureResult and its Stub have non-public constructors, so reflection builds a result
        // whose only set field is the JPEG data.
        Constructor<PictureResult.Stub> stubs = PictureResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        PictureResult.Stub stub = stubs.newInstance();
        stub.data = jpeg.toByteArray();
        Constructor<PictureResult> results = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        results.setAccessible(true);
        activity.cameraListener.onPictureTaken(results.newInstance(stub));

        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivityNew.class.getName(), editor.getComponent().getClassName());
        // The file at imagePath must decode to the same 90 by 160 size as the shot.
        Bitmap saved = BitmapFactory.decodeFile(editor.getStringExtra("imagePath"));
        assertNotNull(saved);
        assertEquals(90, saved.getWidth());
        assertEquals(160, saved.getHeight());
    }

    @Test
    public void videoRecordsWithTheTimerAndItsEndOpensShare() throws Exception {
        open(true);
        activity.captureLayout.performClick();
        idle(0);

        // the shadow camera never binds a preview surface, so the recording events come as the library sends them
        activity.cameraListener.onVideoRecordingStart();
        assertEquals(View.VISIBLE, activity.videoTimeLayout.getVisibility());
        // After 3000 ms of idling the timer must read 00:00:03.
        idle(3000);
        assertEquals("00:00:03", activity.videoTimeText.getText().toString());
        activity.cameraListener.onVideoRecordingEnd();
        assertEquals(View.VISIBLE, activity.topControls.getVisibility());
        // The share screen is read only after 1500 ms more, so it may start after a delay
        // following the end event.
        idle(1500);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("VIDEO", share.getStringExtra("type"));
        File video = new File(share.getStringExtra("result_path"));
        // The video must be an .mp4 inside an existing folder named GlitterPhotoEffects.
        assertEquals("GlitterPhotoEffects", video.getParentFile().getName());
        assertTrue(video.getParentFile().isDirectory());
        assertTrue(video.getName().endsWith(".mp4"));
    }
}

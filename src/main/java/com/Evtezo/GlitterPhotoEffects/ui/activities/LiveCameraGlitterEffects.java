/*
 * Shows a camera preview together with a glitter particle view, a glitter drawing view and
 * draggable GIF stickers, and records video or takes snapshot pictures. onCreate binds views,
 * loads the effect and sticker lists and wires every control. When the camera reports it has
 * opened, the preview is resized to the current ratio and a repeating loop starts feeding glitter
 * particles. The chosen glitter set is shared through selectedIndex, glitterAdapter and
 * drawingView. Premium-only sets go through the purchase screen and are applied in
 * onActivityResult. Finished recordings go to the share screen, while pictures are saved as JPEG
 * and opened in the editor.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.GlitterPhotoEffects.glittermodule.GlitterView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.drawables.ColorRes;
import app.drawables.DimenRes;
import app.drawables.DrawableIds;
import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.drawables.StringRes;

import app.ui.adapters.GifAdapter;
import app.ui.adapters.StickerAdapter;

import models.EffectItem;

import app.glitter.content.InterstitialHelper;
import app.glitter.content.GifTouchListener;
import app.glitter.content.ImageHelper;
import app.glitter.content.PairListener;
import app.glitter.content.PremiumUtils;

public class LiveCameraGlitterEffects extends AppCompatActivity implements GifTouchListener.GifTouchCallback {
    /**
     * Handles a tap on a glitter list item, whose adapter position is read from the view tag. For
     * example, tapping position 14 without premium stores 14 in pendingIndex and opens the
     * purchase screen with request code 6002, while position 5 selects that set and decodes its
     * frames at once.
     */
    private View.OnClickListener glitterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();

            // Item 3 and items above 13 need premium
            if ((position == 3 || position > 13) && !PremiumUtils.isPremium(LiveCameraGlitterEffects.this)) {
                // effectType tells onActivityResult which list the pending index belongs to;
                // frames are reloaded there only when it equals "Glitter".
                effectType = "Glitter";
                pendingIndex = position;

                Intent intent = new Intent(LiveCameraGlitterEffects.this, PurchasePremiumActivity.class);
                intent.putExtra("fromActivity", "NoDialog");
                startActivityForResult(intent, 6002);
                // Returning here leaves the current selection and frames in place until the
                // purchase result arrives.
                return;
            }

            // Position 0 does not select a set: selectedIndex and the adapter highlight stay as
            // they were, and only createCanvasBitmap is called on the drawing view.
            if (position > 0) {
                selectedIndex = position;

                // The adapter keeps its own selection for highlighting, so both indices are set
                // and the whole list is redrawn.
                glitterAdapter.selectedIndex = position;
                glitterAdapter.notifyDataSetChanged();

                // Decodes every frame of the chosen set on the UI thread and passes them to the
                // drawing view.
                loadGlitterBitmaps(
                        ((EffectItem) glitterItems.get(position)).getPrefix(),
                        ((EffectItem) glitterItems.get(position)).getCount()
                );
            } else {
                drawingView.createCanvasBitmap();
            }
        }
    };
    RelativeLayout parentLayout;
    RelativeLayout videoTimeLayout;
    LinearLayout topControls;
    TextView videoTimeText;
    ImageView backButton;
    RelativeLayout midLayout;
    RelativeLayout previewLayout;
    CameraView cameraView;
    ImageView ratioIcon;
    ImageView flashIcon;
    ImageView audioIcon;
    ImageView switchCameraIcon;
    RelativeLayout zoomLayout;
    TextView zoomText;
    RelativeLayout captureLayout;
    ImageView captureIcon;
    RelativeLayout mediaTypeLayout;
    ImageView mediaTypeIcon;
    TextView mediaTypeText;
    SeekBar opacitySeekBar;
    RecyclerView glitterList;
    RecyclerView gifList;
    RelativeLayout gifTab;
    RelativeLayout glitterTab;
    RelativeLayout gifContainer;
    ImageView deleteGifButton;
    /**
     * Receives the decoded glitter frames, and its alpha is set by the opacity bar.
     */
    GlitterImageDrawingViewLiveCamera drawingView;
    /**
     * Handler and runnable of the repeating glitter loop; startGlitterLoop replaces them and
     * onDestroy removes the runnable.
     */
    Handler glitterHandler;
    Runnable glitterRunnable;
    GifAdapter gifAdapter;
    /**
     * Particle view that the glitter loop resets and refills every 500 ms.
     */
    private GlitterView glitterView;
    StickerAdapter glitterAdapter;
    /**
     * Last GIF sticker reported by the touch callbacks; the delete button removes this view, and
     * it is cleared when a new GIF is added.
     */
    private View touchedView = null;
    /**
     * Mirrors the camera audio setting, which onCreate turns on.
     */
    private boolean audioEnabled = true;
    /**
     * Set to "Glitter" when a premium item is tapped, so onActivityResult knows to load that set.
     */
    String effectType = "";
    /**
     * Holds EffectItem entries; onCreate replaces this empty list before any index is read, and
     * index 1 must exist for setupGlitterList.
     */
    ArrayList glitterItems = new ArrayList();
    /**
     * Decoded frames of the selected set, cleared and refilled by loadGlitterBitmaps.
     */
    ArrayList glitterBitmaps = new ArrayList();
    /**
     * Premium item waiting on the purchase result.
     */
    int pendingIndex = 0;
    /**
     * Index of the set the glitter loop draws from; starts at 1 to match the set setupGlitterList
     * loads first.
     */
    int selectedIndex = 1;
    /**
     * Cycles 0, 0.2, 0.4, 0.6 and back to 0 on each zoom tap.
     */
    float zoomLevel = 0.0F;
    /**
     * Either "video" or "picture"; decides what the capture button does.
     */
    private String captureMode = "video";
    /**
     * Path of the recording in progress, passed to the share screen when recording ends.
     */
    private String videoPath = "";
    ArrayList gifItems = new ArrayList();
    /**
     * Created on the first back press and reused after that.
     */
    public AlertDialog exitDialog = null;
    AdView adView;
    RelativeLayout adContainer;
    InterstitialHelper interstitialHelper;
    /**
     * Ticks once a second while recording; stopped when recording ends or the activity is
     * destroyed.
     */
    private Handler recordTimerHandler;
    /**
     * Seconds recorded so far, reset to zero by startTimer.
     */
    private int elapsedSeconds = 0;
    /**
     * Current preview ratio as "width:height"; updatePreviewSize splits it at the colon.
     */
    private String ratio = "9:16";

    /**
     * Most callbacks just call the base class; the ones with work are camera open, picture taken
     * and the start and end of recording.
     */
    CameraListener cameraListener = new CameraListener() {
        @Override
        public void onAutoFocusEnd(boolean successful, PointF newFocus) {
            super.onAutoFocusEnd(successful, newFocus);
        }

        @Override
        public void onAutoFocusStart(PointF newFocus) {
            super.onAutoFocusStart(newFocus);
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(CameraException exception) {
            super.onCameraError(exception);
        }

        // Each open resizes the preview to the current ratio and restarts the glitter loop, which
        // drops any earlier runnable first.
        @Override
        public void onCameraOpened(CameraOptions options) {
            super.onCameraOpened(options);

            updatePreviewSize(ratio);
            startGlitterLoop();
        }

        @Override
        public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
        }

        @Override
        public void onPictureShutter() {
            super.onPictureShutter();
        }

        @Override
        public void onPictureTaken(PictureResult result) {
            super.onPictureTaken(result);
            // decodeByteArray gives null for data it cannot decode, and saveBitmap then writes
            // nothing and opens no editor.
            byte[] bytes = result.getData();

            try {
                Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                saveBitmap(bmp);
            } catch (Exception e) {
                // A failure here is only logged; no editor opens.
                e.printStackTrace();
            }
        }

        // Restores the controls hidden at recording start, re-enables the photo/video switch,
        // stops the timer and sends the file at videoPath to the share screen.
        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();

            topControls.setVisibility(View.VISIBLE);
            videoTimeLayout.setVisibility(View.GONE);
            deleteGifButton.setVisibility(View.GONE);

            mediaTypeLayout.setEnabled(true);
            mediaTypeLayout.setAlpha(1.0F);

            captureIcon.setImageResource(DrawableIds.ic_video_dra);

            // The handler exists only after startTimer has run, hence the null check.
            if (recordTimerHandler != null) {
                recordTimerHandler.removeCallbacksAndMessages(null);
            }

            videoTimeText.setText("00:00:00");

            // videoPath was set by the capture button right before takeVideo.
            openShare(videoPath, "VIDEO");
        }

        // Hides the top controls and locks the photo/video switch so captureMode cannot change
        // mid-recording; the timer starts from zero.
        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();

            topControls.setVisibility(View.GONE);
            videoTimeLayout.setVisibility(View.VISIBLE);
            deleteGifButton.setVisibility(View.GONE);

            mediaTypeLayout.setEnabled(false);
            mediaTypeLayout.setAlpha(0.5F);

            captureIcon.setImageResource(DrawableIds.ic_pause_dra);

            startTimer();
        }

        @Override
        public void onVideoTaken(VideoResult result) {
            super.onVideoTaken(result);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }
    };

    /**
     * Adds a GIF sticker, given as a resource id, centered on the camera view; the work is posted
     * to cameraView so its width and height are read after it has been measured.
     */
    private void addGifView(Integer gifId) {
        cameraView.post(new Runnable() {
            @Override
            public void run() {
                // The side starts at the gif_size dimension and is cut to the view's width when
                // wider, else to its height when taller; a 600 px GIF in a 1080 by 500 view
                // becomes 500 by 500 at x 290, y 0.
                int size = (int) getResources().getDimension(DimenRes.gif_size);

                // Shrink the GIF so it fits inside the camera view
                if (size <= cameraView.getWidth()) {
                    if (size <= cameraView.getHeight()) {
                        if (size > cameraView.getWidth() && size > cameraView.getHeight()) {
                            size = Math.min(cameraView.getWidth(), cameraView.getHeight());
                        }
                    } else {
                        size = cameraView.getHeight();
                    }
                } else {
                    size = cameraView.getWidth();
                }

                int centerX = cameraView.getWidth() / 2;
                int left = centerX - size / 2;
                int topY = cameraView.getHeight() / 2 - size / 2;

                ImageView imageView = new ImageView(LiveCameraGlitterEffects.this);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
                imageView.setX(left);
                imageView.setY(topY);

                gifContainer.addView(imageView);

                // Glide loads the resource as an animated GIF with disk caching turned off.
                Glide.with(LiveCameraGlitterEffects.this)
                        .asGif()
                        .load(gifId)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(imageView);

                // Clearing touchedView keeps a delete press from removing a sticker touched
                // earlier, before the new one is touched.
                touchedView = null;
                // The listener gets this activity as its callback, whose onTouchDown, onTouchMove
                // and onTouchUp record the touched sticker.
                imageView.setOnTouchListener(
                        new GifTouchListener(LiveCameraGlitterEffects.this)
                );

                deleteGifButton.setVisibility(View.GONE);
                gifContainer.invalidate();
            }
        });
    }

    /**
     * Steps the ratio from 9:16 to 1:1 to 4:3 and back to 9:16, updating the icon, then resizes
     * the preview; these three are the only values ever assigned.
     */
    private void changeRatio() {
        if (ratio.equals("9:16")) {
            ratio = "1:1";
            ratioIcon.setImageResource(DrawableIds.ic_1by1_n);
        } else if (ratio.equals("1:1")) {
            ratio = "4:3";
            ratioIcon.setImageResource(DrawableIds.ic_4by3_n);
        } else if (ratio.equals("4:3")) {
            ratio = "9:16";
            ratioIcon.setImageResource(DrawableIds.ic_9by16_n);
        }

        updatePreviewSize(ratio);
    }

    /**
     * Removes the last touched sticker; with none touched it only invalidates the container.
     */
    private void removeGifView() {
        View draggableView = touchedView;

        if (draggableView != null) {
            gifContainer.removeView(draggableView);
            deleteGifButton.setVisibility(View.GONE);
        }

        gifContainer.invalidate();
    }

    /**
     * Builds the path for a new recording in a GlitterPhotoEffects folder under the shared Movies
     * directory, named Video_ plus the current time in milliseconds with an .mp4 extension.
     */
    private String createVideoFile() {
        File moviesDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "/GlitterPhotoEffects"
        );

        if (!moviesDir.exists()) {
            // mkdir creates only this last folder level, so the Movies directory itself must
            // already exist.
            moviesDir.mkdir();
        }

        String videoName = "Video_" + System.currentTimeMillis() + ".mp4";
        return new File(moviesDir, videoName).getPath();
    }

    /**
     * Builds the horizontal sticker list; the adapter's listener gets the tapped item's resource
     * id as its first value and adds that GIF to the preview.
     */
    private void setupGifList() {
        this.gifAdapter = new GifAdapter(
                this,
                gifItems,
                new PairListener() {
                    @Override
                    public void onValues(Object first, Object second) {
                        Integer gifId = (Integer) first;
                        addGifView(gifId);
                    }
                }
        );

        gifList.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        );
        gifList.setAdapter(gifAdapter);
    }

    /**
     * Loads the frames for index 1 before the adapter exists, matching selectedIndex's start
     * value, then builds the horizontal glitter list with glitterClickListener handling taps.
     */
    private void setupGlitterList() {
        this.loadGlitterBitmaps(
                ((EffectItem) this.glitterItems.get(1)).getPrefix(),
                ((EffectItem) this.glitterItems.get(1)).getCount()
        );

        this.glitterList.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        );

        this.glitterAdapter = new StickerAdapter(
                this,
                this.glitterItems,
                this.glitterClickListener
        );
        this.glitterList.setAdapter(this.glitterAdapter);
    }

    private void setupOpacitySeekBar() {
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Divides progress by 255 for the drawing view's alpha, so 255 is fully opaque and
                // 128 gives about 0.5.
                float alpha = progress / 255.0F;
                drawingView.setAlpha(alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Looks up the views the rest of the activity uses; it must run right after setContentView and
     * before any other setup.
     */
    private void bindViews() {
        parentLayout = findViewById(IdRes.parentGlitterL);
        videoTimeLayout = findViewById(IdRes.rLTopVideoRecordingTime);
        topControls = findViewById(IdRes.rLTop);
        videoTimeText = findViewById(IdRes.tvVideoRecording);
        backButton = findViewById(IdRes.ivGlitterLiveBack);

        midLayout = findViewById(IdRes.rLMidMain);
        previewLayout = findViewById(IdRes.rLayoutMidSub);

        cameraView = findViewById(IdRes.cameraView);
        ratioIcon = findViewById(IdRes.ivRatio);
        flashIcon = findViewById(IdRes.ivFlash);
        audioIcon = findViewById(IdRes.ivAudioRecord);
        switchCameraIcon = findViewById(IdRes.ivSwitchCamera);

        zoomLayout = findViewById(IdRes.ivCameraZoom);
        zoomText = findViewById(IdRes.tvScale);

        captureLayout = findViewById(IdRes.rLCameraCapture);
        captureIcon = findViewById(IdRes.ivCurrentCaptureIcon);

        mediaTypeLayout = findViewById(IdRes.ivMediaType);
        mediaTypeIcon = findViewById(IdRes.ivMediaIcon);
        mediaTypeText = findViewById(IdRes.tvMediaType);

        opacitySeekBar = findViewById(IdRes.sb_drawOpacity);

        glitterList = findViewById(IdRes.rvGlitters);
        gifList = findViewById(IdRes.rvGifs);
        gifTab = findViewById(IdRes.ivGIF);
        glitterTab = findViewById(IdRes.ivGlitter);
        gifContainer = findViewById(IdRes.rlGifView);
        deleteGifButton = findViewById(IdRes.ivDeleteGif);
        drawingView = findViewById(IdRes.draw);
    }

    /**
     * Builds a banner and starts loading it; it is not placed on screen here but later inside the
     * exit dialog.
     */
    private void loadAd() {
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(StringRes.add_id));
        this.adView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    /**
     * Passes the saved picture path to the editor under the imagePath extra.
     */
    private void openEditor(String path) {
        Intent intent = new Intent(this, EditActivityNew.class);
        intent.putExtra("imagePath", path);
        startActivity(intent);
    }

    /**
     * Waits 1.5 seconds, then opens the share screen with the file path and a type string and
     * shows an interstitial through InterstitialHelper.
     */
    private void openShare(final String resultPath, final String type) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(
                        LiveCameraGlitterEffects.this,
                        ShareActivity.class
                );
                intent.putExtra("result_path", resultPath);
                intent.putExtra("type", type);
                LiveCameraGlitterEffects.this.startActivity(intent);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        interstitialHelper.showInterstitial(LiveCameraGlitterEffects.this);
                    }
                });
            }
        }, 1500L);
    }

    private void updatePreviewSize(String selectedRatio) {
        // A ratio such as "4:3" splits into 4 and 3.
        int ratioWidth = Integer.parseInt(selectedRatio.split(":")[0]);
        int ratioHeight = Integer.parseInt(selectedRatio.split(":")[1]);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The height bound is the screen height minus the btm_height2 dimension; the width bound
        // is the full screen width.
        int availableHeight = displayMetrics.heightPixels
                - (int) getResources().getDimension(DimenRes.btm_height2);

        int maxWidth = displayMetrics.widthPixels;
        int maxHeight = availableHeight;

        // Posts a PreviewSizer to midLayout, which posts again to previewLayout, so the size is
        // applied only after both views have run the messages already queued.
        midLayout.post(new PreviewSizer(
                this,
                ratioWidth,
                ratioHeight,
                maxWidth,
                maxHeight
        ));
    }

    /**
     * Writes the picture as a quality 100 JPEG into a GlitterPhotoEffects folder in the app's own
     * Pictures directory and opens the editor on it.
     */
    private void saveBitmap(Bitmap bitmap) {
        File dir = new File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "GlitterPhotoEffects"
        );

        if (!dir.exists()) {
            dir.mkdir();
        }

        if (bitmap != null) {
            // The file name is fixed, so each capture overwrites the one before it.
            File file = new File(dir, "Image_123.jpg");

            try {
                // try-with-resources closes the stream before the path is handed to the editor.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                }

                openEditor(file.getPath());
            } catch (Exception e) {
                // Any write failure shows a short toast and skips the editor.
                e.printStackTrace();
                Toast.makeText(this, getString(StringRes.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Decodes a set's frames by drawable name, prefix followed by 1 up to total, so a count of 3
     * gives prefix1, prefix2 and prefix3; getIdentifier returns 0 for a name it cannot find.
     */
    private void loadGlitterBitmaps(String prefix, int total) {
        this.glitterBitmaps.clear();

        for (int i = 0; i < total; i++) {
            String name = prefix + String.valueOf(i + 1);
            BitmapFactory.Options options = new BitmapFactory.Options();
            Resources resources = getResources();
            int resourceId = resources.getIdentifier(
                    name,
                    "drawable",
                    getPackageName()
            );
            Bitmap bitmap = BitmapFactory.decodeResource(
                    getResources(),
                    resourceId,
                    options
            );
            this.glitterBitmaps.add(bitmap);
        }

        // The whole list is handed to the drawing view after every frame is decoded; a total of 0
        // hands over an empty list.
        drawingView.setBitmap(this.glitterBitmaps);
    }

    /**
     * Decodes only the first frame of a set, the drawable named prefix plus 1.
     */
    private Bitmap loadGlitterPreview(String prefix, int total, int index) {
        String name = prefix + "1";
        BitmapFactory.Options options = new BitmapFactory.Options();
        Resources resources = getResources();
        int resourceId = resources.getIdentifier(
                name,
                "drawable",
                getPackageName()
        );

        return BitmapFactory.decodeResource(
                getResources(),
                resourceId,
                options
        );
    }

    /**
     * Tints the five top-bar icons black.
     */
    private void tintTopIcons() {
        backButton.setColorFilter(ContextCompat.getColor(this, ColorRes.black));
        ratioIcon.setColorFilter(ContextCompat.getColor(this, ColorRes.black));
        flashIcon.setColorFilter(ContextCompat.getColor(this, ColorRes.black));
        audioIcon.setColorFilter(ContextCompat.getColor(this, ColorRes.black));
        switchCameraIcon.setColorFilter(ContextCompat.getColor(this, ColorRes.black));
    }

    /**
     * Every 500 ms, resets the particle view and adds particles built from the first frame of the
     * set at selectedIndex, so a new selection shows on the next tick; that frame is decoded again
     * on each tick.
     */
    private void startGlitterLoop() {
        // The camera opens again after a facing switch or a resume; the loop started then
        // replaces the one before.
        if (this.glitterHandler != null) {
            this.glitterHandler.removeCallbacks(this.glitterRunnable);
        }
        this.glitterHandler = new Handler();
        this.glitterRunnable = new Runnable() {
            @Override
            public void run() {
                glitterView.resetParticles();

                Bitmap bitmap = loadGlitterPreview(
                        ((EffectItem) glitterItems.get(selectedIndex)).getPrefix(),
                        ((EffectItem) glitterItems.get(selectedIndex)).getCount(),
                        1
                );

                glitterView.addParticles(1, 30, bitmap);
                // Reposting itself keeps the loop alive until removeCallbacks runs in a later
                // startGlitterLoop or in onDestroy.
                glitterHandler.postDelayed(this, 500L);
            }
        };

        this.glitterHandler.post(this.glitterRunnable);
    }

    /**
     * Starts a fresh one-second ticker from zero; the first update lands one second after
     * recording starts.
     */
    private void startTimer() {
        recordTimerHandler = new Handler();
        elapsedSeconds = 0;

        recordTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                elapsedSeconds++;
                updateTimerText(elapsedSeconds);
                recordTimerHandler.postDelayed(this, 1000L);
            }
        }, 1000L);
    }

    /**
     * Swaps between back and front camera, disabling and dimming the flash button for the front
     * camera; any other facing value leaves everything unchanged.
     */
    private void toggleFacing() {
        switch (cameraView.getFacing()) {
            case BACK:
                cameraView.setFacing(Facing.FRONT);
                flashIcon.setEnabled(false);
                flashIcon.setAlpha(0.5F);
                break;
            case FRONT:
                cameraView.setFacing(Facing.BACK);
                flashIcon.setEnabled(true);
                flashIcon.setAlpha(1.0F);
                break;
        }
    }

    /**
     * Formats seconds as two-digit hours, minutes and seconds, so 3725 gives 01:02:05.
     */
    private void updateTimerText(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int remainingSeconds = seconds % 60;

        videoTimeText.setText(
                String.format(
                        "%02d:%02d:%02d",
                        hours,
                        minutes,
                        remainingSeconds
                )
        );
    }

    // Fits the given aspect ratio into the available width and height
    public int[] computeFittedSize(int ratioWidth, int ratioHeight, int maxWidth, int maxHeight) {
        // ratio is width over height, so 9:16 gives 0.5625 and 4:3 about 1.333.
        float ratio = (float) ratioWidth / (float) ratioHeight;

        float fittedHeight = (float) maxWidth / ratio;
        float fittedWidth = (float) maxHeight * ratio;

        // For 9:16 in 1080 by 1800, 1080 / 0.5625 is 1920, over 1800, so the full height is used
        // and the width is 1800 × 0.5625 = 1012.5, cut to 1012.
        boolean widthMatches = fittedHeight <= maxHeight;
        boolean heightMatches = fittedWidth <= maxWidth;

        int finalWidth;
        int finalHeight;

        // For 4:3 in the same space, 1080 / 1.333 is 810, which fits, giving 1080 by 810.
        if (widthMatches) {
            finalWidth = maxWidth;
            finalHeight = (int) fittedHeight;
        } else if (heightMatches) {
            finalWidth = (int) fittedWidth;
            finalHeight = maxHeight;
        } else {
            finalWidth = maxWidth;
            finalHeight = maxHeight;
        }

        return new int[]{finalWidth, finalHeight};
    }

    /**
     * Builds but does not show the exit dialog; onBackPressed shows it. The banner is added only
     * when ads may be shown and the user is not premium.
     */
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        View dialogView = View.inflate(this, LayoutRes.dialog_exit_neww, null);
        builder.setView(dialogView);

        CardView nativeAdCard = dialogView.findViewById(IdRes.lay_Native);
        RelativeLayout yesButton = dialogView.findViewById(IdRes.yes);
        RelativeLayout cancelButton = dialogView.findViewById(IdRes.cancel);

        this.adContainer = dialogView.findViewById(IdRes.adlayout);

        if (PremiumUtils.canShowAds(this)
                && !PremiumUtils.isPremium(this)) {
            nativeAdCard.setVisibility(View.VISIBLE);
            // The container is emptied first so the banner is never added to it twice.
            adContainer.removeAllViews();

            if (this.adView != null) {
                adContainer.addView(this.adView);
            }
        } else {
            nativeAdCard.setVisibility(View.GONE);
        }

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // Calls the base back handling directly, since this class's onBackPressed would
                // only show the dialog again.
                LiveCameraGlitterEffects.super.onBackPressed();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        this.exitDialog = builder.create();
        // Color 0 is fully transparent, so only the inflated layout is visible.
        this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Applies a premium pick when the purchase screen returns RESULT_OK and premium is now active;
     * a cancelled purchase keeps the old selection.
     */
    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);

        if (requestCode == 6002
                && result == RESULT_OK
                && PremiumUtils.isPremium(this)) {
            // Setting selectedIndex switches the glitter loop to the new set on its next tick.
            selectedIndex = pendingIndex;

            if (effectType.equals("Glitter")) {
                glitterAdapter.selectedIndex = pendingIndex;

                loadGlitterBitmaps(
                        ((EffectItem) glitterItems.get(pendingIndex)).getPrefix(),
                        ((EffectItem) glitterItems.get(pendingIndex)).getCount()
                );
            }

            glitterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first press builds the dialog and shows it; later presses show the same dialog, and a
     * press while it is showing does nothing.
     */
    @Override
    public void onBackPressed() {
        if (this.exitDialog == null || this.exitDialog.isShowing()) {
            if (this.exitDialog != null) {
                return;
            }
            showExitDialog();
        }

        this.exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_live_camera_glitter_effects);

        bindViews();

        interstitialHelper = InterstitialHelper.getInstance(this);

        // Both lists must be filled before the list setup below and before the camera opens and
        // starts the glitter loop.
        this.glitterItems = ImageHelper.getLightEffectItems();
        this.gifItems = ImageHelper.getStickerIds();

        // Tying the camera to this activity's lifecycle lets CameraView open and close it as the
        // activity resumes and pauses.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(cameraListener);
        // The front camera is the start, so the flash button starts disabled.
        cameraView.setFacing(Facing.FRONT);

        flashIcon.setEnabled(false);
        flashIcon.setAlpha(0.5F);

        // Audio on matches audioEnabled's start value.
        cameraView.setAudio(Audio.ON);
        tintTopIcons();

        glitterView = findViewById(IdRes.glitterView);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        switchCameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFacing();
            }
        });

        audioIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips audio between on and off and swaps the mic icon to match.
                if (audioEnabled) {
                    audioEnabled = false;
                    audioIcon.setImageResource(DrawableIds.ic_mic1_n);
                    cameraView.setAudio(Audio.OFF);
                } else {
                    audioEnabled = true;
                    audioIcon.setImageResource(DrawableIds.ic_mic_n);
                    cameraView.setAudio(Audio.ON);
                }
            }
        });

        flashIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flash toggles between torch and off, torch being a light that stays on during
                // preview and recording.
                if (cameraView.getFlash() == Flash.TORCH) {
                    cameraView.setFlash(Flash.OFF);
                    flashIcon.setImageResource(DrawableIds.ic_torch_n);
                } else {
                    cameraView.setFlash(Flash.TORCH);
                    flashIcon.setImageResource(DrawableIds.ic_torch1_n);
                }
            }
        });

        ratioIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRatio();
            }
        });

        captureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In video mode the same button starts a recording to a new file or stops the
                // current one; the rest of the recording UI is updated by onVideoRecordingStart
                // and onVideoRecordingEnd.
                if (captureMode.equals("video")) {
                    if (cameraView.isTakingVideo()) {
                        cameraView.stopVideo();
                        captureIcon.setImageResource(DrawableIds.ic_video_dra);
                    } else {
                        videoPath = createVideoFile();
                        cameraView.takeVideo(new File(videoPath));
                        captureIcon.setImageResource(DrawableIds.ic_pause_dra);
                    }
                } else {
                    // The camera stays in VIDEO mode (layout), where only a snapshot picture can be taken.
                    cameraView.takePictureSnapshot();
                }
            }
        });

        zoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact float comparisons work here because zoomLevel only ever holds these same
                // literals.
                if (zoomLevel == 0.0F) {
                    zoomLevel = 0.2F;
                } else if (zoomLevel == 0.2F) {
                    zoomLevel = 0.4F;
                } else if (zoomLevel == 0.4F) {
                    zoomLevel = 0.6F;
                } else {
                    zoomLevel = 0.0F;
                }

                cameraView.setZoom(zoomLevel);
            }
        });

        mediaTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches captureMode; this button then shows the other mode, so in picture mode
                // it shows the video icon and video label.
                if (captureMode.equals("video")) {
                    captureMode = "picture";
                    captureIcon.setImageResource(DrawableIds.ic_camera_dra);
                    mediaTypeIcon.setImageResource(DrawableIds.ic_video_dra);
                    mediaTypeText.setText(getResources().getString(StringRes.video_new));
                } else if (captureMode.equals("picture")) {
                    captureMode = "video";
                    captureIcon.setImageResource(DrawableIds.ic_video_dra);
                    mediaTypeIcon.setImageResource(DrawableIds.ic_camera_dra);
                    mediaTypeText.setText(getResources().getString(StringRes.image_new));
                }
            }
        });

        // The GIF and glitter tabs each show their own list and hide the other.
        gifTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifList.setVisibility(View.VISIBLE);
                glitterList.setVisibility(View.GONE);
            }
        });

        glitterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifList.setVisibility(View.GONE);
                glitterList.setVisibility(View.VISIBLE);
            }
        });

        // Glitter list setup reads glitterItems, so it must follow the assignment above.
        setupOpacitySeekBar();
        setupGlitterList();
        setupGifList();

        deleteGifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeGifView();
            }
        });

        // Touching the drawing area hides the delete button and both lists; returning false leaves
        // the event unconsumed, so the view still handles the touch itself.
        drawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                deleteGifButton.setVisibility(View.GONE);
                gifList.setVisibility(View.GONE);
                glitterList.setVisibility(View.GONE);
                return false;
            }
        });

        // Same test as in showExitDialog, so the banner exists whenever the dialog wants to show
        // it.
        if (PremiumUtils.canShowAds(this)
                && !PremiumUtils.isPremium(this)) {
            loadAd();
        }
    }

    /**
     * Stops the glitter loop and the record timer so neither keeps posting after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        touchedView = null;

        if (glitterHandler != null) {
            glitterHandler.removeCallbacks(glitterRunnable);
        }

        if (recordTimerHandler != null) {
            recordTimerHandler.removeCallbacksAndMessages(null);
            videoTimeText.setText("00:00:00");
        }
    }

    /**
     * Turns the torch off on every resume and resets its icon, so flash state and icon agree after
     * returning.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (cameraView.getFlash() == Flash.TORCH) {
            cameraView.setFlash(Flash.OFF);
            flashIcon.setImageResource(DrawableIds.ic_torch_n);
        }
    }

    /**
     * Records the touched sticker and shows the delete button, hiding both lists while a sticker
     * is handled.
     */
    @Override
    public void onTouchDown(View targetView) {
        touchedView = targetView;
        deleteGifButton.setVisibility(View.VISIBLE);
        gifList.setVisibility(View.GONE);
        glitterList.setVisibility(View.GONE);
    }

    /**
     * Move and up only refresh the touched sticker and keep the delete button visible.
     */
    @Override
    public void onTouchMove(View targetView) {
        touchedView = targetView;
        deleteGifButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTouchUp(View targetView) {
        touchedView = targetView;
        deleteGifButton.setVisibility(View.VISIBLE);
    }
}

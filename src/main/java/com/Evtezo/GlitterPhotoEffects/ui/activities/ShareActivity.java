/*
 * Shows a finished export, chosen by the "result_path" and "type" intent extras, and lets the user
 * share it, buy premium, go back or return home. onCreate picks one preview per type: VIDEO plays
 * in a VideoView sized to its container, GIF loads through Glide, SVG and PDF are parsed from the
 * file and drawn, and any other type is shown as a still image. Share and premium taps both pass
 * through handleShareClick, which is guarded by the clickLocked flag that resetClickLock clears
 * 500 ms later. A banner is built only for non-premium users, and the lifecycle methods pause,
 * resume and destroy it when it exists.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.Evtezo.GlitterPhotoEffects.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;

import viewmodels.SaveViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import app.glitter.content.ExportHelper;
import app.glitter.content.PremiumUtils;

public class ShareActivity extends AppCompatActivity {

    LinearLayout showCaseLayout;
    ImageView showCaseImage, gifImage, pdfImage, svgImage, backButton, doneButton, playIcon;
    RelativeLayout shareLayout, premiumLayout, imageLayout, videoContainer, adLayout, adContainer;
    CardView videoCard;
    AdView adView;
    private String resultPath;

    VideoView videoView;

    private ExportHelper shareHelper;
    String type;
    private SaveViewModel shareViewModel;

    /**
     * True while a share or premium tap is being handled; set in handleShareClick and cleared on
     * the main thread by resetClickLock.
     */
    boolean clickLocked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_new);

        initViews();

        shareHelper = ExportHelper.getInstance();
        // Both extras are read before any branch; type is compared against VIDEO, GIF, SVG and PDF
        // here and again in handleShareClick.
        resultPath = getIntent().getStringExtra("result_path");
        type = getIntent().getStringExtra("type");
        shareViewModel = new ViewModelProvider(this).get(SaveViewModel.class);

        if (type.equals("VIDEO")) {
            imageLayout.setVisibility(View.GONE);
            videoCard.setVisibility(View.VISIBLE);
            gifImage.setVisibility(View.GONE);
            pdfImage.setVisibility(View.GONE);
            svgImage.setVisibility(View.GONE);

            // Sizing and autoplay wait until the player knows the video's dimensions.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    adjustVideoSize(mp);
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    resetVideo();
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false leaves the error to VideoView's default handling rather than
                    // marking it handled.
                    return false;
                }
            });

            // A single tap is confirmed only once a double tap is ruled out, giving one toggle per
            // tap; the touch listener returns true so every touch stays with the video.
            final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    toggleVideoPlayback();
                    return true;
                }
            });

            videoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    return true;
                }
            });

            // The path is set only after the first layout pass, so the container has a real width
            // and height when onPrepared calls adjustVideoSize. The listener removes itself, so
            // this runs once.
            videoContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    videoContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    videoView.setVideoPath(resultPath);
                    videoView.requestFocus();
                }
            });

        } else if (type.equals("GIF")) {
            imageLayout.setVisibility(View.GONE);
            videoCard.setVisibility(View.GONE);
            gifImage.setVisibility(View.VISIBLE);
            pdfImage.setVisibility(View.GONE);
            svgImage.setVisibility(View.GONE);
            // Disk caching is off, so a file rewritten at the same path is not served from an
            // earlier disk cache entry; a failed load shows ic_loaderror.
            Glide.with(this)
                    .load(resultPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_loaderror)
                    .into(gifImage);
        } else if (type.equals("SVG")) {
            imageLayout.setVisibility(View.GONE);
            videoCard.setVisibility(View.GONE);
            gifImage.setVisibility(View.GONE);
            pdfImage.setVisibility(View.GONE);
            svgImage.setVisibility(View.VISIBLE);
            SVG svgDocument;
            // The stream is closed by try-with-resources; a read or parse failure is only logged,
            // leaving svgImage empty.
            try (FileInputStream svgStream = new FileInputStream(resultPath)) {
                svgDocument = SVG.getFromInputStream(svgStream);
                svgImage.setImageDrawable(new PictureDrawable(svgDocument.renderToPicture()));
            } catch (IOException | SVGParseException e) {
                e.printStackTrace();
            }
        } else if (type.equals("PDF")) {
            imageLayout.setVisibility(View.GONE);
            videoCard.setVisibility(View.GONE);
            gifImage.setVisibility(View.GONE);
            pdfImage.setVisibility(View.VISIBLE);
            svgImage.setVisibility(View.GONE);
            // The document is closed after rendering; an IOException is only logged, so pdfImage
            // stays blank and no message is shown.
            try (PDDocument pdfDocumentReader = PDDocument.load(new File(resultPath))) {
                PDFRenderer renderer = new PDFRenderer(pdfDocumentReader);
                // First page at full scale
                Bitmap bitmap = renderer.renderImage(0, 1.0F, ImageType.RGB);
                pdfImage.setImageBitmap(bitmap);

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            videoCard.setVisibility(View.GONE);
            gifImage.setVisibility(View.GONE);
            pdfImage.setVisibility(View.GONE);
            svgImage.setVisibility(View.GONE);

            imageLayout.setVisibility(View.VISIBLE);
            try {
                // Error is caught as well as Exception, so a failure thrown while starting the
                // load shows the toast instead of ending the activity; failures Glide reports
                // later do not reach this catch.
                Glide.with(this).load(resultPath).into(showCaseImage);
            } catch (Error | Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }

        // loadAd builds the AdView only for non-premium users; setAdVisibility then hides the
        // whole ad area for premium users, whose adView stays null.
        loadAd();

        if (PremiumUtils.isPremium(this)) {
            setAdVisibility(false);
        } else {
            setAdVisibility(true);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goHome();
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock is cleared 500 ms after every tap, including taps that returned early.
                // Taps at 0 ms and 300 ms keep the lock set until the first clear at 500 ms, and
                // the second clear at 800 ms changes nothing.
                handleShareClick(v);
                resetClickLock();
            }
        });

        premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShareClick(v);
                resetClickLock();
            }
        });

    }

    private void handleShareClick(View clickedView) {
        // A second tap before resetClickLock clears the lock starts nothing.
        if (clickLocked) {
            return;
        }
        clickLocked = true;
        if (clickedView.getId() == R.id.rLayoutShare) {
            if (type.equals("VIDEO")) {
                shareHelper.shareFile(ShareActivity.this, resultPath, "video/*");
            } else if (type.equals("PDF")) {
                ExportHelper.sharePdf(ShareActivity.this, resultPath);
            } else if (type.equals("GIF")) {
                ExportHelper.shareGif(ShareActivity.this, resultPath);
            } else if (type.equals("SVG")) {
                ExportHelper.shareSvg(ShareActivity.this, resultPath);
            } else {
                shareHelper.shareFile(ShareActivity.this, resultPath, "image/*");
            }
        } else if (clickedView.getId() == R.id.rLayoutPremium) {
            Intent intent = new Intent(ShareActivity.this, PurchasePremiumActivity.class);
            intent.putExtra("fromActivity", "NoDialog");
            // Request code 1234 is matched in onActivityResult to hide ads after a purchase.
            startActivityForResult(intent, 1234);
        }
    }

    private void initViews() {
        shareLayout = findViewById(R.id.rLayoutShare);
        premiumLayout = findViewById(R.id.rLayoutPremium);
        showCaseImage = findViewById(R.id.iv_show_case);
        imageLayout = findViewById(R.id.lay_image);

        videoCard = findViewById(R.id.lay_video);
        gifImage = findViewById(R.id.gifView);
        pdfImage = findViewById(R.id.pdfView);
        svgImage = findViewById(R.id.svgView);
        showCaseLayout = findViewById(R.id.rl_show_case);
        videoContainer = findViewById(R.id.layout_video_view);
        videoView = findViewById(R.id.video_loader);
        playIcon = findViewById(R.id.icon_video_play);
        adLayout = findViewById(R.id.lay_ad);
        adContainer = findViewById(R.id.adContainerView);
        backButton = findViewById(R.id.fabBack);
        doneButton = findViewById(R.id.fabDone);
    }

    private void toggleVideoPlayback() {
        // The play icon shows while paused and hides while playing.
        if (videoView.isPlaying()) {
            playIcon.setVisibility(View.VISIBLE);
            videoView.pause();
        } else {
            playIcon.setVisibility(View.GONE);
            videoView.start();
        }
    }

    /**
     * Runs on completion: shows the play icon and rewinds to the start without playing, so the
     * next tap starts the video again.
     */
    private void resetVideo() {
        playIcon.setVisibility(View.VISIBLE);
        videoCard.invalidate();
        videoView.seekTo(0);
    }

    /**
     * Fits the video inside the container while keeping its aspect ratio, then starts playback.
     * Example: a 1920×1080 video (ratio 1.78) in a 1000×1000 container (ratio 1.0) takes the first
     * branch, giving width 1000 and height 562; a 1080×1920 video (ratio 0.56) gets height 1000
     * and width 562.
     */
    private void adjustVideoSize(MediaPlayer mp) {
        float videoWidth = mp.getVideoWidth();
        float videoHeight = mp.getVideoHeight();
        float videoRatio = videoWidth / videoHeight;

        int containerWidth = videoContainer.getWidth();
        int containerHeight = videoContainer.getHeight();
        float containerRatio = (float) containerWidth / containerHeight;

        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        if (videoRatio > containerRatio) {
            layoutParams.width = containerWidth;
            layoutParams.height = (int) (containerWidth / videoRatio);
        } else {
            layoutParams.height = containerHeight;
            layoutParams.width = (int) (containerHeight * videoRatio);
        }

        videoView.setLayoutParams(layoutParams);
        playIcon.setVisibility(View.GONE);
        videoView.start();
    }

    public void goHome() {
        Intent intent = new Intent(ShareActivity.this, HomeActivity.class);
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task and brings
        // it forward; this screen is then finished as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void loadAd() {
        if (!PremiumUtils.isPremium(this)) {
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.add_id));
            adView.setAdSize(AdSize.BANNER);

            // The container is emptied first, so a repeated call leaves only the newest banner in
            // it.
            adContainer.removeAllViews();
            adContainer.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    // Releases the click lock after a short delay
    public void resetClickLock() {
        // The no-argument Handler posts to the calling thread's looper, which is the main thread
        // when called from the click listeners.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickLocked = false;
            }
        }, 500);
    }

    public void setAdVisibility(boolean show) {
        int visibility;
        // show=true still gives GONE for premium users; the ad layout and its container always get
        // the same visibility.
        if (show && !PremiumUtils.isPremium(this)) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        adLayout.setVisibility(visibility);
        adContainer.setVisibility(visibility);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ads are hidden only when the purchase screen returns OK and PremiumUtils now reports
        // premium; the AdView itself is kept.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            if (PremiumUtils.isPremium(this)) {
                setAdVisibility(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called as well, so the activity closes even if the default back handling did
        // not close it.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // adView is null for premium users because loadAd never creates it; the ViewModel is
        // marked saved on every destroy.
        if (adView != null) {
            adView.destroy();
        }

        shareViewModel.setSaved(Boolean.TRUE);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}

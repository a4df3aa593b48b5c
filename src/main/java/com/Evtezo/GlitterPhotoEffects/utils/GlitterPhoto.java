/*
 * Application class that clears leftover caches and the app's picture folders at launch, sets up
 * fonts, PDF rendering and sticker data, and runs a full-screen app-open ad. Process lifecycle
 * callbacks drive the ad: onStop starts a 20-second timer, and onStart shows the ad only when that
 * timer has run out and no media pick was flagged. Activity callbacks record which started
 * activity the ad may be shown over. AppOpenAdManager holds at most one loaded ad, loads one when
 * a show is asked for and none is ready, and loads again after each ad closes or fails to show.
 */
package com.Evtezo.GlitterPhotoEffects.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;

import com.Evtezo.GlitterPhotoEffects.ui.activities.SplashScreen;

import app.glitter.state.AppState;

import app.glitter.content.GlitterCatalog;
import app.glitter.content.PremiumUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.calligraphy3.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import app.drawables.StringRes;

public class GlitterPhoto extends Application
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Static, and onStop and onStart cancel it before replacing or clearing it, so only the newest
     * timer sets and clears timerTicked.
     */
    private static CountDownTimer timer;
    public static String adUnitId;
    /**
     * True from the timer's first tick until it finishes or onStart resets it.
     */
    private boolean timerTicked = false;
    /**
     * Set in onCreate; getInstance and clearGlideCache read it, so they need onCreate to have run.
     */
    public static GlitterPhoto instance;
    public static ArrayList stickerCategories;
    private Activity currentActivity;
    AppOpenAdManager adManager;


    public static void clearCacheDir (Context context) {
        try {
            deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Deletes children depth-first, returns false at the first failure, then deletes the emptied
     * directory itself; a null or missing path returns false.
     */
    public static boolean deleteRecursively (File fileOrDirectory)
    {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory())
        {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteRecursively(new File(fileOrDirectory, children[i]));
                if (!success)
                {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        }else if(fileOrDirectory != null && fileOrDirectory.isFile())
        {
            return fileOrDirectory.delete();
        }
        else
        {
            return false;
        }
    }
    /**
     * Takes the same steps as deleteRecursively, which it calls for each child.
     */
    public static boolean deleteFileOrDirectory (File fileOrDirectory)
    {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory())
        {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteRecursively(new File(fileOrDirectory, children[i]));
                if (!success)
                {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        }else if(fileOrDirectory != null && fileOrDirectory.isFile())
        {
            return fileOrDirectory.delete();
        }
        else
        {
            return false;
        }
    }
    private void clearDcimFiles(Context context) {
        try {
            // The app's own external DCIM folder is removed with everything in it at each launch.
            File dcimContents = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
            deleteFileOrDirectory(dcimContents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void clearPicturesFiles(Context context) {
        try {
            File picturesContents = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            deleteFileOrDirectory(picturesContents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initDataList(){
        stickerCategories = GlitterCatalog.getInstance().getStickerCategories();
    }
    public static synchronized GlitterPhoto getInstance() {
        return instance;
    }
    // While this timer is ticking, the open ad is not shown when the app comes back.
    private void startTimer() {
        // 20000 ms in total with 1000 ms ticks: the first tick comes right after start and sets
        // timerTicked, and onFinish clears it after 20 seconds.
        timer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerTicked = true;
            }

            @Override
            public void onFinish() {
                timerTicked = false;
            }
        }.start();
    }
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }
    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        // When pickingMedia is set, no timer starts and onStart clears the flag instead.
        if(AppState.pickingMedia == false)
            startTimer();
    }
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // currentActivity stays null until an eligible activity has started, so no ad is tried
        // before then.
        if (currentActivity != null) {
            // The ad shows only if the timer started in onStop has finished and no suppression was
            // asked for. For example, a return after 5 seconds is skipped, and one after 30
            // seconds shows the ad.
            if(AppState.pickingMedia == false && timerTicked == false) {
                adManager.showAdIfAvailable(currentActivity);
            }
            else {
                // Both flags are reset so the next return to the foreground is judged afresh.
                AppState.pickingMedia = false;
                timerTicked = false;
            }
        }
        // Cancelling stops onFinish from running, so timerTicked keeps whatever value the branch
        // above left.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only activities that may show ads, that start while no ad is on screen and that are not
        // the splash screen become the ad host; the last such one stays recorded, since no
        // callback here clears it.
        if (!PremiumUtils.shouldSkipAd(activity) && !adManager.isShowingAd && !(activity instanceof SplashScreen)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
    /**
     * The memory cache is cleared on the calling thread; Glide requires disk cache clearing off
     * the main thread, hence the separate thread.
     */
    public void clearGlideCache () {
        Glide.get(instance).clearMemory();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(GlitterPhoto.instance).clearDiskCache();
            }
        });
        thread.start();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Leftover files from a previous run are removed before fonts, PDF support and sticker
        // data are set up.
        clearGlideCache();
        clearCacheDir(this);
        clearDcimFiles(this);
        clearPicturesFiles(this);
        // Every inflated view gets the bundled bold Arial font unless its layout sets another
        // fontPath.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/arial_bold.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        // PDFBox needs this before DynamicPdfView opens or renders any document.
        PDFBoxResourceLoader.init(this);
        // Init Classes
        initDataList();
        registerActivityLifecycleCallbacks(this);
        adUnitId = this.getApplicationContext().getResources().getString(StringRes.openAd);
        // This observer gets onStart and onStop for the app as a whole, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // onStart and onActivityStarted read adManager, so it has to exist before the first
        // activity starts.
        adManager = new AppOpenAdManager();
    }
    /**
     * Called once an ad attempt ends, whether the ad closed, failed to show or was not ready.
     */
    public interface OnShowAdCompleteListener {
        void onComplete();
    }
    /**
     * Holds a single app-open ad that is loaded only on demand, so the first show request after
     * launch finds none, starts a load, and the ad appears on a later return.
     */
    private class AppOpenAdManager {
        private final app.glitter.content.ConsentHelper consentHelper;
        /** Keep track of the app open ad. */
        private AppOpenAd appOpenAd = null;

        /** Whether an ad is currently loading. */
        private boolean isLoading = false;

        /** Keep track of if an ad is currently showing. */
        private boolean isShowingAd = false;

        /** Time the current app open ad was loaded. */
        private long loadTime = 0;
        public AppOpenAdManager() {
            // Consent status decides whether a new ad may be requested after each show attempt.
            consentHelper =
                    app.glitter.content.ConsentHelper.getInstance(GlitterPhoto.this.getApplicationContext());
        }

        /** Whether a loaded ad is ready to show. */
        private boolean isAdAvailable() {
            return appOpenAd != null;
        }
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context, GlitterPhoto.adUnitId, request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded.
                            appOpenAd = ad;
                            isLoading = false;
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when an app open ad has failed to load.
                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        }
        /** Shows the ad if one isn't already showing. */
        private void showAdIfAvailable(Activity activity) {
            // The listener does nothing; it only satisfies showAdWithCallback.
            showAdWithCallback(activity, new OnShowAdCompleteListener() {
                @Override
                public void onComplete() {
                }
            });
        }
        private void showAdWithCallback(
                final Activity activity, final OnShowAdCompleteListener listener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }
            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The listener is told at once, so callers never wait for the load to finish.
                listener.onComplete();
                // The load uses currentActivity, not the activity passed in; for calls from
                // onStart they are the same.
                if (consentHelper.canRequestAds() && currentActivity != null) {
                    loadAd(currentActivity);
                }
                return;
            }
            Log.d("AppOpenAdManager", "Will show ad.");
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                            listener.onComplete();
                            // After each dismissal a new ad is loaded, if consent allows, so one
                            // is ready for the next return.
                            if (consentHelper.canRequestAds()) {
                                loadAd(activity);
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            listener.onComplete();
                            if (consentHelper.canRequestAds()) {
                                loadAd(activity);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                        }
                    });
            // Set before show so a second call during the show returns at the check above; both
            // full-screen callbacks reset it.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}

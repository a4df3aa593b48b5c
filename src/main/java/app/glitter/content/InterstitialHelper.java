/*
 * Keeps at most one loaded interstitial ad and loads the next one ahead of use. A load starts in
 * the constructor, and again when a show finds no ad or an ad is dismissed. isLoading and the
 * non-null ad check stop loads from overlapping. A show call with no ad ready shows nothing and
 * only starts a load, so the ad appears on a later call.
 */
package app.glitter.content;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.Evtezo.GlitterPhotoEffects.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds one interstitial ad for the app: loads it ahead and shows it after a save or a tap on a
 * saved file. Never for a premium user.
 */
public class InterstitialHelper {
    private static InterstitialHelper instance;
    private final Context context;
    private InterstitialAd interstitialAd;
    private boolean isLoading = false;

    private InterstitialHelper(Context context) {
        // The application context is kept so that the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        loadAd();
    }

    public static InterstitialHelper getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialHelper(context);
        }
        return instance;
    }

    private void loadAd() {
        // Premium users never trigger a request, even from the constructor.
        if (isLoading || interstitialAd != null || PremiumUtils.isPremium(context)) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(context, context.getString(R.string.interstitial_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        isLoading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load is not retried here; the next showInterstitial call starts
                        // another one.
                        interstitialAd = null;
                        isLoading = false;
                    }
                });
    }

    public void showInterstitial(Activity activity) {
        if (PremiumUtils.isPremium(activity)) {
            return;
        }
        if (interstitialAd == null) {
            loadAd();
            return;
        }
        // The callback is set again on each show. Dismissal drops the used ad, since an
        // interstitial shows only once, and starts loading the next.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                loadAd();
            }
        });
        interstitialAd.show(activity);
    }
}

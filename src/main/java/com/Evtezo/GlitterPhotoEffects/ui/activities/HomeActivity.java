/*
 * Runs the home screen of the photo-effects app. The three buttons all go through openFeature,
 * which stores the request in pendingAction and then either asks for permissions through the
 * result launchers or checks them directly on older Android versions, before opening the gallery
 * picker, the live camera or the creations folder. Picked or captured images come back through
 * onActivityResult as file paths and are passed to EditActivityNew in the "imagePath" extra. Ads
 * depend on consent: ConsentHelper reports whether ads may be requested, initializeAds runs once,
 * and the banner loads only after both layout and consent allow it. A purchase reported by
 * PremiumUtils hides the ads, and the back button shows an exit dialog that carries a native ad.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.FormError;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;

import app.glitter.state.AppState;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.drawables.IdRes;
import app.drawables.LayoutRes;
import app.drawables.StringRes;

import app.glitter.content.ConsentHelper;
import app.glitter.content.FileUtils;
import app.glitter.content.PermissionHelper;
import app.glitter.content.PremiumUtils;
import app.glitter.wrapper.ContextWrapperUtil;

public class HomeActivity extends AppCompatActivity {

    /**
     * Image file expected for request 1002. When it is still null, onActivityResult builds it in
     * the app's external Pictures directory using tempFileName.
     */
    File tempFile;
    String tempFileName = "temp.jpg";

    /**
     * bindViews fills these from the layout, so it must run before setClickListeners or onResume
     * use them.
     */
    LinearLayout cameraButton, galleryButton, myCreationButton,
            goPremiumLayout, textLayout, adContainerLayout;
    RelativeLayout parentLayout, bannerContainerView;
    TextView privacySettingText, privacyPolicyText, purchaseText, adTextView;

    ImageView backgroundImage;

    // permission
    private String[] mediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * On API 33 and up these are requested together before the live camera opens. The launcher
     * callback goes ahead only when every entry in the result map is granted.
     */
    private String[] cameraPermissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Both onCreate and the consent callback can call initializeAds, so this flag makes
     * MobileAds.initialize run once.
     */
    private final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    /**
     * These fields are static, but registerPermissionLaunchers assigns them again in every
     * onCreate, so they always belong to the instance created most recently.
     */
    public static ActivityResultLauncher<String[]> mediaPermissionLauncher;
    public static ActivityResultLauncher<String[]> cameraPermissionLauncher;

    /**
     * Holds GALLERY, CAMERA or MY_CREATION. openFeature sets it and the permission callbacks read
     * it to decide what to open after a grant. onSaveInstanceState keeps it when the activity is
     * recreated.
     */
    private String pendingAction;

    // consent
    private AtomicBoolean bannerRequested = new AtomicBoolean(false);

    /**
     * Banner created by loadBannerAd. When it is set, onPause, onResume and onDestroy pass their
     * lifecycle calls on to it.
     */
    AdView adView;
    /**
     * showExitDialog builds this on the first back press and later presses reuse it. Null means
     * the dialog has not been built yet.
     */
    AlertDialog exitDialog = null;
    private ConsentHelper consentInformation;
    /**
     * Ad slot inside the exit dialog layout. It is assigned only in showExitDialog, so the native
     * ad callback needs the dialog to exist first.
     */
    RelativeLayout dialogAdContainer;
    /**
     * Native ad currently shown in the dialog. It is destroyed before a replacement is stored,
     * when either dialog button is pressed, and in onDestroy.
     */
    NativeAd nativeAd;

    @Override
    protected void attachBaseContext(Context context) {
        // The base context becomes the wrapped one, so the resources and strings this activity
        // reads come through ContextWrapperUtil.wrap.
        super.attachBaseContext(ContextWrapperUtil.wrap(context));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Branches on the request code: 1002 is a camera capture file, 1001 a gallery pick, 1111 a
        // path returned by another screen and 1923 the premium purchase. The first three all end
        // by starting EditActivityNew with an "imagePath" extra.
        super.onActivityResult(requestCode, resultCode, data);

        // This branch does not look at the result code. Whether the temp file exists on disk
        // decides if anything happens.
        if (requestCode == 1002) {
            if (tempFile == null) {
                tempFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), tempFileName);
            }
            if (tempFile != null && tempFile.exists()) {
                Uri cameraUri = Uri.fromFile(tempFile);
                if (cameraUri != null) {
                    // A path resolved from the URI is used when there is one. Otherwise the path
                    // returned by FileUtils.saveUriToFile is used, and if both give null the error
                    // toast is shown.
                    String tempPath = FileUtils.getFilePathFromUri(cameraUri, this);
                    if (tempPath == null) {
                        tempPath = FileUtils.saveUriToFile(this, cameraUri);
                    }
                    if (tempPath != null) {
                        Intent i = new Intent(HomeActivity.this, EditActivityNew.class);
                        i.putExtra("imagePath", tempPath);
                        startActivity(i);
                    } else {
                        Toast.makeText(this, getResources().getString(StringRes.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(StringRes.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Gallery picks started by openGalleryPicker arrive here. Only a successful result that
        // carries data is handled, and a null data URI shows the error toast.
        if (data != null && requestCode == 1001 && resultCode == RESULT_OK) {
            Uri pickedUri = data.getData();
            if (pickedUri != null) {
                String imagePath = FileUtils.getFilePathFromUri(pickedUri, this);
                if (imagePath == null) {
                    imagePath = FileUtils.saveUriToFile(this, pickedUri);
                }
                if (imagePath != null) {
                    Intent i = new Intent(HomeActivity.this, EditActivityNew.class);
                    i.putExtra("imagePath", imagePath);
                    startActivity(i);
                } else {
                    Toast.makeText(this, getResources().getString(StringRes.something_wrong),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getResources().getString(StringRes.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
        // The path is read from the result extras and passed to EditActivityNew unchanged. Missing
        // extras do nothing, while missing data shows the error toast.
        if (requestCode == 1111 && resultCode == RESULT_OK) {

            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    String imagepath = extras.getString("imagePath");
                    Log.i("imagePath", "" + imagepath);
                    Intent i = new Intent(HomeActivity.this, EditActivityNew.class);
                    i.putExtra("imagePath", imagepath);
                    startActivity(i);
                }
            } else {
                Toast.makeText(this, getResources().getString(
                        StringRes.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }

        // Return from PurchasePremiumActivity, started by openPremium. Once PremiumUtils confirms
        // the purchase, the label switches to the manage purchase text.
        if (requestCode == 1923 && resultCode == RESULT_OK) {
            if (PremiumUtils.isPurchased(this)) {
                purchaseText.setText(StringRes.managePurchase);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Requests 101, 102 and 103 share one path, and only grantResults[0] decides it. A granted
        // first permission retries pendingAction through openFeature, and anything else shows the
        // snackbar.
        switch (requestCode) {
            case 101:
            case 102:
            case 103:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFeature(pendingAction);

                } else {
                    Snackbar.make(parentLayout, getResources().getString
                            (StringRes.give_permission_access), Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A permission result can reach a recreated activity, which needs the action it answers.
        if (savedInstanceState != null) {
            pendingAction = savedInstanceState.getString("pendingAction");
        }

        // bindViews must come after setContentView, and every later step in onCreate uses the
        // views it binds.
        setContentView(LayoutRes.activity_home);
        bindViews();

        // Get the consent manager instance.
        consentInformation = ConsentHelper.getInstance(getApplicationContext());

        // Listen for the result of gathering consent.
        consentInformation.gatherConsent(
                this, consentError -> onConsentUpdated(consentError));

        // Consent stored from an earlier session may already allow ads, so initialization does not
        // wait for the gather callback. initializeAds ignores the second call if that callback
        // also allows ads.
        if (consentInformation.canRequestAds()) {
            initializeAds();
        }

        // Define an observer that loads a banner view when layout is complete.
        bannerContainerView.getViewTreeObserver().addOnGlobalLayoutListener(this::loadBannerIfReady);

        // Requests test ads on devices you specify.
        List<String> testDeviceIds = Arrays.asList(getString(StringRes.deviceId));
        // The test device id comes from a string resource, and MobileAds applies this
        // configuration to later ad requests.
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        MobileAds.setRequestConfiguration(configuration);

        // The font must exist in assets, because createFromAsset throws during onCreate if it is
        // missing.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "Autography.otf");
        TextView logo = findViewById(IdRes.txt_1);
        logo.setTypeface(customFont);

        // Result launchers must be registered before the activity is started, which is why this
        // runs in onCreate rather than in the click handlers.
        registerPermissionLaunchers();

        boolean purchases = PremiumUtils.isPurchased(this);

        // Every click path depends on the launchers above being registered first.
        setClickListeners();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the start of onCreate, so a permission result delivered after
        // recreation still knows its action.
        outState.putString("pendingAction", pendingAction);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner and any native ad the exit dialog still holds.
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        // Ads show only when PremiumUtils allows them and nothing has been purchased. Otherwise
        // the background image and text replace the ad area, and buyers also see the manage
        // purchase label. This runs on every resume, so a purchase made on another screen takes
        // effect on return.
        if (PremiumUtils.canShowAds(this) && !PremiumUtils.isPurchased(this)) {
            adContainerLayout.setVisibility(View.VISIBLE);
            backgroundImage.setVisibility(View.GONE);
            textLayout.setVisibility(View.GONE);
        } else {
            if (PremiumUtils.isPurchased(this)) {
                purchaseText.setText(StringRes.managePurchase);
            }
            adContainerLayout.setVisibility(View.GONE);
            backgroundImage.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {

        // On the first press exitDialog is null, so showExitDialog builds the dialog and starts a
        // native ad load before show. On later presses with the dialog hidden, a fresh native ad
        // loads, or the slot is hidden for buyers, and the same dialog is shown again. A press
        // while the dialog is showing returns without doing anything.
        if (exitDialog != null && !exitDialog.isShowing()) {
            if (!PremiumUtils.isPurchased(this)) {
                loadNativeAd();
            } else {
                dialogAdContainer.setVisibility(View.GONE);
            }
        } else {
            if (exitDialog != null) {
                return;
            }
            showExitDialog();
        }
        exitDialog.show();

    }

    private void bindViews() {

        // Looks up every field from activity_home. An id missing from the layout leaves its field
        // null, because findViewById returns null.
        cameraButton = findViewById(IdRes.btn_camera);
        galleryButton = findViewById(IdRes.btn_gallery);
        myCreationButton = findViewById(IdRes.my_creation);
        goPremiumLayout = findViewById(IdRes.llayoutGoPremium);
        privacyPolicyText = findViewById(IdRes.tvPrivacyPolicy);
        parentLayout = findViewById(IdRes.parentL);
        purchaseText = findViewById(IdRes.tvPurchase);
        adContainerLayout = findViewById(IdRes.adContainerLayout);

        textLayout = findViewById(IdRes.txt_Layout);
        adTextView = findViewById(IdRes.txt_ad);
        bannerContainerView = findViewById(IdRes.adContainerView);
        backgroundImage = findViewById(IdRes.img_bg);
        privacySettingText = findViewById(IdRes.tvPrivacySetting);

    }

    private void initializeAds() {
        // getAndSet sets the flag before any work, so a second caller sees true and returns at
        // once.
        if (adsInitialized.getAndSet(true)) {
            return;
        }

        // The completion listener is empty, so the banner load below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Covers the case where layout came first. loadBannerIfReady has already claimed the
        // banner but could not load it without consent, so the load happens here once ads are
        // allowed.
        if (bannerRequested.get()) {
            loadBannerAd();
        }
    }

    /**
     * Callback from gatherConsent. Errors are only logged. Ads still initialize whenever
     * canRequestAds is true, and the privacy settings link appears only if a privacy options form
     * is required.
     */
    private void onConsentUpdated(@Nullable FormError consentError) {
        if (consentError != null) {
            // Consent gathering failed.
            Log.e(
                    "MyActivity",
                    String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
        }

        if (consentInformation.canRequestAds()) initializeAds();

        if (consentInformation.isPrivacyOptionsRequired()) {
            privacySettingText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every global layout pass. getAndSet lets only the first pass claim the banner, and
     * the claim holds even without consent, which leaves the load to initializeAds.
     */
    private void loadBannerIfReady() {
        // Load the banner ad only if consent has been determined.
        if (!bannerRequested.getAndSet(true) && consentInformation.canRequestAds()) {
            loadBannerAd();
        }
    }

    /** Called when an error occurs while attempting to show the privacy options form. */
    private void showConsentError(@Nullable FormError consentError) {
        // A null error means the form closed normally, so nothing is shown.
        if (consentError != null) {
            Toast.makeText(HomeActivity.this, consentError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadBannerAd() {

        // The premium check is repeated at load time, so buyers get a hidden ad container instead
        // of a banner.
        if (PremiumUtils.canShowAds(this) && !PremiumUtils.isPurchased(this)) {

            adView = new AdView(this);
            adView.setAdUnitId(getString(StringRes.add_id));
            adView.setAdSize(AdSize.BANNER);
            // Clearing the container first keeps only one banner view inside it.
            bannerContainerView.removeAllViews();
            bannerContainerView.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // The ad label becomes visible only after an ad has actually loaded.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adTextView.setVisibility(View.VISIBLE);
                }
            });

        } else {
            adContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each NativeAd asset onto the views of the ad_unified layout and registers those views
     * with the NativeAdView before giving it the ad.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Show the media view when the ad has media content, otherwise the first image.
        MediaView mediaView = adView.findViewById(IdRes.ad_media);
        ImageView mediaImage = adView.findViewById(IdRes.ad_image);
        // Video ads use the MediaView and hide the static image. Otherwise the first image in the
        // list is shown, and an empty list leaves the image view blank.
        if (nativeAd.getMediaContent().hasVideoContent()) {
            adView.setMediaView(mediaView);
            mediaImage.setVisibility(View.GONE);
        } else {
            adView.setImageView(mediaImage);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeAd.getImages();
            if (images.size() > 0) {
                mediaImage.setImageDrawable(images.get(0).getDrawable());
            }
        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(IdRes.ad_headline));
        adView.setBodyView(adView.findViewById(IdRes.ad_body));
        adView.setCallToActionView(adView.findViewById(IdRes.ad_call_to_action));
        adView.setIconView(adView.findViewById(IdRes.ad_app_icon));
        adView.setPriceView(adView.findViewById(IdRes.ad_price));
        adView.setStarRatingView(adView.findViewById(IdRes.ad_stars));
        adView.setStoreView(adView.findViewById(IdRes.ad_store));
        adView.setAdvertiserView(adView.findViewById(IdRes.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((AppCompatButton) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Missing optional text assets become INVISIBLE, so they keep their space in the layout,
        // while a missing icon is removed with GONE.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

    }

    private void loadNativeAd() {

        // Loads one native ad for the exit dialog's slot. dialogAdContainer must already be
        // assigned, which showExitDialog does before it calls this.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(StringRes.nativeadd));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd loadedAd) {
                // Show the ad.
                @SuppressLint("InflateParams")
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(LayoutRes.ad_unified, null);

                // The previous ad is destroyed before the new one takes its place, so at most one
                // native ad is held at a time.
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }

                nativeAd = loadedAd;
                populateNativeAdView(loadedAd, adView);

                // The slot always contains only the most recent ad view.
                dialogAdContainer.removeAllViews();
                dialogAdContainer.addView(adView);

            }
        });

        Bundle extras = new Bundle();
        // Network extra that limits ad content to the G rating.
        extras.putString("max_ad_content_rating", "G");
        // Video in the native ad starts with sound on.
        VideoOptions mediaOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();
        mediaOptions.getStartMuted();
        mediaOptions.getClickToExpandRequested();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(mediaOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdListener adListener = new AdListener() {
        };

        // The listener adds no behavior, so a failed load leaves the dialog slot empty.
        builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

    }

    /**
     * Both launchers use the same rule: any false value in the result map shows the snackbar. The
     * media launcher serves GALLERY and MY_CREATION, and the camera launcher serves only CAMERA.
     */
    private void registerPermissionLaunchers() {
        //media
        mediaPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> map) {
                        onPermissionsResult(map);
                    }

                    public void onPermissionsResult(Map<String, Boolean> results) {
                        boolean allGranted = true;
                        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
                            if (!entry.getValue()) {
                                allGranted = false;
                            }
                        }
                        if (allGranted) {
                            if (pendingAction.equals("GALLERY")) {
                                // The shared pickingMedia flag in AppState is set before the app
                                // leaves for the picker.
                                AppState.pickingMedia = true;
                                openGalleryPicker(HomeActivity.this);
                            } else if (pendingAction.equals("MY_CREATION")) {
                                HomeActivity.this.startActivity(new Intent(HomeActivity.this, MyFolderActivityNew.class));
                            }
                        } else {
                            Snackbar.make(parentLayout, getResources().getString
                                    (StringRes.give_permission_access), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
        );

        //camera

        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> map) {
                        onPermissionsResult(map);
                    }

                    public void onPermissionsResult(Map<String, Boolean> results) {
                        boolean allGranted = true;
                        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
                            if (!entry.getValue()) {
                                allGranted = false;
                            }
                        }
                        if (allGranted) {
                            // After a grant, any pendingAction other than CAMERA does nothing in
                            // this callback.
                            if (pendingAction.equals("CAMERA")) {
                                AppState.pickingMedia = true;
                                openLiveCamera();
                            }
                        } else {
                            Snackbar.make(parentLayout, getResources().getString
                                    (StringRes.give_permission_access), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
        );

    }

    private void openPremium() {
        // The "fromActivity" extra tells the purchase screen "NoDialog", and its result comes back
        // as request 1923.
        Intent intent = new Intent(HomeActivity.this, PurchasePremiumActivity.class);
        intent.putExtra("fromActivity", "NoDialog");
        startActivityForResult(intent, 1923);
    }

    public void openFeature(String type) {
        // A null type is ignored, for example when pendingAction was never set before a permission
        // result arrives.
        if( type == null) return;

        pendingAction = type;

        // On API 33 and up the launcher always runs and its callback opens the target. Below that,
        // this method requests nothing and opens the feature only when PermissionHelper already
        // reports the permissions as held.
        if (type.equals("GALLERY")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mediaPermissionLauncher.launch(mediaPermissions);
            } else if (PermissionHelper.getInstance().hasMediaPermission(this)) {
                AppState.pickingMedia = true;
                openGalleryPicker(this);
            }
        } else if (type.equals("CAMERA")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                cameraPermissionLauncher.launch(cameraPermissions);
            } else {
                // The camera needs all three permissions on older versions, matching the set in
                // cameraPermissions.
                if (PermissionHelper.getInstance().hasCameraPermission(this) &&
                        PermissionHelper.getInstance().hasMediaPermission(this) &&
                        PermissionHelper.getInstance().hasAudioPermission(this)) {
                    AppState.pickingMedia = true;
                    openLiveCamera();
                }
            }
        } else if (type.equals("MY_CREATION")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mediaPermissionLauncher.launch(mediaPermissions);
            } else if (PermissionHelper.getInstance().hasMediaPermission(this)) {
                startActivity(new Intent(HomeActivity.this, MyFolderActivityNew.class));
            }
        }
    }

    public void openLiveCamera() {
        // Opens LiveCameraGlitterEffects directly, so callers check permissions before calling
        // this.
        startActivity(new Intent(HomeActivity.this, LiveCameraGlitterEffects.class));
    }

    public void openGalleryPicker(final Context context) {

        // Picks from the external image store, and the result returns as request 1001. The cast
        // requires an AppCompatActivity context, and any failure to start is only printed.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            ((AppCompatActivity) context).startActivityForResult(i, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showExitDialog() {
        // exit dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so only its two buttons close it.
        builder.setCancelable(false);
        View dialogView = View.inflate(this, LayoutRes.dialog_exit_neww, null);
        builder.setView(dialogView);

        RelativeLayout yes = dialogView.findViewById(IdRes.yes);
        RelativeLayout cancel = dialogView.findViewById(IdRes.cancel);
        dialogAdContainer = dialogView.findViewById(IdRes.adlayout);
        // The native ad load starts while the dialog is built, and the ad fills the slot whenever
        // it arrives.
        if (!PremiumUtils.isPurchased(this)) {
            loadNativeAd();
        } else {
            dialogAdContainer.setVisibility(View.GONE);
        }

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons release the native ad and empty the slot, so the next back press
                // loads a fresh ad.
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
                dialogAdContainer.removeAllViews();
                exitDialog.dismiss();
                // finish runs 200 ms after the dismiss, not right away.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeActivity.this.finish();
                    }
                }, 200);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
                dialogAdContainer.removeAllViews();
                exitDialog.dismiss();
            }
        });

        // The listeners read exitDialog only when clicked, and by then this assignment has run.
        exitDialog = builder.create();
        // Color 0 is fully transparent, so only the custom layout's own background shows.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

    }

    public void showPrivacyOptions() {
        // Errors from the privacy form are shown as a toast through showConsentError.
        consentInformation.showPrivacyOptionsForm(
                this,
                formError -> showConsentError(formError));
    }

    public void setClickListeners() {

        // Each home button passes one type string. It must match the strings that openFeature and
        // the launcher callbacks compare against.
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeature("CAMERA");
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeature("GALLERY");
            }
        });

        myCreationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeature("MY_CREATION");
            }
        });

        // Starts the purchase flow, whose result updates the purchase label in onActivityResult.
        goPremiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPremium();
            }
        });

        privacySettingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyOptions();
            }
        });

        privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy link opens only when some app can handle the VIEW intent. With no
                // such app, the tap does nothing.
                Uri uri = Uri.parse(getString(StringRes.privacyPolicyUrl));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
    }

}

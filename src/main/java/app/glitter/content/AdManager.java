package app.glitter.content;

import android.app.Activity;
import android.content.Context;

import i6.c_2;
import i6.d_2;
import i6.e_2;

/**
 * Holds one consentManager, built from the Context given on the first getInstance call.
 */
public class AdManager {

    private static AdManager instance;

    private final c_2 consentManager;

    private AdManager(Context context) {
        consentManager = i6.f_2.a(context);
    }

    /**
     * Only the first caller's Context is used; Context arguments passed in later calls are
     * ignored.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    public interface AdResultCallback {
        void onResult(e_2 result);
    }

    private static void forwardFormResult(AdResultCallback callback, e_2 result) {
        callback.onResult(result);
    }

    private static void showConsentForm(Activity activity, AdResultCallback callback) {
        i6.f_2.b(activity, result -> forwardFormResult(callback, result));
    }

    private static void forwardLoadResult(AdResultCallback callback, e_2 result) {
        callback.onResult(result);
    }

    public boolean canRequestAds() {
        return consentManager.c();
    }

    public void loadAd(Activity activity, AdResultCallback callback) {

        i6.a_2 adRequest = new i6.a_2.a_3(activity)
                .a("TEST-DEVICE-HASHED-ID")
                .b();
        d_2 consentManagerRequestParameters = new d_2.a_2()
                .b(adRequest)
                .a();

        // The same callback is given to both paths, so both the form result and the load result
        // reach onResult.
        consentManager.a(activity, consentManagerRequestParameters, () -> showConsentForm(activity, callback), result -> forwardLoadResult(callback, result));
    }

    public boolean isPrivacyOptionsRequired() {
        // Returns true only when b() returns REQUIRED; any other value gives false.
        return consentManager.b() == c_2.c_3.REQUIRED;
    }

    public void showPrivacyOptions(Activity activity, i6.b_2.a_2 listener) {
        i6.f_2.c(activity, listener);
    }
}

/*
 * Wraps the User Messaging Platform consent state in one shared helper, created from the first
 * context passed to getInstance. gatherConsent first asks for a consent information update. When
 * that succeeds, it loads and shows the consent form if the platform requires one. Both the
 * update-failure path and the form path report a FormError to the same caller callback.
 * canRequestAds and the privacy-options methods read or act on the same ConsentInformation.
 */
package app.glitter.content;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentHelper {

    private static ConsentHelper instance;

    /**
     * Taken from UserMessagingPlatform once, in the constructor, and read by every instance
     * method.
     */
    private final ConsentInformation consentManager;

    private ConsentHelper(Context context) {
        consentManager = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Only the first call's context is used; later contexts are ignored once the instance exists.
     */
    public static ConsentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentHelper(context);
        }
        return instance;
    }

    public interface ConsentResultCallback {
        void onResult(FormError result);
    }

    /**
     * Receives the result of the load-and-show step, after any form has been dismissed.
     */
    private static void forwardFormResult(ConsentResultCallback callback, FormError result) {
        callback.onResult(result);
    }

    private static void showConsentForm(Activity activity, ConsentResultCallback callback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, result -> forwardFormResult(callback, result));
    }

    /**
     * Receives the error raised when the consent information update fails, so no form is
     * attempted.
     */
    private static void forwardLoadResult(ConsentResultCallback callback, FormError result) {
        callback.onResult(result);
    }

    public boolean canRequestAds() {
        return consentManager.canRequestAds();
    }

    public void gatherConsent(Activity activity, ConsentResultCallback callback) {

        // Registers the listed hashed device id as a test device for consent debugging; no debug
        // geography is set.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                .build();
        ConsentRequestParameters consentManagerRequestParameters = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        // The success lambda runs only after the update completes, so the form check always uses
        // fresh status.
        consentManager.requestConsentInfoUpdate(activity, consentManagerRequestParameters, () -> showConsentForm(activity, callback), result -> forwardLoadResult(callback, result));
    }

    public boolean isPrivacyOptionsRequired() {
        // Returns true only when the status is REQUIRED; any other value gives false.
        return consentManager.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}

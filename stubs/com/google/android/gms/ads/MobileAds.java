/* Stand-in for Google Mobile Ads: initialization completes at once with no adapters; no ad ever fills. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            InitializationStatus status = () -> Collections.emptyMap();
            listener.onInitializationComplete(status);
        }
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /**
     * The configuration is dropped, whereas the real MobileAds applies it to later ad requests.
     */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}

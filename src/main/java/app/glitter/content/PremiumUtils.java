package app.glitter.content;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

/**
 * Answers whether the user has bought premium. The purchase flag is the one the purchase screen
 * records when the billing library reports a purchase; without one every check answers "not premium".
 */
public class PremiumUtils {
    public static final String PREFS_NAME = "iap_prefs";
    public static final String KEY_PURCHASED = "is_purchased";

    private static Typeface bodyTypeface;
    private static Typeface headerTypeface;

    public static boolean isPurchased(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PURCHASED, false);
    }

    public static void setPurchased(Context context, boolean purchased) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_PURCHASED, purchased).apply();
    }

    public static boolean isPremium(Context context) {
        return isPurchased(context);
    }

    public static boolean canShowAds(Context context) {
        return !isPurchased(context);
    }

    public static boolean isAdAllowed(Context context) {
        return canShowAds(context);
    }

    /**
     * True where no ad may show over this activity.
     */
    public static boolean shouldSkipAd(Activity activity) {
        return !canShowAds(activity);
    }

    public static Typeface bodyTypeface(Context context) {
        if (bodyTypeface == null) {
            bodyTypeface = Typeface.createFromAsset(context.getAssets(), "arial_reg.TTF");
        }
        return bodyTypeface;
    }

    public static Typeface headerTypeface(Context context) {
        if (headerTypeface == null) {
            headerTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/arial_bold.ttf");
        }
        return headerTypeface;
    }
}

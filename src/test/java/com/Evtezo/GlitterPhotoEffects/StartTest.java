/*
 * Robolectric tests of the Application start and the splash screen. The first test plants three
 * temp files, runs onCreate again and checks that the files are gone and the sticker categories
 * are loaded. The second test cycles the process lifecycle and treats an ad-failure log line as
 * proof that an app-open ad was requested. The third test advances the main looper across the
 * splash delay and checks the hand-off to Home and the fonts each screen uses.
 */
package com.Evtezo.GlitterPhotoEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.Evtezo.GlitterPhotoEffects.ui.activities.HomeActivity;
import com.Evtezo.GlitterPhotoEffects.ui.activities.SplashScreen;
import com.Evtezo.GlitterPhotoEffects.utils.GlitterPhoto;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.drawables.IdRes;
import app.glitter.content.PremiumUtils;
import app.glitter.state.AppState;

/** Jobs 1 and 2: the Application's start (temp files, stickers, app-open ad on return) and the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reads the family name that Robolectric's shadow records for the view's typeface, which is
     * how font asset paths are compared.
     */
    private static String font(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void appStartDeletesTempFilesAndLoadsStickerCategories() throws Exception {
        GlitterPhoto app = (GlitterPhoto) RuntimeEnvironment.getApplication();
        File[] temps = {
                new File(app.getCacheDir(), "old/last.jpg"),
                new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "last.mp4"),
                new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg")};
        for (File temp : temps) {
            temp.getParentFile().mkdirs();
            assertTrue(temp.createNewFile());
        }
        // Cleared first, so the size check proves this onCreate loaded the categories rather than
        // an earlier test.
        GlitterPhoto.stickerCategories = null;
        app.onCreate();
        for (File temp : temps) {
            assertFalse(temp.getPath(), temp.exists());
        }
        assertEquals(9, GlitterPhoto.stickerCategories.size());
    }

    /**
     * ShadowLog keeps every line of the test, so once a failure message is logged this stays true
     * for later rounds. That is why only the last round is checked as true.
     */
    private static boolean askedForAppOpenAd() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            if (item.msg.startsWith("onAdFailedToLoad")) return true;
        }
        return false;
    }

    @Test
    public void appOpenAdIsAskedForOnlyOnAReturnAfterTwentySeconds() {
        GlitterPhoto app = (GlitterPhoto) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeActivity.class).setup();
        LifecycleOwner process = ProcessLifecycleOwner.get();
        // Three returns: 5 s away, 30 s with pickingMedia set, and a plain 30 s. Only the third
        // should log a request, and pickingMedia must read false after every round.
        long[] away = {5000, 30000, 30000};
        boolean[] picking = {false, true, false};
        for (int i = 0; i < away.length; i++) {
            AppState.pickingMedia = picking[i];
            app.onStop(process);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(away[i]));
            app.onStart(process);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            assertEquals("return " + i, i == 2, askedForAppOpenAd());
            assertFalse(AppState.pickingMedia);
        }
    }

    @Test
    public void splashShowsLogoThenHomeWithDefaultFontAfterTwoSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("Autography.otf", font(splash.findViewById(R.id.txt_1)));
        // 1900 ms is just short of the two-second delay, so nothing has started yet. The next 100
        // ms crosses the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No purchase has been stored in this fresh test environment.
        assertFalse(PremiumUtils.isPurchased(splash));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Home is built from the Intent the splash started, so it runs exactly as the splash
        // launched it.
        assertEquals("fonts/arial_bold.ttf", font(home.findViewById(IdRes.tvPurchase)));
    }
}

/*
 * Checks `PurchasePremiumActivity` when billing cannot be reached, and how `HomeActivity` reacts
 * when it returns. The first test clicks each plan row and checks that only its radio button turns
 * on. It then presses Continue and expects the unavailable toast, expects the same toast straight
 * from the annual row, and expects Restore to find nothing. The second test opens the screen from
 * Home's Go Premium and closes it as cancelled, and Home stays unchanged. It then writes the
 * purchased flag into `PremiumUtils` preferences and delivers `RESULT_OK`, after which Home
 * changes its label and hides ads.
 */
package com.msl.iaplibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.Evtezo.GlitterPhotoEffects.ui.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.drawables.IdRes;
import app.glitter.content.PremiumUtils;
import app.resources.ViewIds;

/** Job 9: the purchase screen as Home opens it; the billing stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePremiumActivityTest {

    private static PurchasePremiumActivity open(Intent intent) {
        // `setup` takes the activity through create, start and resume, so its views can be clicked
        // at once.
        return Robolectric.buildActivity(PurchasePremiumActivity.class, intent).setup().get();
    }

    private static String label(HomeActivity home) {
        return ((TextView) home.findViewById(IdRes.tvPurchase)).getText().toString();
    }

    @Test
    public void eachPlanFailsAsBillingUnavailableAndRestoreFindsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchasePremiumActivity.class)
                .putExtra("fromActivity", "NoDialog");
        PurchasePremiumActivity screen = open(intent);
        // Each pair is a plan row and the radio button that clicking the row must check.
        int[][] plans = {{ViewIds.weekly_plan_lay, ViewIds.rbWeekly}, {ViewIds.purchase_template_layout, ViewIds.rbOnetime},
                {ViewIds.monthly_plan_lay, ViewIds.rbMonthly}};
        for (int[] plan : plans) {
            // Reset so that each check reads only this plan's toast.
            ShadowToast.reset();
            screen.findViewById(plan[0]).performClick();
            for (int radio : new int[]{ViewIds.rbWeekly, ViewIds.rbMonthly, ViewIds.rbOnetime}) {
                assertEquals(radio == plan[1], ((RadioButton) screen.findViewById(radio)).isChecked());
            }
            screen.findViewById(ViewIds.tvPurchaseContinue).performClick();
            assertEquals("Billing is unavailable", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // The annual row gives the same toast without a Continue press.
        screen.findViewById(ViewIds.annual_plan_lay).performClick();
        assertEquals("Billing is unavailable", ShadowToast.getTextOfLatestToast());

        screen.findViewById(ViewIds.btn_restorePurchase).performClick();
        assertEquals("No purchase found", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Restore leaves the screen open and no purchase recorded.
        assertFalse(PremiumUtils.isPurchased(screen));
    }

    @Test
    public void closeReturnsToHomeUnchangedAndARecordedPurchaseUnlocksIt() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(IdRes.llayoutGoPremium).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();

        // Home is paused and stopped, as it would be under the purchase screen, and restarted
        // later to take the result.
        controller.pause().stop();
        PurchasePremiumActivity screen = open(request.intent);
        screen.findViewById(ViewIds.tvPurchaseContinue).performClick();
        screen.findViewById(ViewIds.btn_close).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // The result is passed to Home by hand, since the test launches the purchase screen on its
        // own.
        shadowOf(home).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controller.restart().start().resume();
        assertEquals("Go Premium", label(home));
        assertEquals(View.VISIBLE, home.findViewById(IdRes.adContainerLayout).getVisibility());

        // a purchase the billing library recorded (set here by the test alone)
        RuntimeEnvironment.getApplication().getSharedPreferences(PremiumUtils.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(PremiumUtils.KEY_PURCHASED, true).commit();
        controller.pause().stop();
        // The result arrives while Home is stopped. The label must change at once, while the ad
        // container is checked only after resume.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("Manage Purchase", label(home));
        controller.restart().start().resume();
        assertEquals(View.GONE, home.findViewById(IdRes.adContainerLayout).getVisibility());
    }
}

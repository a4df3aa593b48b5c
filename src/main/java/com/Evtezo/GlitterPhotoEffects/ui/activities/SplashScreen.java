/*
 * Shows a splash screen with a custom-font title while billing starts, then opens HomeActivity
 * after 2000 ms. onCreate registers one in-app SKU and three subscription SKUs and creates the
 * static billingManager. It then schedules navigation before initBilling connects and queries
 * purchases for non-premium users. Navigation runs on the timer alone and does not wait for
 * billing setup.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import billing.BillingManager;
import billing.BillingManagerBuilder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Evtezo.GlitterPhotoEffects.R;

import app.glitter.wrapper.ContextWrapperUtil;

import java.util.ArrayList;
import java.util.List;

import iap.BillingClientBuilder;

import app.glitter.content.PremiumUtils;

public class SplashScreen extends AppCompatActivity implements BillingManager.Listener {

    /**
     * Static and reassigned on each onCreate, so it always refers to the manager built by the
     * latest splash.
     */
    public static BillingManager billingManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // This is called early, before UI or ViewModel
        super.attachBaseContext(ContextWrapperUtil.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Register in-app and subscription SKUs
        List<String> skuList = new ArrayList<>();
        skuList.add(getResources().getString(R.string.onetime_sku));

        List<String> skuListSub = new ArrayList<>();
        skuListSub.add(getResources().getString(R.string.weekly_subs));
        skuListSub.add(getResources().getString(R.string.monthly_subs));
        skuListSub.add(getResources().getString(R.string.yearly_subs));

        BillingClientBuilder.from(this)
                .inAppSkus(skuList)
                .subscriptionSkus(skuListSub)
                .start();

        Log.e("billing", "" + PremiumUtils.isPremium(this));

        billingManager = BillingManagerBuilder.create(this, this).build();

        // The timer starts before any billing work, so a slow billing connection never delays the
        // move to HomeActivity.
        scheduleHomeNavigation();
        initBilling();

        Typeface customFont = Typeface.createFromAsset(getAssets(), "Autography.otf");
        TextView tv = findViewById(R.id.txt_1);
        tv.setTypeface(customFont);

    }

    private void initBilling() {
        // Premium users skip both the connection and the purchase query.
        if (!PremiumUtils.isPremium(this)) {
            billingManager.connect();
            billingManager.queryPurchases();
        }
    }

    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onBillingSetupFinished() {}

    public void scheduleHomeNavigation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips navigation if the splash was destroyed before the 2000 ms passed, for
                // example after the user backed out.
                if (!isDestroyed()) {
                    openHome();
                }
            }
        }, 2000);
    }
}

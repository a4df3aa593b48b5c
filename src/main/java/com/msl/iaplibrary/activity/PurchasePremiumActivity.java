/*
 * Adds the plan view to premiumViewContainer in code and connects the billing manager when the
 * screen is created. Each plan choice buys one product id read from string resources; restore asks
 * for existing purchases instead. Both successful purchases and restores end in
 * onPurchasesQueried. A non-empty list there stores the premium flag and closes the screen; an
 * empty list only shows a toast.
 */
package com.msl.iaplibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.glitter.content.PremiumUtils;
import app.premium.PremiumPlanView;
import app.premium.PurchaseCallback;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import billing.BillingManager;
import billing.BillingManagerBuilder;

/**
 * The purchase screen: shows the plans of PremiumPlanView and passes each choice to the billing
 * library. A purchase the library reports is recorded where PremiumUtils reads it and the screen
 * returns RESULT_OK with the extra value = "purchase"; closing returns RESULT_CANCELED.
 */
public class PurchasePremiumActivity extends AppCompatActivity implements PurchaseCallback, BillingManager.Listener {

    private BillingManager billingManager;
    private PremiumPlanView premiumView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_purchase_premium);

        // The activity is passed twice: as the context and as the PurchaseCallback that receives
        // the view's choices.
        premiumView = new PremiumPlanView(this, this);
        ((ViewGroup) findViewById(ViewIds.premiumViewContainer)).addView(premiumView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Both typefaces are cached in PremiumUtils and loaded from assets only on first use.
        premiumView.setPrimaryFont(PremiumUtils.headerTypeface(this));
        premiumView.setSecondaryFont(PremiumUtils.bodyTypeface(this));

        // The activity is also the BillingManager.Listener, so billing results come back to the
        // callbacks at the end of this class.
        billingManager = BillingManagerBuilder.create(this, this).build();
        billingManager.connect();
    }

    @Override
    protected void onDestroy() {
        premiumView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void purchaseWeeklySubscription() {
        billingManager.purchase(this, getString(StringIds.weekly_subs));
    }

    @Override
    public void purchaseMonthlySubscription() {
        billingManager.purchase(this, getString(StringIds.monthly_subs));
    }

    @Override
    public void purchaseInAppItem() {
        billingManager.purchase(this, getString(StringIds.onetime_sku));
    }

    @Override
    public void purchaseYearlySubscription() {
        billingManager.purchase(this, getString(StringIds.yearly_subs));
    }

    @Override
    public void restorePurchases() {
        billingManager.queryPurchases();
    }

    @Override
    public void onPremiumClosed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBillingSetupFinished() {
    }

    @Override
    public void onPurchasesQueried(List<String> purchasedProductIds) {
        // Any non-empty list counts as premium, whatever ids it holds. For example, a list holding
        // only the weekly product unlocks as much as the one-time item.
        if (purchasedProductIds.isEmpty()) {
            Toast.makeText(this, getString(StringIds.no_purchase_found), Toast.LENGTH_SHORT).show();
            return;
        }
        // The flag is stored before finishing, so PremiumUtils checks made after this screen
        // closes already report premium.
        PremiumUtils.setPurchased(this, true);
        setResult(RESULT_OK, new Intent().putExtra("value", "purchase"));
        finish();
    }

    @Override
    public void onPurchaseFailed(int responseCode) {
        // responseCode is not shown; every failure code gives the same message.
        Toast.makeText(this, getString(StringIds.billing_unavailable), Toast.LENGTH_SHORT).show();
    }
}

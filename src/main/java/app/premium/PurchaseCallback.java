package app.premium;

/**
 * What the premium view asks of the screen that hosts it: buy a plan, restore purchases, close.
 */
public interface PurchaseCallback {

    void purchaseWeeklySubscription();

    void purchaseMonthlySubscription();

    void purchaseInAppItem();

    void purchaseYearlySubscription();

    void restorePurchases();

    void onPremiumClosed();
}

/*
 * Stand-in for the maker's in-app billing library (not served): registers the product ids and
 * starts nothing, as no store is reached.
 */
package iap;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClientBuilder {

    private final List<String> inAppSkus = new ArrayList<>();
    private final List<String> subscriptionSkus = new ArrayList<>();

    private BillingClientBuilder() {
    }

    public static BillingClientBuilder from(Context context) {
        return new BillingClientBuilder();
    }

    public BillingClientBuilder inAppSkus(List<String> skus) {
        inAppSkus.addAll(skus);
        return this;
    }

    public BillingClientBuilder subscriptionSkus(List<String> skus) {
        subscriptionSkus.addAll(skus);
        return this;
    }

    public void start() {
    }
}

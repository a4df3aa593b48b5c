/*
 * Stand-in for the maker's in-app billing library (not served). It answers as for an unpaid user:
 * setup finishes, a query finds no purchases, every purchase attempt fails with billing
 * unavailable, and it never records a purchase.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BillingManager {

    /** The billing library's "billing unavailable" response code. */
    public static final int BILLING_UNAVAILABLE = 3;

    private final Listener listener;

    BillingManager(Context context, Listener listener) {
        this.listener = listener;
    }

    public void connect() {
        listener.onBillingSetupFinished();
    }

    public void queryPurchases() {
        listener.onPurchasesQueried(Collections.<String>emptyList());
    }

    public void purchase(Activity activity, String productId) {
        listener.onPurchaseFailed(BILLING_UNAVAILABLE);
    }

    public interface Listener {

        void onBillingSetupFinished();

        /** The product ids of the purchases the store holds for this user. */
        default void onPurchasesQueried(List<String> purchasedProductIds) {
        }

        default void onPurchaseFailed(int responseCode) {
        }
    }
}

/* Stand-in for the maker's in-app billing library (not served): builds the unpaid BillingManager. */
package billing;

import android.content.Context;

public class BillingManagerBuilder {

    private final Context context;
    private final BillingManager.Listener listener;

    private BillingManagerBuilder(Context context, BillingManager.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static BillingManagerBuilder create(Context context, BillingManager.Listener listener) {
        return new BillingManagerBuilder(context, listener);
    }

    public BillingManager build() {
        return new BillingManager(context, listener);
    }
}

/*
 * Keeps the purchases reported by the billing manager and consumes them one at a time, choosing
 * consumePremium when d() equals "mute_ads" and consumeCredit otherwise. The inner listener
 * handles the manager's callbacks. On a successful consumption it grants the matching purchase
 * through AppActivity's static native calls, removes it from the shared list and calls
 * activity.consume().
 */
package app.billing;

import app.billing.manager.BillingManager;

import android.util.Log;

import com.android.billingclient.api.j;

import java.util.ArrayList;
import java.util.List;

import org.pelnonor.cpp.AppActivity;

public class BillingViewController {
    private static final String TAG = "BillingViewController";

    /**
     * Replaced by reference in onPurchasesUpdated, so later removals act on the caller's list
     * object.
     */
    List<j> purchases;
    private final BillingListener billingListener = new BillingListener();
    private AppActivity activity;

    public BillingViewController(AppActivity activity) {
        purchases = new ArrayList<>();
        this.activity = activity;
    }

    // Only the first pending purchase is handled; the next one follows after consumption.
    public void processFirstPurchase(){
        // The return below means an empty list does nothing and at most one consume call is
        // issued.
        for (j purchase : purchases) {

            if (purchase.d().equals("mute_ads")) {
                activity.getBillingManager().consumePremium(purchase.b());
            }else {
                activity.getBillingManager().consumeCredit(purchase.b());
            }
            return;
        }
    }

    public void show() {
        processFirstPurchase();
    }

    public BillingListener getBillingListener() {
        return billingListener;
    }

    public class BillingListener implements BillingManager.Listener {

        private BillingListener() {
        }

        @Override
        public void onSetupFinished() {
            // Relays setup completion to the activity unchanged.
            activity.onBillingManagerSetupFinished();
        }

        @Override
        public void onConsumeFinished(String purchaseToken, int result) {
            Log.d(TAG, "Consumption finished. Purchase token: " + purchaseToken + ", result: " + result);

            // 0 is the billing response code for success
            if (result == 0) {
                Log.d(TAG, "Consumption successful. Provisioning.");
                for (j purchase : purchases) {
                    // Purchases are matched by b() against the token; if none matches, nothing is
                    // provisioned or removed.
                    if (purchase.b().equals(purchaseToken)) {
                        if (purchase.d().equals("mute_ads")) {
                            AppActivity.nativePremium(true);
                        } else {
                            AppActivity.nativeGoogleCredit(purchase.d());
                        }
                        // The break right after removal is required, since continuing a for-each
                        // after removing from an ArrayList throws ConcurrentModificationException.
                        purchases.remove(purchase);
                        activity.consume();
                        break;
                    }
                }
            }
            Log.d(TAG, "End consumption flow.");
        }

        /**
         * Handler to billing updates
         */
        @Override
        public void onPurchasesUpdated(List<j> purchasesUpdated) {
            // The list is stored as given, not copied.
            purchases = purchasesUpdated;

                // Same first-only rule as processFirstPurchase.
                for (j purchase : purchasesUpdated) {

                    if (purchase.d().equals("mute_ads")) {
                        activity.getBillingManager().consumePremium(purchase.b());
                    }else {
                        activity.getBillingManager().consumeCredit(purchase.b());
                    }
                    return;
                }
        }
    }
}

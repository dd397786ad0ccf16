/*
 * Connects one activity to the billing client and reports results through a single Listener. The
 * constructor starts the connection at once, and the manager registers itself as the client's
 * purchase listener, so purchase results arrive in onPurchasesUpdated and are forwarded from
 * there. Price queries and purchase flows go straight to the client. Consumption and
 * acknowledgement both end in the same onConsumeFinished callback, which receives the token and
 * the raw response code.
 */
package app.billing.manager;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.j;

import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    private final Activity activity;
    private final Listener listener;
    private final BillingClient billingClient;

    public BillingManager(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        billingClient = new BillingClient(activity, this);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only code 0 reaches the listener; a failed setup is dropped with no callback and
                // no retry.
                if (billingResult.getResponseCode() == 0) {
                    listener.onSetupFinished();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void querySkuDetailsAsync(String itemType, List<String> skuList, SkuDetailsResponseListener listener) {
        billingClient.querySkuDetailsAsync(itemType, skuList, listener);
    }

    public void launchPurchaseFlow(String skuId, String billingType) {
        billingClient.launchBillingFlow(activity, skuId, billingType);
    }

    public void consumeCredit(String purchaseToken) {
        // The token reported is the one the client returns with the result, not the argument.
        billingClient.consumeAsync(purchaseToken,
                (billingResult, token) -> listener.onConsumeFinished(token, billingResult.getResponseCode()));
    }

    // The premium item is not consumable: it is acknowledged and stays owned.
    public void consumePremium(String purchaseToken) {
        // The acknowledgement result carries no token, so the argument is reported instead. The
        // listener cannot tell an acknowledgement from a consumption by the callback alone.
        billingClient.acknowledgePurchase(purchaseToken,
                billingResult -> listener.onConsumeFinished(purchaseToken, billingResult.getResponseCode()));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<j> purchases) {
        // Cancellations, errors and a null list are dropped here, so the listener only receives a
        // non-null list that follows a 0 code.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            listener.onPurchasesUpdated(purchases);
        }
    }

    public interface Listener {
        void onSetupFinished();

        void onConsumeFinished(String purchaseToken, int result);

        void onPurchasesUpdated(List<j> purchases);
    }
}

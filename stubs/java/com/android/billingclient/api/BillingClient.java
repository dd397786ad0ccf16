// Stand-in for the Play billing library: the store's catalogue is stubs/products.properties, and nobody pays.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class BillingClient {
    private static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;

    private final PurchasesUpdatedListener purchasesListener;

    public BillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds here; the Play library can fail or disconnect.
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(new BillingResult(OK)));
    }

    public void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsResponseListener listener) {
        Properties catalogue = new Properties();
        try (Reader reader = new FileReader("stubs/products.properties")) {
            catalogue.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            if (catalogue.containsKey(sku)) {
                details.add(new SkuDetails(sku, catalogue.getProperty(sku)));
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(OK), details);
    }

    public void launchBillingFlow(Activity activity, String sku, String skuType) {
        // Opens no purchase screen and always reports user canceled (1) with no purchases.
        purchasesListener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null);
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        // Consume and acknowledge always answer 8 (item not owned), whatever the token.
        listener.onConsumeResponse(new BillingResult(ITEM_NOT_OWNED), purchaseToken);
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(ITEM_NOT_OWNED));
    }
}

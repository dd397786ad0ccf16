/*
 * Receives the result of an in-app product details query and, on success, hands each returned
 * product's c() and b() values to native code through a static method on the activity class;
 * failures are only logged.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class InAppSkuQueryListener implements SkuDetailsResponseListener {
    final AppActivity activity;

    InAppSkuQueryListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // 0 is the billing library's OK response code; any other code is logged with that code,
        // and a successful but null or empty list does nothing.
        if (billingResult.getResponseCode() != 0) {
            Log.w("JC",
                    "Unsuccessful query for type: " + "inapp" + ". Error code: " + billingResult.getResponseCode());
        } else if (list != null && list.size() > 0) {
            // Pass each sku's localized price to the native layer.
            for (SkuDetails sku : list) {
                Log.i("JC", "Adding sku: " + sku);
                AppActivity.nativePriceLocalize(sku.c(), sku.b());
            }
        }
    }
}

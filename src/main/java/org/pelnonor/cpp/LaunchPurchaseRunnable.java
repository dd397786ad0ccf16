/*
 * Starts an in-app purchase flow for one product id through the activity's billing manager, doing
 * nothing when the device has no network or no billing manager exists yet.
 */
package org.pelnonor.cpp;

import android.util.Log;

class LaunchPurchaseRunnable implements Runnable {
    final AppActivity activity;
    final String sku;

    LaunchPurchaseRunnable(AppActivity activity, String sku) {
        this.activity = activity;
        this.sku = sku;
    }

    @Override
    public void run() {
        if (!activity.isNetworkConnected()) {
            return;
        }
        Log.d("JC", "Launching purchase flow for gas.");

        // Right now, we don't support payload.
        if (activity.getBillingManager() != null) {
            activity.getBillingManager()
                    .launchPurchaseFlow(sku, "inapp");
        }
    }
}

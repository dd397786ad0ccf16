/*
 * Runs when the ads SDK, initialized from the activity, finishes starting up: it logs each
 * adapter's name, description and latency, then requests an interstitial and a rewarded ad.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

class MobileAdsInitListener implements OnInitializationCompleteListener {
    final AppActivity activity;

    MobileAdsInitListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            // The map key is the adapter's class name, and getLatency() returns a long, which %d
            // accepts.
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
        }
        // Loading starts only here, so the first ad requests go out after the SDK reports it is
        // ready.
        activity.reloadInterstitial();
        activity.reloadRewardVideo();
    }
}

/*
 * Once the ads SDK, started from the remote-config listener, finishes initializing, this requests
 * a fresh interstitial and a fresh rewarded ad through the activity reached via that listener.
 */
package org.pelnonor.cpp;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdsInitCompleteListener implements OnInitializationCompleteListener {
    final RemoteConfigFetchListener parent;

    AdsInitCompleteListener(RemoteConfigFetchListener parent) {
        this.parent = parent;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        parent.activity.reloadInterstitial();
        parent.activity.reloadRewardVideo();
    }
}

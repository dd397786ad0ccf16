/*
 * Requests a new interstitial only when none is loading and none is held, so repeated runs don't
 * start a load while one is pending or ready.
 */
package org.pelnonor.cpp;

class ReloadInterstitialRunnable implements Runnable {
    final AppActivity activity;

    ReloadInterstitialRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isLoadingInterstitialAd) {
            if (activity.mInterstitialAd == null) {
                activity.reloadInterstitial();
            }
        }
    }
}

/*
 * Shows the stored interstitial on the activity if one is loaded; with none loaded the call does
 * nothing.
 */
package org.pelnonor.cpp;

class ShowInterstitialRunnable implements Runnable {
    final AppActivity activity;

    ShowInterstitialRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mInterstitialAd != null) {
            activity.mInterstitialAd.show(AppActivity._appActiviy);
        }
    }
}

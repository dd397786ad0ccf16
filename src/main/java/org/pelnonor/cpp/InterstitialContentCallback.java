/*
 * Reacts to an interstitial's full-screen events: once it shows, the activity's stored
 * interstitial is cleared so it cannot be shown again, and on dismissal a new one is requested.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class InterstitialContentCallback extends FullScreenContentCallback {
    final InterstitialOwner holder;

    InterstitialContentCallback(InterstitialOwner holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // A null field also lets ReloadInterstitialRunnable see that no ad is held.
        holder.activity.mInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        holder.activity.reloadInterstitial();
    }
}

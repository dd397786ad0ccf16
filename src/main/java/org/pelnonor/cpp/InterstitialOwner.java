/*
 * Handles the result of an interstitial load for AppActivity. On success it stores the ad, clears
 * the loading flag and attaches an InterstitialContentCallback, giving that callback this owner so
 * it can reach the activity. On failure it clears the flag and the ad and logs the error message
 * under tag JC.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialOwner extends InterstitialAdLoadCallback {
    final AppActivity activity;

    InterstitialOwner(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
        activity.isLoadingInterstitialAd = false;
        activity.mInterstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.isLoadingInterstitialAd = false;
        Log.d("JC", loadAdError.getMessage());
        activity.mInterstitialAd = null;
    }
}

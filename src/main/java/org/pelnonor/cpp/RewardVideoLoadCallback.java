/*
 * Receives the outcome of a rewarded ad load, stores or clears the ad on the activity, resets the
 * loading flag and tells native code whether a rewarded video is available.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardVideoLoadCallback extends RewardedAdLoadCallback{
    final AppActivity activity;

    RewardVideoLoadCallback(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.mRewardedAd = rewardedAd;
        // Clearing the flag lets ReloadRewardVideoRunnable start another load once this ad is
        // gone.
        activity.isLoadingRewardedAd = false;
        AppActivity.nativeShowRewardVideo(true);
        activity.mRewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error.
        activity.isLoadingRewardedAd = false;
        Log.d("JC", loadAdError.getMessage());
        // With the ad null and the flag cleared, the next ReloadRewardVideoRunnable run retries
        // the load.
        activity.mRewardedAd = null;
        AppActivity.nativeShowRewardVideo(false);
    }
}

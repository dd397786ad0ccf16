/*
 * When a rewarded ad starts showing, the activity drops it; when the ad is dismissed,
 * reloadRewardVideo loads a new one if rewarded ads are still on.
 */
package org.pelnonor.cpp;

import com.google.android.gms.ads.FullScreenContentCallback;

class RewardedAdContentCallback extends FullScreenContentCallback {
    final RewardVideoLoadCallback holder;

    RewardedAdContentCallback(RewardVideoLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        holder.activity.mRewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.activity.reloadRewardVideo();
    }
}

/*
 * Shows the loaded rewarded ad with a RewardEarnedListener that reports the reward to native code,
 * or just logs when no ad is loaded yet.
 */
package org.pelnonor.cpp;

import android.util.Log;

class ShowRewardVideoRunnable implements Runnable {
    final AppActivity activity;

    ShowRewardVideoRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mRewardedAd != null) {
            activity.mRewardedAd.show(AppActivity._appActiviy, new RewardEarnedListener(this));
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
    }
}

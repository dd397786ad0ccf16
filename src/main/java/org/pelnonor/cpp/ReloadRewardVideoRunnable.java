/*
 * Requests a new rewarded ad only when none is loading and none is held, so repeated runs don't
 * start a load while one is pending or ready.
 */
package org.pelnonor.cpp;

class ReloadRewardVideoRunnable implements Runnable {
    final AppActivity activity;

    ReloadRewardVideoRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isLoadingRewardedAd) {
            if (activity.mRewardedAd == null) {
                activity.reloadRewardVideo();
            }
        }
    }
}

/*
 * Called by the ads SDK when the user earns a rewarded ad's reward, and reports it to native code
 * through a static bridge method on the activity class.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener {
    final ShowRewardVideoRunnable runnable;

    RewardEarnedListener(ShowRewardVideoRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        // Only the amount crosses to the native layer.
        //Call Java to cpp
        AppActivity.nativeCompleteRewardVideo(rewardItem.getAmount());
    }
}

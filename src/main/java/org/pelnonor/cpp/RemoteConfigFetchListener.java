/*
 * Handles completion of a remote-config fetch and activate: on success it copies the two ad
 * switches into the activity and, on API level 27 devices only, starts the ads SDK when either
 * switch is on. Initialization completion then goes to AdsInitCompleteListener, which loads both
 * ad types. A failed fetch only logs and leaves the activity's flags as they were.
 */
package org.pelnonor.cpp;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    final AppActivity activity;
    final FirebaseRemoteConfig remoteConfig;

    RemoteConfigFetchListener(AppActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {

            boolean updated = task.getResult();
            Log.d("JC", "Config params updated: " + updated);
            Log.d("JC", "Fetch and activate succeeded");
            activity.isRewardedOn = remoteConfig.getBoolean("is_rewarded_on");
            activity.isInterstitialOn = remoteConfig.getBoolean("is_interstitial_on");
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                if (activity.isRewardedOn || activity.isInterstitialOn) {
                    // Passing this listener gives the completion callback its path back to the
                    // activity.
                    MobileAds.initialize(AppActivity._appActiviy, new AdsInitCompleteListener(this));
                }
            }
        } else {
            Log.d("JC", "Fetch failed");
        }
    }
}

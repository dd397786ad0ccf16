/*
 * Robolectric tests that drive AppActivity against the stub libraries. setup() runs onCreate, and
 * idle() drains the main looper, where billing setup and every runOnUiThread task run. Outcomes
 * are read from ShadowLog: tag game holds what reaches native code, and tag BillingViewController
 * holds the consumption results. Prices and remote flags come from files read by relative paths
 * under stubs, so the tests need the project root as their working directory.
 */
package org.pelnonor.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;

import com.android.billingclient.api.j;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the posted billing setup and the price query that follows it.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    private static long unowned(String token) {
        // The leading space stops a token from matching the end of a longer one, for example t
        // inside at.
        return log("BillingViewController").stream().filter(msg -> msg.endsWith(" " + token + ", result: 8")).count();
    }

    @Test
    public void startLocalizesPricesPreloadsAdsAndAppliesRemoteFlags() {
        // Prices come in SKUS order because the stub answers in request order; the values and the
        // false interstitial flag come from the stub property files.
        assertEquals(List.of("reward video available", "price mute_ads $1.99", "price gas_small $0.99",
                "price gas_medium $2.99", "price gas_large $4.99"), log("game"));
        assertFalse(activity.isInterstitialOn);
    }

    @Test
    public void rewardVideoPaysAndIsReplaced() {
        Object shown = activity.mRewardedAd;
        // The stub shows the ad, grants 10 and dismisses it in one call, so a single idle pays the
        // reward and loads a replacement.
        AppActivity.showRewardVideo();
        idle();
        assertTrue(log("game").contains("reward 10"));
        assertNotNull(activity.mRewardedAd);
        assertNotSame(shown, activity.mRewardedAd);
    }

    @Test
    public void interstitialIsShownOnceAndReloadedOnlyWhenOnIdleAndEmpty() {
        AppActivity.showInterstitial();
        idle();
        // Interstitials are off after the fetch, so nothing replaces the shown ad.
        assertNull(activity.mInterstitialAd);
        activity.isInterstitialOn = true;
        activity.isLoadingInterstitialAd = true;
        // A load already in progress blocks this call even with interstitials on.
        AppActivity.loadInterstitial();
        idle();
        assertNull(activity.mInterstitialAd);
        activity.isLoadingInterstitialAd = false;
        AppActivity.loadInterstitial();
        idle();
        assertNotNull(activity.mInterstitialAd);
    }

    @Test
    public void failedRewardVideoLoadDropsTheAd() {
        new RewardVideoLoadCallback(activity).onAdFailedToLoad(new LoadAdError("no fill"));
        assertNull(activity.mRewardedAd);
        assertTrue(log("game").contains("reward video unavailable"));
    }

    @Test
    public void paidPurchasesAreProvisionedOneAfterAnother() {
        var store = activity.mBillingViewController.getBillingListener();
        // Mutable, because the billing view removes purchases from this list as it provisions
        // them.
        List<j> purchases = new ArrayList<>(List.of(new j("t1", "mute_ads"), new j("t2", "gas_small")));
        // The stand-in answers every consumption "not owned": the purchase stays, and the billing view retries it.
        store.onPurchasesUpdated(purchases);
        AppActivity.showBilling();
        idle();
        // Two answers of 8 for t1, with both purchases still listed, mean t1 was retried and t2 is
        // still waiting.
        assertEquals(2, unowned("t1"));
        assertEquals(2, purchases.size());
        // A success fed in by hand for t1 moves processing on to t2.
        store.onConsumeFinished("t1", 0);
        assertEquals(1, unowned("t2"));
        store.onConsumeFinished("t2", 0);
        assertTrue(purchases.isEmpty());
        assertTrue(log("game").containsAll(List.of("premium true", "credit gas_small")));
    }

    @Test
    public void unpaidOrOfflinePurchasesGiveNothing() {
        // Clears the start-up logs so the final empty check covers only this test.
        ShadowLog.reset();
        // The stub cancels every purchase flow, so nothing is bought here.
        AppActivity.purchase("gas_small");
        idle();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.mBillingViewController.getBillingListener().onPurchasesUpdated(new ArrayList<>(List.of(new j("t", "gas_small"))));
        AppActivity.purchase("gas_small");
        AppActivity.showBilling();
        idle();
        // Offline, t is tried only once, and nothing reaches native code.
        assertEquals(1, unowned("t"));
        assertTrue(log("game").isEmpty());
    }

    @Test
    public void fetchOnAndroid81InitializesAdsAndAFailedFetchKeepsTheFlags() {
        RemoteConfigFetchListener listener = new RemoteConfigFetchListener(activity, FirebaseRemoteConfig.getInstance());
        activity.mRewardedAd = null;
        // Simulates API 27, where onCreate skipped ads initialization.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
        // Even a fetch that activated nothing new loads a rewarded ad on that version.
        listener.onComplete(Tasks.forResult(false));
        assertNotNull(activity.mRewardedAd);
        activity.isInterstitialOn = true;
        // A failed fetch leaves the flags as they were set, which is true here.
        listener.onComplete(Tasks.forException(new Exception("offline")));
        assertTrue(activity.isInterstitialOn);
    }

    @Test
    public void rateAppOpensTheStorePage() {
        AppActivity.rateApp();
        idle();
        assertEquals("market://details?id=org.pelnonor.cpp",
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }
}

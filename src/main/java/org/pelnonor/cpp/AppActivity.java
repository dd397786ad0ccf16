/*
 * Hosts the native game library and links it to billing, ads and remote config. onCreate keeps
 * this instance in a static field and gives a new BillingManager the billing view controller's
 * listener. It then starts a remote-config fetch and initializes mobile ads on every version
 * except API 27. Native code calls the static entry points, which post runnables to the UI thread.
 * Those runnables share the package-private ad fields and flags with the load and content
 * callbacks. Results go back to native code through the native methods.
 */
package org.pelnonor.cpp;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import app.billing.BillingViewController;
import app.billing.manager.BillingManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;
import java.util.List;

public class AppActivity extends Activity {
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    /**
     * These are queried together as in-app products once billing setup finishes, and
     * InAppSkuQueryListener receives the answer.
     */
    private static final List<String> SKUS = Arrays.asList("mute_ads", "gas_small", "gas_medium", "gas_large");

    /**
     * Set in onCreate and read by every static entry point, so a native call made before onCreate
     * throws NullPointerException.
     */
    static AppActivity _appActiviy;

    InterstitialAd mInterstitialAd;
    RewardedAd mRewardedAd;
    /**
     * reloadInterstitial and reloadRewardVideo set these as a load starts; InterstitialOwner
     * clears the interstitial flag whether the load succeeds or fails.
     */
    boolean isLoadingInterstitialAd, isLoadingRewardedAd;
    // Ads are on until remote config says otherwise.
    boolean isInterstitialOn = true, isRewardedOn = true;
    BillingViewController mBillingViewController;
    private BillingManager mBillingManager;

    static {
        // Loads libgame.so when the class is first used, before any native method here can run.
        System.loadLibrary("game");
    }

    public static native void nativePremium(boolean premium);

    public static native void nativeGoogleCredit(String sku);

    public static native void nativePriceLocalize(String sku, String price);

    public static native void nativeCompleteRewardVideo(int amount);

    public static native void nativeShowRewardVideo(boolean available);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _appActiviy = this;
        mBillingViewController = new BillingViewController(this);
        // BillingManager starts connecting in its constructor, so the listener must already exist
        // at this call.
        mBillingManager = new BillingManager(this, mBillingViewController.getBillingListener());

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(this, remoteConfig));
        // On API 27 (O_MR1), ads are not initialized here; the tests show the remote-config fetch
        // listener doing it on that version.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            MobileAds.initialize(this, new MobileAdsInitListener(this));
        }
    }

    public BillingManager getBillingManager() {
        return mBillingManager;
    }

    public void onBillingManagerSetupFinished() {
        mBillingManager.querySkuDetailsAsync("inapp", SKUS, new InAppSkuQueryListener(this));
    }

    public void consume() {
        mBillingViewController.processFirstPurchase();
    }

    /**
     * Returns false both when there is no active network and when the active one is not connected.
     */
    boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Checks only the on flag, not isLoadingInterstitialAd or an ad already held, so each call
     * while interstitials are on starts a new load.
     */
    void reloadInterstitial() {
        if (isInterstitialOn) {
            isLoadingInterstitialAd = true;
            InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new InterstitialOwner(this));
        }
    }

    void reloadRewardVideo() {
        if (isRewardedOn) {
            isLoadingRewardedAd = true;
            RewardedAd.load(this, REWARDED_AD_UNIT_ID, new RewardVideoLoadCallback(this));
        }
    }

    // Entry points of the native layer.
    public static void showInterstitial() {
        // Each entry point only posts a runnable and returns at once, so the work runs later on
        // the UI thread.
        _appActiviy.runOnUiThread(new ShowInterstitialRunnable(_appActiviy));
    }

    public static void showRewardVideo() {
        _appActiviy.runOnUiThread(new ShowRewardVideoRunnable(_appActiviy));
    }

    public static void loadInterstitial() {
        _appActiviy.runOnUiThread(new ReloadInterstitialRunnable(_appActiviy));
    }

    public static void loadRewardVideo() {
        _appActiviy.runOnUiThread(new ReloadRewardVideoRunnable(_appActiviy));
    }

    public static void rateApp() {
        _appActiviy.runOnUiThread(new RateAppRunnable(_appActiviy));
    }

    public static void showBilling() {
        _appActiviy.runOnUiThread(new ShowBillingRunnable(_appActiviy));
    }

    public static void purchase(String sku) {
        _appActiviy.runOnUiThread(new LaunchPurchaseRunnable(_appActiviy, sku));
    }
}

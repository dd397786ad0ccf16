// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
    public String getDescription() {
        return "Stand-in for the Google Mobile Ads SDK";
    }

    public int getLatency() {
        return 0;
    }
}

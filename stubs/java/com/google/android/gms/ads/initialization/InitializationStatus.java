// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.singletonMap("stand-in", new AdapterStatus());
    }
}

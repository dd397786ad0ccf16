// Stand-in for the Play billing library.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    /** The product id. */
    public String c() {
        return sku;
    }

    /** The localized price. */
    public String b() {
        return price;
    }
}

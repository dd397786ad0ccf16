// Stand-in for the Play billing library.
package com.android.billingclient.api;

/** A purchase. */
public class j {
    private final String token;
    private final String sku;

    public j(String token, String sku) {
        this.token = token;
        this.sku = sku;
    }

    /** The purchase token. */
    public String b() {
        return token;
    }

    /** The product id. */
    public String d() {
        return sku;
    }
}

// Stand-in for the WindMill (Sigmob/ToBid) SDK's BidPrice: a custom adapter's bid (RMB cents, as
// text; CNY is the only currency the host takes).
package com.windmill.sdk.models;

public class BidPrice {
    public static final String CNY = "CNY";
    private final String price;

    public BidPrice(String price, String currency) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}

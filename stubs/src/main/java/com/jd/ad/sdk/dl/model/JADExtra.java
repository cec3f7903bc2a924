// Stand-in for the JD ad SDK's JADExtra: the price (RMB cents) of a loaded ad.
package com.jd.ad.sdk.dl.model;

public class JADExtra {
    private final int price;

    public JADExtra(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}

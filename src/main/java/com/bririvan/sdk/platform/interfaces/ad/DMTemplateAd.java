package com.bririvan.sdk.platform.interfaces.ad;

/**
 * A loaded template ad.
 */
public interface DMTemplateAd {
    long getBidPrice();
}

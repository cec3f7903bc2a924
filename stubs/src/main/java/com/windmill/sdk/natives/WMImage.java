// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMImage: one image of a self-render native ad.
package com.windmill.sdk.natives;

public interface WMImage {
    int getHeight();

    int getWidth();

    String getImageUrl();

    boolean isValid();
}

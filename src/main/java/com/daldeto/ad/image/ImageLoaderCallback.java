package com.daldeto.ad.image;

public interface ImageLoaderCallback {
    void onError();

    void onSuccess();
}

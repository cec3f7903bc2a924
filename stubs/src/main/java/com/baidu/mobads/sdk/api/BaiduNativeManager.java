// Stand-in for the Baidu ad SDK's BaiduNativeManager: an express (template) load answers as
// BaiduAd says, with one ExpressResponse.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public interface ExpressAdListener {
        void onNativeFail(int code, String msg, ExpressResponse response);

        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String msg, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        BaiduAd.MAIN.post(() -> {
            Integer ecpm = BaiduAd.ecpm(adPlaceId);
            if (ecpm == null) {
                listener.onNoAd(40400, "no ad for " + adPlaceId, null);
            } else {
                listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, adPlaceId, ecpm)));
            }
        });
    }
}

/* Stand-in for the ZJ SDK's native express load answer (see ZJNativeExpressAd). */
package com.zj.zjsdk.api.v2.express;

import java.util.List;

public abstract class ZJNativeExpressAdLoadListener {
    public abstract void onError(int code, String msg);

    public abstract void onAdLoaded(List<ZJNativeExpressAd> ads);
}

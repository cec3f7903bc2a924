/*
 * Initializes the ad network for the mediation layer. It reads an app id from the JSON string
 * stored under "custom_info" in the extras, builds a JlConfig, calls AdSdk.init and then
 * AdSdk.start, and reports the result through callInitSuccess or callInitFail. It also reports the
 * network SDK version and a fixed adapter version of 2.
 */
package com.evlavio.main.tb.qy;

import android.content.Context;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.model.JlConfig;

import com.evlavio.main.TurboLog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

import org.json.JSONObject;

public class QyCommon extends WMCustomAdapterProxy {

    @Override
    public void initializeADN(Context context, Map<String, Object> extra) {
        try {
            // A non-String value here throws ClassCastException and malformed JSON throws
            // JSONException; both end in the catch below. A missing appId key gives an empty
            // string from optString rather than an exception.
            String customInfo = (String) extra.get("custom_info");
            JSONObject jsonObject = new JSONObject(customInfo);
            String mAppId = jsonObject.optString("appId");
            JlConfig config = new JlConfig.Builder()
                    .appId(mAppId)
                    .build();
            // init runs before start. start reports readiness asynchronously through its callback,
            // so the log line after it only means the request was issued.
            AdSdk.init(context, config);
            AdSdk.start(new AdSdk.Callback() {
                @Override
                public void onSuccess() {
                    TurboLog.i("Adapter", "Ad initialization successful");
                    callInitSuccess();
                }

                @Override
                public void onFail(int code, String msg) {
                    callInitFail(code, msg);
                    TurboLog.i("Adapter", "Ad initialization failed,code:" + code+",msg:" + msg);
                }
            });
            TurboLog.i("loadAd success " + "initializeADN");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            TurboLog.i("loadAd fail " + " 广告初始化失败" + throwable.getMessage());
            // Any throwable during setup is reported as an init failure with the adapter-load
            // error code and the throwable's message.
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), throwable.getMessage());
        }
    }

    @Override
    public String getNetworkSdkVersion() {
        // Concatenating with "" turns the version into a String, whatever type getSdkVersion
        // returns.
        return AdSdk.getAdManager().getSdkVersion() + "";
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    @Override
    public void notifyPrivacyStatusChange() {

    }
}

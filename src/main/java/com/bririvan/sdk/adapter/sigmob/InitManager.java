/*
 * Initialises DMAdSdk for the Sigmob WindMill custom-adapter framework and reports the SDK and
 * adapter versions to it. initializeADN parses custom parameters out of serverExtra, passes them
 * to DMSdkManager and then calls callInitSuccess; any throwable becomes callInitFail with code -1.
 */
package com.bririvan.sdk.adapter.sigmob;

import android.content.Context;

import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.platform.DMAdSdk;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

public class InitManager extends WMCustomAdapterProxy {

    /**
     * 该对象的初始化方法。
     *
     * @param context     上下文。
     * @param serverExtra serverExtra中包含初始化所需参数。
     */
    @Override
    public void initializeADN(Context context, Map<String, Object> serverExtra) {
        try {
            Map<String, Object> customInfo = PlatformUtils.parseCustomInfo(serverExtra);
            Logger.logInfoAlways("Sigmob->初始化" + ",serverExtra = " + (serverExtra != null ? serverExtra.toString() : "") + " ,\n自定义参数 : " + customInfo.toString());

            // callInitSuccess is reached only if parsing, logging and this call all return without
            // throwing.
            DMSdkManager.getInstance().initSdk(context, customInfo);

            //注意调用初始化成功
            callInitSuccess();
        } catch (Throwable throwable) {
            Logger.logErrorAlways("Sigmob适配器初始化多盟广告异常 : " + throwable);
            callInitFail(-1, throwable.toString());
        }


    }

    @Override
    public void notifyPrivacyStatusChange() {
    }

    @Override
    public String getNetworkSdkVersion() {
        return DMAdSdk.config().getSdkVersion();
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        try {
            String adapterVersion = "3.7.3";
            // Dots are stripped and the rest parsed, so "3.7.3" is returned as 373; a parse
            // failure is logged and 0 is returned.
            int value = Integer.valueOf(adapterVersion.replace(".", ""));
            return value;
        } catch (Throwable throwable) {
            Logger.logError("Sigmob回传adapter版本号异常 : " + throwable);
        }
        return 0;
    }


}

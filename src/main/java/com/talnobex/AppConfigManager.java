/*
 * Fetches the app's remote configuration, applies it to the static settings in ConstantInfo and
 * ConstantInfo.Config, and persists it, reporting config failures through a ConfigCallback and
 * ReportUtils. Request bodies are JSON that is GZIP-compressed and then AES-encrypted with the app
 * token, and responses are decrypted with the same token before being unzipped and parsed. A
 * successful response runs applyAppConfig, applyBlackConfig and saveAppConfigAndPermissions in
 * turn. applyBlackConfig either downloads a creative id list, remembering its URL in preferences,
 * or falls back to the copy kept by LocalListStore. Separate calls fetch an installed-app check
 * list and post action reports to the track host.
 */
package com.talnobex;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talnobex.appsdkdex.WMDexAdHelper;
import com.talnobex.common.bean.ActionReqBean;
import com.talnobex.common.bean.AppConfigReqBean;
import com.talnobex.common.bean.AppConfigRespBean;
import com.talnobex.common.bean.Appconfig;
import com.talnobex.common.bean.SdkMediationAppResp;
import com.talnobex.common.runnable.HasTypeRunnable;
import com.talnobex.common.utils.AesUtil;
import com.talnobex.common.utils.AppConfigUtil;
import com.talnobex.common.utils.ConstantInfo;
import com.talnobex.common.utils.DebugLog;
import com.talnobex.common.utils.GZIPUtils;
import com.talnobex.common.utils.GsonUtils;
import com.talnobex.common.utils.PrivateInfoHelper;
import com.talnobex.common.utils.ReportUtils;
import com.talnobex.common.utils.SharedPreferencesHelper;
import com.talnobex.common.utils.ThreadUtils;
import com.talnobex.okhttp.OkHttp;
import com.talnobex.okhttp.callback.ByteCallback;
import com.talnobex.okhttp.callback.StringCallback;
import com.talnobex.okhttp.model.Response;
import com.talnobex.okhttp.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * getInstance hands out one shared instance; the class keeps no per-instance state, so every
 * result lands in static config fields or preferences.
 */
public class AppConfigManager {

    /**
     * 请求应用配置
     */
    public void requestAppConfig(Context context, ConfigCallback callback) {
        // Compression comes before encryption, mirroring handleAppConfigResponse, which decrypts
        // first and unzips second. Any exception while building, encrypting or dispatching the
        // request becomes onFailed plus an error report with code 200006, so the caller hears back
        // even when no network call is made.
        try {
            AppConfigReqBean req = RequestFactory.buildConfigRequest(context, ConstantInfo.getAppToken(), ConstantInfo.getAppKey());
            String jsonData = GsonUtils.getInstance().toJson(req);
            jsonData = GZIPUtils.compress(jsonData, StringDecoder.decode("vug.9"));
            byte[] bytDt = AesUtil.encryptByt(jsonData, ConstantInfo.getAppToken());
            //云控地址
            String url = ConstantInfo.getRealNameUrl() + StringDecoder.decode("tel0bqq0nd/bqj");
            // The encrypted bytes are sent as the raw POST body.
            PostRequest postRequest = (PostRequest) OkHttp.post(url).upBytes(bytDt);
            postRequest.execute(new ConfigRequestCallback(context, callback));
        } catch (Throwable e) {
            String msg = StringDecoder.decode("gfudi!bqq!dpogjh!gbjm-") + Log.getStackTraceString(e);
            DebugLog.common_e(msg);
            if (callback != null) {
                callback.onFailed(msg);
            }
            ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), msg);
        }

    }

    /**
     * Inner class, so it can call the enclosing handleAppConfigResponse; it holds the context and
     * callback for a single request.
     */
    public class ConfigRequestCallback extends ByteCallback {

        private final Context context;
        private final ConfigCallback callback;

        public ConfigRequestCallback(Context context, ConfigCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override //回调在UI线程时转到线程池处理
        public void onSuccess(Response<byte[]> response) {
            // As a result, callback.onSuccess or onFailed may arrive on a pool thread instead of
            // the UI thread. Off the UI thread, decryption, unzip, parsing and saving run inline
            // on the calling thread.
            if (ThreadUtils.isUIThread(StringDecoder.decode("gfudiBqqDpogjh.poTvddftt"))) {
                ThreadUtils.runOnThreadPool(new ResponseRunnable(response));
            } else {
                handleAppConfigResponse(context, response, callback);
            }
        }

        @Override
        public void onError(Response<byte[]> response) {
            super.onError(response);
            // When the response or its exception is missing, errorInfo stays empty and the message
            // is only the prefix.
            String errorInfo = "";
            if (response != null && response.getException() != null) {
                errorInfo = response.code() + StringDecoder.decode("-") + response.getException();
            }
            String msg = StringDecoder.decode("gfudi!bqq!dpogjh!poFssps-") + errorInfo;
            DebugLog.common_e(msg);
            if (callback != null) {
                callback.onFailed(msg);
            }
            ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), msg);
        }

        /**
         * Carries the raw Response to the pool thread and reuses the enclosing callback's context
         * and callback.
         */
        public class ResponseRunnable implements Runnable {
            private final Response response;

            public ResponseRunnable(Response response) {
                this.response = response;
            }

            @Override
            public void run() {
                handleAppConfigResponse(context, response, callback);
            }
        }
    }

    /**
     * 更新PrivateInfoHelper 中所有的权限
     */
    public void saveAppConfigAndPermissions(Context context, AppConfigRespBean appConfigRespBean) {
        //保存应用配置
        AppConfigUtil.getInstance().saveAppConfig(context, appConfigRespBean);

        // The config save above sits outside this try, so its exceptions reach
        // handleAppConfigResponse's catch and fail the request. Errors from here on are only
        // logged, and putPrivateInfo is skipped.
        try {
            // Converts the permission config into BeanInfo by a JSON round trip, so fields are
            // matched by their JSON names and unmatched ones are dropped.
            PrivateInfoHelper.BeanInfo beanInfo = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(appConfigRespBean.getAppConfig().getAppPermissionConfig()), PrivateInfoHelper.BeanInfo.class);
            // When the conversion yields null, a default BeanInfo is stored, replacing earlier
            // permissions rather than keeping them.
            if (beanInfo == null) {
                beanInfo = new PrivateInfoHelper.BeanInfo();
            }
            PrivateInfoHelper.putPrivateInfo(context, beanInfo);
        } catch (Throwable e) {
            String error = Log.getStackTraceString(e);
            DebugLog.common_w(StringDecoder.decode("qfsnjttjpo!tbwf!gbjmfe-") + error);
        }

    }

    /**
     * 应用配置
     */
    public void applyAppConfig(Context context, AppConfigRespBean configRespBean) {
        // Exceptions are caught and reported here, so handleAppConfigResponse still goes on to
        // applyBlackConfig and saving. Settings applied before the failure stay applied.
        try {
            String trackUrl = configRespBean.getRealmName();
            // A null or empty value keeps the current URL; a new one changes where
            // requestAppConfig and requestInstalledAppConfig post next.
            if (!TextUtils.isEmpty(trackUrl)) {
                DebugLog.common_weak(StringDecoder.decode("vqebuf!bqj!sfnpuf"));
                ConstantInfo.updateRealNameUrl(trackUrl);
            }
            String realmName = configRespBean.getTrackHost();
            // This host is what reportAction posts to.
            if (!TextUtils.isEmpty(realmName)) {
                DebugLog.common_weak(StringDecoder.decode("vqebuf!usbdl!sfnpuf"));
                ConstantInfo.updateTrackHostUrl(realmName);
            }

            Appconfig appconfig = configRespBean.getAppConfig();
            // Both host updates above run before this check, so they take effect even when the
            // response has no app config.
            if (appconfig == null) {
                return;
            }
            // These are overwritten on every response that has an app config, including with null
            // or zero when the server omits them.
            ConstantInfo.Config.adLogoUrl = appconfig.getCornerLogo();
            ConstantInfo.Config.adTextLogoUrl = appconfig.getCornerLogoAd();
            ConstantInfo.Config.trackEventRatio = appconfig.getTrackeventRatio();

            //快应用拦截
            ConstantInfo.Config.setEnableStrictInterceptQuickApp(appconfig.getShieldFastappOnOff() != 0);
            if (appconfig.getShieldFastappSensitiveWords() != null && !appconfig.getShieldFastappSensitiveWords().isEmpty()) {
                // Adds, so schemes from earlier responses stay; a repeated scheme is held once.
                ConstantInfo.Config.quickAppSchemes.addAll(appconfig.getShieldFastappSensitiveWords());
            }

            //深链防拉端逻辑
            if (appconfig.getCheckDPObj() != null) {
                // Without a check object, the previous schemeMap and duration are kept.
                ConstantInfo.Config.schemeMap = appconfig.getCheckDPObj().getSchemeMap();
                ConstantInfo.Config.appWakeupCheckDuration = appconfig.getCheckDPObj().getCheckDuration();
            }

        } catch (Throwable e) {
            String error = StringDecoder.decode("vqebuf!wbsjbcmf)sfnpuf*!gbjm-") + Log.getStackTraceString(e);
            DebugLog.common_w(error);
            ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), error);
        }
    }

    public void handleAppConfigResponse(Context context, Response<byte[]> response, ConfigCallback callback) {
        String resp = "";
        try {
            byte[] data = response.body();
            data = AesUtil.decryptToByte(data, ConstantInfo.getAppToken(), StringDecoder.decode("gfudiBqqDpogjhSftqpotf"));
            resp = GZIPUtils.unZipStringToByte(data);
            AppConfigRespBean configRespBean = GsonUtils.getInstance().fromJson(resp, AppConfigRespBean.class);
            // Success needs a parsed bean with code 0. The three steps run in this order before
            // onSuccess; a null getNbr throws here and ends in the catch below.
            if (configRespBean != null && configRespBean.getNbr().getCode() == 0) {
                applyAppConfig(context, configRespBean);
                applyBlackConfig(configRespBean, context);
                saveAppConfigAndPermissions(context, configRespBean);
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                String msg = StringDecoder.decode("gfudi!bqq!dpogjh!sftqpotf!gbjm-");
                // The server's code and message are appended only when present, so an unparsable
                // body gives only the prefix.
                if (configRespBean != null && configRespBean.getNbr() != null) {
                    msg = msg + configRespBean.getNbr().getCode() + StringDecoder.decode("-") + configRespBean.getNbr().getMsg();
                }
                DebugLog.common_e(msg);
                if (callback != null) {
                    callback.onFailed(msg);
                }
                ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), msg);
            }
        } catch (Throwable e) {
            // Decrypt, unzip, parse or save failures all end here with onFailed and the same
            // 200006 report.
            String msg = StringDecoder.decode("gfudi!bqq!dpogjh!sftqpotf!gbjm-") + Log.getStackTraceString(e);
            DebugLog.common_e(msg);
            if (callback != null) {
                callback.onFailed(msg);
            }
            ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), msg);
        }
    }

    /**
     * Callers may pass null for this; every call site checks before invoking.
     */
    public interface ConfigCallback {
        void onSuccess();

        void onFailed(String msg);
    }

    public static volatile AppConfigManager instance;

    /**
     * Double-checked locking: the volatile field makes a fully constructed instance visible to
     * other threads, and the inner check stops two threads that both saw null from creating two
     * instances.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 用于接收已安装应用列表
     */
    public void requestInstalledAppConfig(final HasTypeRunnable runnable) {
        // Posts with no body, and results reach the caller only through the runnable.
        String realmName = ConstantInfo.getRealNameUrl() + StringDecoder.decode("tel0nfejbujpo0dpogjh/bqj");
        OkHttp.post(realmName).execute(new ByteCallback() {
            @Override
            public void onError(Response<byte[]> response) {
                super.onError(response);
                String errorInfo = "";
                if (response != null && response.getException() != null) {
                    errorInfo = response.code() + StringDecoder.decode("-") + response.getException();
                }
                DebugLog.common_w(StringDecoder.decode("dpogjh!w3!poFssps-") + errorInfo);
            }

            @Override
            public void onSuccess(Response<byte[]> response) {
                try {
                    byte[] data = response.body();
                    data = AesUtil.decryptToByte(data, ConstantInfo.getAppToken(), StringDecoder.decode("gfudiBqqDpogjhW3"));
                    final String json = GZIPUtils.unZipStringToByte(data);
                    final SdkMediationAppResp resp = GsonUtils.getInstance().fromJson(json, SdkMediationAppResp.class);
                    // The checks run in order, and any early return means the runnable is not
                    // called and nothing is saved. A null parse result throws and is logged by the
                    // catch.
                    if (resp.getCode() != 0) {
                        DebugLog.common_w(StringDecoder.decode("dpogjh!w3!gbjm!") + resp.getCode());
                        return;
                    }
                    if (resp.getApp() == null) {
                        DebugLog.common_weak(StringDecoder.decode("bqq!dpogjh!jt!ovmm"));
                        return;
                    }

                    if (resp.getApp().getCheckInstalledAppOnOff() == 0) {
                        DebugLog.common_weak(StringDecoder.decode("jotubmm!pgg"));
                        return;
                    }
                    if (resp.getBundle() == null || resp.getBundle().isEmpty()) {
                        DebugLog.common_weak(StringDecoder.decode("jotubmm!cvoemf!jt!ovmm"));
                        return;
                    }
                    if (runnable != null) {
                        // Index 0 is the check duration and index 1 the bundle list, so the
                        // runnable must read them in that order. It runs on the network callback's
                        // thread.
                        List<Object> param = new ArrayList<>();
                        param.add(resp.getApp().getCheckInstalledAppDuration());
                        param.add(resp.getBundle());
                        runnable.run(param);
                    }
                    // The bundle is saved as JSON on a pool thread after the runnable, using the
                    // context from WMDexAdHelper.gapc(). This happens even when the runnable is
                    // null.
                    ThreadUtils.runOnThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferencesHelper.getInstance(WMDexAdHelper.gapc()).savePreferencesString(StringDecoder.decode("nn`tq`l:"), GsonUtils.getInstance().toJson(resp.getBundle()));
                        }
                    });
                } catch (Throwable e) {
                    String error = Log.getStackTraceString(e);
                    DebugLog.common_w(StringDecoder.decode("dpogjh!w3!gbjm-") + error);
                }
            }
        });

    }

    public void reportAction(ActionReqBean actionReqBean) {
        // A null bean is logged and dropped without a request.
        if (actionReqBean == null) {
            DebugLog.common_weak(StringDecoder.decode("sfqpsuBdujpo!gbjm-ebub!jt!ovmm"));
            return;
        }
        Context context = WMDexAdHelper.gapc();
        // addCommonFields changes the passed bean before it is serialized; compression and
        // encryption follow the same order as requestAppConfig.
        RequestFactory.addCommonFields(context, actionReqBean);
        String jsonData = GsonUtils.getInstance().toJson(actionReqBean);
        jsonData = GZIPUtils.compress(jsonData, StringDecoder.decode("vug.9"));
        byte[] bytDt = AesUtil.encryptByt(jsonData, ConstantInfo.getAppToken());
        // Uses the track host set by applyAppConfig, not the real name URL.
        String url = ConstantInfo.getTrackHostUrl() + StringDecoder.decode("tel0dtdSfqpsu/bqj");
        PostRequest postRequest = (PostRequest) OkHttp.post(url).upBytes(bytDt);
        // The result is only logged, with no callback to the caller and no retry.
        postRequest.execute(new ByteCallback() {
            @Override
            public void onSuccess(Response<byte[]> response) {
                DebugLog.common_weak(StringDecoder.decode("sbett!"));
            }

            @Override
            public void onError(Response<byte[]> response) {
                super.onError(response);
                Throwable t = response.getException();
                String msg = StringDecoder.decode("s.b.e.t.g.?-") + response.code() + StringDecoder.decode("-") + t;
                DebugLog.common_w(msg);
            }
        });
    }

    /**
     * 应用黑名单配置
     */
    public void applyBlackConfig(AppConfigRespBean configRespBean, Context context) {
        // Example: the stored URL is A. A response carrying A falls through to the local list; one
        // carrying B starts a download, and B is stored only once that succeeds.
        try {
            if (configRespBean.getAppConfig().getAppBlackConfig() != null) {
                // The keyword list is replaced whenever a black config exists, whichever way the
                // id list is then loaded.
                ConstantInfo.Config.filterMaterialKeyWorldList = configRespBean.getAppConfig().getAppBlackConfig().getSensitiveWord();
                String url = configRespBean.getAppConfig().getAppBlackConfig().getCreativeIdsUrl();
                if (TextUtils.isEmpty(url)) {
                    DebugLog.common_weak(StringDecoder.decode("scj!"));
                    loadLocalFilterList(context);
                    return;
                }
                // The default is empty, so on a first run any non-empty URL triggers a download.
                String lastUrl = SharedPreferencesHelper.getInstance(context).getPreferencesString(StringDecoder.decode("nn`tq`l7"), "");
                if (!url.equals(lastUrl)) {
                    DebugLog.common_weak(StringDecoder.decode("scd!"));
                    loadCreativeIds(context, url);
                    return;
                } else {
                    DebugLog.common_weak(StringDecoder.decode("cod!"));
                }
            } else {
                DebugLog.common_weak(StringDecoder.decode("scj!"));
            }
        } catch (Throwable e) {
            DebugLog.common_w(StringDecoder.decode("g.s.cm.g.?") + e);
            ReportUtils.exReport(context, 999957, StringDecoder.decode("\u8d61\u7791\ufffd\ufffd\ufffd\u7f25\ua18e\u8faf\u6945\u8447\u6972\u9d66"), StringDecoder.decode("jojuBeGjmufsDpogjh!gbjm!") + e);
        }
        // Reached when the black config is absent, when the URL is unchanged, or after an
        // exception.
        loadLocalFilterList(context);
    }

    private void loadCreativeIds(Context context, String url) {
        DebugLog.common_weak(StringDecoder.decode("gscd!"));
        // The URL travels with the callback so it is saved only after a successful download. A
        // failed download leaves the old URL stored, and the next config response tries again.
        OkHttp.get(url).execute(new CreativeIdsCallback(context, url));
    }

    private void loadLocalFilterList(Context context) {
        DebugLog.common_weak(StringDecoder.decode("smdj!"));
        // The content is split on the same separator that handleCreativeIdsResponse uses when
        // saving it.
        LocalListStore.load(context, StringDecoder.decode("cmbdlmjtu"), new LocalListStore.LoadCallback() {
            @Override
            public void onLoaded(String content) {
                try {
                    DebugLog.common_weak(StringDecoder.decode("smdjt!"));
                    // A null content throws here and is logged, leaving filterMaterialIdList
                    // unchanged.
                    List<String> idList = Arrays.asList(content.split(StringDecoder.decode("-")));
                    ConstantInfo.Config.filterMaterialIdList = idList;
                } catch (Throwable e) {
                    DebugLog.common_w(StringDecoder.decode("s.m.d.jet.g.?") + e);
                }
            }

            @Override
            public void onFailed(String error) {
                DebugLog.common_w(StringDecoder.decode("s.m.d.jet.g.?") + error);
            }
        });
    }

    public void handleCreativeIdsResponse(Context context, Response<String> response, String url) {
        String resp = "";
        try {
            // A non-success status falls back to the locally stored list.
            if (response.isSuccessful()) {
                resp = response.body();
                // CRLF line breaks become the separator, so a body of ids on separate lines splits
                // into one entry per line. String.split drops trailing empty strings, so a final
                // line break adds no empty entry.
                String filterIds = resp.replaceAll("\r\n", StringDecoder.decode("-"));
                List<String> filterList = Arrays.asList(filterIds.split(StringDecoder.decode("-")));
                ConstantInfo.Config.filterMaterialIdList = filterList;
                // The joined text is saved first and the URL last, so the URL marks a download
                // whose list is already stored.
                LocalListStore.save(context, StringDecoder.decode("cmbdlmjtu"), filterIds);
                SharedPreferencesHelper.getInstance(context).savePreferencesString(StringDecoder.decode("nn`tq`l7"), url);
            } else {
                String error = response.code() + StringDecoder.decode("-") + response.message();
                DebugLog.common_w(StringDecoder.decode("g.s.cm.m.g.?") + error);
                loadLocalFilterList(context);
            }
        } catch (Throwable e) {
            String error = e.toString();
            DebugLog.common_w(StringDecoder.decode("g.s.cm.m.g.?") + error);
            ReportUtils.exReport(context, 900001, StringDecoder.decode("\u75b1\u73af\u6945\u8447\u6972\u9d66"), StringDecoder.decode("epGfudiBeCmbdlMjtuDpogjhSftqpotf!gbjm!") + error);
        }
    }

    /**
     * Same threading pattern as ConfigRequestCallback, for the creative id download.
     */
    public class CreativeIdsCallback extends StringCallback {

        private final Context context;
        private final String url;

        public CreativeIdsCallback(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override //回调在UI线程时转到线程池处理
        public void onSuccess(Response<String> response) {
            // Off the UI thread the string is handled inline on the calling thread.
            if (ThreadUtils.isUIThread(StringDecoder.decode("gfudiBeCmbdlMjtuDpogjh.poTvddftt"))) {
                ThreadUtils.runOnThreadPool(new AppConfigManager.CreativeIdsCallback.ResponseRunnable(response));
            } else {
                handleCreativeIdsResponse(context, response, url);
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            // If the response or its exception is missing, error stays null and the log shows
            // "null". The local list is still loaded.
            String error = null;
            if (response != null && response.getException() != null) {
                error = response.code() + StringDecoder.decode("-") + response.message() + StringDecoder.decode("-") + response.getException();
            }
            DebugLog.common_w(StringDecoder.decode("g.s.cm.m.g.?") + error);
            loadLocalFilterList(context);
        }

        /**
         * Carries the response to the pool thread and reuses the enclosing callback's context and
         * URL.
         */
        public class ResponseRunnable implements Runnable {
            private final Response response;

            public ResponseRunnable(Response response) {
                this.response = response;
            }

            @Override
            public void run() {
                handleCreativeIdsResponse(context, response, url);
            }
        }
    }
}

/*
 * Holds the ad SDK's process-wide state in a lazily created singleton and drives initialization.
 * initZF checks the app id and base URL, then waits for an OAID through OAIDUtil the first time.
 * After that, startInit runs the one-time device setup, replays any cached init config from
 * FunctionConfig, and asks ApiManager for a server domain before requesting fresh init data. The
 * base URL is shared between mBaseHttp, FunctionConfig's saved URL and BaseUrlStore, so
 * setZFBaseHttp only affects an init when it is called before initZF. The other accessors expose
 * the density, context and ids captured during init.
 */
package com.daldeto.ad;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.daldeto.ad.ad.listener.DeviceParamsController;
import com.daldeto.ad.api.ApiManager;
import com.daldeto.ad.api.FunctionConfig;
import com.daldeto.ad.base.ad.RcSdk;
import com.daldeto.ad.bean.ExtendChannel;
import com.daldeto.ad.util.ALog;
import com.daldeto.ad.util.AppStoreInfoUtils;
import com.daldeto.ad.util.DeviceUtil;
import com.daldeto.ad.util.LocationUtils;
import com.daldeto.ad.util.OAIDUtil;

import java.util.LinkedList;
import java.util.List;

public class ZFAdSdk {
    private static volatile ZFAdSdk mInstance;
    private String TAG = "ZFAdSdk";
    //设备参数控制器
    private DeviceParamsController mDeviceController;
    private String mBaseHttp;
    private String mWxAppId;
    private List<ExtendChannel> extendChannelList;
    private String mAppId = "0";
    //屏幕密度
    private float mDensity;
    //屏幕密度DPI
    private int mDensityDpi;
    private Context mContext;
    /**
     * Set by every startInit call, and also gates singleInit, so density, location and WebView
     * setup run once per instance.
     */
    private volatile boolean mInitCalled;
    private volatile boolean mInitFailed;
    private static boolean mIsAccelerate;
    /**
     * Becomes true after the first OAID callback, so later initZF calls skip the OAID request and
     * start at once.
     */
    private volatile boolean sOaidStatus = false;
    //无广告模式
    private boolean mNoAd;

    private String mOaid;

    /**
     * Picks the default server from the runtime class name. A name containing the first prefix
     * gets the first host and this package gets the second; any other name leaves mBaseHttp null,
     * so initZF fails until setZFBaseHttp is called.
     */
    private ZFAdSdk() {
        String name = getClass().getName();
        if (name.contains("com.yjjwlkj.ad")) {
            mBaseHttp = "http://ad.partner.example";
        } else if (name.contains("com.daldeto.ad")) {
            mBaseHttp = "https://sdk.adsdk.example";
        }
    }

    public void setNoAd() {
        mNoAd = true;
    }

    public boolean isNoAd() {
        return mNoAd;
    }


    public boolean isCallInit() {
        return mInitCalled;
    }

    /** Whether the last init's round trip failed with no cached init data; a new init clears it. */
    public boolean isInitFailed() {
        return mInitFailed;
    }

    /**
     * True only when ApiManager reports a finished init and initZF has reached startInit at least
     * once.
     */
    public static boolean isInitSuccess() {
        return ApiManager.checkAdSdkInitStatus() && ZFAdSdk.getInstance().isCallInit();
    }

    //单例
    public static ZFAdSdk getInstance() {
        if (mInstance == null) {
            synchronized (ZFAdSdk.class) {
                if (mInstance == null) {
                    mInstance = new ZFAdSdk();
                }
            }
        }
        return mInstance;
    }

    public void addChannel(ExtendChannel extendChannel) {
        // The list is created on the first add, so getExtendChannelList returns null until a
        // channel has been added; duplicates are kept in insertion order.
        if (extendChannelList == null) {
            extendChannelList = new LinkedList<>();
        }
        extendChannelList.add(extendChannel);
    }

    public List<ExtendChannel> getExtendChannelList() {
        return extendChannelList;
    }


    public void setOAID(String oaid) {
        mOaid = oaid;
    }

    public String getOAID() {
        return mOaid;
    }

    public interface ZFInitCallback {
        void onInitResult(boolean isSuccess);
    }

    /**
     * 域名加速
     */
    public static void startAccelerate() {
        // The flag is stored before the call, and any error from RcSdk.startAccelerate is
        // swallowed, so the caller never sees it.
        mIsAccelerate = true;
        accelerate();
    }

    /**
     * 获取baseUrl的回调
     */
    public interface BaseUrlCallback {
        void onBaseUrl(String baseUrl);
    }

    private static void accelerate() {
        try {
            RcSdk.startAccelerate();
        } catch (Throwable throwable) {
        }
    }


    /**
     * 初始化
     */
    public void initZF(final Context context, final String appId) {
        initZF(context, appId, null);
    }

    public static String getSdkVersion() {
        return "2.0.3";
    }


    /**
     * 初始化之前一些操作
     */
    private void singleInit(Context context) {
        // Any throw abandons the remaining steps silently. Location reads mContext, which initZF
        // has already set to the application context.
        try {
            mDensity = context.getResources().getDisplayMetrics().density;
            mDensityDpi = context.getResources().getDisplayMetrics().densityDpi;
            //获取定位
            LocationUtils.getInstance().getLocation(mContext);
            //fix bug
            fixWebViewDataDirectoryBug(context);
            DeviceUtil.getDefaultUAString(context);

            AppStoreInfoUtils.getStoreInfo(context);
        } catch (Throwable throwable) {
        }
    }


    /**
     * 主动设置定位
     */
    public void setLocation(float longitude, float latitude) {
        LocationUtils.getInstance().setLocation(longitude, latitude);
    }

    /**
     * 初始化时就获取定位
     */
    public void setIsInitLoadLocation(boolean init) {
        LocationUtils.getInstance().setIsInitLoadLocation(init);
    }

    /**
     * 不需要获取定位
     */
    public void noNeedLatLng() {
        LocationUtils.getInstance().notAllowLoadLocation();
    }

    /**
     * 设置 是否开启debug
     */
    public void setZFDebug(boolean debug) {
        // Only enables logging; passing false does not close a log that is already open.
        if (debug) {
            ALog.openLog();
        }
    }

    /**
     * 设置服务器地址
     */
    public void setZFBaseHttp(String baseHttp) {
        mBaseHttp = baseHttp;
    }

    public String getBaseHttp() {
        return mBaseHttp;
    }

    /**
     * 设置微信appId
     */
    public void setZFWxAppId(String wxAppId) {
        mWxAppId = wxAppId;
    }

    public String getWxAppId() {
        return mWxAppId;
    }

    public String getAppId() {
        return mAppId;
    }


    /**
     * 初始化SDK service
     */
    public void initZF(final Context context, final String appId, final ZFInitCallback callback) {
        // appId and the application context are stored before validation, so a rejected call still
        // overwrites the previous values.
        mAppId = appId;
        mContext = context.getApplicationContext();
        //检查appId
        if (TextUtils.isEmpty(appId)) {
            ALog.e(TAG, "init appId is empty");
            if (callback != null) callback.onInitResult(false);
            return;
        }
        //baseHttp校验
        if (TextUtils.isEmpty(mBaseHttp)) {
            ALog.e(TAG, "需要调用 ZFAdSdk.getInstance().setBaseHttp()");
            if (callback != null) callback.onInitResult(false);
            return;
        }

        // Once an OAID has been obtained, re-initialising skips OAIDUtil; otherwise startInit
        // waits until the OAID callback fires.
        if (sOaidStatus) {
            startInit(context, appId, callback);
            return;
        }
        OAIDUtil.requestOaid(context, new OAIDUtil.OaidCallback() {

            @Override
            public void onOaidGet() {
                sOaidStatus = true;
                startInit(context, appId, callback);
            }
        });
    }

    /**
     * Only drops the device parameter controller; init flags, context and the base URL are kept.
     */
    public void release() {
        mDeviceController = null;
    }

    /**
     * singleInit runs only on the first call, but mInitCalled is set on every call. When cached
     * init data exists, the cached base URL wins and the local parameters are applied before any
     * network reply.
     */
    private void startInit(final Context context, final String appId, final ZFInitCallback callback) {
        //初始化只执行一次
        if (!mInitCalled) {
            singleInit(context);
        }
        mInitCalled = true;
        mInitFailed = false;
        // In no-ad mode the stored init config is replaced with an empty string before the reload
        // on the next line reads it.
        if (isNoAd()) {
            FunctionConfig.instance().saveInitConfig("");
        }
        FunctionConfig.instance().getLocalInitConfig();
        final boolean hasInitData = FunctionConfig.instance().hasInitData();
        if (hasInitData) {
            //先从本地取服务器地址
            String baseUrl = FunctionConfig.instance().getBaseUrl();
            if (!TextUtils.isEmpty(baseUrl)) {
                mBaseHttp = baseUrl;
            }
            // BaseUrlStore is set here only on the cached path; the uncached path sets it after
            // the domain reply.
            BaseUrlStore.setBaseUrl(mBaseHttp);
            //先加载本地初始化参数
            ApiManager.runInit(callback);
        }

        // Notifies the caller first (unless the cached init above already did), then every
        // ApiManager inner callback. A throw in any of them is swallowed and skips the ones after it.
        final ZFInitCallback initCallback = new ZFInitCallback() {
            @Override
            public void onInitResult(boolean isSuccess) {
                try {
                    // For example, a failed reply with cached data leaves mInitFailed false,
                    // because the caller is already running on the cached config, while the same
                    // failure with no cache sets it true.
                    mInitFailed = !isSuccess && !hasInitData;
                    if (callback != null && !hasInitData) callback.onInitResult(isSuccess);
                    if (ApiManager.getInnerCallback() != null) {
                        for (ZFInitCallback innerCallback : ApiManager.getInnerCallback()) {
                            innerCallback.onInitResult(isSuccess);
                        }
                    }
                } catch (Throwable throwable) {
                }
            }
        };

        // The fresh init request is chained inside the domain reply, so it always follows the
        // domain lookup and never runs in parallel with it.
        ApiManager.requestBaseDomain(appId, new BaseUrlCallback() {
            @Override
            public void onBaseUrl(String baseUrl) {
                try {
                    //动态返回域名
                    if (TextUtils.isEmpty(baseUrl) || !baseUrl.startsWith("http")) {
                        FunctionConfig.instance().saveBaseUrl("");
                    } else {
                        FunctionConfig.instance().saveBaseUrl(baseUrl);
                        if (!hasInitData) {
                            mBaseHttp = baseUrl;
                        }
                    }

                    //更新服务器地址
                    if (!hasInitData) {
                        BaseUrlStore.setBaseUrl(mBaseHttp);
                    }

                    //第二次请求初始化参数
                    ApiManager.requestInitConfigData(initCallback);
                } catch (Throwable throwable) {
                }
            }
        });
    }


    /**
     * 非主进程设置WebView数据目录后缀
     */
    private void fixWebViewDataDirectoryBug(Context context) {
        // From Android 9, WebView will not share one data directory between processes, so each
        // secondary process gets its process name as a suffix. The default process, whose name
        // equals the package name, keeps the shared directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context != null) {
            try {
                String processName = android.app.Application.getProcessName();
                if (!context.getPackageName().equals(processName)) { // 判断不等于默认进程名称
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取设备参数控制器
     */
    public DeviceParamsController getDeviceController() {
        return mDeviceController;
    }

    /**
     * 设置设备参数控制器
     */
    public void setDeviceParamsController(DeviceParamsController deviceParamsController) {
        this.mDeviceController = deviceParamsController;
    }

    /**
     * 获取屏幕密度
     */
    public float getDensity() {
        return mDensity;
    }

    /**
     * 获取屏幕密度DPI
     */
    public int getDensityDpi() {
        return mDensityDpi;
    }

    public Context getContext() {
        return mContext;
    }

    public static String getPackageName(Application app) {
        // A null app is rejected outright. Otherwise RcSdk is tried first, then the
        // ApplicationInfo package name, and "" is returned only if both throw.
        if (app == null) {
            throw new NullPointerException("getPackageName params not null");
        }
        try {
            return RcSdk.getPackageName(app);
        } catch (Throwable throwable) {
            try {
                return app.getApplicationInfo().packageName;
            } catch (Throwable ex) {
            }
        }
        return "";
    }

}

/*
 * Collects device identifiers and environment facts into static fields and packs them into a
 * DMDevice.Device protobuf. init must run first with a Context: it stores appContext, starts an
 * asynchronous IP and geo lookup, MD5-hashes the IMEI, OAID and Android ID, reads build, boot,
 * operator, IPv6 and package-version data, and schedules the whitelist app scan on the SDK
 * executor. getDeviceInfo later reads those shared fields, re-running init when appContext is
 * null, and queries the network type, screen size, orientation and user agent live on each call.
 * The IP lookup falls back from the ip2city JSON endpoint to a plain-text checkip endpoint; both
 * run on the executor and write ipAddress without a lock.
 */
package com.bririvan.sdk.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.system.Os;
import android.system.StructStat;
import android.system.StructTimespec;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bririvan.sdk.common.proto.DMDevice;
import com.bririvan.sdk.config.AdConfig;
import com.bririvan.sdk.okhttp3.Call;
import com.bririvan.sdk.okhttp3.Callback;
import com.bririvan.sdk.okhttp3.Request;
import com.bririvan.sdk.okhttp3.Response;
import com.bririvan.sdk.okhttp3.ResponseBody;
import com.bririvan.sdk.http.OkHttpUtils;
import com.bririvan.sdk.http.ServerHost;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.HashUtils;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * @Decription 设备信息获取
 */
public class DeviceUtils {

    /**
     * Written from executor threads by fetchIpFromIp2City or fetchIpFromCheckIp, so it stays ""
     * until one of them finishes, and getDeviceInfo sends whatever value is current at that
     * moment.
     */
    public static String ipAddress = "";  //ip
    public static String ipv6Address = "";  //ipv6地址
    public static String imei = "";     //  IMEI
    public static String imeiMd5 = "";     //   IMEI的md5
    public static String oaid = "";     //   OAID
    public static String oaidMd5 = "";     //   OAID的md5
    public static String androidId = ""; // Android_id
    public static String brand = "";     // 设备品牌
    public static String model = "";     // 设备型号
    public static String androidIdMd5 = "";     //   Android_id的md5
    public static String manufacturer = "";  //手机厂商
    public static String osVersion = "";     //Android系统版本
    /**
     * Holds the trimmed first 36 characters of the kernel boot_id file, or "" when that file is
     * missing or unreadable.
     */
    public static String bootMark = ""; //系统启动标识
    /**
     * Holds the access time of /data/data as "seconds.nanos"; below API 27 the fractional part is
     * always "0".
     */
    public static String updateMark = ""; //系统启动更新标识
    /**
     * loadInstalledApps clears and refills this list while holding the list's own lock, and
     * getDeviceInfo copies it under that same lock. It is empty until the background scan has
     * finished.
     */
    public static List<String> installedApps = new ArrayList<>(); //白名单安装列表
    /**
     * The codes come from readDeviceType: 0 for phone, 1 for tablet, 3 for TV and 2 for anything
     * else.
     */
    public static int deviceType = 0; //设备类型
    /**
     * Stays null until an ip2city response carries both "lon" and "lat"; getDeviceInfo adds it
     * only when it is non-null.
     */
    public static DMDevice.Device.Geo geo; // 地理位置信息
    /**
     * 0 means no match; 1 to 3 come from readOperator's SIM prefix groups.
     */
    public static int operator = 0;    //运营商
    public static String hmsVersion = "";     //HMS-Core应用版本号
    /**
     * Null until init runs. isPhone dereferences it without a check, so readDeviceType relies on
     * init having set it first.
     */
    public static Context appContext;  //上下文

    /**
     * 单例模式
     */
    public static DeviceUtils getInstance() {
        // The holder class is initialised by the JVM on first use, so the instance is created
        // lazily and only once. All data lives in static fields, so every caller shares the same
        // state whichever instance it uses.
        return DeviceUtils.InstanceHolder.getInstance();
    }

    /**
     * 静态内部类实现单例模式
     */
    public static class InstanceHolder {
        public static final DeviceUtils instance = new DeviceUtils();

        public static DeviceUtils getInstance() {
            return instance;
        }
    }

    /**
     * Stores the geo and returns the same object; the ip2city callback calls it once it has both
     * coordinates.
     */
    public static DMDevice.Device.Geo setGeo(DMDevice.Device.Geo g) {
        geo = g;
        return g;
    }

    /**
     * Lets the anonymous Callback in fetchIpFromIp2City reach the instance fallback through
     * DeviceUtils.this; fetchIpFallback only requests again when ipAddress is still empty.
     */
    public static void triggerFallbackIp(DeviceUtils utils) {
        utils.fetchIpFallback();
    }

    /**
     * Unlike triggerFallbackIp, this always starts the checkip request, with no emptiness check.
     */
    public static void triggerCheckIp(DeviceUtils utils) {
        utils.fetchIpFromCheckIp();
    }

    public void init(Context context) {
        try {
            // Set before anything else because the lookups below, and the user agent read on the
            // executor thread, all read appContext.
            appContext = context;
            //请求城市信息
            fetchIpFromIp2City();
            //IMEI
            imei = PlatformUtils.getImei(appContext);
            if (!TextUtils.isEmpty(imei)) {
                // A hash is made only for a non-empty value, so imeiMd5 keeps its earlier value
                // (initially "") when no IMEI is available.
                imeiMd5 = HashUtils.md5(imei);
            }
            //OAID
            if (TextUtils.isEmpty(oaid)) {
                // OAID is read only while it is still empty, so a second init keeps the first
                // OAID. IMEI and Android ID, by contrast, are read again on every init.
                oaid = PlatformUtils.getOaid(appContext);
                if (!TextUtils.isEmpty(oaid)) {
                    oaidMd5 = HashUtils.md5(oaid);
                }
            }
            //Android_id
            androidId = PlatformUtils.getAndroidId(appContext);
            if (!TextUtils.isEmpty(androidId)) {
                androidIdMd5 = HashUtils.md5(androidId);
            }
            //品牌
            brand = readBrand();
            //型号
            model = readModel();
            //手机厂商
            manufacturer = readManufacturer();
            //设备类型
            deviceType = readDeviceType();
            //Android系统版本
            osVersion = "Android " + Build.VERSION.RELEASE;
            //获取开机启动标识
            bootMark = readBootId();
            //获取系统启动更新标识
            updateMark = readBootUpdateMark();
            //获取安装列表
            loadInstalledApps("设备信息初始化");
            //运营商
            operator = readOperator();
            //ipv6地址
            ipv6Address = readIpv6();
            //HMS-Core应用版本号
            hmsVersion = readHmsVersion(appContext);
        } catch (Throwable e) {
            // The first throwable ends the remaining steps; fields set before it keep their new
            // values, and later fields keep their old ones.
            Logger.logError("DeviceUtils 初始化异常 : " + e);
        }
    }

    /**
     * 如果IMEI首次启动时获取不到,再次尝试获取
     */
    public void refreshImei() {
        //如果为空重新获取
        if (TextUtils.isEmpty(imei)) {
            // Meant for use after permissions are granted; it reads again only when no IMEI was
            // obtained earlier, so an existing value is never replaced.
            Logger.logDebug("同意权限之后重新获取->IMEI");
            imei = PlatformUtils.getImei(appContext);
            if (!TextUtils.isEmpty(imei)) {
                imeiMd5 = HashUtils.md5(imei);
            }
        }
    }


    /**
     * 读取生成的设备Device
     */
    public DMDevice.Device getDeviceInfo() {
        // The builder is created outside the try, so a failure partway still returns a Device
        // holding every field set before the exception.
        DMDevice.Device.Builder device = DMDevice.Device.newBuilder();
        try {
            if (appContext == null) {
                // When init was never called, this recovers the Context from the SDK config. If
                // that also yields null, the fields keep their defaults and live readers such as
                // readNetworkType return 0.
                Context context = SdkManager.getConfig().getAppContext();
                Logger.logError("getDeviceInfo()->Context为空,已重新获取: " + (context == null));
                //重新初始化
                if (context != null) {
                    Logger.logError("getDeviceInfo()->Context重新获取后不为空,开始重新初始化");
                    init(context);
                }
            }
            // ip
            device.setIp(ipAddress);
            // IMEI
            device.setImei(imei);
            // Each MD5 field is sent next to its raw value; both are "" when the identifier could
            // not be read.
            device.setImeiMd5(imeiMd5);
            //OAID
            device.setOaid(oaid);
            device.setOaidMd5(oaidMd5);
            // Android_id
            device.setAndroidId(androidId);
            device.setAndroidIdMd5(androidIdMd5);
            //设备类型
            device.setDeviceType(deviceType);
            //设备品牌
            device.setBrand(brand);
            // 设备型号
            device.setModel(model);
            //    操作系统
            device.setOs(1);
            // The OS code is fixed at 1, and the version string has the form "Android " followed
            // by Build.VERSION.RELEASE.
            device.setOsv(osVersion);
            //联网环境
            device.setNetwork(readNetworkType());
            // 运营商(1-中国移动,2-中国联通,3-中国电信)
            device.setOperator(operator);
            // 屏幕宽度
            device.setWidth(OpenUtils.getScreenWidth(appContext));
            // 屏幕高度
            device.setHeight(OpenUtils.getScreenHeight(appContext));
            // 地理位置
            if (geo != null) {
                device.setGeo(geo);
            }
            //白名单已安装的应用包名列表
            List<String> apps = installedApps;
            // Locking the shared list stops a background refill in loadInstalledApps from clearing
            // it halfway through the copy.
            synchronized (apps) {
                device.addAllInstalledApp(apps);
            }
            //获取开机启动标识
            device.setBootMark(bootMark);
            //获取系统启动更新标识
            device.setUpdateMark(updateMark);
            //ipv6地址
            device.setIpv6(ipv6Address);
            //浏览器UA
            device.setUserAgent(PlatformUtils.getUserAgent(appContext));
            //屏幕方向
            int os = OpenUtils.isVertical(appContext) ? 1 : 2;
            // Orientation is 1 when OpenUtils reports a vertical screen, otherwise 2.
            device.setOrientation(os);
            //HMS-Core应用版本号
            device.setVerCodeOfHms(hmsVersion);
        } catch (Throwable e) {
            Logger.logError("获取的设备信息异常 : " + e);
        }
        // Built even after a caught exception, so callers always receive a Device object, never
        // null.
        return device.build();
    }

    /**
     * 获取手机制造商
     */
    public final String readManufacturer() {
        String manu = Build.MANUFACTURER;
        return TextUtils.isEmpty(manu) ? "" : manu;
    }

    /**
     * 获取手机品牌
     */
    public final String readBrand() {
        String brand = Build.BRAND;
        // Lowercased here; readStoreVersion compares brands case-insensitively anyway.
        return TextUtils.isEmpty(brand) ? "" : brand.toLowerCase();
    }

    /**
     * 获取设备型号
     */
    public final String readModel() {
        String model = Build.MODEL;
        return TextUtils.isEmpty(model) ? "" : model;
    }

    /**
     * @return 判断是否为手机
     */
    public final boolean isPhone() {
        // The mask keeps only the screen size class, and any class below LARGE (small or normal)
        // counts as phone-sized.
        int norm = appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean isNormalDimension = norm < Configuration.SCREENLAYOUT_SIZE_LARGE; // 标准尺寸以下
        String str = Build.DEVICE;
        boolean isDeviceMatches =
                (str.contains("phone") || str.contains("Phablet") || str.contains("TabletPC"));
        // Any one of these conditions is enough, so a normal-size screen or an "unknown" or
        // "generic" manufacturer classifies the device as a phone. manufacturer must already be
        // set, which is why init reads it before calling readDeviceType.
        return (isNormalDimension || isDeviceMatches)
                || manufacturer.equalsIgnoreCase("unknown")
                || manufacturer.equalsIgnoreCase("generic");
    }

    /**
     * @return 判断是否为平板
     */
    public final boolean isTablet() {
        try {
            int norm = appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            boolean isLargeOrXLargeSize =
                    norm >= Configuration.SCREENLAYOUT_SIZE_LARGE; // 大尺寸及以上
            DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
            // Pixels are converted to dp. For example, 1600x2560 px at density 2.0 gives 800x1280
            // dp; both values are at least 600, so the device counts as a tablet.
            float width = dm.widthPixels / dm.density;
            float height = dm.heightPixels / dm.density;
            boolean isLargeOrXLargeDensity = ((dm.density >= 2.0) && (width >= 600) && (height >= 600));
            if (isLargeOrXLargeSize || isLargeOrXLargeDensity) {
                return true;
            } else if (manufacturer.equalsIgnoreCase("unknown")
                    && model.equalsIgnoreCase("sdk")
                    && Build.PRODUCT.equalsIgnoreCase("sdk")) {
                // This matches the specific combination of manufacturer "unknown" with model and
                // product both "sdk".
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
        }
        // Reached only when an exception is thrown, for instance when appContext is null.
        return false;
    }

    /**
     * @return 判断是否电视
     */
    public final boolean isTv() {
        boolean isTv = false;
        try {
            // Up to API 23, a device is a TV only when the manufacturer is "unknown" and the model
            // starts with "AFT"; above that, the package manager's television feature decides.
            if (Build.VERSION.SDK_INT <= 23) {
                isTv =
                        manufacturer.equalsIgnoreCase("unknown") && model.startsWith("AFT");
            } else {
                isTv =
                        appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION);
            }
        } catch (Throwable e) {
        }
        return isTv;
    }

    /**
     * 获取设备类型
     */
    public final int readDeviceType() {
        // The order sets priority: a device that passes isPhone gets 0 even if it would also pass
        // the tablet or TV checks.
        if (isPhone()) {
            return 0;
        }
        if (isTablet()) {
            return 1;
        }
        if (isTv()) {
            return 0x3;
        }
        return 0x2;
    }

    /**
     * 默认网络类型
     */
    public int unknownNetwork = 0;

    /**
     * 联网环境
     */
    public final int readNetworkType() {
        NetworkInfo network;
        // Starts at unknownNetwork (0). It stays 0 with no context, no active or available
        // network, or a connection type that is neither Wi-Fi nor mobile.
        int appNetwork = unknownNetwork;
        try {
            if (appContext != null) {
                ConnectivityManager connManager =
                        (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connManager != null) {
                    // 活动网络
                    network = connManager.getActiveNetworkInfo();
                    if (network != null && network.isAvailable()) {
                        if (network.getType() == ConnectivityManager.TYPE_WIFI) {
                            // Wi-Fi网络
                            appNetwork = 1;
                        } else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
                            // 移动网络
                            appNetwork = mapNetworkSubtype(network);
                        }
                    }
                }
            } else {
                Logger.logError("mContext对象为空,无法获取设备所处的网络环境");
            }
        } catch (Throwable e) {
            Logger.logError("获取设备所处的网络环境异常 : " + e);
        }
        return appNetwork;
    }

    /**
     * 网络类型映射
     */
    public final int mapNetworkSubtype(NetworkInfo network) {
        // Maps mobile subtypes to generations. For example, NETWORK_TYPE_LTE returns 4 and
        // NETWORK_TYPE_HSPA returns 3; any subtype not listed returns unknownNetwork (0).
        switch (network.getSubtype()) {
            // 2G
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            // 4G
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case 19:   // 19的定义
                return 4;
            // 5G
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
        }
        return unknownNetwork;
    }


    /**
     * 通过IMSI识别运营商
     */
    public final int readOperator() {
        // Stays 0 when there is no context, no TelephonyManager, an empty SIM operator, or no
        // matching prefix.
        int provider = 0;
        if (appContext == null) {
            Logger.logError("mContext对象为空,无法获取设备运营商");
            return provider;
        }
        String imsi = "";
        // 获取手机服务商信息
        TelephonyManager iPhoneManager =
                (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (iPhoneManager != null) {
            // getSimOperator returns the MCC+MNC digits, so the startsWith checks below compare
            // against five-digit codes.
            imsi = iPhoneManager.getSimOperator();
            // IMSI前3位: 手机国家代码 , 中国的为460
            // IMSI前5位: 手机国家代码+网络号码
            if (!TextUtils.isEmpty(imsi)) {
                //运营商
                // 1-中国移动,2-中国联通,3-中国电信
                if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46004") || imsi.startsWith("46007")) {
                    // 中国移动
                    imsi = "中国移动";
                    // imsi is overwritten with a label, so the later startsWith checks cannot
                    // match and the first matching group wins. For example, "46001" skips this
                    // group and sets provider to 2 below.
                    provider = 1;
                }
                if (imsi.startsWith("46001") || imsi.startsWith("46006") || imsi.startsWith("46009")) {
                    // 中国联通
                    imsi = "中国联通";
                    provider = 2;
                }
                if (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011")) {
                    // 中国电信
                    imsi = "中国电信";
                    provider = 3;
                }
                // This prefix only sets a log label; provider keeps its value of 0.
                if (imsi.startsWith("46015")) {
                    // 中国广电: 不单独计入运营商值
                    imsi = "中国广电";
                }
            }
        }
        Logger.logDebug("获取的运营商: " + imsi + " ,operator = " + provider);
        return provider;
    }

    /**
     * android版本的开机随机id
     */
    public final String readBootId() {
        String bootId = "";
        File file;
        try {
            file = new File("/proc/sys/kernel/random/boot_id");
            if (!file.exists()) {
                return bootId;
            }
        } catch (Throwable e) {
            Logger.logError("获取系统启动标识异常 : " + e);
            // The existence check is in its own try so that a failure there is logged, while read
            // failures below are not.
            return bootId;
        }
        try (FileInputStream is = new FileInputStream(file)) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                String resultId = reader.readLine();
                if (!TextUtils.isEmpty(resultId)) {
                    // 原串长度全36 剪切掉多余空格
                    bootId = resultId.trim().substring(0, 36);
                }
            }
        } catch (Throwable e) {
            // 读取失败时不记录日志
        }
        return bootId;
    }

    /**
     * 获取系统启动更新标识
     */
    public final String readBootUpdateMark() {
        String markUpdate = "";
        try {
            StructStat stat = Os.stat("/data/data");
            // API 27 and above read the seconds and nanoseconds from st_atim. For example, tv_sec
            // 12345 with tv_nsec 678 gives "12345.678"; the nanoseconds are not zero-padded.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
                StructTimespec st_atim = stat.st_atim;
                markUpdate = st_atim.tv_sec + "." + st_atim.tv_nsec;
            } else {
                // Older levels only have whole seconds, so ".0" is appended to keep the same
                // "seconds.fraction" shape.
                markUpdate = stat.st_atime + ".0";
            }
        } catch (Throwable e) {
            Logger.logError("获取系统启动更新标识异常 : " + e);
        }
        return markUpdate;
    }


    /**
     * 加载过滤列表
     */
    public void loadInstalledApps(String tag) {
        try {
            // 配置信息
            AdConfig adConfig = SdkManager.getAdConfig();
            // 不加载安装列表
            if (appContext == null || adConfig == null) {
                // Returns without scanning and leaves installedApps unchanged; loadInstalledApps
                // must be called again once the Context and config exist.
                Logger.logError(tag + "->配置信息为空,暂不获取安装列表,Context是否为null: " + (appContext == null ? true : false));
                return;
            }
            // Only packages in the config whitelist are checked; no other installed app is listed.
            List<String> filterList = adConfig.getAppList();
            // 系统包信息
            PackageManager packageManager = appContext.getPackageManager();
            if (packageManager == null || filterList == null || filterList.size() <= 0) {
                Logger.logDebug(tag + "->安装列表白名单为空,PackageManager对象是否为空: " + (packageManager == null ? true : false));
                return;
            }
            // The lookups run on the SDK executor, so this method returns before installedApps is
            // filled, and getDeviceInfo may still send the previous list.
            SdkManager.getExecutor().submit(() -> {
                ArrayList<String> installedPkgs = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    String pkg = filterList.get(i);
                    try {
                        if (TextUtils.isEmpty(pkg)) {
                            continue;
                        }
                        // 获取启动意图
                        Intent launchIntent = packageManager.getLaunchIntentForPackage(pkg);
                        // A package counts as installed only when it has a launch intent that
                        // resolves to an activity, so packages with no launcher activity are left
                        // out.
                        if ((launchIntent != null) && (launchIntent.resolveActivity(packageManager) != null)) {
                            // 安装的app包名
                            installedPkgs.add(pkg);
                        }
                    } catch (Throwable all) {
                        // A failure on one package is logged and skipped, and the loop moves on to
                        // the next entry.
                        Logger.logError(tag + "->查询 " + pkg + " 是否安装时,存在异常 :" + all);
                    }
                }
                if (installedApps == null) {
                    // Guards against a null field; the replacement list is then used as the lock
                    // and the target below.
                    installedApps = new ArrayList<>();
                }
                synchronized (installedApps) {
                    // The clear and the refill happen under one lock, so getDeviceInfo sees either
                    // the old list or the new one, never a mix.
                    installedApps.clear();
                    installedApps.addAll(installedPkgs);
                }
                Logger.logDebug(tag + "->安装列表获取成功 : " + installedApps);
            });
        } catch (Throwable e) {
            Logger.logError(tag + "->获取安装列表异常 : " + e);
        }
    }

    /**
     * 旧版本获取ip信息: 兜底方案
     */
    public final void fetchIpFallback() {
        try {
            // Starts the checkip request only when no address has been stored yet, so a late
            // fallback never overwrites a value from ip2city.
            if (TextUtils.isEmpty(ipAddress)) {     //兜底0: checkip.amazonaws.com
                fetchIpFromCheckIp();
            }
        } catch (Throwable e) {
            Logger.logError("DeviceUtils 旧版本获取ip信息异常: " + e);
        }
    }

    /**
     * ip地址获取
     */
    public final void fetchIpFromIp2City() {
        // Request building and enqueueing both run on the executor; the response is then handled
        // on the HTTP client's callback thread.
        SdkManager.getExecutor().submit(() -> {
            try {
                Request request = new Request.Builder()
                        .url(ServerHost.resolve("https://ip2city.example/json"))
                        .removeHeader("User-Agent")
                        .header("User-Agent", PlatformUtils.getUserAgent(appContext))
                        .get()
                        .build();
                // 主动发起请求获取ip地址
                OkHttpUtils.getSharedClient().newCall(request).enqueue(new Callback() {
                    // On a network failure, control passes to fetchIpFallback, which requests only
                    // if ipAddress is still empty.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // 兜底1: checkip.amazonaws.com
                        triggerFallbackIp(DeviceUtils.this);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            if (response != null && response.isSuccessful()) {
                                ResponseBody responseBody = response.body();
                                if (responseBody != null) {
                                    String jsonData = PlatformUtils.readStreamString(responseBody.byteStream());
                                    Logger.logError("请求示例ip信息成功 : " + jsonData);
                                    JSONObject jsonObject = new JSONObject(jsonData);
                                    // ip
                                    ipAddress = jsonObject.optString("ip");
                                    // ip为空,兜底checkipaws
                                    if (TextUtils.isEmpty(ipAddress)) {
                                        // 兜底2: checkip.amazonaws.com
                                        triggerCheckIp(DeviceUtils.this);
                                    }
                                    // geo is still replaced when "ip" is empty. Without "lon" and
                                    // "lat" it is kept, rather than sent as NaN.
                                    if (jsonObject.has("lon") && jsonObject.has("lat")) {
                                    DMDevice.Device.Geo.Builder geoBuilder = DMDevice.Device.Geo.newBuilder();
                                    // 经度
                                    geoBuilder.setLon(jsonObject.optDouble("lon"));
                                    // 纬度
                                    geoBuilder.setLat(jsonObject.optDouble("lat"));
                                    // geo对象
                                    setGeo(geoBuilder.build());
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Reached on a malformed body, for example invalid JSON; the fallback
                            // still runs, but only if ipAddress is empty.
                            Logger.logError("请求示例ip信息成功,但解析异常 : " + e);
                            // 兜底1: checkip.amazonaws.com
                            triggerFallbackIp(DeviceUtils.this);
                        } finally {
                            if (response != null) {
                                // Closed in finally, so the response is released on success, on an
                                // empty body and on a parse failure alike.
                                response.close();
                            }
                        }
                    }
                });
            } catch (Throwable e) {
                // 兜底1: checkip.amazonaws.com
                fetchIpFallback();
            }
        });
    }

    /**
     * 兜底方案:亚马逊地址
     */
    public final void fetchIpFromCheckIp() {
        SdkManager.getExecutor().submit(() -> {
            URL url;
            try {
                // A malformed URL ends the task with only a log entry; ipAddress keeps its current
                // value.
                url = new URL(ServerHost.resolve("https://checkip.amazonaws.com"));
            } catch (Throwable e) {
                Logger.logError("请求ip第二地址出现异常: " + e);
                return;
            }
            try (BufferedReader sc = new BufferedReader(new InputStreamReader(url.openStream()))) {
                // Only the first line of the plain-text response is used as the address.
                ipAddress = sc.readLine();
                Logger.logDebug("请求到的ip地址: " + ipAddress);
            } catch (Throwable e) {
                // 请求失败时不记录日志
            }
        });
    }

    /**
     * 读取ipv6
     */
    public final String readIpv6() {
        // 网卡接口信息
        try {
            // Walks every interface and returns the first non-loopback address that contains a
            // colon and does not start with "fe80:". For example, "2001:db8::5" is returned as
            // soon as it is found.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // 地址信息
                for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
                    //非回环地址并且ipv6地址
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // The text counts as IPv6 when splitting on ":" yields more than one part,
                        // that is, when a colon is followed by more text.
                        boolean isIPv6 = sAddr.split(":").length > 1;  //含有: 则是 ipv6
                        if (isIPv6 && !sAddr.startsWith("fe80:")) {
                            Logger.logDebug("获取到的ipv6地址: " + sAddr);
                            return "::1".equals(sAddr) ? "" : sAddr;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Returned when no address qualifies or when any exception occurs while listing
        // interfaces.
        return "";
    }

    /**
     * 获取手机应用商店版本号
     */
    public String readStoreVersion(Context context) {
        // Reads brand lazily when it is empty, so this method also works before init.
        if (TextUtils.isEmpty(brand)) {
            brand = readBrand();
        }
        if (TextUtils.isEmpty(brand)) {
            Logger.logInfo("手机厂商获取失败,获取手机应用商店版本号失败");
            return "";
        }
        // 应用商店包名
        String marketPackage = "";
        // The brand picks the vendor store package. An unmatched brand leaves marketPackage as "",
        // and readAppVersion then returns "".
        if (brand.equalsIgnoreCase("oppo")) { // oppo
            marketPackage = heytapMarketPackage;
        } else if (brand.equalsIgnoreCase("vivo")) { // vivo
            marketPackage = vivoMarketPackage;
        } else if (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("nova")) { // 华为
            marketPackage = huaweiMarketPackage;
        } else if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi")) { // 小米
            marketPackage = xiaomiMarketPackage;
        }
        // 读取版本号
        String marketVersion = readAppVersion(context, marketPackage);
        Logger.logInfo("获取手机应用商店版本号= " + marketVersion);
        return marketVersion;
    }

    // 各个商店的包名
    public String heytapMarketPackage;  //OPPO应用市场包名
    public String vivoMarketPackage;   //Vivo应用市场包名
    public String huaweiMarketPackage;  //华为应用市场包名
    public String xiaomiMarketPackage;  //小米应用市场包名

    {
        // The instance initialiser runs for each instance before the constructor body; the first
        // store package depends on whether SDK_INT is at least 29.
        heytapMarketPackage = Build.VERSION.SDK_INT >= 29 ? "com.heytap.market" : "com.oppo.market";
        vivoMarketPackage = "com.bbk.appstore";
        huaweiMarketPackage = "com.huawei.appmarket";
        xiaomiMarketPackage = "com.xiaomi.market";
    }

    /**
     * 获取应用的版本号
     */
    public final String readAppVersion(Context context, String pkg) {
        try {
            if (context == null || TextUtils.isEmpty(pkg)) {
                return "";
            }
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                // When the package is not installed, getPackageInfo throws; the catch logs it and
                // the method falls through to return "".
                PackageInfo packageInfo = pm.getPackageInfo(pkg, PackageManager.GET_META_DATA);
                if (packageInfo != null) {
                    // Returns the integer versionCode as a decimal string, for example "120".
                    return packageInfo.versionCode + "";
                }
            }
        } catch (Throwable e) {
            Logger.logError("获取应用版本号异常: " + e);
        }
        return "";
    }

    /**
     * 获HMS-Core应用版本号
     */
    public final String readHmsVersion(Context context) {
        // The package name is fixed here, and the version is read through readAppVersion, so this
        // returns "" when that package is absent.
        String pkg = "com.huawei.hwid";
        String hmsVersion = readAppVersion(context, pkg);
        Logger.logInfo("获取HMS-Core应用版本号: " + hmsVersion);
        return hmsVersion;
    }

}

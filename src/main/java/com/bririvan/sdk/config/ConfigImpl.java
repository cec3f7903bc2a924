/*
 * Holds framework-wide settings in static fields: the app context, debug and show flags,
 * permission switches, the list of permissions to request, and the environment mode code. Access
 * goes through the instance kept by ConfigHolder. init copies a PermissionConfig into these
 * fields, builds the permission list, and saves any device ids the developer passed in. Because
 * all state is static, every ConfigImpl instance reads and writes the same values.
 */
package com.bririvan.sdk.config;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bririvan.sdk.common.config.PermissionConfig;
import com.bririvan.sdk.common.interfaces.ConfigInterface;
import com.bririvan.sdk.common.utils.DeviceUtils;
import com.bririvan.sdk.env.EnvMode;
import com.bririvan.sdk.storage.DeviceIdStore;
import com.bririvan.sdk.storage.HashUtils;
import com.bririvan.sdk.storage.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 框架配置 实现类
 */
public class ConfigImpl implements ConfigInterface {
    public static Context appContext; // 上下文
    public static boolean debugMode = false; // 调试模式开关
    public static boolean showFlag = false; // 显示开关
    public static boolean canGetPhoneState = true;//是否可以获取手机状态权限
    public static boolean canGetAndroidId = true;//是否可以获取AndroidID
    public static boolean canGetOaid = true;//是否可以获取OAID
    public static List<String> permissionList = new ArrayList<>();//申请的权限列表
    /**
     * Defaults to the release environment code until setModeCode is called.
     */
    public static int modeCode = EnvMode.RELEASE.getCode(); // 默认是正式环境

    /**
     * 初始化配置
     *
     * @param context
     * @param config
     */
    public void init(Context context, PermissionConfig config) {
        // Any Throwable, such as a null config at the first config call, is logged and ends init
        // early; fields set before the failure keep their new values.
        try {
            // The application context is stored, as in setAppContext.
            appContext = context == null ? null : context.getApplicationContext();
            // A null context is stored as null here, whereas setAppContext ignores null.
            canGetPhoneState = config.isCanGetPhoneState();

            if (canGetPhoneState) {
                // READ_PHONE_STATE is requested only below API 29. The list is appended to, never
                // reset, so a second init call adds the entry again.
                if (Build.VERSION.SDK_INT < 29) {//适配新权限
                    permissionList.add(Manifest.permission.READ_PHONE_STATE);
                }
            }

            Logger.logError("要申请的权限："+permissionList.toString());

            canGetAndroidId = config.isCanGetAndroidId();

            canGetOaid = config.isCanGetOAID();

            // Empty or null ids are skipped, so nothing is saved for them.
            String imei = config.getImei();
            if (!TextUtils.isEmpty(imei)) {
                Logger.logInfo( "开发者传入的IMEI : " + imei);
                DeviceIdStore.saveImei(context, imei);
            }

            String oaid = config.getOAID();
            if (!TextUtils.isEmpty(oaid)) {
                Logger.logInfo("开发者传入的OAID : " + oaid);
                // The in-memory OAID and its MD5 are set only when none is held yet. The passed
                // OAID is still persisted in either case.
                if (TextUtils.isEmpty(DeviceUtils.oaid)) {
                    DeviceUtils.oaid = oaid;
                    DeviceUtils.oaidMd5 = HashUtils.md5(oaid);
                }
                DeviceIdStore.saveOaid(context, oaid);
            }


            String androidId = config.getAndroidId();
            if (!TextUtils.isEmpty(androidId)) {
                Logger.logInfo("开发者传入的androidId : " + androidId);
                DeviceIdStore.saveAndroidId(context, androidId);
            }
        } catch (Throwable e) {
            Logger.logError("ConfigImpl初始化配置异常 : " + e);
        }

    }

    /**
     * 设置上下文
     *
     * @param context 上下文
     */
    public void setAppContext(Context context) {
        // A null context is ignored and the previous one is kept.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * 获取上下文
     *
     * @return 返回上下文对象
     */
    public Context getAppContext() {
        return appContext;
    }

    /**
     * 获取sdk的版本号
     *
     * @return String
     */
    @Override
    public String getSdkVersion() {
        return "3.6.1";
    }

    /**
     * 获取是否可以获取手机状态权限
     */
    public boolean isCanGetPhoneState() {
        return canGetPhoneState;
    }

    public boolean isCanGetAndroidId() {
        return canGetAndroidId;
    }

    public boolean isCanGetOaid() {
        return canGetOaid;
    }

    /**
     * Returns the live static list, which the permission request reads.
     */
    public List<String> getPermissionList() {
        return permissionList;
    }

    /**
     * 获取调试模式开关
     *
     * @return true 开启调试模式，false 关闭调试模式
     */
    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * 设置调试模式开关
     *
     * @param isOpen true 开启调试模式，false 关闭调试模式
     */
    public void setDebugMode(boolean isOpen) {
        debugMode = isOpen;
    }

    /**
     * 设置显示开关
     *
     * @param showFlag 显示开关
     */
    public void setShowFlag(boolean showFlag) {
        ConfigImpl.showFlag = showFlag;
    }

    /**
     * 获取显示开关
     *
     * @return 显示开关
     */
    public boolean isShowFlag() {
        return showFlag;
    }

    @Override
    public int getModeCode() {
        return modeCode;
    }

    public void setModeCode(int modeCode) {
        ConfigImpl.modeCode = modeCode;
    }

    /**
     * The constructor is public, so other instances can exist, but they all share the static
     * state.
     */
    public ConfigImpl() {
    }

    public static ConfigImpl getInstance() {
        return ConfigHolder.getInstance();
    }

    // 创建一个静态内部类，持有目标类的一个实例，并定义一个获取目标类实例的静态方法
    public static class ConfigHolder {
        /**
         * Created eagerly when ConfigHolder is first loaded; the field is public and non-final.
         */
        public static ConfigImpl INSTANCE = new ConfigImpl();

        public static ConfigImpl getInstance() {
            return INSTANCE;
        }
    }

}

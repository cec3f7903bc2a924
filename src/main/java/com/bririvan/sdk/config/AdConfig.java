/*
 * Holds the aggregated ad configuration: ad slot options, the app list, dislike reasons, general
 * options and the market list. All of these live in static fields, so every AdConfig instance sees
 * and changes the same values. Getters replace a null field with an empty collection when read.
 * The app list and dislike map getters also fill built-in defaults when the collection is empty,
 * and they write those defaults into the stored collection itself.
 */
package com.bririvan.sdk.config;

import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.service.SdkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聚合广告配置
 */
public class AdConfig {
    /**
     * These static fields are shared by all instances; the setters write them through this, which
     * still changes them for every instance.
     */
    public static List<Config.MediaOption> mediaOptions = new ArrayList<>(); // 广告位配置
    public static List<String> appList = new ArrayList<>(); // 应用列表
    public static Map<Integer, String> dislikeMap = new HashMap<>(); // dislike不喜欢列表

    public static List<Config.NewTargetOption> newTargetOptions = new ArrayList<>(); // 通用配置

    public static List<String> marketList = new ArrayList<>(); // 应用市场列表

    /**
     * 获取广告位配置
     *
     * @return List<MediaOption>
     */
    public List<Config.MediaOption> getMediaOptions() {
        // A null set by the setter is replaced lazily here, so callers never get null back.
        if (mediaOptions == null) {
            mediaOptions = new ArrayList<>();
        }
        return mediaOptions;
    }

    /**
     * 设置广告位配置
     *
     * @param mediaOptions 广告位配置
     */
    public void setMediaOptions(List<Config.MediaOption> mediaOptions) {
        this.mediaOptions = mediaOptions;
    }

    /**
     * 获取应用列表
     *
     * @return List<String>
     */
    public List<String> getAppList() {
        if (appList == null) {
            appList = new ArrayList<>();
        }
        // An empty list, including one set empty by the server, is filled in place with the
        // built-in package names on its first read, and those names then stay in it.
        if (appList.isEmpty()) {
            appList.add("com.taobao.taobao");
            appList.add("com.jingdong.app.mall");
            appList.add("com.sankuai.meituan");
            appList.add("com.sankuai.meituan.takeoutnew");
            appList.add("com.sdu.didi.psnger");
            appList.add("com.smile.gifmaker");
            appList.add("com.kuaishou.nebula");
            appList.add("com.baidu.searchbox");
            appList.add("com.eg.android.AlipayGphone");
            appList.add("com.taobao.litetao");
            appList.add("com.taobao.live");
        }
        return appList;
    }

    /**
     * 设置应用列表
     *
     * @param appList 应用列表
     * @param isService 是否来自服务器配置
     */
    public void setAppListAndNotify(List<String> appList,boolean isService) {
        // The reference is stored as given, with no copy. Only server-sourced lists start a reload
        // of installed apps, and that reload begins after the new list is assigned.
        this.appList = appList;
        if (isService) {
            SdkManager.getDeviceUtils().loadInstalledApps("服务器配置请求成功后");
        }

    }

    /**
     * 获取dislike不喜欢列表
     *
     * @return Map<Integer, String>
     */
    public Map<Integer, String> getDislikeMap() {
        if (dislikeMap == null) {
            dislikeMap = new HashMap<>();
        }
        // Same in-place defaulting as the app list: an empty map gets the four reason codes 101 to
        // 104 with their texts.
        if (dislikeMap.isEmpty()) {
            dislikeMap.put(101, "不感兴趣");
            dislikeMap.put(102, "已经看过了");
            dislikeMap.put(103, "广告质量差");
            dislikeMap.put(104, "屏蔽此类广告");
        }
        return dislikeMap;
    }

    /**
     * 设置dislike不喜欢列表
     *
     * @param dislikeMap 不喜欢列表
     */
    public void setDislikeMap(Map<Integer, String> dislikeMap) {
        this.dislikeMap = dislikeMap;
    }

    /**
     * 获取通用配置
     *
     * @return List<NewTargetOption>
     */
    public List<Config.NewTargetOption> getNewTargetOptions() {
        if (newTargetOptions == null) {
            newTargetOptions = new ArrayList<>();
        }
        return newTargetOptions;
    }

    /**
     * 设置通用配置
     *
     * @param newTargetOptions NewTargetOption列表
     */
    public void setNewTargetOptions(List<Config.NewTargetOption> newTargetOptions) {
        this.newTargetOptions = newTargetOptions;
    }

    /**
     * Unlike the app list, an empty market list gets no defaults.
     */
    public List<String> getMarketList() {
        if (marketList == null) {
            marketList = new ArrayList<>();
        }
        return marketList;
    }

    public void setMarketList(List<String> marketList) {
        this.marketList = marketList;
    }


    /**
     * Reads the fields directly, so null fields print as null and no defaults are filled.
     */
    @Override
    public String toString() {
        return "AdConfig{" +
                "广告位配置= " + mediaOptions +
                ", appList= " + appList +
                ", dislikeMap= " + dislikeMap +
                ", 新通用配置= " + newTargetOptions +
                ", MarketList= " + marketList +
                '}';
    }
}

/*
 * A plain data holder for one native feed ad's material: text, images, video, size and details of
 * the app it offers, exposed through the DMFeedMaterial interface. Fields are public and mutable
 * and can be set directly or through the setters, with no validation or copying. String fields
 * start as empty strings and numbers as 0, except adActionType, which starts at 1, so a material
 * that never sets it reports action type 1. getImgUrlList is the only getter with logic: it
 * substitutes an empty list for a missing one.
 */
package com.bririvan.sdk.ad;

import com.bririvan.sdk.platform.interfaces.nativead.DMFeedMaterial;

import java.util.ArrayList;
import java.util.List;

/**
 * Every accessor except getImgUrlList is a direct field read or write. No setter checks for null,
 * so passing null to a setter makes the matching getter return null despite the empty-string
 * default.
 */
public class FeedMaterialData implements DMFeedMaterial {
    /**
     * The numeric codes are not interpreted anywhere in this class; they are stored and returned
     * unchanged.
     */
    public int materialType = 0;   //素材类型
    /**
     * Starts at 1 rather than 0, unlike the other numeric fields.
     */
    public int adActionType = 1;   //广告类型

    public String title = "";      //标题
    public String desc = "";       //描述
    public String adWords = "";    //广告词
    public String adSource = "";   //广告来源

    public String adLogoUrl = "";  //广告来源Logo

    public String appName = "";           //应用名称
    public String appPackageName = "";    //应用包名
    public String appVersion = "";        //应用版本
    public String appDeveloper = "";      //开发者
    public long appSize = 0;              //应用包大小
    public String appPrivacyUrl = "";     //隐私协议
    public String appPermissionUrl = "";  //权限说明
    public String appIntroductionUrl = "";//应用介绍

    /**
     * Width and height are the actual material dimensions and stay at 0 when the producer does not
     * set them.
     */
    public int width = 0;                  //素材实际大小 宽
    public int height = 0;                 //素材实际大小 高
    public String videoUrl = "";           //视频广告对应视频资源地址
    public String videoCover = "";         //视频封面地址
    /**
     * Passed through unchanged; this class fixes no unit for the duration.
     */
    public int videoDuration = 0;          //视频时长

    /**
     * Unlike the other fields this starts as null instead of an empty value. Read it through
     * getImgUrlList to avoid handling null.
     */
    public List<String> imgUrlList;        //图片地址列表

    public FeedMaterialData() {
    }

    @Override
    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    @Override
    public int getAdActionType() {
        return adActionType;
    }

    public void setAdActionType(int adActionType) {
        this.adActionType = adActionType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String getAdWords() {
        return adWords;
    }

    public void setAdWords(String adWords) {
        this.adWords = adWords;
    }

    @Override
    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    @Override
    public List<String> getImgUrlList() {
        // A null list yields a new empty ArrayList on every call, so items added to that result
        // are not stored back into this object. A non-null list is returned as the same instance,
        // so a caller's changes do modify it.
        if (imgUrlList == null) {
            return new ArrayList<>();
        }
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        // The list is stored by reference, not copied, so later changes by the caller show through
        // getImgUrlList.
        this.imgUrlList = imgUrlList;
    }

    @Override
    public String getAdLogoUrl() {
        return adLogoUrl;
    }

    public void setAdLogoUrl(String adLogoUrl) {
        this.adLogoUrl = adLogoUrl;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public String getAppDeveloper() {
        return appDeveloper;
    }

    public void setAppDeveloper(String appDeveloper) {
        this.appDeveloper = appDeveloper;
    }

    @Override
    public long getAppSize() {
        return appSize;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    @Override
    public String getAppPrivacyUrl() {
        return appPrivacyUrl;
    }

    public void setAppPrivacyUrl(String appPrivacyUrl) {
        this.appPrivacyUrl = appPrivacyUrl;
    }

    @Override
    public String getAppPermissionUrl() {
        return appPermissionUrl;
    }

    public void setAppPermissionUrl(String appPermissionUrl) {
        this.appPermissionUrl = appPermissionUrl;
    }

    @Override
    public String getAppIntroductionUrl() {
        return appIntroductionUrl;
    }

    public void setAppIntroductionUrl(String appIntroductionUrl) {
        this.appIntroductionUrl = appIntroductionUrl;
    }

    @Override
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    @Override
    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    @Override
    public String toString() {
        // Prints the imgUrlList field directly, so a missing list shows as null here even though
        // getImgUrlList would return an empty list.
        return "FeedMaterial{" +
                "materialType=" + materialType +
                ", actionType=" + adActionType +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", adWords='" + adWords + '\'' +
                ", adSource='" + adSource + '\'' +
                ", imgUrlList=" + imgUrlList +
                ", adLogoUrl='" + adLogoUrl + '\'' +
                ", appName='" + appName + '\'' +
                ", appPackageName='" + appPackageName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appDeveloper='" + appDeveloper + '\'' +
                ", appSize=" + appSize +
                ", appPrivacyUrl='" + appPrivacyUrl + '\'' +
                ", appPermissionUrl='" + appPermissionUrl + '\'' +
                ", appIntroductionUrl='" + appIntroductionUrl + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoCover='" + videoCover + '\'' +
                ", videoDuration=" + videoDuration +
                '}';
    }
}

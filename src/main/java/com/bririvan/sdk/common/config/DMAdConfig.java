/*
 * Per-request ad settings, built with chained setters that each return this. The string setters
 * turn null or empty input into "", so they never store null. setRewardTime falls back to 15 for
 * values that are not positive. Most setters log the incoming value through Logger; the boolean
 * setters do not. The fields are public, so code that writes them directly skips these rules.
 */
package com.bririvan.sdk.common.config;

import android.text.TextUtils;

import com.bririvan.sdk.storage.Logger;

public class DMAdConfig {

    public String codeId = "";
    /**
     * Reward time in seconds. It starts at 15, the same value setRewardTime falls back to.
     */
    public int rewardTime = 15;
    /**
     * Template width and height stay 0 until setTemplateViewSize is called; any float is accepted,
     * including negative values.
     */
    public float viewWidth = 0;
    public float viewHeight = 0;
    /**
     * 是否关闭dislike弹窗
     */
    public boolean closeDislikeDialog = false;
    /**
     * 插全屏广告点击后是否关闭弹窗
     */
    public boolean interactionAdClickCloseDialog = false;
    /**
     * 三方用户唯一ID
     */
    public String userId = "";
    /**
     * 拓展参数
     */
    public String extra = "";
    public String requestId = "";
    public boolean closeNativeViewClick = false;
    public boolean closeViewRemove = false;

    /**
     * set ad code id
     *
     * @param codeId the advertisement space code corresponding to the advertisement
     */
    public DMAdConfig setCodeId(String codeId) {
        // setCodeId(null) and setCodeId("") both store "", so getCodeId returns an empty string
        // rather than null.
        this.codeId = TextUtils.isEmpty(codeId) ? "" : codeId;
        return this;
    }

    /**
     * 设置模板尺寸
     */
    public DMAdConfig setTemplateViewSize(float viewWidth, float viewHeight) {
        Logger.logInfo("设置模板尺寸,viewWidth = " + viewWidth + " , viewHeight = " + viewHeight);
        // Both sizes are stored exactly as passed; nothing checks their range.
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        return this;
    }

    /**
     * 设置的奖励发放的时长，单位：秒，非正数时使用默认值15
     */
    public DMAdConfig setRewardTime(int rewardTime) {
        Logger.logInfo("设置的奖励发放时长 = " + rewardTime + "秒");
        // Worked cases: setRewardTime(30) stores 30; setRewardTime(0) or setRewardTime(-5) stores
        // 15. The log line above prints the raw argument, so it can show -5 while 15 is stored.
        this.rewardTime = rewardTime > 0 ? rewardTime : 15;
        return this;
    }

    /**
     * 设置的三方用户唯一ID
     */
    public DMAdConfig setThirdUserId(String userId) {
        Logger.logInfo("设置的三方用户唯一ID = " + userId);
        // A null or empty id is stored as "", the same as the field's starting value.
        this.userId = TextUtils.isEmpty(userId) ? "" : userId;
        return this;
    }

    /**
     * 设置的拓展参数
     */
    public DMAdConfig setExtraData(String extra) {
        Logger.logInfo("设置的拓展参数 = " + extra);
        this.extra = TextUtils.isEmpty(extra) ? "" : extra;
        return this;
    }

    /**
     * 设置媒体原始请求id
     */
    public DMAdConfig setRequestId(String requestId) {
        Logger.logInfo("设置的媒体原始请求Id = " + requestId);
        this.requestId = TextUtils.isEmpty(requestId) ? "" : requestId;
        return this;
    }

    /**
     * 设置是否关闭dislike弹窗
     */
    public DMAdConfig setCloseDislikeDialog(boolean closeDislikeDialog) {
        this.closeDislikeDialog = closeDislikeDialog;
        return this;
    }

    /**
     * 设置插全屏广告点击后是否关闭弹窗
     */
    public DMAdConfig setInteractionAdClickCloseDialog(boolean isInteractionAdClickCloseDialog) {
        this.interactionAdClickCloseDialog = isInteractionAdClickCloseDialog;
        return this;
    }

    public DMAdConfig setCloseNativeViewClick(boolean closeNativeViewClick) {
        this.closeNativeViewClick = closeNativeViewClick;
        return this;
    }

    /**
     * 已过期
     */
    @Deprecated
    public DMAdConfig setCloseViewRemove(boolean closeViewRemove) {
        // The deprecated setter still stores the flag, and isCloseViewRemove still returns it.
        this.closeViewRemove = closeViewRemove;
        return this;
    }

    public boolean isCloseNativeViewClick() {
        return closeNativeViewClick;
    }

    /**
     * 获取广告位ID
     */
    public String getCodeId() {
        return codeId;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public int getRewardTime() {
        return rewardTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtra() {
        return extra;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * 是否关闭dislike弹窗
     */
    public boolean isCloseDislikeDialog() {
        return closeDislikeDialog;
    }

    /**
     * 插全屏广告点击后是否关闭弹窗
     */
    public boolean isInteractionAdClickCloseDialog() {
        return interactionAdClickCloseDialog;
    }

    @Deprecated
    public boolean isCloseViewRemove() {
        return closeViewRemove;
    }
}

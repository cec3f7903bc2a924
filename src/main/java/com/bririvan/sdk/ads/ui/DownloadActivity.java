/*
 * Shows an app-download dialog for one ad and, when the user confirms, hands that ad to
 * AppDownloader. Callers store the ad, the dpSwitch flag and a listener in static fields through
 * setDialogData before starting the activity, because onCreate and onClick read those fields
 * directly. onCreate builds the views, fills them from the ad, wires the clicks and plays a
 * slide-in animation. onClick sends the privacy, permission and introduction links to
 * AdClickHandler with the stored flag, and sends the start button to the downloader. The fields
 * are static, so a later setDialogData call also changes what an instance that is still open will
 * use.
 */
package com.bririvan.sdk.ads.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.common.base.BaseActivity;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.download.AdActionListener;
import com.bririvan.sdk.download.AppDownloader;
import com.bririvan.sdk.http.VideoDownloader;
import com.bririvan.sdk.storage.ImageLoader;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.targeting.AdClickHandler;

/**
 * 应用下载弹框
 */
public class DownloadActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance and stays set after this activity finishes; only
     * setDialogData assigns it.
     */
    private static DMAdsApi.RTBAdsResponseInfo.Seat.Ad adInfo;

    /**
     * Passed unchanged to each AdClickHandler.openWebViewUrl call in onClick; it is false unless
     * setDialogData sets it.
     */
    private static boolean dpSwitch = false;

    private static AdActionListener downloadListener;

    /**
     * Must run before the activity starts: a null adData makes bindAdData log the problem and
     * finish the page.
     */
    public static void setDialogData(DMAdsApi.RTBAdsResponseInfo.Seat.Ad adData, boolean dpFlag, AdActionListener listener) {
        adInfo = adData;
        dpSwitch = dpFlag;
        downloadListener = listener;
    }

    private LinearLayout layout;
    private ImageView logo;
    private TextView appName;
    private TextView appVersion;
    private TextView developer;
    private TextView privacy;
    private TextView permissions;
    private TextView introduce;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // initView must run first because the next two steps use the view fields it assigns.
            // Each step catches its own Throwable and calls finish, and finish does not stop
            // onCreate, so the later steps still run and catch their own failures.
            initView();
            bindAdData();
            bindClickListeners();

            if (layout != null) {
                layout.startAnimation(AnimationUtils.loadAnimation(this,R.anim.dm_ads_anim_translate_in));
            }
        } catch (Throwable e) {
            Logger.logError("DownloadActivity 页面打开异常,直接关闭: " + e);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; these ids belong to the views that bindClickListeners attaches
        // customClick to.
        if (view.getId() == R.id.dm_ads_download_dialog_privacy) {
            AdClickHandler.openWebViewUrl(DownloadActivity.this, adInfo.getAppPrivacy(),dpSwitch);
        } else if (view.getId() == R.id.dm_ads_download_dialog_permissions) {
            AdClickHandler.openWebViewUrl(DownloadActivity.this, adInfo.getAppPermission(),dpSwitch);
        } else if (view.getId() == R.id.dm_ads_download_dialog_introduce) {
            AdClickHandler.openWebViewUrl(DownloadActivity.this, adInfo.getIntroduction(),dpSwitch);
        } else if (view.getId() == R.id.dm_ads_download_dialog_start) {
            // Without a network the dialog stays open and only shows a toast, so the user can try
            // again.
            if (VideoDownloader.isNetworkAvailable(this)) {
                // Uses the application context because the activity is finished on the next line.
                new AppDownloader().startDownload(getApplicationContext(), adInfo, downloadListener);
                finish();
            } else {
                PlatformUtils.showToast(this, "网络异常，请稍后重试");
            }
        } else if (view.getId() == R.id.dm_ads_download_dialog_close) {
            finish();
        }
    }

    private void bindClickListeners() {
        // Giving the outer layout a listener, even a null one, makes it clickable, so taps on the
        // dialog body are consumed. The close and start buttons are looked up by id here because
        // initView keeps no fields for them.
        try {
            //下载应用弹框事件
            findViewById(R.id.dm_ads_download_dialog_close).setOnClickListener(customClick);
            findViewById(R.id.dm_ads_download_dialog_start).setOnClickListener(customClick);

            privacy.setOnClickListener(customClick);
            permissions.setOnClickListener(customClick);
            introduce.setOnClickListener(customClick);

            //防止穿透
            layout.setOnClickListener(null);
        } catch (Throwable e){
            Logger.logError("DownloadActivity initEvent() 出现异常: " + e);
            finish();
        }
    }

    /**
     * 绑定广告数据
     */
    private void bindAdData() {
        try {
            if(adInfo != null){
                DMAdsApi.RTBAdsResponseInfo.Seat.Ad.Material material = adInfo.getMaterial();
                if(material != null){
                    // The listener only reacts to failure: onSuccess returns false, while onError
                    // logs, passes logo to PlatformUtils.hideView and returns true.
                    ImageLoader.loadRoundedImage(mContext, material.getIconUrl(), logo, new ImageLoader.LoadListener(){
                        @Override
                        public boolean onSuccess() {
                            return false;
                        }

                        @Override
                        public boolean onError(String s) {
                            Logger.logError("应用下载弹框,logo渲染失败: "+ s);
                            PlatformUtils.hideView(logo);
                            return true;
                        }
                    });
                }else{
                    Logger.logError("应用下载弹框,原生广告素材为空");
                    PlatformUtils.hideView(logo);
                }

                // An empty name, version or developer keeps the layout's default text. A non-empty
                // version gets a label prefix, so version 2.1 shows as 版本号： 2.1.
                if(!TextUtils.isEmpty(adInfo.getAppName())){
                    appName.setText(adInfo.getAppName());
                }
                if(!TextUtils.isEmpty(adInfo.getAppVersion())){
                    appVersion.setText("版本号： " + adInfo.getAppVersion());
                }
                if(!TextUtils.isEmpty(adInfo.getDeveloper())){
                    developer.setText("开发者： " + adInfo.getDeveloper());
                }

                // Each link view is hidden when its URL is empty and underlined otherwise, so only
                // links that onClick can open stay visible.
                if(TextUtils.isEmpty(adInfo.getAppPrivacy())){
                    //隐私协议地址链接为空
                    PlatformUtils.hideView(privacy);
                }else{
                    PlatformUtils.underlineText(privacy);
                }

                if(TextUtils.isEmpty(adInfo.getAppPermission())){
                    //权限列表链接为空
                    PlatformUtils.hideView(permissions);
                }else{
                    PlatformUtils.underlineText(permissions);
                }

                if(TextUtils.isEmpty(adInfo.getIntroduction())){
                    //应用介绍地址链接为空
                    PlatformUtils.hideView(introduce);
                }else{
                    PlatformUtils.underlineText(introduce);
                }

            }else{
                Logger.logError("应用下载弹框,广告信息为空,关闭页面");
                finish();
            }
        } catch (Throwable e){
            Logger.logError("DownloadActivity initEvent() 出现异常: " + e);
            finish();
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        try {
            setContentView(R.layout.dm_ads_download_dialog);

            //应用下载弹框控件
            layout = findViewById(R.id.dm_ads_download_dialog_layout);
            logo = findViewById(R.id.dm_ads_download_dialog_logo);
            appName = findViewById(R.id.dm_ads_download_dialog_app_name);
            appVersion = findViewById(R.id.dm_ads_download_dialog_app_version);
            developer = findViewById(R.id.dm_ads_download_dialog_app_develop);
            privacy = findViewById(R.id.dm_ads_download_dialog_privacy);
            permissions = findViewById(R.id.dm_ads_download_dialog_permissions);
            introduce = findViewById(R.id.dm_ads_download_dialog_introduce);
        } catch (Throwable e){
            Logger.logError("DownloadActivity initEvent() 出现异常: " + e);
            finish();
        }

    }

    @Override
    public void finish() {
        // super.finish runs first and then the slide-out animation starts. layout is null if
        // initView failed early, and errors are only logged because finishing has already been
        // requested.
        super.finish();
        try {
            if (layout != null) {
                layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dm_ads_anim_translate_out));
            }
        } catch (Throwable e) {
            Logger.logError("DownloadActivity finish动画异常: " + e);
        }
    }
}

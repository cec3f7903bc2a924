/*
 * Displays an ad landing page in a WebView, with a title bar, a loading overlay and an error
 * panel. onCreate runs initView, initData and initEvent in that order. Those steps bind the views,
 * load the URL from the web_url extra through the webViewClient field, and wire the back,
 * error-back and retry buttons. webViewClient intercepts every navigation: APK links go to
 * AdClickHandler.startH5Download, other schemes go to outside apps through an ACTION_VIEW intent,
 * and HTTP(S) links are loaded in the same WebView. Its page callbacks switch between the loading,
 * content and error layouts, and finish tears the WebView down.
 */
package com.bririvan.sdk.ads.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.common.base.BaseActivity;
import com.bririvan.sdk.storage.ImageLoader;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.storage.SimpleClickListener;
import com.bririvan.sdk.targeting.AdClickHandler;

/**
 * 广告相关落地页
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Set only from the web_url extra. The retry button reloads it, and finish clears it, so a
     * retry after finishing does nothing.
     */
    private String url;

    private LinearLayout contentLayout;
    private ImageView backButton;
    private TextView titleView;

    private WebView webView;

    private LinearLayout loadingLayout;
    private ImageView loadingImage;

    private LinearLayout errorLayout;
    private ImageView errorImage;
    private TextView errorText;
    private Button errorBackButton;
    private Button retryButton;

    /**
     * Read from the optional dp_switch extra; when it is true, intents for other apps go through a
     * chooser.
     */
    private boolean dpSwitch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            initView();
            initData();
            initEvent();
        } catch (Throwable e){
            Logger.logError("WebViewActivity 页面打开异常,直接关闭: " + e);
            finish();
        }
    }

    /**
     * 初始化视图
     */
    private void initView()
    {
        try {
            setContentView(R.layout.dm_ads_webview);
            contentLayout = findViewById(R.id.dm_ads_webveiw_layout);
            backButton = findViewById(R.id.dm_ads_webveiw_back);
            PlatformUtils.expandTouchAreaDefault(backButton);//扩大点击区域
            titleView = findViewById(R.id.dm_ads_webveiw_title);
            webView = findViewById(R.id.dm_ads_web_view);

            loadingLayout = findViewById(R.id.dm_ads_webview_loading_layout);
            loadingImage = findViewById(R.id.dm_ads_webview_loading_img);
            ImageLoader.loadResourceImage(mContext, R.drawable.dm_ads_loading, loadingImage);

            errorLayout = findViewById(R.id.dm_ads_webview_error_layout);
            errorImage = findViewById(R.id.dm_ads_webview_error_img);
            errorText = findViewById(R.id.dm_ads_webview_error_text);
            errorBackButton = findViewById(R.id.dm_ads_webview_error_back);
            retryButton = findViewById(R.id.dm_ads_webview_error_retry);
        }catch(Throwable e){
            Logger.logError("WebViewActivity initView 异常: " + e);
            finish();
        }
    }

    /**
     * 初始化落地页数据
     */
    private void initData() {
        try{
            Intent intent = getIntent();
            // Without the web_url extra there is nothing to show, so the page closes. When
            // dp_switch is absent, the field keeps its false default.
            if (intent != null && intent.hasExtra("web_url")) {
                //获取落地页地址
                url = intent.getStringExtra("web_url");
                Logger.logDebug("WebViewActivity收到的Url : " + url);
                if(intent.hasExtra("dp_switch")){
                    dpSwitch = intent.getBooleanExtra("dp_switch", false);
                }

                WebSettings settings = webView.getSettings();
                // JavaScript, DOM storage and database storage are turned on. Text zoom is fixed
                // at 100 so the system font scale does not change the page, and wide viewport plus
                // overview mode fit the page width to the screen.
                settings.setJavaScriptEnabled(true);
                webView.setHorizontalScrollBarEnabled(false);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setDomStorageEnabled(true);
                settings.setDatabaseEnabled(true);
                settings.setTextZoom(100);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                // The client is set before loadUrl so that the first load's callbacks already
                // drive the loading and error layouts.
                webView.setWebViewClient(webViewClient);
                webView.loadUrl(url);

            } else {
                finish();
            }
        }catch(Throwable e){
            Logger.logError("WebViewActivity initData() 出现异常: " + e);
            finish();
        }
    }

    /**
     * 初始化页面用户事件
     */
    private void initEvent() {
        try {
            backButton.setOnClickListener(new SimpleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    finish();
                }
            });

            errorBackButton.setOnClickListener(new SimpleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    finish();
                }
            });

            retryButton.setOnClickListener(new SimpleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    try {
                        // After an error, the error panel stays until the reload's onPageStarted
                        // hides it again.
                        if (webView != null && !TextUtils.isEmpty(url)) {
                            webView.loadUrl(url);
                        }
                    } catch (Throwable e) {
                        Logger.logError("WebViewActivity 重试 异常: " + e);
                        finish();
                    }
                }
            });
        } catch (Throwable e){
            Logger.logError("WebViewActivity initEvent() 出现异常: " + e);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the page directly instead of stepping back through the WebView's history.
        finish();
    }

    @Override
    public void finish() {
        // The WebView is stopped, has JavaScript turned off, is destroyed and is then set to null,
        // so the null checks in retry and the callbacks skip it. Errors are only logged because
        // finishing has already been requested.
        super.finish();
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.destroy();
                webView = null;
            }
            if (!TextUtils.isEmpty(url)) {
                url = null;
            }
        } catch (Throwable e) {
            Logger.logError("WebViewActivity finish() 异常: " + e);
        }
    }

    /**
     * A field initializer runs at construction, before onCreate, so the client already exists when
     * initData attaches it.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                String apkPath = Uri.parse(url).getPath();
                // The path is checked without regard to case, which ignores the query, and the
                // whole URL is checked case-sensitively as a fallback. For example, path
                // /app/Game.APK gives the segment Game.APK and the name Game. A URL with path /dl
                // whose query ends in file=x.apk fails the path check, is split whole, and gives
                // the name dl?file=x.
                boolean apkInPath = apkPath != null && apkPath.toLowerCase(Locale.ROOT).endsWith(".apk");
                if (apkInPath || url.endsWith(".apk")) {
                    String simpleName = "";
                    String[] urlArray = (apkInPath ? apkPath : url).split("/");
                    if (urlArray != null && urlArray.length > 0) {
                        String fileName = urlArray[urlArray.length - 1];
                        if (!TextUtils.isEmpty(fileName)) {
                            // Both checks guarantee that the last segment ends in .apk, so
                            // removing four characters strips exactly that extension; a bare .apk
                            // gives an empty name.
                            simpleName = fileName.substring(0, fileName.length() - 4);
                        }
                    }
                    AdClickHandler.startH5Download(mActivity, simpleName, url);
                } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Logger.logDebug("WebView打开三方应用 : " + url);
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The intent is launched only if some activity can handle it; otherwise the
                    // link is logged and dropped, and the page stays as it is.
                    if (intent.resolveActivity(getPackageManager()) != null) {

                        String host = uri.getHost();
                        // The host test is a suffix match, so subdomains of the two listed hosts
                        // also get these flags.
                        if(!TextUtils.isEmpty(host) && (host.endsWith("taobao.com") || host.endsWith("tmall.com"))) {
                            //淘宝/天猫链接在新任务中打开并清空原任务栈
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }

                        Logger.logDebug("WebView打开K应用,优化是否开启 : " + dpSwitch);
                        if(dpSwitch){
                            String title = "";
                            //通过标题为空的选择器打开
                            Intent intentDp = Intent.createChooser(intent, title);
                            startActivity(intentDp);
                        } else {
                            startActivity(intent);
                        }
                    } else {
                        Logger.logError("WebView打开三方应用失败,该APP手机未安装");
                    }
                } else if (view != null) {
                    // HTTP(S) links are loaded in the same view, so navigation stays inside this
                    // activity.
                    view.loadUrl(url);
                }

                return true;
            } catch (Throwable e) {
                Logger.logError("WebView-重定向异常,url: " + url + " ,Exception: " + e);
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            // Every new load, including a retry, hides the error panel and shows again the loading
            // overlay and the content area that onReceivedError may have hidden.
            PlatformUtils.hideView(errorLayout);
            PlatformUtils.showView(loadingLayout);
            PlatformUtils.showView(contentLayout);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            try {
                // When the page has no title, the title bar keeps its previous text.
                if(webView != null && titleView != null && !TextUtils.isEmpty(webView.getTitle())){
                    titleView.setText(webView.getTitle());
                }

                PlatformUtils.hideView(loadingLayout);
            } catch (Throwable e){
                Logger.logError("WebViewActivity onPageFinished() 出现异常: " + e);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This is the older callback that receives a numeric code; the codes are the
            // WebViewClient ERROR_ constants, and -1 is ERROR_UNKNOWN.
            super.onReceivedError(view, errorCode, description, failingUrl);
            try {
                // An unknown-code error whose description mentions ERR_BLOCKED_BY_ORB is ignored,
                // so the page stays visible instead of switching to the error panel.
                if(errorCode == -1 && !TextUtils.isEmpty(description) && description.contains("ERR_BLOCKED_BY_ORB")){
                    return;
                }

                String desc = "";
                if(!TextUtils.isEmpty(description)){
                    desc = description;
                }
                Logger.logError("WebViewActivity->加载页面出现错误: " + errorCode + " ,msg: " + desc);
                // 网络错误提示
                if (errorCode == -8 || errorCode == -2 || errorCode == -6) {
                    if(mContext != null && errorImage != null) {
                        ImageLoader.loadResourceImage(mContext, R.drawable.dm_ads_img_network_error,errorImage);
                    }
                    if(errorText != null) {
                        errorText.setText("网络连接失败，请检查网络后重试");
                    }
                }
                PlatformUtils.showView(errorLayout);
                PlatformUtils.hideView(contentLayout);
            } catch (Throwable e){
                Logger.logError("WebViewActivity onReceivedError() 出现异常: " + e);
            }
        }

    };

}

// Stand-in for the WindMill (Sigmob/ToBid) SDK's WMNativeAdData: one native ad. An express ad
// draws its own view; the self-render members (texts, images, binding) are for the others and
// answer nothing here unless a network's ad gives them.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.List;

public abstract class WMNativeAdData {
    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public interface NativeADMediaListener {
    }

    public interface AppDownloadListener {
    }

    /** What a download ad tells of its app. */
    public abstract static class AppInfo {
        public abstract String getAppName();

        public abstract String getAppVersion();

        public abstract long getAppPackageSize();

        public abstract String getAppPackageName();

        public abstract String getDeveloperName();

        public abstract String getPrivacyUrl();

        public abstract String getPermissionInfo();

        public abstract String getPermissionInfoUrl();

        public abstract String getFunctionDescUrl();
    }

    public abstract void setInteractionListener(NativeAdInteractionListener listener);

    public abstract void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback);

    public abstract boolean isExpressAd();

    public abstract void render();

    public abstract View getExpressAdView();

    public abstract void destroy();

    public int getNetworkId() {
        return 0;
    }

    public boolean isNativeDrawAd() {
        return false;
    }

    public int getInteractionType() {
        return 0;
    }

    public int getAdPatternType() {
        return 0;
    }

    public AppInfo getAppInfo() {
        return null;
    }

    public String getCTAText() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDesc() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public List<WMImage> getImageList() {
        return null;
    }

    public List<String> getImageUrlList() {
        return null;
    }

    public void setMediaListener(NativeADMediaListener listener) {
    }

    public void setDownloadListener(AppDownloadListener listener) {
    }

    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render) {
    }

    public void bindViewForInteraction(Context context, View view, List<View> clickableViews, List<View> creativeViewList, View disLikeView) {
    }

    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {
    }

    public void bindMediaView(Context context, ViewGroup mediaContainer) {
    }
}

// Stand-in for the Taku (AnyThink) SDK's ATBannerView: loads a banner placement through the host
// (com.anythink.core.common.MediationHost) and puts the winner's view inside itself.
package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MediationHost;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MediationHost.load(getContext(), placementId, null, new MediationHost.Callback() {
            @Override
            public void onLoaded(MediationHost.LoadedAd ad) {
                MediationHost.take(placementId);
                CustomBannerAdapter adapter = (CustomBannerAdapter) ad.adapter;
                ATAdInfo info = ad.info;
                adapter.internalSetEventListener(new CustomBannerEventListener() {
                    @Override
                    public void onBannerAdShow() {
                        if (listener != null) listener.onBannerShow(info);
                    }

                    @Override
                    public void onBannerAdClicked() {
                        if (listener != null) listener.onBannerClicked(info);
                    }

                    @Override
                    public void onBannerAdClose() {
                        if (listener != null) listener.onBannerClose(info);
                    }
                });
                View view = adapter.getBannerView();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                removeAllViews();
                addView(view);
                if (listener != null) {
                    listener.onBannerLoaded();
                }
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) {
                    listener.onBannerFailed(error);
                }
            }
        });
    }
}

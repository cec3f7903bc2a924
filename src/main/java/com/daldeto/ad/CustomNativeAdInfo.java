package com.daldeto.ad;

import android.app.Activity;

import com.daldeto.ad.ad.adapter.AdapterCustomAdLoader;
import com.daldeto.ad.ad.bean.BasicBwtAdInfoIpl;
import com.daldeto.ad.ad.bean.PosInfo;
import com.daldeto.ad.ad.bean.ZFNativeAdInfo;
import com.daldeto.ad.ad.utils.ZFAdUtil;
import com.daldeto.ad.view.NativeAdPopHelper;

/**
 * A native ad whose views come from its loader.
 */
public abstract class CustomNativeAdInfo extends BasicBwtAdInfoIpl implements ZFNativeAdInfo {
    public CustomNativeAdInfo(PosInfo posInfo, AdapterCustomAdLoader<?, ?, ?> loader) {
        super(posInfo, loader);
    }

    @Override
    public void showPop(Activity activity) {
        NativeAdPopHelper helper = new NativeAdPopHelper(activity, this, mLoader::adClose);
        ZFAdUtil.putNativeAdPopHelper(this, helper);
        helper.show();
    }
}

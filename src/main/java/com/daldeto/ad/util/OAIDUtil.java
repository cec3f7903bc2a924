package com.daldeto.ad.util;

import android.content.Context;
import android.text.TextUtils;

import com.daldeto.ad.OaidProvider;
import com.daldeto.ad.ZFAdSdk;
import com.daldeto.ad.cn_oaid.OAIDException;

public class OAIDUtil {
    private static final String TAG = "OAIDUtil";

    public interface OaidCallback {
        /**
         * The request is over; ZFAdSdk.getOAID() holds the OAID when one was got.
         */
        void onOaidGet();
    }

    /**
     * An OAID the app set is kept; otherwise the device's provider is asked. A failure still
     * ends the request.
     */
    public static void requestOaid(Context context, final OaidCallback callback) {
        if (!TextUtils.isEmpty(ZFAdSdk.getInstance().getOAID())) {
            callback.onOaidGet();
            return;
        }
        OaidProvider.create().requestOaid(new com.daldeto.ad.OaidCallback() {
            @Override
            public void onOaidSuccess(String oaid) {
                ZFAdSdk.getInstance().setOAID(oaid);
                callback.onOaidGet();
            }

            @Override
            public void onOaidFailed(OAIDException exception) {
                ALog.e(TAG, "oaid failed: " + exception.getMessage());
                callback.onOaidGet();
            }
        });
    }
}

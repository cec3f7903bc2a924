package com.seldenix.ssp.ad.report;

import android.util.Log;

import com.seldenix.ssp.ad.utils.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's errors to the ad server (and the log).
 */
public class AdErrorReporter {
    private static final String TAG = "NMSSP";

    /** stage: where it failed ("1" loading the creative, "2" showing, "004" internal). */
    public void report(int code, int subCode, String stage, String message, Exception error) {
        Log.e(TAG, "error " + code + "/" + subCode + " at " + stage + ": " + message, error);
        try {
            HttpUtil.send("/report", new JSONObject().put("code", code).put("sub_code", subCode).put("stage", stage)
                    .put("message", message).put("error", error == null ? "" : error.toString()));
        } catch (JSONException e) {
            Log.w(TAG, "report: " + e.getMessage());
        }
    }
}

package com.talnobex.common.utils;

import android.content.Context;

import com.talnobex.AppConfigManager;
import com.talnobex.common.bean.ActionReqBean;

/** Error reports, sent to the track host as "exception" actions. */
public class ReportUtils {

    public static void exReport(Context context, int code, String title, String msg) {
        AppConfigManager.getInstance().reportAction(new ActionReqBean("exception", code, title, msg));
    }
}

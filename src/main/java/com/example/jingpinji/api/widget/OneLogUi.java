package com.example.jingpinji.api.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.jingpinji.presenter.LogPstImpl;
import com.example.jingpinji.presenter.RegPstImpl;
import com.example.jingpinji.view.OneLogFailActivity;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * One-key login: opens JVerification's auth page for this phone's number and hands the login token
 * to the screen, which checks the deletion state and logs in (type 0) or registers (type 1). When no
 * token can be had, the screen offering the other ways in (OneLogFailActivity) opens.
 * Java, so that screens may declare the callbacks' parameters nullable or not.
 */
public class OneLogUi {

    public interface OnOneLogListener {
        void onSucCallBack(int flag);
    }

    public interface OnLogClickListener {
        void onLog(String login_token, LogPstImpl logPst);
    }

    public interface OnRegClickListener {
        void onReg(String login_token, RegPstImpl regPst);
    }

    private final Activity activity;
    private final OnOneLogListener listener;
    private final int type;
    private LogPstImpl logP;
    private RegPstImpl regP;

    private OneLogUi(Activity activity, OnOneLogListener listener, int type) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
    }

    /** type 0: login (the listener is an OnLogClickListener); type 1: register (an OnRegClickListener). */
    public static OneLogUi getInstance(Activity activity, OnOneLogListener listener, int type) {
        return new OneLogUi(activity, listener, type);
    }

    public void setLogP(LogPstImpl logP) {
        this.logP = logP;
    }

    public void setRegP(RegPstImpl regP) {
        this.regP = regP;
    }

    public void onekeyRegistConfig(Context context) {
        // 6000: the auth page gave a token; 6002: the user closed the page; anything else: no token.
        JVerificationInterface.loginAuth(context, (code, content, operator) -> {
            if (code == 6000) {
                listener.onSucCallBack(code);
                if (type == 0) {
                    ((OnLogClickListener) listener).onLog(content, logP);
                } else {
                    ((OnRegClickListener) listener).onReg(content, regP);
                }
            } else if (code != 6002) {
                activity.startActivity(new Intent(activity, OneLogFailActivity.class));
            }
        });
    }
}

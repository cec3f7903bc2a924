package com.sylaren.baseui.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private final Context context;
    private final String msg;

    public ToastUtil(Context context, String msg) {
        this.context = context;
        this.msg = msg;
    }

    public void show() {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

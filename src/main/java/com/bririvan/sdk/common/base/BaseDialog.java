/*
 * Base dialog for the SDK. Each constructor keeps the application context of the given activity;
 * the one-argument constructor also applies the SDK dialog theme. onCreate removes the title, sets
 * immersive mode, turns off cancelling by the back key and by outside touches, and sets the window
 * animation style. onAttachedToWindow sets the cutout mode. customClick forwards clicks to
 * onClick, which subclasses override.
 */
package com.bririvan.sdk.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.storage.SimpleClickListener;
import com.bririvan.sdk.storage.WindowUtils;

public class BaseDialog extends Dialog {

    public Context mContext;

    public BaseDialog(Activity activity) {
        // Uses the SDK's own dialog style when the caller gives no theme; the two-argument
        // constructor takes any theme resource instead.
        super(activity, R.style.dm_ads_dialog_style);

        // Only the application context is kept, so mContext does not hold on to the activity; the
        // dialog's own context still comes from the activity passed to super.
        mContext = activity.getApplicationContext();
    }

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);

        mContext = activity.getApplicationContext();
    }

    public BaseDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(activity, cancelable, cancelListener);

        mContext = activity.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before super.onCreate, because Android throws if a
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        WindowUtils.setImmersiveMode(getWindow());
        /**
         * 点击弹窗外部区域不关闭弹窗
         */
        setCanceledOnTouchOutside(false);
        /**
         * 设置dialog不可手动取消
         */
        setCancelable(false);
        // With back and outside cancelling both turned off above, the dialog closes only when code
        // calls dismiss or cancel, for example from a subclass's onClick. getWindow() is checked
        // for null before the animation style is set.
        if(getContext() != null && getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dm_ads_dialog_alpha_anim);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        WindowUtils.setShortEdgeCutoutMode(getWindow());
    }

    /**
     * 将点击事件转发给onClick
     **/
    public SimpleClickListener customClick = new SimpleClickListener() {

        @Override
        public void onSingleClick(View v) {
            BaseDialog.this.onClick(v);
        }
    };

    /**
     * Returns an empty string unless a subclass overrides it.
     */
    public String getTitle() {
        return "";
    }

    public void onClick(View v) {

    }

}

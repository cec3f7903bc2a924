/*
 * Base activity for the SDK's screens. onCreate removes the title bar and sets immersive mode,
 * onAttachedToWindow sets the cutout mode, and finish applies a transition after the activity
 * finishes. Clicks that go through the shared customClick listener end up in onClick, which
 * subclasses override; the base onClick does nothing.
 */
package com.bririvan.sdk.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.bririvan.sdk.storage.SimpleClickListener;
import com.bririvan.sdk.storage.WindowUtils;
import com.bririvan.sdk.storage.PlatformUtils;

public class BaseActivity extends FragmentActivity {

    public Activity mActivity;
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before super.onCreate and before any content view
        // is set, because Android throws if it is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        mActivity = this;
        // mContext is the application context, so anything that keeps it does not hold on to this
        // activity; use mActivity where an activity itself is needed.
        mContext = getApplicationContext();

        WindowUtils.setImmersiveMode(getWindow());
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
            // Calls the outer onClick, so subclasses get these clicks by overriding onClick and
            // setting customClick on their views.
            BaseActivity.this.onClick(v);
        }
    };

    public void onClick(View v) {

    }

    @Override
    public void finish() {
        super.finish();

        PlatformUtils.applyActivityTransition(this);
    }
}

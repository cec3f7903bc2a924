package com.sylaren.baseui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.sylaren.baseui.mvp.BaseMvpView;
import com.sylaren.baseui.mvp.KotlinPresenter;

/**
 * A presenter screen that waits on outside content (ads, pages): it has a wait dialog, closed
 * when a business status arrives.
 */
public abstract class BaseWebMvpActivity<V extends BaseMvpView, P extends KotlinPresenter<V>> extends BaseMvpActivity<V, P> {

    protected Activity mActivity;
    private ProgressDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    public void showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            waitDialog.show();
        }
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void operate(int status) {
        hideWaitDialog();
        super.operate(status);
    }

    @Override
    protected void onDestroy() {
        hideWaitDialog();
        super.onDestroy();
    }
}

package com.sylaren.baseui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.sylaren.baseui.utils.ToastUtil;

/**
 * The base of every screen: sets the layout from {@link #getLayoutId()}, then hands the root view
 * to {@link #initView(View)}. Screens pass {@code this} as their click listener and call
 * {@code super.onClick(v)} first.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract void onError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(rootView);
        initView(rootView);
    }

    @Override
    public void onClick(View v) {
    }

    /** Keeps the screen's top bar below the status bar. */
    public <T extends View> void setAppBarView(T view) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public void showToast(String msg) {
        new ToastUtil(this, msg).show();
    }
}

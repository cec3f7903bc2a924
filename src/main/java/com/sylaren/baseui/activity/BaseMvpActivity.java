package com.sylaren.baseui.activity;

import android.os.Bundle;

import com.sylaren.baseui.mvp.BaseMvpView;
import com.sylaren.baseui.mvp.KotlinPresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen with a presenter: the presenter is created from the second type argument and the screen
 * is attached to it as its view before {@link #initView} runs.
 */
public abstract class BaseMvpActivity<V extends BaseMvpView, P extends KotlinPresenter<V>> extends BaseActivity {

    private P presenter;

    /** Java, so that Kotlin screens can write both {@code presenter} and {@code getPresenter()}. */
    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    /** A business status from the server; screens add their own handling after this. */
    public void operate(int status) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        Type type = getClass().getGenericSuperclass();
        Class<?> cls = getClass();
        while (!(type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments().length == 2)) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        Class<P> presenterClass = (Class<P>) ((ParameterizedType) type).getActualTypeArguments()[1];
        try {
            return presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + presenterClass, e);
        }
    }
}
